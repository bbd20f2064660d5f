/*
 * Binds the eighteen views of the modify_voucher layout to typed fields: a ScrollView root, eight
 * TextInputEditText fields, eight TextInputLayout wrappers and one submit button. inflate creates
 * the layout unattached, optionally adds it to a parent, and calls bind. bind finds each child by
 * id in turn and builds the instance through the private constructor. The first id that cannot be
 * found aborts the whole binding with a NullPointerException naming that id. As a result, an
 * instance exists only when all seventeen children were present, and its fields never change after
 * construction.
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

public final class ModifyVoucherBinding implements ViewBinding {
    /**
     * Private and final; getRoot is its only reader, and it narrows the ViewBinding return type to
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputEditText amount;

    @NonNull
    public final TextInputEditText expiredAt;

    @NonNull
    public final TextInputEditText maxUsage;

    @NonNull
    public final TextInputEditText pin;

    @NonNull
    public final TextInputEditText status;

    @NonNull
    public final MaterialButton submitBTN;

    /**
     * Named textInputPin, unlike the other wrappers with the txtInput prefix. bind looks it up by
     * R.id.textInputPin, so the id in the layout must use that same spelling.
     */
    @NonNull
    public final TextInputLayout textInputPin;

    @NonNull
    public final TextInputLayout txtInputAmount;

    @NonNull
    public final TextInputLayout txtInputExpiredAt;

    @NonNull
    public final TextInputLayout txtInputMaxUsage;

    @NonNull
    public final TextInputLayout txtInputStatus;

    @NonNull
    public final TextInputLayout txtInputType;

    @NonNull
    public final TextInputLayout txtInputUserId;

    @NonNull
    public final TextInputLayout txtInputVoucherName;

    @NonNull
    public final TextInputEditText type;

    @NonNull
    public final TextInputEditText userId;

    @NonNull
    public final TextInputEditText voucherName;

    /**
     * Parameters follow the same alphabetical field order that bind uses. Eight parameters are
     * TextInputEditText and eight are TextInputLayout, so two neighbours swapped in either place
     * would still compile; the order here and in bind's final call must match field by field.
     */
    private ModifyVoucherBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText amount,
            @NonNull TextInputEditText expiredAt, @NonNull TextInputEditText maxUsage,
            @NonNull TextInputEditText pin, @NonNull TextInputEditText status,
            @NonNull MaterialButton submitBTN, @NonNull TextInputLayout textInputPin,
            @NonNull TextInputLayout txtInputAmount, @NonNull TextInputLayout txtInputExpiredAt,
            @NonNull TextInputLayout txtInputMaxUsage, @NonNull TextInputLayout txtInputStatus,
            @NonNull TextInputLayout txtInputType, @NonNull TextInputLayout txtInputUserId,
            @NonNull TextInputLayout txtInputVoucherName, @NonNull TextInputEditText type,
            @NonNull TextInputEditText userId, @NonNull TextInputEditText voucherName) {
        this.rootView = rootView;
        this.amount = amount;
        this.expiredAt = expiredAt;
        this.maxUsage = maxUsage;
        this.pin = pin;
        this.status = status;
        this.submitBTN = submitBTN;
        this.textInputPin = textInputPin;
        this.txtInputAmount = txtInputAmount;
        this.txtInputExpiredAt = txtInputExpiredAt;
        this.txtInputMaxUsage = txtInputMaxUsage;
        this.txtInputStatus = txtInputStatus;
        this.txtInputType = txtInputType;
        this.txtInputUserId = txtInputUserId;
        this.txtInputVoucherName = txtInputVoucherName;
        this.type = type;
        this.userId = userId;
        this.voucherName = voucherName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false. The returned root has no layout
        // params from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call so that LayoutInflater returns the layout's own
        // root. With true it would return the parent, which bind would then cast to ScrollView.
        View root = inflater.inflate(R.layout.modify_voucher, parent, false);
        // The parent may be null only when attachToParent is false; otherwise addView is invoked
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyVoucherBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that its last assigned value survives a break and
        // identifies the missing view in the message.
        int id;
        missingId: {
            // Seventeen lookups follow, and each must succeed before the next runs. For example,
            // if max_usage is absent, the break happens after amount and expired_at have been
            // found, and pin and every later lookup are skipped.
            id = R.id.amount;
            TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.expired_at;
            TextInputEditText expiredAt = ViewBindings.findChildViewById(rootView, id);
            if (expiredAt == null) {
                break missingId;
            }

            id = R.id.max_usage;
            TextInputEditText maxUsage = ViewBindings.findChildViewById(rootView, id);
            if (maxUsage == null) {
                break missingId;
            }

            id = R.id.pin;
            TextInputEditText pin = ViewBindings.findChildViewById(rootView, id);
            if (pin == null) {
                break missingId;
            }

            id = R.id.status;
            TextInputEditText status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.submitBTN;
            MaterialButton submitBTN = ViewBindings.findChildViewById(rootView, id);
            if (submitBTN == null) {
                break missingId;
            }

            // This lookup uses R.id.textInputPin, not a txtInput-prefixed id.
            id = R.id.textInputPin;
            TextInputLayout textInputPin = ViewBindings.findChildViewById(rootView, id);
            if (textInputPin == null) {
                break missingId;
            }

            id = R.id.txtInputAmount;
            TextInputLayout txtInputAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtInputAmount == null) {
                break missingId;
            }

            id = R.id.txtInputExpiredAt;
            TextInputLayout txtInputExpiredAt = ViewBindings.findChildViewById(rootView, id);
            if (txtInputExpiredAt == null) {
                break missingId;
            }

            id = R.id.txtInputMaxUsage;
            TextInputLayout txtInputMaxUsage = ViewBindings.findChildViewById(rootView, id);
            if (txtInputMaxUsage == null) {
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

            id = R.id.txtInputUserId;
            TextInputLayout txtInputUserId = ViewBindings.findChildViewById(rootView, id);
            if (txtInputUserId == null) {
                break missingId;
            }

            id = R.id.txtInputVoucherName;
            TextInputLayout txtInputVoucherName = ViewBindings.findChildViewById(rootView, id);
            if (txtInputVoucherName == null) {
                break missingId;
            }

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

            id = R.id.voucher_name;
            TextInputEditText voucherName = ViewBindings.findChildViewById(rootView, id);
            if (voucherName == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups returned a view. The ScrollView cast throws
            // ClassCastException if the layout's root is of another type.
            return new ModifyVoucherBinding((ScrollView) rootView, amount, expiredAt, maxUsage, pin,
                    status, submitBTN, textInputPin, txtInputAmount, txtInputExpiredAt,
                    txtInputMaxUsage, txtInputStatus, txtInputType, txtInputUserId,
                    txtInputVoucherName, type, userId, voucherName);
        }
        // If expired_at were absent, the message would end in "com.brividex.npgt:id/expired_at".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
