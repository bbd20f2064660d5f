/*
 * Declares the data-binding type for the pay_stack_instant_fragment layout. It exposes eighteen
 * views as final fields: amount, charges, expected amount, cards and PIN text fields with their
 * input layouts, a FlexboxLayout pad holding four preset buttons, a send button, and two text
 * views. It also holds a bindable PayStackInstantViewModel. The class is abstract, and
 * setViewModel is left for a subclass to implement. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.fragment.PayStackInstantViewModel;

public abstract class PayStackInstantFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText cards;

  @NonNull
  public final TextInputEditText charges;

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
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputCards;

  @NonNull
  public final TextInputLayout txtInputCharges;

  @NonNull
  public final TextInputLayout txtInputExpectedAmount;

  @NonNull
  public final TextView validateMessage;

  @NonNull
  public final TextView verification;

  @Bindable
  protected PayStackInstantViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount tells the
   * superclass how many observable fields the concrete subclass tracks.
   */
  protected PayStackInstantFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, MaterialButton btnSend, TextInputEditText cards,
      TextInputEditText charges, TextInputEditText expectedAmount, FlexboxLayout pad,
      MaterialButton pad100, MaterialButton pad1000, MaterialButton pad200, MaterialButton pad500,
      TextInputEditText pin, TextInputLayout textInputPin, TextInputLayout txtInputAmount,
      TextInputLayout txtInputCards, TextInputLayout txtInputCharges,
      TextInputLayout txtInputExpectedAmount, TextView validateMessage, TextView verification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnSend = btnSend;
    this.cards = cards;
    this.charges = charges;
    this.expectedAmount = expectedAmount;
    this.pad = pad;
    this.pad100 = pad100;
    this.pad1000 = pad1000;
    this.pad200 = pad200;
    this.pad500 = pad500;
    this.pin = pin;
    this.textInputPin = textInputPin;
    this.txtInputAmount = txtInputAmount;
    this.txtInputCards = txtInputCards;
    this.txtInputCharges = txtInputCharges;
    this.txtInputExpectedAmount = txtInputExpectedAmount;
    this.validateMessage = validateMessage;
    this.verification = verification;
  }

  /**
   * Abstract here, so the concrete subclass stores the value in mViewModel and triggers rebinding.
   * Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable PayStackInstantViewModel viewModel);

  @Nullable
  public PayStackInstantViewModel getViewModel() {
    // Returns whatever was last given to setViewModel, or null if nothing was.
    return mViewModel;
  }

  @NonNull
  public static PayStackInstantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the overload that takes a component, using the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayStackInstantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain LayoutInflater call, root and attachToRoot go to inflateInternal unchanged,
    // and it returns the binding itself even when the view is attached.
    return ViewDataBinding.<PayStackInstantFragmentBinding>inflateInternal(inflater, R.layout.pay_stack_instant_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PayStackInstantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayStackInstantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached and has no parent
    // layout params.
    return ViewDataBinding.<PayStackInstantFragmentBinding>inflateInternal(inflater, R.layout.pay_stack_instant_fragment, null, false, component);
  }

  public static PayStackInstantFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view is expected to come from
    // pay_stack_instant_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayStackInstantFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns a binding created for this layout id.
    return (PayStackInstantFragmentBinding)bind(component, view, R.layout.pay_stack_instant_fragment);
  }
}
