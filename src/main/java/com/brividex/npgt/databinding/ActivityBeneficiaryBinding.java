/*
 * Gives typed access to the activity_beneficiary layout: an app bar, a delete icon, a list and a
 * search field, plus the root exposed a second time as container. inflate creates the layout and
 * passes its root to bind, and bind can also be called on a root that is already inflated. Lookups
 * run in a fixed order and stop at the first missing ID. That ID is reported by resource name in a
 * NullPointerException.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

public final class ActivityBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  /**
   * Same object as rootView. bind fills it with the root itself rather than a looked-up child, so
   * anything done through container acts on the whole screen.
   */
  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView search;

  private ActivityBeneficiaryBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull AppStaticLayout container,
      @NonNull ImageView delete, @NonNull RecyclerView recycler, @NonNull SearchView search) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.container = container;
    this.delete = delete;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so whether the view is attached depends only on the
    // attachToParent flag; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated and container can never be the cause of a
      // missing-view error. If the root has another type, this cast throws ClassCastException
      // instead.
      AppStaticLayout container = (AppStaticLayout) rootView;

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityBeneficiaryBinding((AppStaticLayout) rootView, appStaticBar, container,
          delete, recycler, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
