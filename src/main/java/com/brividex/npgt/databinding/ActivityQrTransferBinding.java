/*
 * Declares the abstract binding for the QR transfer screen: typed final references to the amount
 * and remarks inputs with their TextInputLayouts, the pad buttons, the QR image, share and submit
 * views, plus a bindable QrTransferViewModel. The static inflate and bind overloads send the
 * activity_qr_transfer layout id to the ViewDataBinding machinery, using the default component
 * unless one is given. The concrete subclass implements setModel and does the actual binding to
 * the model. The fields are assigned once in the constructor and never change after that.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.QrTransferViewModel;

public abstract class ActivityQrTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final AppStaticLayout container;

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
  public final ImageView qrCodePic;

  @NonNull
  public final TextInputEditText remarks;

  @NonNull
  public final ImageView share;

  @NonNull
  public final MaterialButton submitBTN;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputRemarks;

  /**
   * Null until the subclass's setModel runs; getModel returns the last value set and performs no
   * lookup of its own.
   */
  @Bindable
  protected QrTransferViewModel mModel;

  /**
   * Called only by the concrete subclass once it has mapped the views; _localFieldCount sizes the
   * base class's tracking of observed fields.
   */
  protected ActivityQrTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, AppStaticBarLayout appStaticBar, AppStaticLayout container,
      FlexboxLayout pad, MaterialButton pad100, MaterialButton pad1000, MaterialButton pad200,
      MaterialButton pad500, ImageView qrCodePic, TextInputEditText remarks, ImageView share,
      MaterialButton submitBTN, TextInputLayout txtInputAmount, TextInputLayout txtInputRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appStaticBar = appStaticBar;
    this.container = container;
    this.pad = pad;
    this.pad100 = pad100;
    this.pad1000 = pad1000;
    this.pad200 = pad200;
    this.pad500 = pad500;
    this.qrCodePic = qrCodePic;
    this.remarks = remarks;
    this.share = share;
    this.submitBTN = submitBTN;
    this.txtInputAmount = txtInputAmount;
    this.txtInputRemarks = txtInputRemarks;
  }

  /**
   * Implementations are expected to store the model in mModel and schedule a rebind so the views
   * pick up its data.
   */
  public abstract void setModel(@Nullable QrTransferViewModel model);

  @Nullable
  public QrTransferViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityQrTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to the one DataBindingUtil holds globally, then uses the deprecated
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_qr_transfer, optionally attaching it to root, and returns the binding
    // built for that layout.
    return ViewDataBinding.<ActivityQrTransferBinding>inflateInternal(inflater, R.layout.activity_qr_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned tree is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityQrTransferBinding>inflateInternal(inflater, R.layout.activity_qr_transfer, null, false, component);
  }

  @NonNull
  public static ActivityQrTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_qr_transfer tree; the base lookup is keyed by that
    // layout id and its result is cast to this type.
    return (ActivityQrTransferBinding)bind(component, view, R.layout.activity_qr_transfer);
  }
}
