/*
 * Declares a typed holder for the views of the rave_instant_fragment layout, with one final field
 * per view that callers or the layout's expressions use, plus a RaveInstantViewModel slot. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). RaveInstantFragmentBindingImpl finds the views and keeps
 * them in sync with the view model.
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
import com.brividex.npgt.ui.fragment.RaveInstantViewModel;

public abstract class RaveInstantFragmentBinding extends ViewDataBinding {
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

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, which also schedules a
   * rebind. It may be null, and the views then get the defaults the subclass computes for a
   * missing view model.
   */
  @Bindable
  protected RaveInstantViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, which is eight in
   * RaveInstantFragmentBindingImpl. The views arrive already resolved and are stored unchanged.
   */
  protected RaveInstantFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable RaveInstantViewModel viewModel);

  @Nullable
  public RaveInstantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RaveInstantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the process-wide default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaveInstantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload yields a binding for
    // rave_instant_fragment whatever the caller's root is.
    return ViewDataBinding.<RaveInstantFragmentBinding>inflateInternal(inflater, R.layout.rave_instant_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RaveInstantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaveInstantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<RaveInstantFragmentBinding>inflateInternal(inflater, R.layout.rave_instant_fragment, null, false, component);
  }

  public static RaveInstantFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaveInstantFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast holds because the layout id maps to
    // this binding class.
    return (RaveInstantFragmentBinding)bind(component, view, R.layout.rave_instant_fragment);
  }
}
