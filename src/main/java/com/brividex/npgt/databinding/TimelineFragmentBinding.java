/*
 * Binds the timeline_fragment layout, a LinearLayout root that contains a RecyclerView and a
 * TextView. Callers inflate through either overload or pass an existing root to bind. bind locates
 * both children and returns a binding only when each one is present.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;

public final class TimelineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView timeSpent;

  private TimelineFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView timeSpent) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.timeSpent = timeSpent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.timeline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // recycler is looked up first, so when both views are missing the error names recycler, not
      // time_spent.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.time_spent;
      TextView timeSpent = ViewBindings.findChildViewById(rootView, id);
      if (timeSpent == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after both lookups succeed. A root of another class
      // then throws ClassCastException.
      return new TimelineFragmentBinding((LinearLayout) rootView, recycler, timeSpent);
    }
    // Each break leaves id set to the lookup that failed, so the name resolved here is always the
    // view actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
