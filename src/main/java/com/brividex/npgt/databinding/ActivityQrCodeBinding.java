/*
 * Declares the data-bound binding type for the activity_qr_code layout: six view fields plus a
 * QrCodeViewModel variable whose setter is left to a subclass. The static inflate and bind
 * overloads all route through ViewDataBinding with the layout id. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.QrCodeViewModel;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final TextView memo;

  @NonNull
  public final ImageView qrCodePic;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ImageView share;

  /**
   * Holds the last model handed to the concrete setModel; getModel returns it, and it may be null.
   */
  @Bindable
  protected QrCodeViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks;
   * the view arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppStaticBarLayout appStaticBar, AppStaticLayout container, TextView memo,
      ImageView qrCodePic, TextView reason, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appStaticBar = appStaticBar;
    this.container = container;
    this.memo = memo;
    this.qrCodePic = qrCodePic;
    this.reason = reason;
    this.share = share;
  }

  /**
   * Abstract here; the concrete binding decides how a new model is stored and applied to the
   * views.
   */
  public abstract void setModel(@Nullable QrCodeViewModel model);

  @Nullable
  public QrCodeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument replaces the default component, and a null root with
   * attachToRoot false leaves the inflated view detached.
   */
  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base-class bind, looked up by this layout id, yields an
    // ActivityQrCodeBinding.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
