/*
 * Binds the item_winner layout, exposing its LinearLayout root as both rootView and container plus
 * three text views and a plain view. inflate creates the layout and optionally attaches it, then
 * calls bind. bind casts the root first and then searches for the four children in order, throwing
 * a NullPointerException naming the first missing one.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;

public final class ItemWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView gigs;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView username;

  /**
   * Typed as plain View, so the child with ID view may be of any view class without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private ItemWinnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView gigs, @NonNull TextView rank, @NonNull TextView username,
      @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.gigs = gigs;
    this.rank = rank;
    this.username = username;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any search, so a root of the wrong class fails with
      // ClassCastException at once. Until the first assignment below, id is unassigned but unused,
      // because no break can occur before it.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.gigs;
      TextView gigs = ViewBindings.findChildViewById(rootView, id);
      if (gigs == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and container receive the same object. Only the four searched children can be
      // absent.
      return new ItemWinnerBinding((LinearLayout) rootView, container, gigs, rank, username, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
