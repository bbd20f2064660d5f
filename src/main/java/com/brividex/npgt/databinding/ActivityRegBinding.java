/*
 * Declares the data-binding base type for the registration screen. The final fields hold the
 * layout's text inputs, their TextInputLayout wrappers, the agreement checkbox, the button and the
 * labels, all filled once by the protected constructor. The @Bindable mViewModel is set through
 * the abstract setViewModel and read back through getViewModel. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind with R.layout.activity_reg, using
 * DataBindingUtil's default component when none is passed.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.auth.RegViewModel;

public abstract class ActivityRegBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox agreement;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText passwordConfirmation;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextInputEditText referId;

  @NonNull
  public final MaterialButton regBTN;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirmation;

  @NonNull
  public final TextInputLayout textInputReferID;

  @NonNull
  public final TextInputLayout textInputUserName;

  @NonNull
  public final TextInputEditText username;

  /**
   * Holds the RegViewModel for the layout's expressions; getViewModel returns it as it is,
   * including null.
   */
  @Bindable
  protected RegViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
   * concrete subclass can register.
   */
  protected ActivityRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox agreement, TextInputEditText email, TextView login, TextInputEditText name,
      TextInputEditText password, TextInputEditText passwordConfirmation, TextInputEditText phone,
      TextView privacy, TextInputEditText referId, MaterialButton regBTN, TextView terms,
      TextInputLayout textInputEmail, TextInputLayout textInputMobile, TextInputLayout textInputName,
      TextInputLayout textInputPassword, TextInputLayout textInputPasswordConfirmation,
      TextInputLayout textInputReferID, TextInputLayout textInputUserName,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.email = email;
    this.login = login;
    this.name = name;
    this.password = password;
    this.passwordConfirmation = passwordConfirmation;
    this.phone = phone;
    this.privacy = privacy;
    this.referId = referId;
    this.regBTN = regBTN;
    this.terms = terms;
    this.textInputEmail = textInputEmail;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirmation = textInputPasswordConfirmation;
    this.textInputReferID = textInputReferID;
    this.textInputUserName = textInputUserName;
    this.username = username;
  }

  /**
   * Has no body here. getViewModel reads mViewModel directly, so it reflects the model only if the
   * subclass's setViewModel assigns that field.
   */
  public abstract void setViewModel(@Nullable RegViewModel viewModel);

  @Nullable
  public RegViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to inflateInternal, which inflates R.layout.activity_reg
   * into root and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflates detached (root null, attachToRoot false), so the caller must add
    // getRoot() to a view hierarchy.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, null, false, component);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.activity_reg being an ActivityRegBinding,
    // so the view must come from that layout.
    return (ActivityRegBinding)bind(component, view, R.layout.activity_reg);
  }
}
