/*
 * Declares the data-bound binding type for the activity_qr_payment layout. It exposes the layout's
 * edit texts, their TextInputLayout wrappers, the pad buttons, the send button and the
 * swipe-refresh container, plus a QrPaymentViewModel variable whose setter a subclass provides.
 * Every inflate and bind overload reaches ViewDataBinding with the activity_qr_payment layout id.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import com.brividex.npgt.ui.viewModel.QrPaymentViewModel;

public abstract class ActivityQrPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText charges;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final TextInputEditText expectedAmount;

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
  public final TextInputLayout txtInputCharges;

  @NonNull
  public final TextInputLayout txtInputExpectedAmount;

  @NonNull
  public final TextInputLayout txtInputRemarks;

  /**
   * Last value given to the concrete setViewModel; getViewModel returns it, possibly null.
   */
  @Bindable
  protected QrPaymentViewModel mViewModel;

  /**
   * Takes every view already resolved from the inflated layout and assigns each to its final field
   * once; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityQrPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, MaterialButton btnSend,
      TextInputEditText charges, AppStaticLayout container, TextInputEditText expectedAmount,
      FlexboxLayout pad, MaterialButton pad100, MaterialButton pad1000, MaterialButton pad200,
      MaterialButton pad500, TextInputEditText pin, TextInputEditText remarks,
      SwipeRefreshLayout swipeRefresh, TextInputLayout textInputPin, TextInputLayout txtInputAmount,
      TextInputLayout txtInputCharges, TextInputLayout txtInputExpectedAmount,
      TextInputLayout txtInputRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.btnSend = btnSend;
    this.charges = charges;
    this.container = container;
    this.expectedAmount = expectedAmount;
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
    this.txtInputCharges = txtInputCharges;
    this.txtInputExpectedAmount = txtInputExpectedAmount;
    this.txtInputRemarks = txtInputRemarks;
  }

  /**
   * Abstract; the concrete binding decides how a new view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable QrPaymentViewModel viewModel);

  @Nullable
  public QrPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root may still supply
   * layout parameters without attaching.
   */
  @NonNull
  public static ActivityQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrPaymentBinding>inflateInternal(inflater, R.layout.activity_qr_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, the same as passing null and false.
   */
  @NonNull
  public static ActivityQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated; same path as the four-argument overload but with a fixed null parent and
    // no attach.
    return ViewDataBinding.<ActivityQrPaymentBinding>inflateInternal(inflater, R.layout.activity_qr_payment, null, false, component);
  }

  public static ActivityQrPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base-class bind, looked up by this layout id, yields an
    // ActivityQrPaymentBinding.
    return (ActivityQrPaymentBinding)bind(component, view, R.layout.activity_qr_payment);
  }
}
