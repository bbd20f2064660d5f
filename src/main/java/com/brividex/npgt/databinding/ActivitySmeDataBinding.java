/*
 * Binds the activity_sme_data layout to an SMEDataViewModel through the AndroidX data-binding
 * library. The static inflate and bind methods return an instance for that layout by going through
 * ViewDataBinding. The constructor stores each view it is handed in a final public field, and the
 * view model is held in mViewModel. Callers inflate or bind first and then call setViewModel.
 * getViewModel returns null until a model has been set.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.SMEDataViewModel;

/**
 * Abstract because setViewModel has no body here; the static factories return this type through
 * ViewDataBinding for R.layout.activity_sme_data, so callers never name the class that implements
 * it.
 */
public abstract class ActivitySmeDataBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so for the whole life of the
   * binding they refer to the views of one inflated layout.
   */
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText cashback;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final TextInputEditText convenienceFee;

  @NonNull
  public final TextInputEditText coupon;

  @NonNull
  public final TextInputEditText dataCap;

  @NonNull
  public final TextInputEditText discount;

  @NonNull
  public final TextInputEditText networks;

  @NonNull
  public final LinearLayout pad;

  @NonNull
  public final MaterialButton pad100;

  @NonNull
  public final MaterialButton pad1000;

  @NonNull
  public final MaterialButton pad200;

  @NonNull
  public final MaterialButton pad500;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout textInputCoupon;

  @NonNull
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputCashback;

  @NonNull
  public final TextInputLayout txtInputConvenienceFee;

  @NonNull
  public final TextInputLayout txtInputDataCap;

  @NonNull
  public final TextInputLayout txtInputDiscount;

  @NonNull
  public final TextInputLayout txtInputNetworks;

  @NonNull
  public final TextInputLayout txtInputPhone;

  @Bindable
  protected SMEDataViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, which uses _localFieldCount to size
   * its table of observed local fields. The remaining arguments are the views, which are copied
   * into the matching fields.
   */
  protected ActivitySmeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, MaterialButton btnSend,
      TextInputEditText cashback, AppStaticLayout container, TextInputEditText convenienceFee,
      TextInputEditText coupon, TextInputEditText dataCap, TextInputEditText discount,
      TextInputEditText networks, LinearLayout pad, MaterialButton pad100, MaterialButton pad1000,
      MaterialButton pad200, MaterialButton pad500, TextInputEditText phone, TextInputEditText pin,
      ImageView productIcon, SwipeRefreshLayout swipeRefresh, TextInputLayout textInputCoupon,
      TextInputLayout textInputPin, TextInputLayout txtInputAmount, TextInputLayout txtInputCashback,
      TextInputLayout txtInputConvenienceFee, TextInputLayout txtInputDataCap,
      TextInputLayout txtInputDiscount, TextInputLayout txtInputNetworks,
      TextInputLayout txtInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.btnSend = btnSend;
    this.cashback = cashback;
    this.container = container;
    this.convenienceFee = convenienceFee;
    this.coupon = coupon;
    this.dataCap = dataCap;
    this.discount = discount;
    this.networks = networks;
    this.pad = pad;
    this.pad100 = pad100;
    this.pad1000 = pad1000;
    this.pad200 = pad200;
    this.pad500 = pad500;
    this.phone = phone;
    this.pin = pin;
    this.productIcon = productIcon;
    this.swipeRefresh = swipeRefresh;
    this.textInputCoupon = textInputCoupon;
    this.textInputPin = textInputPin;
    this.txtInputAmount = txtInputAmount;
    this.txtInputCashback = txtInputCashback;
    this.txtInputConvenienceFee = txtInputConvenienceFee;
    this.txtInputDataCap = txtInputDataCap;
    this.txtInputDiscount = txtInputDiscount;
    this.txtInputNetworks = txtInputNetworks;
    this.txtInputPhone = txtInputPhone;
  }

  /**
   * Accepts null; whatever the implementation stores in mViewModel is what getViewModel later
   * returns.
   */
  public abstract void setViewModel(@Nullable SMEDataViewModel viewModel);

  @Nullable
  public SMEDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload with the library's default binding component.
   */
  @NonNull
  public static ActivitySmeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_sme_data and binds it in one step. root and
   * attachToRoot follow LayoutInflater rules, so with attachToRoot false a non-null root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivitySmeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmeDataBinding>inflateInternal(inflater, R.layout.activity_sme_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload below, which
   * passes null and false.
   */
  @NonNull
  public static ActivitySmeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmeDataBinding>inflateInternal(inflater, R.layout.activity_sme_data, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of activity_sme_data, or the lookup
   * for that layout will not produce this binding.
   */
  @NonNull
  public static ActivitySmeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for the given layout id, and the cast
    // narrows it to this type.
    return (ActivitySmeDataBinding)bind(component, view, R.layout.activity_sme_data);
  }
}
