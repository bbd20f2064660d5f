/*
 * Wraps the inflated payment-code screen layout and exposes its child views as typed final fields,
 * so callers never look them up by id themselves. The inflate overloads inflate the layout
 * resource without attaching it, optionally add it to the parent, and then hand the root to bind.
 * bind looks up each required child under that root in a fixed order and builds the object only if
 * every lookup succeeds. The first lookup that finds nothing stops the sequence, and a
 * NullPointerException names that view's resource. The root view is cast to AppStaticLayout and
 * serves as both getRoot() and the container field.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.CircularImageView;

/**
 * Immutable after construction: every field is assigned once in the private constructor, which
 * only bind calls after all views have been found.
 */
public final class ActivityQrPaymentCodeBinding implements ViewBinding {
  /**
   * Same object as container; kept separately so getRoot() can return the layout's declared root
   * type.
   */
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final CircularImageView cancel;

  @NonNull
  public final CircularImageView completed;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final MaterialButton home;

  @NonNull
  public final ProgressBar processing;

  @NonNull
  public final TextView qrCodeMessage;

  @NonNull
  public final ImageView qrCodePic;

  @NonNull
  public final CircularImageView refresh;

  @NonNull
  public final ImageView share;

  @NonNull
  public final MaterialButton viewDetails;

  private ActivityQrPaymentCodeBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull CircularImageView cancel,
      @NonNull CircularImageView completed, @NonNull AppStaticLayout container,
      @NonNull FlexboxLayout flex, @NonNull MaterialButton home, @NonNull ProgressBar processing,
      @NonNull TextView qrCodeMessage, @NonNull ImageView qrCodePic,
      @NonNull CircularImageView refresh, @NonNull ImageView share,
      @NonNull MaterialButton viewDetails) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.cancel = cancel;
    this.completed = completed;
    this.container = container;
    this.flex = flex;
    this.home = home;
    this.processing = processing;
    this.qrCodeMessage = qrCodeMessage;
    this.qrCodePic = qrCodePic;
    this.refresh = refresh;
    this.share = share;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root rather than the
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_qr_payment_code, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrPaymentCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: each break skips the successful return and falls through to the throw, with
    // id still holding the lookup that failed. For example, if qr_code_message is absent, the
    // views before it are found, id is left at R.id.qr_code_message, and that name ends up in the
    // exception.
    missingId: {
      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      CircularImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.completed;
      CircularImageView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view exception if the root of the
      // inflated layout is not an AppStaticLayout.
      AppStaticLayout container = (AppStaticLayout) rootView;

      id = R.id.flex;
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.home;
      MaterialButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.processing;
      ProgressBar processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.qr_code_message;
      TextView qrCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeMessage == null) {
        break missingId;
      }

      id = R.id.qr_code_pic;
      ImageView qrCodePic = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePic == null) {
        break missingId;
      }

      id = R.id.refresh;
      CircularImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_details;
      MaterialButton viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new ActivityQrPaymentCodeBinding((AppStaticLayout) rootView, appStaticBar, cancel,
          completed, container, flex, home, processing, qrCodeMessage, qrCodePic, refresh, share,
          viewDetails);
    }
    // Resolves the numeric id to its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
