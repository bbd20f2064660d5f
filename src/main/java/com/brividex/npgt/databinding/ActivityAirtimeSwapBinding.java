/*
 * Declares the typed views and view-model slot for the airtime swap screen,
 * R.layout.activity_airtime_swap, and builds them the same way as the airtime binding. Its inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, bind goes through
 * ViewDataBinding.bind, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so what setting an
 * AirtimeSwapViewModel does is left to a concrete subclass, while getViewModel only reads
 * mViewModel.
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
import com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel;

public abstract class ActivityAirtimeSwapBinding extends ViewDataBinding {
  /**
   * Each field is a view with an id in the layout; it is set once in the constructor and, being
   * final, never reassigned.
   */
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
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputCharges;

  @NonNull
  public final TextInputLayout txtInputExpectedAmount;

  @NonNull
  public final TextInputLayout txtInputNetworks;

  @NonNull
  public final TextInputLayout txtInputPhone;

  @Bindable
  protected AirtimeSwapViewModel mViewModel;

  /**
   * Only subclasses call this; _bindingComponent, _root and _localFieldCount pass straight to
   * ViewDataBinding. The view arguments must keep this order because many share a type, so
   * swapping charges with expectedAmount would still compile.
   */
  protected ActivityAirtimeSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, MaterialButton btnSend,
      TextInputEditText charges, AppStaticLayout container, TextInputEditText expectedAmount,
      TextInputEditText networks, FlexboxLayout pad, MaterialButton pad100, MaterialButton pad1000,
      MaterialButton pad200, MaterialButton pad500, TextInputEditText phone, TextInputEditText pin,
      ImageView productIcon, SwipeRefreshLayout swipeRefresh, TextInputLayout textInputPin,
      TextInputLayout txtInputAmount, TextInputLayout txtInputCharges,
      TextInputLayout txtInputExpectedAmount, TextInputLayout txtInputNetworks,
      TextInputLayout txtInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.btnSend = btnSend;
    this.charges = charges;
    this.container = container;
    this.expectedAmount = expectedAmount;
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
    this.textInputPin = textInputPin;
    this.txtInputAmount = txtInputAmount;
    this.txtInputCharges = txtInputCharges;
    this.txtInputExpectedAmount = txtInputExpectedAmount;
    this.txtInputNetworks = txtInputNetworks;
    this.txtInputPhone = txtInputPhone;
  }

  /**
   * No body here, so every call runs a subclass's version; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable AirtimeSwapViewModel viewModel);

  @Nullable
  public AirtimeSwapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so the caller supplies only the inflater, an optional parent and
   * the attach flag, which is passed on unchanged.
   */
  @NonNull
  public static ActivityAirtimeSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant for callers that supply their own binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityAirtimeSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirtimeSwapBinding>inflateInternal(inflater, R.layout.activity_airtime_swap, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, by reaching the deprecated overload below
   * with a null root and false.
   */
  @NonNull
  public static ActivityAirtimeSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirtimeSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAirtimeSwapBinding>inflateInternal(inflater, R.layout.activity_airtime_swap, null, false, component);
  }

  /**
   * Binds to a tree already built from R.layout.activity_airtime_swap, using the default
   * component.
   */
  public static ActivityAirtimeSwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirtimeSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for this layout id to this class.
    return (ActivityAirtimeSwapBinding)bind(component, view, R.layout.activity_airtime_swap);
  }
}
