/*
 * Binds the views of the details_fragment layout to typed final fields, so callers reach each
 * child without their own lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or from bind called directly on a root inflated
 * elsewhere. bind looks up every required descendant by ID and calls the private constructor only
 * when all of them are found, so each public field is non-null for the life of the object. The
 * root FrameLayout stays private and is reached through getRoot. The binding holds strong
 * references into the view hierarchy, so keeping it keeps those views reachable.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.TransactionItem;

/**
 * Holds no state beyond the references set in the constructor; nothing here reassigns them, so the
 * fields keep pointing at the same views even after the hierarchy is detached from the screen.
 */
public final class DetailsFragmentBinding implements ViewBinding {
  /**
   * The root the layout inflates to, the same object passed to bind and narrowed to FrameLayout
   * there; kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field takes its name from its view ID turned from snake_case into camelCase, as
   * R.id.balance_after gives balanceAfter; IDs already in camelCase, such as R.id.scrollView or
   * R.id.updateBTN, keep their spelling.
   */
  @NonNull
  public final TransactionItem amount;

  @NonNull
  public final TransactionItem apiData;

  @NonNull
  public final TransactionItem balanceAfter;

  @NonNull
  public final TransactionItem balanceBefore;

  @NonNull
  public final TransactionItem convenienceFee;

  @NonNull
  public final TransactionItem date;

  @NonNull
  public final TransactionItem details;

  @NonNull
  public final TransactionItem discount;

  /**
   * ePin and the other TextView fields differ from the TransactionItem rows only in declared type;
   * bind assigns them by ID in the same way, so the layout must hold a TextView or subclass at
   * each of those IDs.
   */
  @NonNull
  public final TextView ePin;

  @NonNull
  public final TextView ePinExcel;

  @NonNull
  public final TextView ePinPos;

  @NonNull
  public final TransactionItem expires;

  @NonNull
  public final TransactionItem iucNumber;

  @NonNull
  public final TransactionItem meterNumber;

  @NonNull
  public final TransactionItem meterToken;

  @NonNull
  public final TransactionItem meterType;

  @NonNull
  public final TransactionItem meterUnits;

  @NonNull
  public final TransactionItem method;

  @NonNull
  public final TransactionItem operatorMsg;

  @NonNull
  public final TransactionItem paidBy;

  @NonNull
  public final TransactionItem phone;

  @NonNull
  public final TransactionItem pin;

  @NonNull
  public final TextView receipt;

  @NonNull
  public final TextView receiptPos;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TransactionItem reference;

  @NonNull
  public final TransactionItem remarks;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final TransactionItem requestId;

  /**
   * A descendant of the root found by ID like the rest, not the root itself; the root is the
   * FrameLayout in rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TransactionItem serialNumber;

  @NonNull
  public final TransactionItem service;

  @NonNull
  public final TransactionItem serviceType;

  @NonNull
  public final TransactionItem smartCard;

  @NonNull
  public final TransactionItem status;

  /**
   * txtInputUpdateBalance and txtInputUpdateStatus are the TextInputLayout containers found by ID;
   * the TextInputEditText fields updateBalance and updateStatus are looked up separately and bound
   * independently of them.
   */
  @NonNull
  public final TextInputLayout txtInputUpdateBalance;

  @NonNull
  public final TextInputLayout txtInputUpdateStatus;

  @NonNull
  public final TransactionItem type;

  /**
   * updateBTN and updateBalanceBTN are MaterialButton views; any click handling is attached by
   * callers, since this class only holds the references.
   */
  @NonNull
  public final MaterialButton updateBTN;

  @NonNull
  public final TextInputEditText updateBalance;

  @NonNull
  public final MaterialButton updateBalanceBTN;

  @NonNull
  public final LinearLayout updateBalanceBox;

  @NonNull
  public final TextInputEditText updateStatus;

  @NonNull
  public final LinearLayout updateStatusBox;

  @NonNull
  public final TransactionItem user;

