/*
 * Gives typed access to the three text views of the item_transaction_more layout, whose root must
 * be a LinearLayout. inflate creates the layout and optionally adds it to a parent, and bind
 * locates the children and builds the instance. An absent child stops construction with a
 * NullPointerException naming it.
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

public final class ItemTransactionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView becomeAnAgent;

  @NonNull
  public final TextView pendingAirtimeSwap;

  @NonNull
  public final TextView pendingBankTopUp;

  private ItemTransactionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView becomeAnAgent, @NonNull TextView pendingAirtimeSwap,
      @NonNull TextView pendingBankTopUp) {
    this.rootView = rootView;
    this.becomeAnAgent = becomeAnAgent;
    this.pendingAirtimeSwap = pendingAirtimeSwap;
    this.pendingBankTopUp = pendingBankTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters match it. The view is attached on the next
    // line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionMoreBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in declaration order. The first one that returns null jumps past the
    // return, and id still holds the failing ID.
    missingId: {
      id = R.id.become_an_agent;
      TextView becomeAnAgent = ViewBindings.findChildViewById(rootView, id);
      if (becomeAnAgent == null) {
        break missingId;
      }

      id = R.id.pending_airtime_swap;
      TextView pendingAirtimeSwap = ViewBindings.findChildViewById(rootView, id);
      if (pendingAirtimeSwap == null) {
        break missingId;
      }

      id = R.id.pending_bank_top_up;
      TextView pendingBankTopUp = ViewBindings.findChildViewById(rootView, id);
      if (pendingBankTopUp == null) {
        break missingId;
      }

      return new ItemTransactionMoreBinding((LinearLayout) rootView, becomeAnAgent,
          pendingAirtimeSwap, pendingBankTopUp);
    }
    // Resolves the failing ID to its resource name, for example package:id/pending_bank_top_up
    // when that view is missing, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
