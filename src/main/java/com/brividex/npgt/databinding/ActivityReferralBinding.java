/*
 * Gives typed access to the referral screen's views. inflate expands R.layout.activity_referral,
 * and bind looks up each required child by id, stopping at the first one that is missing. When all
 * are found, bind hands every view to the private constructor. The root layout doubles as the
 * container field, so getRoot() and container refer to the same AppStaticLayout.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.HTMLTextView;

@SuppressWarnings("unused")
public final class ActivityReferralBinding implements ViewBinding {
  /**
   * Holds the inflated layout's root, which is also stored in container.
   */
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final HTMLTextView agentCommission;

  @NonNull
  public final RelativeLayout agentCommissionLabel;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final HTMLTextView commission;

  @NonNull
  public final RelativeLayout commissionLabel;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final ImageView copyLink;

  @NonNull
  public final ImageView copyLinkApp;

  @NonNull
  public final TextView label;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Reached only through bind, which calls it only after every lookup has returned a non-null
   * view.
   */
  private ActivityReferralBinding(@NonNull AppStaticLayout rootView,
      @NonNull HTMLTextView agentCommission, @NonNull RelativeLayout agentCommissionLabel,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull HTMLTextView commission,
      @NonNull RelativeLayout commissionLabel, @NonNull AppStaticLayout container,
      @NonNull ImageView copyLink, @NonNull ImageView copyLinkApp, @NonNull TextView label,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.agentCommission = agentCommission;
    this.agentCommissionLabel = agentCommissionLabel;
    this.appStaticBar = appStaticBar;
    this.commission = commission;
    this.commissionLabel = commissionLabel;
    this.container = container;
    this.copyLink = copyLink;
    this.copyLinkApp = copyLinkApp;
    this.label = label;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * root to parent itself when attachToParent is true. Attaching therefore needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and the block is left it
    // still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. Reaching the return at its end means
    // every view was found.
    missingId: {
      id = R.id.agent_commission;
      HTMLTextView agentCommission = ViewBindings.findChildViewById(rootView, id);
      if (agentCommission == null) {
        break missingId;
      }

      id = R.id.agent_commission_label;
      RelativeLayout agentCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (agentCommissionLabel == null) {
        break missingId;
      }

      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.commission;
      HTMLTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_label;
      RelativeLayout commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup and cannot be missing; a root of
      // any other type would throw ClassCastException here.
      AppStaticLayout container = (AppStaticLayout) rootView;

      id = R.id.copy_link;
      ImageView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.copy_link_app;
      ImageView copyLinkApp = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkApp == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityReferralBinding((AppStaticLayout) rootView, agentCommission,
          agentCommissionLabel, appStaticBar, commission, commissionLabel, container, copyLink,
          copyLinkApp, label, nestedScroll, recycler, swipeRefresh);
    }
    // Converts the failed id into its resource name, in package:type/entry form, so the
    // NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
