/*
 * Wraps an inflated activity_notification and exposes its five id'd views as fields that are never
 * null. inflate passes the new root to bind, which checks the views in field order, stops at the
 * first one missing and reports it by resource name; a root that is not an AppStaticLayout fails
 * the final cast.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

/**
 * Holds the views of the activity_notification layout: the app bar, the search box, the clear and
 * mark-read buttons and the list.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final ImageButton clearNotification;

  @NonNull
  public final ImageButton readNotification;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView search;

  private ActivityNotificationBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull ImageButton clearNotification,
      @NonNull ImageButton readNotification, @NonNull RecyclerView recycler,
      @NonNull SearchView search) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.clearNotification = clearNotification;
    this.readNotification = readNotification;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller, e.g. through
    // setContentView, attaches the root.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root keep its layout_ attributes as LayoutParams of that parent's
   * type.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Only the addView below attaches it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block makes any failed lookup skip the constructor call and drop to the throw
    // below.
    missingId: {
      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.clear_notification;
      ImageButton clearNotification = ViewBindings.findChildViewById(rootView, id);
      if (clearNotification == null) {
        break missingId;
      }

      id = R.id.read_notification;
      ImageButton readNotification = ViewBindings.findChildViewById(rootView, id);
      if (readNotification == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      // The lookup is generic, so a view of another class under this id fails with
      // ClassCastException on assignment rather than returning null.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((AppStaticLayout) rootView, appStaticBar,
          clearNotification, readNotification, recycler, search);
    }
    // id names the lookup that failed; a missing search box reports a name of the form
    // package:id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
