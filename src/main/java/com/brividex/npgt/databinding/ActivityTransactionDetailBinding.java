/*
 * Gives typed access to the activity_transaction_detail layout, which holds a static bar, two
 * image buttons, a SwipeRefreshLayout, an admin switch, a TabLayout and a ViewPager2 under an
 * AppStaticLayout root. inflate builds the layout and passes the root to bind. bind looks up each
 * child in order and throws on the first one that is missing. The container field is the root view
 * itself, so container and getRoot return the same object.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

public final class ActivityTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final ImageButton plan;

  @NonNull
  public final ImageButton qrCode;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwitchCompat switchToAdmin;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTransactionDetailBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull AppStaticLayout container,
      @NonNull ImageButton plan, @NonNull ImageButton qrCode,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchCompat switchToAdmin,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.container = container;
    this.plan = plan;
    this.qrCode = qrCode;
    this.swipeRefresh = swipeRefresh;
    this.switchToAdmin = switchToAdmin;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the result; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break leaves id set to the last id assigned, which is the view that was not found. For
    // example, if plan and qr_code are present but swipe_refresh is missing, the message names
    // swipe_refresh.
    missingId: {
      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      // container is not looked up, because findChildViewById searches only the children of
      // rootView and never matches rootView itself. The cast runs after the app_static_bar check
      // but before the remaining lookups, so a wrong root type throws a ClassCastException before
      // those children are checked.
      AppStaticLayout container = (AppStaticLayout) rootView;

      id = R.id.plan;
      ImageButton plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageButton qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.switch_to_admin;
      SwitchCompat switchToAdmin = ViewBindings.findChildViewById(rootView, id);
      if (switchToAdmin == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast is on the same object as container, so rootView and container always hold one
      // instance.
      return new ActivityTransactionDetailBinding((AppStaticLayout) rootView, appStaticBar,
          container, plan, qrCode, swipeRefresh, switchToAdmin, tabs, viewPager);
    }
    // getResourceName gives the full resource name of the missing id, which is then put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
