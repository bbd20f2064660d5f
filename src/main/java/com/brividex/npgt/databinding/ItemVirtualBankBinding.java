/*
 * Binds the item_virtual_bank layout: an image view, a text view and a relative layout under a
 * LinearLayout root. inflate creates the layout and forwards the root to bind. bind checks each
 * child in turn and throws a NullPointerException naming the first missing ID.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;

public final class ItemVirtualBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView details;

  @NonNull
  public final RelativeLayout reserveLabel;

  private ItemVirtualBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView copy,
      @NonNull TextView details, @NonNull RelativeLayout reserveLabel) {
    this.rootView = rootView;
    this.copy = copy;
    this.details = details;
    this.reserveLabel = reserveLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_virtual_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copy;
      // findChildViewById is generic, so the result takes the variable's type. A view with this ID
      // of another class would fail with ClassCastException at this assignment rather than
      // returning null.
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.reserve_label;
      // Requires the reserve_label view to be a RelativeLayout. A null result from the search
      // still gives the missing-view error below.
      RelativeLayout reserveLabel = ViewBindings.findChildViewById(rootView, id);
      if (reserveLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another class
      // throws ClassCastException here.
      return new ItemVirtualBankBinding((LinearLayout) rootView, copy, details, reserveLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
