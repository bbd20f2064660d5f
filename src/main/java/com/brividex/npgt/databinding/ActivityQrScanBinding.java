/*
 * Defines the abstract binding for the QR scan screen: a final typed field for each view in
 * activity_qr_scan, plus one bindable CartHelper variable. Callers create it through the static
 * inflate and bind overloads, which pass the layout id to the ViewDataBinding machinery together
 * with either the default binding component or one they supply. The concrete subclass implements
 * setCartHelper and pushes the helper's item count into the view. Because the fields are final and
 * set in the constructor, they hold the same view instances for the binding's whole life.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.lib.CartHelper;
import com.brividex.npgt.ui.view.qrcodescanner.view.QrCodeFinderView;

public abstract class ActivityQrScanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final FloatingActionButton cart;

  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView qrCodeFlashLight;

  @NonNull
  public final ImageView qrCodePic;

  @NonNull
  public final SurfaceView qrCodePreviewView;

  @NonNull
  public final View qrCodeViewBackground;

  @NonNull
  public final QrCodeFinderView qrCodeViewFinder;

  @NonNull
  public final TextView textCount;

  /**
   * Written only by the subclass's setter; it stays null until a helper is set, and the getter
   * returns whatever was set last, including null.
   */
  @Bindable
  protected CartHelper mCartHelper;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, which
   * sizes its listener slots; the remaining parameters are the views that the subclass has already
   * mapped.
   */
  protected ActivityQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionsLayout, FloatingActionButton cart, AppStaticLayout container,
      ImageView feedbackIcon, LinearLayout feedbackLayout, TextView feedbackText,
      FrameLayout frameContainer, ImageView qrCodeFlashLight, ImageView qrCodePic,
      SurfaceView qrCodePreviewView, View qrCodeViewBackground, QrCodeFinderView qrCodeViewFinder,
      TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.cart = cart;
    this.container = container;
    this.feedbackIcon = feedbackIcon;
    this.feedbackLayout = feedbackLayout;
    this.feedbackText = feedbackText;
    this.frameContainer = frameContainer;
    this.qrCodeFlashLight = qrCodeFlashLight;
    this.qrCodePic = qrCodePic;
    this.qrCodePreviewView = qrCodePreviewView;
    this.qrCodeViewBackground = qrCodeViewBackground;
    this.qrCodeViewFinder = qrCodeViewFinder;
    this.textCount = textCount;
  }

  /**
   * The implementation must store the helper, mark it dirty and request a rebind, so the view
   * reflects the new helper's count.
   */
  public abstract void setCartHelper(@Nullable CartHelper cartHelper);

  @Nullable
  public CartHelper getCartHelper() {
    return mCartHelper;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The versions without a component use the app-wide default component from DataBindingUtil;
    // the deprecated versions let callers pass their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding that matches this
    // layout id.
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is always null and attach always false here, so the caller gets a detached view
    // tree and must add it to a parent itself.
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, null, false, component);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must have been inflated from activity_qr_scan; the base
    // method picks the binding by layout id and the result is narrowed to this type.
    return (ActivityQrScanBinding)bind(component, view, R.layout.activity_qr_scan);
  }
}
