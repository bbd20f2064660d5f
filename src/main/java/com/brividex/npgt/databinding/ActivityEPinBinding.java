/*
 * Base for the binding of R.layout.activity_e_pin. It keeps final references to that layout's
 * views and a @Bindable EPinViewModel, and leaves setViewModel to a subclass. The static inflate
 * and bind methods build or attach the binding through ViewDataBinding with a
 * DataBindingComponent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.EPinViewModel;

public abstract class ActivityEPinBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView catIcon;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final TextInputEditText ePinCategory;

  @NonNull
  public final TextInputEditText ePins;

  @NonNull
  public final ImageView epinIcon;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputEPinCategory;

  @NonNull
  public final TextInputLayout txtInputEPins;

  @NonNull
  public final TextInputLayout txtInputQuantity;

  @Bindable
  protected EPinViewModel mViewModel;

  /**
   * Fields are assigned in argument order, so a subclass must pass the views in exactly this
   * order. _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots.
   */
  protected ActivityEPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, MaterialButton btnSend,
      ImageView catIcon, AppStaticLayout container, TextInputEditText ePinCategory,
      TextInputEditText ePins, ImageView epinIcon, TextInputEditText pin,
      TextInputEditText quantity, SwipeRefreshLayout swipeRefresh, TextInputLayout textInputPin,
      TextInputLayout txtInputAmount, TextInputLayout txtInputEPinCategory,
      TextInputLayout txtInputEPins, TextInputLayout txtInputQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.btnSend = btnSend;
    this.catIcon = catIcon;
    this.container = container;
    this.ePinCategory = ePinCategory;
    this.ePins = ePins;
    this.epinIcon = epinIcon;
    this.pin = pin;
    this.quantity = quantity;
    this.swipeRefresh = swipeRefresh;
    this.textInputPin = textInputPin;
    this.txtInputAmount = txtInputAmount;
    this.txtInputEPinCategory = txtInputEPinCategory;
    this.txtInputEPins = txtInputEPins;
    this.txtInputQuantity = txtInputQuantity;
  }

  /**
   * Each layout's subclass supplies this. Outside code has no other way to set mViewModel.
   */
  public abstract void setViewModel(@Nullable EPinViewModel viewModel);

  @Nullable
  public EPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_e_pin under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityEPinBinding>inflateInternal(inflater, R.layout.activity_e_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityEPinBinding>inflateInternal(inflater, R.layout.activity_e_pin, null, false, component);
  }

  public static ActivityEPinBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against R.layout.activity_e_pin. The cast holds only for views
    // from that layout.
    return (ActivityEPinBinding)bind(component, view, R.layout.activity_e_pin);
  }
}
