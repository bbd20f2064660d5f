/*
 * Declares the binding for the activity_edit_profile layout. Its public final fields hold that
 * layout's views, and its static inflate and bind methods produce an instance of it. setModel is
 * left to a subclass, while getModel returns whatever mModel holds. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal
 * or the base bind, always with R.layout.activity_edit_profile.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.EditProfileViewModel;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppStaticBarLayout appStaticBar;
    @NonNull
    public final TextInputEditText bio;
    @NonNull
    public final TextInputEditText dob;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputEditText gender;
    @NonNull
    public final TextInputEditText lowBalance;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final TextInputEditText phone;
    @NonNull
    public final TextInputEditText refId;
    @NonNull
    public final SwitchMaterial sendLowBalanceNotify;
    @NonNull
    public final MaterialButton submitBTN;
    @NonNull
    public final TextInputLayout textInputEmail;
    @NonNull
    public final TextInputLayout txtInputBio;
    @NonNull
    public final TextInputLayout txtInputDOB;
    @NonNull
    public final TextInputLayout txtInputGender;
    @NonNull
    public final TextInputLayout txtInputLowBalance;
    @NonNull
    public final TextInputLayout txtInputName;
    @NonNull
    public final TextInputLayout txtInputPhone;
    @NonNull
    public final TextInputLayout txtInputReferID;
    @Bindable
    protected EditProfileViewModel mModel;

    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppStaticBarLayout appStaticBar, TextInputEditText bio, TextInputEditText dob,
        TextInputEditText email, TextInputEditText gender, TextInputEditText lowBalance,
        TextInputEditText name, TextInputEditText phone, TextInputEditText refId,
        SwitchMaterial sendLowBalanceNotify, MaterialButton submitBTN,
        TextInputLayout textInputEmail, TextInputLayout txtInputBio, TextInputLayout txtInputDOB,
        TextInputLayout txtInputGender, TextInputLayout txtInputLowBalance,
        TextInputLayout txtInputName, TextInputLayout txtInputPhone,
        TextInputLayout txtInputReferID) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appStaticBar = appStaticBar;
        this.bio = bio;
        this.dob = dob;
        this.email = email;
        this.gender = gender;
        this.lowBalance = lowBalance;
        this.name = name;
        this.phone = phone;
        this.refId = refId;
        this.sendLowBalanceNotify = sendLowBalanceNotify;
        this.submitBTN = submitBTN;
        this.textInputEmail = textInputEmail;
        this.txtInputBio = txtInputBio;
        this.txtInputDOB = txtInputDOB;
        this.txtInputGender = txtInputGender;
        this.txtInputLowBalance = txtInputLowBalance;
        this.txtInputName = txtInputName;
        this.txtInputPhone = txtInputPhone;
        this.txtInputReferID = txtInputReferID;
    }

    public abstract void setModel(@Nullable EditProfileViewModel model);

    @Nullable
    public EditProfileViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit_profile into root, attaching it only when attachToRoot is true,
        // and returns the binding for that layout.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back unattached.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from the layout id; the cast assumes the view holds this layout.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
