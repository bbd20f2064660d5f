/*
 * Gives typed access to the six required children of the activity_voucher layout, under an
 * AppStaticLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * add_voucher, app_static_bar, filters, recycler, swipe_refresh and switch_to_admin in that order,
 * and constructs the binding only after all six are found. If any lookup fails, no binding is
 * made, and bind throws with the resource name of the first ID that was not found.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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

public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final ImageButton addVoucher;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final ImageButton filters;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwitchCompat switchToAdmin;

  /**
   * Private; bind is its only caller and passes views it has already found, so each field is
   * non-null.
   */
  private ActivityVoucherBinding(@NonNull AppStaticLayout rootView,
      @NonNull ImageButton addVoucher, @NonNull AppStaticBarLayout appStaticBar,
      @NonNull ImageButton filters, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchCompat switchToAdmin) {
    this.rootView = rootView;
    this.addVoucher = addVoucher;
    this.appStaticBar = appStaticBar;
    this.filters = filters;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.switchToAdmin = switchToAdmin;
  }

  /**
   * Returns the AppStaticLayout cast in bind, typed narrowly so callers can use it without a
   * further cast.
   */
  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so the root takes its layout params from whatever container
    // it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by hand afterwards, so bind always
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup, so a break lets the code after the block report
    // that ID. For example, if filters is absent, the first two lookups succeed and the message
    // names R.id.filters.
    missingId: {
      id = R.id.add_voucher;
      ImageButton addVoucher = ViewBindings.findChildViewById(rootView, id);
      if (addVoucher == null) {
        break missingId;
      }

      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.filters;
      ImageButton filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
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

      id = R.id.switch_to_admin;
      SwitchCompat switchToAdmin = ViewBindings.findChildViewById(rootView, id);
      if (switchToAdmin == null) {
        break missingId;
      }

      // The root is cast to AppStaticLayout, so the layout's top view must be of that type.
      return new ActivityVoucherBinding((AppStaticLayout) rootView, addVoucher, appStaticBar,
          filters, recycler, swipeRefresh, switchToAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
