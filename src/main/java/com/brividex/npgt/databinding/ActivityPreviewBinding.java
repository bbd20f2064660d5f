/*
 * Holds direct references to fourteen child views of the preview layout, so callers can use them
 * without repeated lookups. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and then passes the root to bind. bind looks up each child by ID in a fixed
 * order. It either builds the binding or throws, naming the first ID it could not find. The root
 * itself must be an AppStaticLayout, because bind casts it to that type before construction.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.carouselview.CarouselView;

/**
 * Holds the views of the activity_preview layout: the thank-you screen shown after a purchase,
 * with the transaction summary, its action buttons and the ads carousel.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is typed as AppStaticLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final CarouselView carousel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  @NonNull
  public final MaterialButton home;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView pin;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialButton swap;

  @NonNull
  public final MaterialButton swapQrCode;

  @NonNull
  public final TextView token;

  @NonNull
  public final MaterialButton viewDetails;

  /**
   * The constructor is private, so an instance exists only after bind has found every view and
   * none of them was null.
   */
  private ActivityPreviewBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull CarouselView carousel,
      @NonNull TextView date, @NonNull TextView details, @NonNull MaterialButton home,
      @NonNull TextView message, @NonNull TextView pin, @NonNull TextView reference,
      @NonNull TextView status, @NonNull ImageView statusIcon, @NonNull MaterialButton swap,
      @NonNull MaterialButton swapQrCode, @NonNull TextView token,
      @NonNull MaterialButton viewDetails) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.carousel = carousel;
    this.date = date;
    this.details = details;
    this.home = home;
    this.message = message;
    this.pin = pin;
    this.reference = reference;
    this.status = status;
    this.statusIcon = statusIcon;
    this.swap = swap;
    this.swapQrCode = swapQrCode;
    this.token = token;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * so those attributes are not applied.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Only the addView below attaches it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the lookups search the same tree whether or not it
    // was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the failing ID. Reaching the end of the block means every view was found. For
    // example, if carousel is absent, appStaticBar is found, id becomes R.id.carousel, the break
    // skips the remaining twelve lookups, and the exception names the carousel resource.
    missingId: {
      id = R.id.app_static_bar;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.carousel;
      CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.home;
      MaterialButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.swap;
      MaterialButton swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.swap_qr_code;
      MaterialButton swapQrCode = ViewBindings.findChildViewById(rootView, id);
      if (swapQrCode == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      id = R.id.view_details;
      MaterialButton viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not an AppStaticLayout. That is a
      // separate failure from a missing child and gets no named-ID message.
      return new ActivityPreviewBinding((AppStaticLayout) rootView, appStaticBar, carousel, date,
          details, home, message, pin, reference, status, statusIcon, swap, swapQrCode, token,
          viewDetails);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. If the
    // ID is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