  /**
   * Private, so bind is the only caller, and it passes arguments only after checking each against
   * null. Parameters follow the field order; adding a view to the binding means a new field,
   * parameter, assignment, lookup in bind and argument in its constructor call, all kept in the
   * same position.
   */
  private DetailsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TransactionItem amount,
      @NonNull TransactionItem apiData, @NonNull TransactionItem balanceAfter,
      @NonNull TransactionItem balanceBefore, @NonNull TransactionItem convenienceFee,
      @NonNull TransactionItem date, @NonNull TransactionItem details,
      @NonNull TransactionItem discount, @NonNull TextView ePin, @NonNull TextView ePinExcel,
      @NonNull TextView ePinPos, @NonNull TransactionItem expires, @NonNull TransactionItem iucNumber,
      @NonNull TransactionItem meterNumber, @NonNull TransactionItem meterToken,
      @NonNull TransactionItem meterType, @NonNull TransactionItem meterUnits,
      @NonNull TransactionItem method, @NonNull TransactionItem operatorMsg,
      @NonNull TransactionItem paidBy, @NonNull TransactionItem phone, @NonNull TransactionItem pin,
      @NonNull TextView receipt, @NonNull TextView receiptPos, @NonNull TextView recharge,
      @NonNull TransactionItem reference, @NonNull TransactionItem remarks, @NonNull TextView repeat,
      @NonNull TransactionItem requestId, @NonNull ScrollView scrollView,
      @NonNull TransactionItem serialNumber, @NonNull TransactionItem service,
      @NonNull TransactionItem serviceType, @NonNull TransactionItem smartCard,
      @NonNull TransactionItem status, @NonNull TextInputLayout txtInputUpdateBalance,
      @NonNull TextInputLayout txtInputUpdateStatus, @NonNull TransactionItem type,
      @NonNull MaterialButton updateBTN, @NonNull TextInputEditText updateBalance,
      @NonNull MaterialButton updateBalanceBTN, @NonNull LinearLayout updateBalanceBox,
      @NonNull TextInputEditText updateStatus, @NonNull LinearLayout updateStatusBox,
      @NonNull TransactionItem user) {
    // Plain assignments with no copying or checks; the annotations on the parameters are not
    // enforced at run time.
    this.rootView = rootView;
    this.amount = amount;
    this.apiData = apiData;
    this.balanceAfter = balanceAfter;
    this.balanceBefore = balanceBefore;
    this.convenienceFee = convenienceFee;
    this.date = date;
    this.details = details;
    this.discount = discount;
    this.ePin = ePin;
    this.ePinExcel = ePinExcel;
    this.ePinPos = ePinPos;
    this.expires = expires;
    this.iucNumber = iucNumber;
    this.meterNumber = meterNumber;
    this.meterToken = meterToken;
    this.meterType = meterType;
    this.meterUnits = meterUnits;
    this.method = method;
    this.operatorMsg = operatorMsg;
    this.paidBy = paidBy;
    this.phone = phone;
    this.pin = pin;
    this.receipt = receipt;
    this.receiptPos = receiptPos;
    this.recharge = recharge;
    this.reference = reference;
    this.remarks = remarks;
    this.repeat = repeat;
    this.requestId = requestId;
    this.scrollView = scrollView;
    this.serialNumber = serialNumber;
    this.service = service;
    this.serviceType = serviceType;
    this.smartCard = smartCard;
    this.status = status;
    this.txtInputUpdateBalance = txtInputUpdateBalance;
    this.txtInputUpdateStatus = txtInputUpdateStatus;
    this.type = type;
    this.updateBTN = updateBTN;
    this.updateBalance = updateBalance;
    this.updateBalanceBTN = updateBalanceBTN;
    this.updateBalanceBox = updateBalanceBox;
    this.updateStatus = updateStatus;
    this.updateStatusBox = updateStatusBox;
    this.user = user;
  }

  /**
   * Narrows the View return of the ViewBinding interface to FrameLayout, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater has no parent to build LayoutParams from and
   * the root's layout_ attributes are not applied; the caller sets its own params when it adds the
   * view.
   */
  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a parent is known, so the root gets LayoutParams from it even when
   * attachToParent is false.
   */
  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so the same root then
    // goes through bind either way.
    View root = inflater.inflate(R.layout.details_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is missing, bind throws after the root has already been added to
    // parent, so a failed call can leave the view attached.
    return bind(root);
  }

  /**
   * Works on any root that holds the details_fragment children, such as a view inflated by other
   * code; the root itself must be a FrameLayout.
   */
  @NonNull
  public static DetailsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that
    // failed; the success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in field-name order, not layout order, so when several views are missing the
      // first by name is reported; with both date and user absent, the error names date.
      id = R.id.amount;
      // findChildViewById is generic and returns the type of the variable, so a view of another
      // class at this ID throws ClassCastException here instead of reaching the missing-view
      // error.
      TransactionItem amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.api_data;
      TransactionItem apiData = ViewBindings.findChildViewById(rootView, id);
      if (apiData == null) {
        break missingId;
      }

      id = R.id.balance_after;
      TransactionItem balanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (balanceAfter == null) {
        break missingId;
      }

      id = R.id.balance_before;
      TransactionItem balanceBefore = ViewBindings.findChildViewById(rootView, id);
      if (balanceBefore == null) {
        break missingId;
      }

      id = R.id.convenience_fee;
      TransactionItem convenienceFee = ViewBindings.findChildViewById(rootView, id);
      if (convenienceFee == null) {
        break missingId;
      }

      id = R.id.date;
      TransactionItem date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      TransactionItem details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.discount;
      TransactionItem discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.e_pin;
      TextView ePin = ViewBindings.findChildViewById(rootView, id);
      if (ePin == null) {
        break missingId;
      }

      id = R.id.e_pin_excel;
      TextView ePinExcel = ViewBindings.findChildViewById(rootView, id);
      if (ePinExcel == null) {
        break missingId;
      }

      id = R.id.e_pin_pos;
      TextView ePinPos = ViewBindings.findChildViewById(rootView, id);
      if (ePinPos == null) {
        break missingId;
      }

      id = R.id.expires;
      TransactionItem expires = ViewBindings.findChildViewById(rootView, id);
      if (expires == null) {
        break missingId;
      }

      id = R.id.iuc_number;
      TransactionItem iucNumber = ViewBindings.findChildViewById(rootView, id);
      if (iucNumber == null) {
        break missingId;
      }

      id = R.id.meter_number;
      TransactionItem meterNumber = ViewBindings.findChildViewById(rootView, id);
      if (meterNumber == null) {
        break missingId;
      }

      id = R.id.meter_token;
      TransactionItem meterToken = ViewBindings.findChildViewById(rootView, id);
      if (meterToken == null) {
        break missingId;
      }

      id = R.id.meter_type;
      TransactionItem meterType = ViewBindings.findChildViewById(rootView, id);
      if (meterType == null) {
        break missingId;
      }

      id = R.id.meter_units;
      TransactionItem meterUnits = ViewBindings.findChildViewById(rootView, id);
      if (meterUnits == null) {
        break missingId;
      }

      id = R.id.method;
      TransactionItem method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.operator_msg;
      TransactionItem operatorMsg = ViewBindings.findChildViewById(rootView, id);
      if (operatorMsg == null) {
        break missingId;
      }

      id = R.id.paid_by;
      TransactionItem paidBy = ViewBindings.findChildViewById(rootView, id);
      if (paidBy == null) {
        break missingId;
      }

      id = R.id.phone;
      TransactionItem phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pin;
      TransactionItem pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_pos;
      TextView receiptPos = ViewBindings.findChildViewById(rootView, id);
      if (receiptPos == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.reference;
      TransactionItem reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.remarks;
      TransactionItem remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.request_id;
      TransactionItem requestId = ViewBindings.findChildViewById(rootView, id);
      if (requestId == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TransactionItem serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.service;
      TransactionItem service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_type;
      TransactionItem serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.smart_card;
      TransactionItem smartCard = ViewBindings.findChildViewById(rootView, id);
      if (smartCard == null) {
        break missingId;
      }

      id = R.id.status;
      TransactionItem status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txtInputUpdateBalance;
      TextInputLayout txtInputUpdateBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtInputUpdateBalance == null) {
        break missingId;
      }

      id = R.id.txtInputUpdateStatus;
      TextInputLayout txtInputUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInputUpdateStatus == null) {
        break missingId;
      }

      id = R.id.type;
      TransactionItem type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Both button IDs, R.id.updateBTN and R.id.updateBalanceBTN, are referenced by their
      // camelCase names, so renaming them to snake_case in the layout would break these lines at
      // compile time.
      id = R.id.updateBTN;
      MaterialButton updateBTN = ViewBindings.findChildViewById(rootView, id);
      if (updateBTN == null) {
        break missingId;
      }

      id = R.id.update_balance;
      TextInputEditText updateBalance = ViewBindings.findChildViewById(rootView, id);
      if (updateBalance == null) {
        break missingId;
      }

      id = R.id.updateBalanceBTN;
      MaterialButton updateBalanceBTN = ViewBindings.findChildViewById(rootView, id);
      if (updateBalanceBTN == null) {
        break missingId;
      }

      id = R.id.update_balance_box;
      LinearLayout updateBalanceBox = ViewBindings.findChildViewById(rootView, id);
      if (updateBalanceBox == null) {
        break missingId;
      }

      id = R.id.update_status;
      TextInputEditText updateStatus = ViewBindings.findChildViewById(rootView, id);
      if (updateStatus == null) {
        break missingId;
      }

      id = R.id.update_status_box;
      LinearLayout updateStatusBox = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusBox == null) {
        break missingId;
      }

      // user is the last lookup by name; getting past it means every required view exists.
      id = R.id.user;
      TransactionItem user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after all lookups succeed; a root of another class
      // throws ClassCastException rather than the missing-view error.
      return new DetailsFragmentBinding((FrameLayout) rootView, amount, apiData, balanceAfter,
          balanceBefore, convenienceFee, date, details, discount, ePin, ePinExcel, ePinPos,
          expires, iucNumber, meterNumber, meterToken, meterType, meterUnits, method, operatorMsg,
          paidBy, phone, pin, receipt, receiptPos, recharge, reference, remarks, repeat, requestId,
          scrollView, serialNumber, service, serviceType, smartCard, status, txtInputUpdateBalance,
          txtInputUpdateStatus, type, updateBTN, updateBalance, updateBalanceBTN, updateBalanceBox,
          updateStatus, updateStatusBox, user);
    }
    // getResourceName returns package:type/entry, so with amount missing the message ends with
    // id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; callers that catch it
    // can read which view was missing from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
