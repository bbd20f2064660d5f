/*
 * Declares the data-binding view for the activity_withdraw_wallet layout: nineteen view fields,
 * including text inputs with their TextInputLayouts, four pad buttons, a FlexboxLayout, a send
 * button and a SwipeRefreshLayout, plus a bindable WithdrawViewModel slot. A subclass must supply
 * setViewModel; this class holds the view references and routes inflate and bind through
 * ViewDataBinding helpers keyed on R.layout.activity_withdraw_wallet. The overloads without a
 * component pass DataBindingUtil's default component. Callers inflate or bind first, then set the
 * model.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.WithdrawViewModel;

public abstract class ActivityWithdrawWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final TextInputEditText banks;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText charges;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final FlexboxLayout pad;

  @NonNull
  public final MaterialButton pad100;

  @NonNull
  public final MaterialButton pad1000;

  @NonNull
  public final MaterialButton pad200;

  @NonNull
  public final MaterialButton pad500;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final TextInputEditText remarks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputBanks;

  @NonNull
  public final TextInputLayout txtInputCharges;

  @NonNull
  public final TextInputLayout txtInputRemarks;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it exactly as
   * stored.
   */
  @Bindable
  protected WithdrawViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the base class tracks for this binding; each
   * view argument is stored unchanged in the matching public field.
   */
  protected ActivityWithdrawWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amount, AppStaticBarLayout appStaticBar,
      TextInputEditText banks, MaterialButton btnSend, TextInputEditText charges,
      AppStaticLayout container, FlexboxLayout pad, MaterialButton pad100, MaterialButton pad1000,
      MaterialButton pad200, MaterialButton pad500, TextInputEditText pin,
      TextInputEditText remarks, SwipeRefreshLayout swipeRefresh, TextInputLayout textInputPin,
      TextInputLayout txtInputAmount, TextInputLayout txtInputBanks,
      TextInputLayout txtInputCharges, TextInputLayout txtInputRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.banks = banks;
    this.btnSend = btnSend;
    this.charges = charges;
    this.container = container;
    this.pad = pad;
    this.pad100 = pad100;
    this.pad1000 = pad1000;
    this.pad200 = pad200;
    this.pad500 = pad500;
    this.pin = pin;
    this.remarks = remarks;
    this.swipeRefresh = swipeRefresh;
    this.textInputPin = textInputPin;
    this.txtInputAmount = txtInputAmount;
    this.txtInputBanks = txtInputBanks;
    this.txtInputCharges = txtInputCharges;
    this.txtInputRemarks = txtInputRemarks;
  }

  /**
   * Each implementation decides how the model's values reach the views; this class only keeps the
   * mViewModel field.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. When root is non-null and attachToRoot is true, the tree
   * is added to root; in both cases the binding wraps the inflated layout.
   */
  @NonNull
  public static ActivityWithdrawWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawWalletBinding>inflateInternal(inflater, R.layout.activity_withdraw_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  public static ActivityWithdrawWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawWalletBinding>inflateInternal(inflater, R.layout.activity_withdraw_wallet, null, false, component);
  }

  /**
   * Wraps a tree that has already been inflated; the view must come from activity_withdraw_wallet
   * for the lookup to produce this type.
   */
  @NonNull
  public static ActivityWithdrawWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding for the layout ID, so the result is cast
    // to this type.
    return (ActivityWithdrawWalletBinding)bind(component, view, R.layout.activity_withdraw_wallet);
  }
}
