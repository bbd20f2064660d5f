/*
 * Binds the voucher_filters layout, a ScrollView holding two MaterialButtons, eight
 * TextInputLayout views and eight TextInputEditText views, to public fields. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves all eighteen children by ID in a
 * fixed order and only then builds the binding. A missing view aborts the whole bind with a
 * NullPointerException naming the first absent ID. So a layout change that drops or renames any of
 * these IDs fails at bind time rather than leaving a null field.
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

public final class VoucherFiltersBinding implements ViewBinding {
  /**
   * The root is not looked up by ID; it is the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton applyBTN;

  @NonNull
  public final MaterialButton clearBTN;

  @NonNull
  public final TextInputEditText createdById;

  @NonNull
  public final TextInputEditText dateRange;

  @NonNull
  public final TextInputEditText orderBy;

  @NonNull
  public final TextInputEditText reference;

  @NonNull
  public final TextInputEditText status;

  @NonNull
  public final TextInputLayout txtInputCreatedById;

  @NonNull
  public final TextInputLayout txtInputDateRange;

  @NonNull
  public final TextInputLayout txtInputOrderBy;

  @NonNull
  public final TextInputLayout txtInputReference;

  @NonNull
  public final TextInputLayout txtInputStatus;

  @NonNull
  public final TextInputLayout txtInputType;

  @NonNull
  public final TextInputLayout txtInputUsedById;

  @NonNull
  public final TextInputLayout txtInputUserId;

  @NonNull
  public final TextInputEditText type;

  @NonNull
  public final TextInputEditText usedById;

  @NonNull
  public final TextInputEditText userId;

  private VoucherFiltersBinding(@NonNull ScrollView rootView, @NonNull MaterialButton applyBTN,
      @NonNull MaterialButton clearBTN, @NonNull TextInputEditText createdById,
      @NonNull TextInputEditText dateRange, @NonNull TextInputEditText orderBy,
      @NonNull TextInputEditText reference, @NonNull TextInputEditText status,
      @NonNull TextInputLayout txtInputCreatedById, @NonNull TextInputLayout txtInputDateRange,
      @NonNull TextInputLayout txtInputOrderBy, @NonNull TextInputLayout txtInputReference,
      @NonNull TextInputLayout txtInputStatus, @NonNull TextInputLayout txtInputType,
      @NonNull TextInputLayout txtInputUsedById, @NonNull TextInputLayout txtInputUserId,
      @NonNull TextInputEditText type, @NonNull TextInputEditText usedById,
      @NonNull TextInputEditText userId) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.clearBTN = clearBTN;
    this.createdById = createdById;
    this.dateRange = dateRange;
    this.orderBy = orderBy;
    this.reference = reference;
    this.status = status;
    this.txtInputCreatedById = txtInputCreatedById;
    this.txtInputDateRange = txtInputDateRange;
    this.txtInputOrderBy = txtInputOrderBy;
    this.txtInputReference = txtInputReference;
    this.txtInputStatus = txtInputStatus;
    this.txtInputType = txtInputType;
    this.txtInputUsedById = txtInputUsedById;
    this.txtInputUserId = txtInputUserId;
    this.type = type;
    this.usedById = usedById;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static VoucherFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because the inflater is told not to attach. The
    // addView below attaches instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherFiltersBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the labeled block can report which one
    // failed. The block's first statement assigns it, so it is always set when the throw is
    // reached.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. For example,
      // if applyBTN and status are both absent, the message names applyBTN.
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

      id = R.id.created_by_id;
      TextInputEditText createdById = ViewBindings.findChildViewById(rootView, id);
      if (createdById == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextInputEditText dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.order_by;
      TextInputEditText orderBy = ViewBindings.findChildViewById(rootView, id);
      if (orderBy == null) {
        break missingId;
      }

      id = R.id.reference;
      TextInputEditText reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.status;
      TextInputEditText status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The TextInputLayout views are looked up by their own IDs, separately from the edit texts,
      // and every one is required like the rest.
      id = R.id.txtInputCreatedById;
      TextInputLayout txtInputCreatedById = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCreatedById == null) {
        break missingId;
      }

      id = R.id.txtInputDateRange;
      TextInputLayout txtInputDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDateRange == null) {
        break missingId;
      }

      id = R.id.txtInputOrderBy;
      TextInputLayout txtInputOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (txtInputOrderBy == null) {
        break missingId;
      }

      id = R.id.txtInputReference;
      TextInputLayout txtInputReference = ViewBindings.findChildViewById(rootView, id);
      if (txtInputReference == null) {
        break missingId;
      }

      id = R.id.txtInputStatus;
      TextInputLayout txtInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInputStatus == null) {
        break missingId;
      }

      id = R.id.txtInputType;
      TextInputLayout txtInputType = ViewBindings.findChildViewById(rootView, id);
      if (txtInputType == null) {
        break missingId;
      }

      id = R.id.txtInputUsedById;
      TextInputLayout txtInputUsedById = ViewBindings.findChildViewById(rootView, id);
      if (txtInputUsedById == null) {
        break missingId;
      }

      id = R.id.txtInputUserId;
      TextInputLayout txtInputUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtInputUserId == null) {
        break missingId;
      }

      id = R.id.type;
      TextInputEditText type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.used_by_id;
      TextInputEditText usedById = ViewBindings.findChildViewById(rootView, id);
      if (usedById == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextInputEditText userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast still throws ClassCastException
      // if the root passed in is not a ScrollView.
      return new VoucherFiltersBinding((ScrollView) rootView, applyBTN, clearBTN, createdById,
          dateRange, orderBy, reference, status, txtInputCreatedById, txtInputDateRange,
          txtInputOrderBy, txtInputReference, txtInputStatus, txtInputType, txtInputUsedById,
          txtInputUserId, type, usedById, userId);
    }
    // getResourceName gives "package:type/entry", so the message reads like "Missing required view
    // with ID: com.brividex.npgt:id/applyBTN".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
