/*
 * Binds the transaction_filters layout, a ScrollView root that holds two MaterialButtons and
 * fourteen each of TextInputEditText and TextInputLayout, each exposed as a public final field.
 * inflate builds the tree and passes its root to bind. bind resolves every view by id in a fixed
 * sequence and only then runs the constructor, so a binding exists only when all thirty views are
 * non-null. A single missing id aborts the whole bind with a NullPointerException that names that
 * id.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.R;

/**
 * Holds one final reference per bound view. Every field is set once in the constructor and never
 * reassigned.
 */
public final class TransactionFiltersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * applyBTN and clearBTN are found by ids spelled exactly like these field names.
   */
  @NonNull
  public final MaterialButton applyBTN;

  @NonNull
  public final MaterialButton clearBTN;

  /**
   * The TextInputEditText fields map to lowercase snake_case ids, so dateRange comes from
   * R.id.date_range. Single-word names such as status and reference use the same word as their id.
   */
  @NonNull
  public final TextInputEditText dateRange;

  @NonNull
  public final TextInputEditText iucNumber;

  @NonNull
  public final TextInputEditText meterNumber;

  @NonNull
  public final TextInputEditText orderBy;

  @NonNull
  public final TextInputEditText paidBy;

  @NonNull
  public final TextInputEditText paymentMethod;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputEditText reference;

  @NonNull
  public final TextInputEditText requestId;

  @NonNull
  public final TextInputEditText smartCard;

  @NonNull
  public final TextInputEditText status;

  @NonNull
  public final TextInputEditText transactType;

  /**
   * The TextInputLayout fields are looked up by ids spelled exactly like the field names, for
   * example R.id.txtInputIUCNumber.
   */
  @NonNull
  public final TextInputLayout txtInputDateRange;

  @NonNull
  public final TextInputLayout txtInputIUCNumber;

  @NonNull
  public final TextInputLayout txtInputMeterNumber;

  @NonNull
  public final TextInputLayout txtInputOrderBy;

  @NonNull
  public final TextInputLayout txtInputPaidBy;

  @NonNull
  public final TextInputLayout txtInputPaymentMethod;

  @NonNull
  public final TextInputLayout txtInputPhoneNumber;

  @NonNull
  public final TextInputLayout txtInputReference;

  @NonNull
  public final TextInputLayout txtInputRequestId;

  @NonNull
  public final TextInputLayout txtInputSmartCard;

  @NonNull
  public final TextInputLayout txtInputStatus;

  @NonNull
  public final TextInputLayout txtInputTransactType;

  @NonNull
  public final TextInputLayout txtInputType;

  @NonNull
  public final TextInputLayout txtInputUserId;

  /**
   * type and userId are declared after the txtInput layouts and are also passed last to the
   * constructor, which keeps field, parameter and lookup order aligned.
   */
  @NonNull
  public final TextInputEditText type;

  @NonNull
  public final TextInputEditText userId;

  /**
   * Takes thirty views by position. Many parameters share the type TextInputEditText or
   * TextInputLayout, so swapping two arguments still compiles and silently binds the wrong view to
   * a field. Only bind calls it, and only after every lookup has succeeded.
   */
  private TransactionFiltersBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton applyBTN, @NonNull MaterialButton clearBTN,
      @NonNull TextInputEditText dateRange, @NonNull TextInputEditText iucNumber,
      @NonNull TextInputEditText meterNumber, @NonNull TextInputEditText orderBy,
      @NonNull TextInputEditText paidBy, @NonNull TextInputEditText paymentMethod,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputEditText reference,
      @NonNull TextInputEditText requestId, @NonNull TextInputEditText smartCard,
      @NonNull TextInputEditText status, @NonNull TextInputEditText transactType,
      @NonNull TextInputLayout txtInputDateRange, @NonNull TextInputLayout txtInputIUCNumber,
      @NonNull TextInputLayout txtInputMeterNumber, @NonNull TextInputLayout txtInputOrderBy,
      @NonNull TextInputLayout txtInputPaidBy, @NonNull TextInputLayout txtInputPaymentMethod,
      @NonNull TextInputLayout txtInputPhoneNumber, @NonNull TextInputLayout txtInputReference,
      @NonNull TextInputLayout txtInputRequestId, @NonNull TextInputLayout txtInputSmartCard,
      @NonNull TextInputLayout txtInputStatus, @NonNull TextInputLayout txtInputTransactType,
      @NonNull TextInputLayout txtInputType, @NonNull TextInputLayout txtInputUserId,
      @NonNull TextInputEditText type, @NonNull TextInputEditText userId) {
    // Each parameter is stored in the field of the same name. Nothing is null-checked here,
    // because bind has already rejected missing views.
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.clearBTN = clearBTN;
    this.dateRange = dateRange;
    this.iucNumber = iucNumber;
    this.meterNumber = meterNumber;
    this.orderBy = orderBy;
    this.paidBy = paidBy;
    this.paymentMethod = paymentMethod;
    this.phoneNumber = phoneNumber;
    this.reference = reference;
    this.requestId = requestId;
    this.smartCard = smartCard;
    this.status = status;
    this.transactType = transactType;
    this.txtInputDateRange = txtInputDateRange;
    this.txtInputIUCNumber = txtInputIUCNumber;
    this.txtInputMeterNumber = txtInputMeterNumber;
    this.txtInputOrderBy = txtInputOrderBy;
    this.txtInputPaidBy = txtInputPaidBy;
    this.txtInputPaymentMethod = txtInputPaymentMethod;
    this.txtInputPhoneNumber = txtInputPhoneNumber;
    this.txtInputReference = txtInputReference;
    this.txtInputRequestId = txtInputRequestId;
    this.txtInputSmartCard = txtInputSmartCard;
    this.txtInputStatus = txtInputStatus;
    this.txtInputTransactType = txtInputTransactType;
    this.txtInputType = txtInputType;
    this.txtInputUserId = txtInputUserId;
    this.type = type;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, which is the same object passed to bind and not any of the
    // child fields.
    return rootView;
  }

  @NonNull
  public static TransactionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params, while the returned view
    // is still the ScrollView root that bind needs, not parent.
    View root = inflater.inflate(R.layout.transaction_filters, parent, false);
    // Attaching happens only after inflation. attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view surfaces only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static TransactionFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the field names in alphabetical order, with the buttons first and userId
      // last. That order decides which id an error reports.
      id = R.id.applyBTN;
      MaterialButton applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

      id = R.id.clearBTN;
      MaterialButton clearBTN = ViewBindings.findChildViewById(rootView, id);
      if (clearBTN == null) {
        break missingId;
      }

      // If applyBTN and clearBTN are found but date_range is absent, bind stops here and the
      // message ends in id/date_range, even when later ids are also absent.
      id = R.id.date_range;
      TextInputEditText dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.iuc_number;
      TextInputEditText iucNumber = ViewBindings.findChildViewById(rootView, id);
      if (iucNumber == null) {
        break missingId;
      }

      id = R.id.meter_number;
      TextInputEditText meterNumber = ViewBindings.findChildViewById(rootView, id);
      if (meterNumber == null) {
        break missingId;
      }

      id = R.id.order_by;
      TextInputEditText orderBy = ViewBindings.findChildViewById(rootView, id);
      if (orderBy == null) {
        break missingId;
      }

      // Example: a layout missing only paid_by passes the five earlier checks, breaks here with id
      // equal to R.id.paid_by, and no later view is ever looked up.
      id = R.id.paid_by;
      TextInputEditText paidBy = ViewBindings.findChildViewById(rootView, id);
      if (paidBy == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextInputEditText paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.reference;
      TextInputEditText reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.request_id;
      TextInputEditText requestId = ViewBindings.findChildViewById(rootView, id);
      if (requestId == null) {
        break missingId;
      }

      id = R.id.smart_card;
      TextInputEditText smartCard = ViewBindings.findChildViewById(rootView, id);
      if (smartCard == null) {
        break missingId;
      }

      id = R.id.status;
      TextInputEditText status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transact_type;
      TextInputEditText transactType = ViewBindings.findChildViewById(rootView, id);
      if (transactType == null) {
        break missingId;
      }

      // These fourteen TextInputLayout lookups come after twelve edit-text lookups and before type
      // and user_id. The sequence is alphabetical by field name rather than grouped by kind of
      // view.
      id = R.id.txtInputDateRange;
      TextInputLayout txtInputDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDateRange == null) {
        break missingId;
      }

      id = R.id.txtInputIUCNumber;
      TextInputLayout txtInputIUCNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputIUCNumber == null) {
        break missingId;
      }

      id = R.id.txtInputMeterNumber;
      TextInputLayout txtInputMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtInputOrderBy;
      TextInputLayout txtInputOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (txtInputOrderBy == null) {
        break missingId;
      }

      id = R.id.txtInputPaidBy;
      TextInputLayout txtInputPaidBy = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPaidBy == null) {
        break missingId;
      }

      id = R.id.txtInputPaymentMethod;
      TextInputLayout txtInputPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtInputPhoneNumber;
      TextInputLayout txtInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtInputReference;
      TextInputLayout txtInputReference = ViewBindings.findChildViewById(rootView, id);
      if (txtInputReference == null) {
        break missingId;
      }

      id = R.id.txtInputRequestId;
      TextInputLayout txtInputRequestId = ViewBindings.findChildViewById(rootView, id);
      if (txtInputRequestId == null) {
        break missingId;
      }

      id = R.id.txtInputSmartCard;
      TextInputLayout txtInputSmartCard = ViewBindings.findChildViewById(rootView, id);
      if (txtInputSmartCard == null) {
        break missingId;
      }

      id = R.id.txtInputStatus;
      TextInputLayout txtInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInputStatus == null) {
        break missingId;
      }

      id = R.id.txtInputTransactType;
      TextInputLayout txtInputTransactType = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTransactType == null) {
        break missingId;
      }

      id = R.id.txtInputType;
      TextInputLayout txtInputType = ViewBindings.findChildViewById(rootView, id);
      if (txtInputType == null) {
        break missingId;
      }

      id = R.id.txtInputUserId;
      TextInputLayout txtInputUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtInputUserId == null) {
        break missingId;
      }

      // type and user_id are checked last. A layout missing only user_id still makes twenty-nine
      // successful lookups before failing there.
      id = R.id.type;
      TextInputEditText type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextInputEditText userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly. The root is
      // cast to ScrollView only at this point, so a wrong root type throws ClassCastException
      // instead of the missing-view error.
      return new TransactionFiltersBinding((ScrollView) rootView, applyBTN, clearBTN, dateRange,
          iucNumber, meterNumber, orderBy, paidBy, paymentMethod, phoneNumber, reference,
          requestId, smartCard, status, transactType, txtInputDateRange, txtInputIUCNumber,
          txtInputMeterNumber, txtInputOrderBy, txtInputPaidBy, txtInputPaymentMethod,
          txtInputPhoneNumber, txtInputReference, txtInputRequestId, txtInputSmartCard,
          txtInputStatus, txtInputTransactType, txtInputType, txtInputUserId, type, userId);
    }
    // id holds the first failed lookup, and getResourceName expands it into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is signalled by a NullPointerException rather than by a
    // resources error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
