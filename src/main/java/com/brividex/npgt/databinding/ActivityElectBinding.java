/*
 * Declares the binding for the activity_elect layout: a public final field for each view the
 * screen uses, plus a bindable ElectViewModel slot whose setter a subclass supplies. The static
 * inflate and bind factories hand off to ViewDataBinding, which builds the instance for
 * R.layout.activity_elect. The non-deprecated overloads only add DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.brividex.npgt.ui.viewModel.ElectViewModel;

public abstract class ActivityElectBinding extends ViewDataBinding {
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
  public final TextInputEditText discount;

  @NonNull
  public final TextInputEditText electricityCompany;

  @NonNull
  public final TextInputEditText meterNumber;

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
  public final TextInputLayout txtInputDiscount;

  @NonNull
  public final TextInputLayout txtInputElectricityCompany;

  @NonNull
  public final TextInputLayout txtInputMeterNumber;

  @NonNull
  public final TextInputLayout txtInputType;

  @NonNull
  public final TextInputEditText type;

  @NonNull
  public final ImageView validateIcon;

  @NonNull
  public final TextView validateMessage;

  @Bindable
  protected ElectViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * view arguments arrive already located and are stored without any checks.
   */
  protected ActivityElectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, MaterialButton btnSend,
      TextInputEditText cashback, AppStaticLayout container, TextInputEditText convenienceFee,
      TextInputEditText coupon, TextInputEditText discount, TextInputEditText electricityCompany,
      TextInputEditText meterNumber, FlexboxLayout pad, MaterialButton pad100,
      MaterialButton pad1000, MaterialButton pad200, MaterialButton pad500, TextInputEditText pin,
      ImageView productIcon, SwipeRefreshLayout swipeRefresh, TextInputLayout textInputCoupon,
      TextInputLayout textInputPin, TextInputLayout txtInputAmount, TextInputLayout txtInputCashback,
      TextInputLayout txtInputConvenienceFee, TextInputLayout txtInputDiscount,
      TextInputLayout txtInputElectricityCompany, TextInputLayout txtInputMeterNumber,
      TextInputLayout txtInputType, TextInputEditText type, ImageView validateIcon,
      TextView validateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.btnSend = btnSend;
    this.cashback = cashback;
    this.container = container;
    this.convenienceFee = convenienceFee;
    this.coupon = coupon;
    this.discount = discount;
    this.electricityCompany = electricityCompany;
    this.meterNumber = meterNumber;
    this.pad = pad;
    this.pad100 = pad100;
    this.pad1000 = pad1000;
    this.pad200 = pad200;
    this.pad500 = pad500;
    this.pin = pin;
    this.productIcon = productIcon;
    this.swipeRefresh = swipeRefresh;
    this.textInputCoupon = textInputCoupon;
    this.textInputPin = textInputPin;
    this.txtInputAmount = txtInputAmount;
    this.txtInputCashback = txtInputCashback;
    this.txtInputConvenienceFee = txtInputConvenienceFee;
    this.txtInputDiscount = txtInputDiscount;
    this.txtInputElectricityCompany = txtInputElectricityCompany;
    this.txtInputMeterNumber = txtInputMeterNumber;
    this.txtInputType = txtInputType;
    this.type = type;
    this.validateIcon = validateIcon;
    this.validateMessage = validateMessage;
  }

  /**
   * Implemented by the subclass, which decides how a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ElectViewModel viewModel);

  @Nullable
  public ElectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_elect under root and returns the binding created
    // for it. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityElectBinding>inflateInternal(inflater, R.layout.activity_elect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityElectBinding>inflateInternal(inflater, R.layout.activity_elect, null, false, component);
  }

  public static ActivityElectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by R.layout.activity_elect and casts the result to this type, so the
    // view must be the root of that layout.
    return (ActivityElectBinding)bind(component, view, R.layout.activity_elect);
  }
}
