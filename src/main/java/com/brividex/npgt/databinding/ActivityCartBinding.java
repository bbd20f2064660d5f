/*
 * Declares typed views for the activity_cart checkout screen: amount, charge and discount text
 * views with their labels, an items label, a list, coupon and PIN fields with their layouts, and a
 * send button. It holds two bindable variables, a CartViewModel and a CartHelper, in protected
 * fields. Their setters are abstract and left to the concrete subclass that the factories return,
 * and the getters only read the fields back. All factories reach ViewDataBinding with
 * R.layout.activity_cart and use the default component unless one is given.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.lib.CartHelper;
import com.brividex.npgt.ui.viewModel.CartViewModel;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountTotal;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextView charges;

  @NonNull
  public final TextView chargesLabel;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final TextInputEditText coupon;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView itemsLabel;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextInputLayout textInputCoupon;

  @NonNull
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextView totalLabel;

  /**
   * Both variables start as null, so getViewModel and getCartHelper return null on a binding that
   * has not been given them yet.
   */
  @Bindable
  protected CartViewModel mViewModel;

  @Bindable
  protected CartHelper mCartHelper;

  /**
   * Only stores the views it is given; the first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amountTotal, AppStaticBarLayout appStaticBar,
      MaterialButton btnSend, TextView charges, TextView chargesLabel, AppStaticLayout container,
      TextInputEditText coupon, TextView discount, TextView discountLabel, TextView itemsLabel,
      TextInputEditText pin, RecyclerView recycler, TextInputLayout textInputCoupon,
      TextInputLayout textInputPin, TextView totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountTotal = amountTotal;
    this.appStaticBar = appStaticBar;
    this.btnSend = btnSend;
    this.charges = charges;
    this.chargesLabel = chargesLabel;
    this.container = container;
    this.coupon = coupon;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.itemsLabel = itemsLabel;
    this.pin = pin;
    this.recycler = recycler;
    this.textInputCoupon = textInputCoupon;
    this.textInputPin = textInputPin;
    this.totalLabel = totalLabel;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass implements this; getCartHelper below reads the field back.
   */
  public abstract void setCartHelper(@Nullable CartHelper cartHelper);

  @Nullable
  public CartHelper getCartHelper() {
    return mCartHelper;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cart through ViewDataBinding. attachToRoot is passed through, so with true
    // the library adds the view to root.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach set to false mean the view is created without a parent.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding for the given view and layout ID, so the result
    // is cast to this class.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
