/*
 * Declares the data-binding view for the activity_virtual_bank layout: nine view fields plus a
 * bindable VirtualBankViewModel slot whose setter a subclass must supply. Every static inflate and
 * bind overload goes through ViewDataBinding helpers keyed on R.layout.activity_virtual_bank. The
 * overloads without a component argument pass DataBindingUtil's default component. Callers inflate
 * or bind first, then set the view model so its values can reach the views.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.brividex.npgt.ui.view.HTMLTextView;
import com.brividex.npgt.ui.viewModel.VirtualBankViewModel;

public abstract class ActivityVirtualBankBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addMonnify;

  @NonNull
  public final MaterialButton addRubies;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final LinearLayout createBox;

  @NonNull
  public final HTMLTextView notice;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextInputLayout textInputPin;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set, and the subclass checks for null before reading the pin from it.
   */
  @Bindable
  protected VirtualBankViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it will track; the subclass
   * passes 1, for the view model's pin LiveData. Each view argument is stored as given.
   */
  protected ActivityVirtualBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addMonnify, MaterialButton addRubies, AppStaticBarLayout appStaticBar,
      AppStaticLayout container, LinearLayout createBox, HTMLTextView notice,
      TextInputEditText pin, RecyclerView recycler, TextInputLayout textInputPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMonnify = addMonnify;
    this.addRubies = addRubies;
    this.appStaticBar = appStaticBar;
    this.container = container;
    this.createBox = createBox;
    this.notice = notice;
    this.pin = pin;
    this.recycler = recycler;
    this.textInputPin = textInputPin;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind instead of
   * writing to the views at once.
   */
  public abstract void setViewModel(@Nullable VirtualBankViewModel viewModel);

  @Nullable
  public VirtualBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVirtualBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the new tree is added to root; in both cases
   * the returned binding wraps the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualBankBinding>inflateInternal(inflater, R.layout.activity_virtual_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that place the root themselves.
   */
  @NonNull
  public static ActivityVirtualBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualBankBinding>inflateInternal(inflater, R.layout.activity_virtual_bank, null, false, component);
  }

  @NonNull
  public static ActivityVirtualBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding for this layout ID, so the result is cast
    // to this layout's type.
    return (ActivityVirtualBankBinding)bind(component, view, R.layout.activity_virtual_bank);
  }
}
