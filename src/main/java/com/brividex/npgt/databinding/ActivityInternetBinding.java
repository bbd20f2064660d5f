/*
 * Holds typed references to every view in the activity_internet layout plus a bindable
 * InternetViewModel slot, built on the data binding library's ViewDataBinding. Callers get an
 * instance from one of the static inflate or bind methods, which all pass through the two
 * deprecated overloads into ViewDataBinding with R.layout.activity_internet and, unless one is
 * given, the default binding component from DataBindingUtil. The returned object is a concrete
 * subclass that implements setViewModel; the views are then reachable as public final fields, and
 * the view model is read back through getViewModel.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.brividex.npgt.ui.viewModel.InternetViewModel;

/**
 * Abstract because setViewModel has no body here, so the concrete instance always comes from the
 * inflate and bind paths below rather than from direct construction.
 */
public abstract class ActivityInternetBinding extends ViewDataBinding {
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
  public final TextInputEditText pin;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextInputEditText providers;

  @NonNull
  public final TextInputEditText smartCard;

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
  public final TextInputLayout txtInputProviders;

  @NonNull
  public final TextInputLayout txtInputSmartCard;

  @NonNull
  public final ImageView validateIcon;

  @NonNull
  public final TextView validateMessage;

  /**
   * Java leaves this null until something assigns it, and nothing in this class does, so
   * getViewModel returns whatever the subclass's setViewModel stored, or null before that.
   */
  @Bindable
  protected InternetViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which uses the count as
   * the number of observable local fields it tracks for binding expressions; each view argument is
   * then stored unchanged in the field of the same name.
   */
  protected ActivityInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, MaterialButton btnSend,
      TextInputEditText cashback, AppStaticLayout container, TextInputEditText convenienceFee,
      TextInputEditText coupon, TextInputEditText dataCap, TextInputEditText discount,
      LinearLayout pad, MaterialButton pad100, MaterialButton pad1000, MaterialButton pad200,
      MaterialButton pad500, TextInputEditText pin, ImageView productIcon,
      TextInputEditText providers, TextInputEditText smartCard, SwipeRefreshLayout swipeRefresh,
      TextInputLayout textInputCoupon, TextInputLayout textInputPin, TextInputLayout txtInputAmount,
      TextInputLayout txtInputCashback, TextInputLayout txtInputConvenienceFee,
      TextInputLayout txtInputDataCap, TextInputLayout txtInputDiscount,
      TextInputLayout txtInputProviders, TextInputLayout txtInputSmartCard, ImageView validateIcon,
      TextView validateMessage) {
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
    this.pad = pad;
    this.pad100 = pad100;
    this.pad1000 = pad1000;
    this.pad200 = pad200;
    this.pad500 = pad500;
    this.pin = pin;
    this.productIcon = productIcon;
    this.providers = providers;
    this.smartCard = smartCard;
    this.swipeRefresh = swipeRefresh;
    this.textInputCoupon = textInputCoupon;
    this.textInputPin = textInputPin;
    this.txtInputAmount = txtInputAmount;
    this.txtInputCashback = txtInputCashback;
    this.txtInputConvenienceFee = txtInputConvenienceFee;
    this.txtInputDataCap = txtInputDataCap;
    this.txtInputDiscount = txtInputDiscount;
    this.txtInputProviders = txtInputProviders;
    this.txtInputSmartCard = txtInputSmartCard;
    this.validateIcon = validateIcon;
    this.validateMessage = validateMessage;
  }

  /**
   * The nullable annotation allows null to be passed; what is stored and which views update is
   * decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable InternetViewModel viewModel);

  @Nullable
  public InternetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, so the result is inflated with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass through unchanged: root can supply layout parameters, and when
   * attachToRoot is true it also becomes the parent of the inflated views.
   */
  @NonNull
  public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the two-argument one are the only places here that call inflateInternal;
   * every non-deprecated inflate ends in one of them.
   */
  @NonNull
  @Deprecated
  public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInternetBinding>inflateInternal(inflater, R.layout.activity_internet, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with root null and attachToRoot false, so the
   * inflated root gets no parent-derived layout parameters until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInternetBinding>inflateInternal(inflater, R.layout.activity_internet, null, false, component);
  }

  /**
   * Works on a view that has already been inflated from activity_internet, using the default
   * binding component.
   */
  public static ActivityInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static bind inherited from ViewDataBinding; the cast assumes that lookup
    // returns an ActivityInternetBinding for R.layout.activity_internet.
    return (ActivityInternetBinding)bind(component, view, R.layout.activity_internet);
  }
}
