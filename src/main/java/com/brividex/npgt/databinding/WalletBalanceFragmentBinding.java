/*
 * Binds the wallet_balance_fragment layout, rooted at a RelativeLayout, to seven typed child
 * views: six TextViews and one ImageView. inflate creates the view tree and passes its root to
 * bind. bind finds each child by ID in declaration order and returns a binding only when all seven
 * are present, throwing otherwise.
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

public final class WalletBalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView addFund;

  @NonNull
  public final TextView role;

  /**
   * This is the only ImageView here. The view found under toggle_balance is assigned to an
   * ImageView variable, so any other view type fails with a ClassCastException.
   */
  @NonNull
  public final ImageView toggleBalance;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView withdraw;

  private WalletBalanceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountLabel, @NonNull TextView addFund, @NonNull TextView role,
      @NonNull ImageView toggleBalance, @NonNull TextView transfer,
      @NonNull TextView walletBalance, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.addFund = addFund;
    this.role = role;
    this.toggleBalance = toggleBalance;
    this.transfer = transfer;
    this.walletBalance = walletBalance;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to resolve layout params, since the inflater is told not to attach. The
    // manual addView below attaches instead, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wallet_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceFragmentBinding bind(@NonNull View rootView) {
    // The labeled block gives every failed lookup one error path, and a break leaves id at the ID
    // just tried. For example, if role is missing, id equals R.id.role and the message names role.
    int id;
    missingId: {
      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.add_fund;
      TextView addFund = ViewBindings.findChildViewById(rootView, id);
      if (addFund == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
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

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast to RelativeLayout fails if the root
      // passed to bind is another view type.
      return new WalletBalanceFragmentBinding((RelativeLayout) rootView, accountLabel, addFund,
          role, toggleBalance, transfer, walletBalance, withdraw);
    }
    // Any absent view ends here as a NullPointerException carrying the resource name, e.g.
    // "com.brividex.npgt:id/withdraw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
