/*
 * Holds typed references to the views of the item_transaction layout, so a transaction row can be
 * filled in without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each child by resource ID in a fixed order and hands them all to the private
 * constructor. The first required child that is absent ends bind with a NullPointerException
 * naming its ID.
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

import com.brividex.npgt.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView status;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for it, because
   * ViewBindings.findChildViewById only searches the root's children, never the root.
   */
  @NonNull
  public final LinearLayout transaction;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView user;

  private ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView details, @NonNull TextView reference,
      @NonNull TextView status, @NonNull LinearLayout transaction, @NonNull TextView type,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.details = details;
    this.reference = reference;
    this.status = status;
    this.transaction = transaction;
    this.type = type;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from the
    // parent without adding the view. The view is added below only when asked, and bind runs
    // either way.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search. When a child is missing, the break leaves
    // id holding that child's ID for the message after the block.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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

      // The root is cast only after five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout transaction = (LinearLayout) rootView;

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new ItemTransactionBinding((LinearLayout) rootView, amount, date, details, reference,
          status, transaction, type, user);
    }
    // getResourceName turns the int ID into a full name. For example, if date is absent, the
    // message ends with a name of the form package:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
