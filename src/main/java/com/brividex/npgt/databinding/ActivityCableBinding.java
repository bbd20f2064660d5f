/*
 * Declares the views of the activity_cable form: text fields for amount, type, packages, months,
 * decoders, IUC number, PIN, coupon, cashback, discount and convenience fee, with their
 * TextInputLayout wrappers. It also holds four preset buttons in a flexbox pad, a switch, a
 * validation icon and message, a send button and a refresh wrapper. The class is abstract, so
 * instances come from the inflate and bind factories, which go through ViewDataBinding with
 * R.layout.activity_cable and return a concrete subclass. setViewModel is left to that subclass,
 * and getViewModel only reads the field back. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.CableViewModel;

public abstract class ActivityCableBinding extends ViewDataBinding {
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
  public final TextInputEditText decoders;

  @NonNull
  public final TextInputEditText discount;

  @NonNull
  public final SwitchMaterial isMtnAwuf;

  @NonNull
  public final TextInputEditText iucNumber;

  @NonNull
  public final TextInputEditText months;

  @NonNull
  public final TextInputEditText packages;

  /**
   * Container for the four preset buttons pad100, pad200, pad500 and pad1000, kept as its own
   * field so the whole group can be reached at once.
   */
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
  public final TextInputLayout txtInputDecoders;

  @NonNull
  public final TextInputLayout txtInputDiscount;

  @NonNull
  public final TextInputLayout txtInputIUCNumber;

  @NonNull
  public final TextInputLayout txtInputMonths;

  @NonNull
  public final TextInputLayout txtInputPackages;

  @NonNull
  public final TextInputLayout txtInputType;

  @NonNull
  public final TextInputEditText type;

  @NonNull
  public final ImageView validateIcon;

  @NonNull
  public final TextView validateMessage;

  /**
   * Variable available to the layout's expressions. It starts as null and getViewModel returns it
   * as is, so callers must handle a binding that has no view model yet.
   */
  @Bindable
  protected CableViewModel mViewModel;

  /**
   * All view references arrive already resolved. The constructor only stores them and passes the
   * component, root and local field count unchanged to ViewDataBinding.
   */
  protected ActivityCableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, MaterialButton btnSend,
      TextInputEditText cashback, AppStaticLayout container, TextInputEditText convenienceFee,
      TextInputEditText coupon, TextInputEditText decoders, TextInputEditText discount,
      SwitchMaterial isMtnAwuf, TextInputEditText iucNumber, TextInputEditText months,
      TextInputEditText packages, FlexboxLayout pad, MaterialButton pad100,
      MaterialButton pad1000, MaterialButton pad200, MaterialButton pad500, TextInputEditText pin,
      ImageView productIcon, SwipeRefreshLayout swipeRefresh, TextInputLayout textInputCoupon,
      TextInputLayout textInputPin, TextInputLayout txtInputAmount,
      TextInputLayout txtInputCashback, TextInputLayout txtInputConvenienceFee,
      TextInputLayout txtInputDecoders, TextInputLayout txtInputDiscount,
      TextInputLayout txtInputIUCNumber, TextInputLayout txtInputMonths,
      TextInputLayout txtInputPackages, TextInputLayout txtInputType, TextInputEditText type,
      ImageView validateIcon, TextView validateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.btnSend = btnSend;
    this.cashback = cashback;
    this.container = container;
    this.convenienceFee = convenienceFee;
    this.coupon = coupon;
    this.decoders = decoders;
    this.discount = discount;
    this.isMtnAwuf = isMtnAwuf;
    this.iucNumber = iucNumber;
    this.months = months;
    this.packages = packages;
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
    this.txtInputDecoders = txtInputDecoders;
    this.txtInputDiscount = txtInputDiscount;
    this.txtInputIUCNumber = txtInputIUCNumber;
    this.txtInputMonths = txtInputMonths;
    this.txtInputPackages = txtInputPackages;
    this.txtInputType = txtInputType;
    this.type = type;
    this.validateIcon = validateIcon;
    this.validateMessage = validateMessage;
  }

  /**
   * The concrete binding subclass implements this; the annotation allows null as an argument.
   */
  public abstract void setViewModel(@Nullable CableViewModel viewModel);

  @Nullable
  public CableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cable under root and builds the binding for it.
    // The explicit type argument fixes the returned class, so no cast is needed here.
    return ViewDataBinding.<ActivityCableBinding>inflateInternal(inflater, R.layout.activity_cable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the result has no parent and no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ActivityCableBinding>inflateInternal(inflater, R.layout.activity_cable, null, false, component);
  }

  public static ActivityCableBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads, and relies on the overload below for
    // the actual binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCableBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the existing view with the layout ID and returns the base
    // ViewDataBinding type, hence the cast to this class.
    return (ActivityCableBinding)bind(component, view, R.layout.activity_cable);
  }
}
