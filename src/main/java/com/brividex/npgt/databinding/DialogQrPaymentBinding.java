/*
 * Binds the QR payment dialog's layout to typed fields for the amount, the details, the PIN entry,
 * the pay button and the floating action button. inflate builds the view tree from
 * dialog_qr_payment and always goes through bind, which looks up the five children by ID in that
 * order. The first one missing stops binding with a NullPointerException that names it. A finished
 * binding therefore never holds a null field, and getRoot returns the LinearLayout at the top of
 * the layout.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brividex.npgt.R;

/**
 * Holds the views of the dialog_qr_payment layout: the amount and details of a QR payment, the PIN
 * field, the pay button and the close button.
 */
public final class DialogQrPaymentBinding implements ViewBinding {
  /**
   * The top view of the layout, passed in by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView details;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextInputEditText pin;

  private DialogQrPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView details, @NonNull FloatingActionButton fab, @NonNull MaterialButton pay,
      @NonNull TextInputEditText pin) {
    this.rootView = rootView;
    this.amount = amount;
    this.details = details;
    this.fab = fab;
    this.pay = pay;
    this.pin = pin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Only the addView below attaches it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming that view; the views already found are dropped
    // unless every later one is found too.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pin;
      TextInputEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException when bind is given a view of
      // another class.
      return new DialogQrPaymentBinding((LinearLayout) rootView, amount, details, fab, pay, pin);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
