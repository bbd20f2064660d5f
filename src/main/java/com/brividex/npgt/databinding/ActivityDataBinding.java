/*
 * Base for the binding of R.layout.activity_data. It holds final references to the layout's views
 * and a @Bindable DataViewModel, and leaves setViewModel to a subclass that pushes model values
 * into those views. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding with a DataBindingComponent, so callers get a concrete subclass instance typed
 * as this class.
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
import com.brividex.npgt.ui.viewModel.DataViewModel;

public abstract class ActivityDataBinding extends ViewDataBinding {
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
  protected DataViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it goes
   * straight to ViewDataBinding. Views are stored in the order given, so the subclass must pass
   * them in exactly this parameter order, or fields end up holding the wrong views.
   */
  protected ActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Each layout's subclass supplies this. Since mViewModel is protected, it is the only way for
   * outside code to set the model.
   */
  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_data under root, attaching only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, null, false, component);
  }

  public static ActivityDataBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against R.layout.activity_data. The cast holds only for views
    // inflated from that layout.
    return (ActivityDataBinding)bind(component, view, R.layout.activity_data);
  }
}
