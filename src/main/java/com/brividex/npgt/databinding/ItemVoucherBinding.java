/*
 * Collects the views of the item_voucher layout into typed fields, covering HTML text views,
 * AppCompat image and text views, a Flexbox layout and an image view. The two inflate overloads
 * create the layout and defer to bind. bind searches the root's children for ten IDs in order and
 * treats the root itself as container. It builds the instance only when every search succeeds;
 * otherwise it throws a NullPointerException with the resource name of the first absent ID.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.HTMLTextView;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HTMLTextView amount;

  /**
   * Same object as rootView, filled by casting the root in bind instead of by an ID search. The
   * child search never returns the root view itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HTMLTextView countDown;

  @NonNull
  public final HTMLTextView createdAt;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final AppCompatTextView logo;

  @NonNull
  public final ImageView qrCodePic;

  @NonNull
  public final AppCompatImageView redeem;

  @NonNull
  public final HTMLTextView voucherName;

  private ItemVoucherBinding(@NonNull LinearLayout rootView, @NonNull HTMLTextView amount,
      @NonNull LinearLayout container, @NonNull HTMLTextView countDown,
      @NonNull HTMLTextView createdAt, @NonNull AppCompatImageView delete,
      @NonNull AppCompatImageView download, @NonNull FlexboxLayout flex,
      @NonNull AppCompatTextView logo, @NonNull ImageView qrCodePic,
      @NonNull AppCompatImageView redeem, @NonNull HTMLTextView voucherName) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.countDown = countDown;
    this.createdAt = createdAt;
    this.delete = delete;
    this.download = download;
    this.flex = flex;
    this.logo = logo;
    this.qrCodePic = qrCodePic;
    this.redeem = redeem;
    this.voucherName = voucherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only if attachToParent is true.
    // Either way, the parent, when given, supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. id always holds the ID of
    // the most recent search, so the message names the view that was not found.
    missingId: {
      id = R.id.amount;
      HTMLTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is cast after only the amount lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining nine searches run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.count_down;
      HTMLTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.created_at;
      HTMLTextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.flex;
      // FlexboxLayout comes from the Google flexbox library. The view with ID flex must be of that
      // class, or the assignment fails with ClassCastException.
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatTextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_code_pic;
      ImageView qrCodePic = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePic == null) {
        break missingId;
      }

      id = R.id.redeem;
      AppCompatImageView redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.voucher_name;
      HTMLTextView voucherName = ViewBindings.findChildViewById(rootView, id);
      if (voucherName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields refer to one
      // LinearLayout.
      return new ItemVoucherBinding((LinearLayout) rootView, amount, container, countDown,
          createdAt, delete, download, flex, logo, qrCodePic, redeem, voucherName);
    }
    // For a missing qr_code_pic, for example, this yields a name of the form
    // package:id/qr_code_pic, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
