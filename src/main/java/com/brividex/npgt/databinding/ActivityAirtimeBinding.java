/*
 * Declares the typed view references and the view-model slot for the airtime screen's data-binding
 * layout, R.layout.activity_airtime. The class is abstract and setViewModel has no body here, so a
 * concrete subclass decides what setting an AirtimeViewModel does, while getViewModel reads the
 * shared mViewModel field. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind goes through ViewDataBinding.bind. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.AirtimeViewModel;

public abstract class ActivityAirtimeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final LinearLayout amountBox;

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
  public final TextInputEditText gloAwuf;

  @NonNull
  public final SwitchMaterial isGloAwuf;

  @NonNull
  public final SwitchMaterial isMtnAwuf;

  @NonNull
  public final TextInputEditText networks;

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
  public final TextInputLayout txtInputDiscount;

  @NonNull
  public final TextInputLayout txtInputGloAwuf;

  @NonNull
  public final TextInputLayout txtInputNetworks;

  @NonNull
  public final TextInputLayout txtInputPhone;

  @Bindable
  protected AirtimeViewModel mViewModel;

  /**
   * Protected, so only subclasses construct it; the first three arguments go straight to
   * ViewDataBinding. The rest must keep this order, since many share a type, such as the
   * TextInputEditText fields.
   */
  protected ActivityAirtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, LinearLayout amountBox, AppStaticBarLayout appStaticBar,
      MaterialButton btnSend, TextInputEditText cashback, AppStaticLayout container,
      TextInputEditText convenienceFee, TextInputEditText coupon, TextInputEditText discount,
      TextInputEditText gloAwuf, SwitchMaterial isGloAwuf, SwitchMaterial isMtnAwuf,
      TextInputEditText networks, FlexboxLayout pad, MaterialButton pad100, MaterialButton pad1000,
      MaterialButton pad200, MaterialButton pad500, TextInputEditText phone, TextInputEditText pin,
      ImageView productIcon, SwipeRefreshLayout swipeRefresh, TextInputLayout textInputCoupon,
      TextInputLayout textInputPin, TextInputLayout txtInputAmount,
      TextInputLayout txtInputCashback, TextInputLayout txtInputConvenienceFee,
      TextInputLayout txtInputDiscount, TextInputLayout txtInputGloAwuf,
      TextInputLayout txtInputNetworks, TextInputLayout txtInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountBox = amountBox;
    this.appStaticBar = appStaticBar;
    this.btnSend = btnSend;
    this.cashback = cashback;
    this.container = container;
    this.convenienceFee = convenienceFee;
    this.coupon = coupon;
    this.discount = discount;
    this.gloAwuf = gloAwuf;
    this.isGloAwuf = isGloAwuf;
    this.isMtnAwuf = isMtnAwuf;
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
    this.txtInputDiscount = txtInputDiscount;
    this.txtInputGloAwuf = txtInputGloAwuf;
    this.txtInputNetworks = txtInputNetworks;
    this.txtInputPhone = txtInputPhone;
  }

  /**
   * Abstract, so every call runs a subclass's version; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable AirtimeViewModel viewModel);

  @Nullable
  public AirtimeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The usual entry point when a parent is known; attachToRoot goes to inflateInternal unchanged,
   * unlike ActivityAccountBinding, which attaches by hand.
   */
  @NonNull
  public static ActivityAirtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAirtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirtimeBinding>inflateInternal(inflater, R.layout.activity_airtime, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for an unattached tree: it reaches the deprecated overload below with the default
    // component, which passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAirtimeBinding>inflateInternal(inflater, R.layout.activity_airtime, null, false, component);
  }

  /**
   * Binds a view tree that already exists, for example one built from R.layout.activity_airtime by
   * other means.
   */
  public static ActivityAirtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirtimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument ViewDataBinding.bind returns the base type, so the cast narrows it; the
    // layout id tells the library which binding to create for the view.
    return (ActivityAirtimeBinding)bind(component, view, R.layout.activity_airtime);
  }
}
