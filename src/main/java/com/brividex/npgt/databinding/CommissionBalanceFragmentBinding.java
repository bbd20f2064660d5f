/*
 * Binds the commission_balance_fragment resource, rooted at a RelativeLayout, to fields for the
 * account label, the commission balance text, the balance toggle image and the transfer and
 * withdraw texts. inflate creates the tree and hands its root to bind. bind finds the five
 * children in order and throws for the first one that is absent. The root itself is reachable only
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;

public final class CommissionBalanceFragmentBinding implements ViewBinding {
  /**
   * This field is kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView commissionBalance;

  @NonNull
  public final ImageView toggleBalance;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView withdraw;

  private CommissionBalanceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountLabel, @NonNull TextView commissionBalance,
      @NonNull ImageView toggleBalance, @NonNull TextView transfer, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.commissionBalance = commissionBalance;
    this.toggleBalance = toggleBalance;
    this.transfer = transfer;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added at most once, by addView below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.commission_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionBalanceFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // The root is not cast until construction, so a root that is not a RelativeLayout passes
      // every lookup and fails only at the cast below, with a ClassCastException.
      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.commission_balance;
      TextView commissionBalance = ViewBindings.findChildViewById(rootView, id);
      if (commissionBalance == null) {
        break missingId;
      }

      id = R.id.toggle_balance;
      ImageView toggleBalance = ViewBindings.findChildViewById(rootView, id);
      if (toggleBalance == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // withdraw is checked last, so it is reported only when the other four views were found.
      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      return new CommissionBalanceFragmentBinding((RelativeLayout) rootView, accountLabel,
          commissionBalance, toggleBalance, transfer, withdraw);
    }
    // Turns the numeric id into its resource name, such as package:id/withdraw, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
