/*
 * Binds the dialog_payment_success layout, a RelativeLayout root holding a card logo, a circular
 * icon, a floating action button and six TextView views, to typed final fields. Callers inflate it
 * through the inflate methods or pass an existing root to bind; bind finds the nine children by ID
 * in field-name order and constructs the instance only when all are present, otherwise throwing
 * with the first missing ID. Every field is final and set once, and the root is reached only
 * through getRoot.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.CircularImageView;

public final class DialogPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView date;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A CircularImageView from this app's ui.view package; bind requires that class, or a subclass,
   * at R.id.icon.
   */
  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Private, reached only from bind after every argument is checked against null; parameters
   * follow field order.
   */
  private DialogPaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardLogo, @NonNull TextView date, @NonNull FloatingActionButton fab,
      @NonNull CircularImageView icon, @NonNull TextView message, @NonNull TextView orderId,
      @NonNull TextView price, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.date = date;
    this.fab = fab;
    this.icon = icon;
    this.message = message;
    this.orderId = orderId;
    this.price = price;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so root layout_ attributes get no LayoutParams; the caller supplies params when
   * adding the view.
   */
  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all nine IDs below it; R.id.date and R.id.status are
   * also used by the details_fragment binding, but the lookup searches only under this root.
   */
  @NonNull
  public static DialogPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_logo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.icon;
      CircularImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast is the last step, so a root of another class fails with ClassCastException only
      // after every child was found.
      return new DialogPaymentSuccessBinding((RelativeLayout) rootView, cardLogo, date, fab, icon,
          message, orderId, price, status, time);
    }
    // With card_logo missing, the first lookup, the message ends with id/card_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
