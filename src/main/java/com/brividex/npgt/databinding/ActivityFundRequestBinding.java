/*
 * Declares the data-binding class for the activity_fund_request layout. It holds final references
 * to the form's text inputs and their TextInputLayout wrappers, the four quick-amount pad buttons
 * and their container, the send button, the refresh container and the validation message, plus a
 * bindable view-model slot. Inflation and binding are delegated to ViewDataBinding, which produces
 * the concrete subclass for the layout ID. setViewModel is abstract, so that subclass decides how
 * a new view model is stored and pushed into the views. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.FundRequestViewModel;

public abstract class ActivityFundRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final TextInputEditText banks;

  @NonNull
  public final MaterialButton btnSend;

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
  public final TextInputEditText reference;

  @NonNull
  public final TextInputEditText requestName;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputBanks;

  @NonNull
  public final TextInputLayout txtInputCharges;

  @NonNull
  public final TextInputLayout txtInputExpectedAmount;

  @NonNull
  public final TextInputLayout txtInputReference;

  @NonNull
  public final TextInputLayout txtInputRequestName;

  @NonNull
  public final TextInputLayout txtInputTypes;

  @NonNull
  public final TextInputEditText types;

  @NonNull
  public final TextView validateMessage;

  /**
   * Holds the view model that getViewModel returns. Nothing in this class assigns it, so any
   * non-null value comes from a subclass.
   */
  @Bindable
  protected FundRequestViewModel mViewModel;

  /**
   * The constructor is protected, so only subclasses create instances. _bindingComponent, _root
   * and _localFieldCount go straight to ViewDataBinding, and the remaining arguments are stored as
   * given.
   */
  protected ActivityFundRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, TextInputEditText banks,
      MaterialButton btnSend, TextInputEditText charges, TextInputEditText expectedAmount,
      FlexboxLayout pad, MaterialButton pad100, MaterialButton pad1000, MaterialButton pad200,
      MaterialButton pad500, TextInputEditText pin, TextInputEditText reference,
      TextInputEditText requestName, SwipeRefreshLayout swipeRefresh, TextInputLayout textInputPin,
      TextInputLayout txtInputAmount, TextInputLayout txtInputBanks, TextInputLayout txtInputCharges,
      TextInputLayout txtInputExpectedAmount, TextInputLayout txtInputReference,
      TextInputLayout txtInputRequestName, TextInputLayout txtInputTypes, TextInputEditText types,
      TextView validateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.banks = banks;
    this.btnSend = btnSend;
    this.charges = charges;
    this.expectedAmount = expectedAmount;
    this.pad = pad;
    this.pad100 = pad100;
    this.pad1000 = pad1000;
    this.pad200 = pad200;
    this.pad500 = pad500;
    this.pin = pin;
    this.reference = reference;
    this.requestName = requestName;
    this.swipeRefresh = swipeRefresh;
    this.textInputPin = textInputPin;
    this.txtInputAmount = txtInputAmount;
    this.txtInputBanks = txtInputBanks;
    this.txtInputCharges = txtInputCharges;
    this.txtInputExpectedAmount = txtInputExpectedAmount;
    this.txtInputReference = txtInputReference;
    this.txtInputRequestName = txtInputRequestName;
    this.txtInputTypes = txtInputTypes;
    this.types = types;
    this.validateMessage = validateMessage;
  }

  /**
   * Abstract, so a subclass defines what setting the view model does. Null is accepted.
   */
  public abstract void setViewModel(@Nullable FundRequestViewModel viewModel);

  @Nullable
  public FundRequestViewModel getViewModel() {
    // Returns null when no view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, passing attachToRoot through to the inflater, and
    // returns the binding matched to the layout ID, cast to this type.
    return ViewDataBinding.<ActivityFundRequestBinding>inflateInternal(inflater, R.layout.activity_fund_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, matching the one-argument inflate.
    return ViewDataBinding.<ActivityFundRequestBinding>inflateInternal(inflater, R.layout.activity_fund_request, null, false, component);
  }

  public static ActivityFundRequestBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for the view. The cast assumes
    // the view was inflated from activity_fund_request.
    return (ActivityFundRequestBinding)bind(component, view, R.layout.activity_fund_request);
  }
}
