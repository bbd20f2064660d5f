/*
 * Holds typed references to the eight views of the modify_bank layout: a ScrollView root, three
 * text fields, their three TextInputLayout wrappers and a submit button. An instance comes either
 * from inflate, which inflates the layout and passes the result to bind, or from bind on a view
 * that is already inflated. The private constructor is called only from bind. bind looks up every
 * child in a fixed order and either returns a complete binding or throws, so every public field is
 * non-null once an instance exists.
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

public final class ModifyBankBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot. It is typed as ScrollView because bind casts the root
     * view to that type before construction.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputEditText accountName;

    @NonNull
    public final TextInputEditText accountNo;

    @NonNull
    public final TextInputEditText banks;

    @NonNull
    public final MaterialButton submitBTN;

    @NonNull
    public final TextInputLayout txtInputAccountName;

    @NonNull
    public final TextInputLayout txtInputAccountNo;

    @NonNull
    public final TextInputLayout txtInputBanks;

    private ModifyBankBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText accountName,
            @NonNull TextInputEditText accountNo, @NonNull TextInputEditText banks,
            @NonNull MaterialButton submitBTN, @NonNull TextInputLayout txtInputAccountName,
            @NonNull TextInputLayout txtInputAccountNo, @NonNull TextInputLayout txtInputBanks) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.banks = banks;
        this.submitBTN = submitBTN;
        this.txtInputAccountName = txtInputAccountName;
        this.txtInputAccountNo = txtInputAccountNo;
        this.txtInputBanks = txtInputBanks;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyBankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from a container, and it is left
        // for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that its layout params can be generated for the root, while
        // attach stays false. Attaching is done separately below, so bind always receives the
        // inflated root rather than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.modify_bank, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyBankBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, and the throw below can name it.
        int id;
        missingId: {
            // Lookups run in the alphabetical order of the field names and stop at the first
            // missing view. If both account_no and banks were absent, only account_no would be
            // reported.
            id = R.id.account_name;
            TextInputEditText accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.account_no;
            TextInputEditText accountNo = ViewBindings.findChildViewById(rootView, id);
            if (accountNo == null) {
                break missingId;
            }

            id = R.id.banks;
            TextInputEditText banks = ViewBindings.findChildViewById(rootView, id);
            if (banks == null) {
                break missingId;
            }

            id = R.id.submitBTN;
            MaterialButton submitBTN = ViewBindings.findChildViewById(rootView, id);
            if (submitBTN == null) {
                break missingId;
            }

            id = R.id.txtInputAccountName;
            TextInputLayout txtInputAccountName = ViewBindings.findChildViewById(rootView, id);
            if (txtInputAccountName == null) {
                break missingId;
            }

            id = R.id.txtInputAccountNo;
            TextInputLayout txtInputAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (txtInputAccountNo == null) {
                break missingId;
            }

            id = R.id.txtInputBanks;
            TextInputLayout txtInputBanks = ViewBindings.findChildViewById(rootView, id);
            if (txtInputBanks == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. The cast requires rootView to be a
            // ScrollView; any other view type throws ClassCastException here.
            return new ModifyBankBinding((ScrollView) rootView, accountName, accountNo, banks,
                    submitBTN, txtInputAccountName, txtInputAccountNo, txtInputBanks);
        }
        // The message carries the full resource name, e.g. "com.brividex.npgt:id/account_name",
        // rather than the int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
