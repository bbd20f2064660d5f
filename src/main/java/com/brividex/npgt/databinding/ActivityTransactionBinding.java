/*
 * Gives typed access to the activity_transaction layout: three TextViews, two ImageButtons, a
 * RecyclerView, a summary LinearLayout, a SwipeRefreshLayout, a SwitchCompat and the static bar,
 * all under an AppStaticLayout root. inflate builds the layout and hands its root to bind, which
 * checks all ten children in a fixed order. bind builds the object only when every child is found,
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final TextView convenienceFee;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageButton filters;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout summary;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwitchCompat switchToAdmin;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded; none of the
   * fields is ever null.
   */
  private ActivityTransactionBinding(@NonNull AppStaticLayout rootView, @NonNull TextView amount,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull TextView convenienceFee,
      @NonNull TextView discount, @NonNull ImageButton filters, @NonNull ImageButton more,
      @NonNull RecyclerView recycler, @NonNull LinearLayout summary,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchCompat switchToAdmin) {
    this.rootView = rootView;
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.convenienceFee = convenienceFee;
    this.discount = discount;
    this.filters = filters;
    this.more = more;
    this.recycler = recycler;
    this.summary = summary;
    this.swipeRefresh = swipeRefresh;
    this.switchToAdmin = switchToAdmin;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root is returned and can be bound; it is
    // added to parent by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view. The
    // lookups go amount, app_static_bar, convenience_fee, discount, filters, more, recycler,
    // summary, swipe_refresh and switch_to_admin. If summary is absent, the last two are never
    // checked and the message names summary.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.convenience_fee;
      TextView convenienceFee = ViewBindings.findChildViewById(rootView, id);
      if (convenienceFee == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.filters;
      ImageButton filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.summary;
      LinearLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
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

      // The root must be an AppStaticLayout; any other root type throws a ClassCastException here,
      // after every child has been found.
      return new ActivityTransactionBinding((AppStaticLayout) rootView, amount, appStaticBar,
          convenienceFee, discount, filters, more, recycler, summary, swipeRefresh, switchToAdmin);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
