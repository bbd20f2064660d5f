/*
 * Abstract binding for the commission-to-bank layout that exposes each view with an id as a public
 * final field and holds a CommissionBankViewModel for a concrete subclass to bind. The static
 * inflate and bind overloads produce an instance from R.layout.activity_commission_to_bank. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * take it as an Object and call into ViewDataBinding.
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
import com.brividex.npgt.ui.viewModel.CommissionBankViewModel;

public abstract class ActivityCommissionToBankBinding extends ViewDataBinding {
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

  @Bindable
  protected CommissionBankViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated tree, in this parameter order.
   * _localFieldCount, the number of observables the subclass watches, goes to ViewDataBinding.
   * Because the fields are final, a binding keeps the same views for its whole life.
   */
  protected ActivityCommissionToBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amount, AppStaticBarLayout appStaticBar,
      TextInputEditText banks, MaterialButton btnSend, TextInputEditText charges,
      AppStaticLayout container, FlexboxLayout pad, MaterialButton pad100,
      MaterialButton pad1000, MaterialButton pad200, MaterialButton pad500,
      TextInputEditText pin, TextInputEditText remarks, SwipeRefreshLayout swipeRefresh,
      TextInputLayout textInputPin, TextInputLayout txtInputAmount, TextInputLayout txtInputBanks,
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
   * Implemented by the concrete binding; getViewModel only returns what that implementation stores
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable CommissionBankViewModel viewModel);

  @Nullable
  public CommissionBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommissionToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The root View that the binding's View is attached to
   * @param attachToRoot Whether or not the binding's View is attached to the root View
   * @param bindingComponent The DataBindingComponent or null
   */
  @Deprecated
  @NonNull
  public static ActivityCommissionToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, or only against it when attachToRoot is
    // false, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityCommissionToBankBinding>inflateInternal(inflater, R.layout.activity_commission_to_bank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommissionToBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View
   * @param bindingComponent The DataBindingComponent or null
   */
  @Deprecated
  @NonNull
  public static ActivityCommissionToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view is inflated without a parent's layout params and not attached; the
    // caller adds binding.getRoot() itself.
    return ViewDataBinding.<ActivityCommissionToBankBinding>inflateInternal(inflater, R.layout.activity_commission_to_bank, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCommissionToBankBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one found through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view to bind to
   * @param bindingComponent The DataBindingComponent or null
   */
  @Deprecated
  @NonNull
  public static ActivityCommissionToBankBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ActivityCommissionToBankBinding)bind(bindingComponent, view, R.layout.activity_commission_to_bank);
  }
}
