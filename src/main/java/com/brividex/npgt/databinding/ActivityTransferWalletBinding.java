/*
 * Binds the activity_transfer_wallet layout to a TransferWalletViewModel and exposes its input
 * fields, preset amount buttons, send button, swipe-refresh container and validation icon as final
 * references. Every static inflate and bind factory resolves a binding component, then hands the
 * layout resource id to ViewDataBinding, which builds the concrete subclass. That subclass
 * implements setViewModel, so callers obtain an instance through a factory first and then assign
 * the model.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.brividex.npgt.ui.viewModel.TransferWalletViewModel;

/**
 * Abstract, so it cannot be instantiated directly; each view field is final and assigned exactly
 * once in the constructor, so the references never change for the lifetime of a binding.
 */
public abstract class ActivityTransferWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountName;

  @NonNull
  public final TextInputEditText accountNo;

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
  public final TextInputLayout txtInputAccountName;

  @NonNull
  public final TextInputLayout txtInputAccountNo;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputBanks;

  @NonNull
  public final TextInputLayout txtInputCharges;

  @NonNull
  public final TextInputLayout txtInputRemarks;

  @NonNull
  public final ImageView validateIcon;

  /**
   * Marked Bindable so the model reference itself is an observable property; it stays null until
   * setViewModel is called with a non-null model.
   */
  @Bindable
  protected TransferWalletViewModel mViewModel;

  /**
   * The component, root view and local field count go straight to ViewDataBinding; each view
   * argument is then stored unchanged in the field of the same name, so argument order must match
   * the parameter list exactly.
   */
  protected ActivityTransferWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText accountName, TextInputEditText accountNo,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, TextInputEditText banks,
      MaterialButton btnSend, TextInputEditText charges, AppStaticLayout container,
      FlexboxLayout pad, MaterialButton pad100, MaterialButton pad1000, MaterialButton pad200,
      MaterialButton pad500, TextInputEditText pin, TextInputEditText remarks,
      SwipeRefreshLayout swipeRefresh, TextInputLayout textInputPin,
      TextInputLayout txtInputAccountName, TextInputLayout txtInputAccountNo,
      TextInputLayout txtInputAmount, TextInputLayout txtInputBanks,
      TextInputLayout txtInputCharges, TextInputLayout txtInputRemarks, ImageView validateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNo = accountNo;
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
    this.txtInputAccountName = txtInputAccountName;
    this.txtInputAccountNo = txtInputAccountNo;
    this.txtInputAmount = txtInputAmount;
    this.txtInputBanks = txtInputBanks;
    this.txtInputCharges = txtInputCharges;
    this.txtInputRemarks = txtInputRemarks;
    this.validateIcon = validateIcon;
  }

  /**
   * A null argument is accepted, which allows a previously assigned model to be detached from the
   * views.
   */
  public abstract void setViewModel(@Nullable TransferWalletViewModel viewModel);

  @Nullable
  public TransferWalletViewModel getViewModel() {
    // Returns whatever the subclass last stored, so this is null both before any assignment and
    // after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, but with the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the caller must add the result of
    // getRoot() to a container or set it as the activity content.
    return ViewDataBinding.<ActivityTransferWalletBinding>inflateInternal(inflater, R.layout.activity_transfer_wallet, null, false, component);
  }

  @NonNull
  public static ActivityTransferWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null the parent supplies layout parameters, and when attachToRoot is also
    // true the inflated view is added to it.
    return ViewDataBinding.<ActivityTransferWalletBinding>inflateInternal(inflater, R.layout.activity_transfer_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferWalletBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example by setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if ViewDataBinding produces a binding for activity_transfer_wallet,
    // so the view must come from that layout.
    return (ActivityTransferWalletBinding)bind(component, view, R.layout.activity_transfer_wallet);
  }
}
