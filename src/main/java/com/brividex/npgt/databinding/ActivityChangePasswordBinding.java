/*
 * Gives code typed access to the change-password screen's views and to its view model. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a root view
 * that was already inflated. This class is abstract, so the object these methods return is a
 * concrete subclass from the data-binding library. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, so every path ends in one
 * of two library calls.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.ChangePassViewModel;

/**
 * Holds the views of activity_change_password that have ids and the ChangePassViewModel bound to
 * them as model. Subclasses implement setModel and the bind logic.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppStaticBarLayout appStaticBar;
    @NonNull
    public final TextInputEditText confirmNewPassword;
    @NonNull
    public final TextInputEditText currentPassword;
    @NonNull
    public final TextInputEditText newPassword;
    @NonNull
    public final MaterialButton submitBTN;
    @NonNull
    public final TextInputLayout txtInputConfirmNewPassword;
    @NonNull
    public final TextInputLayout txtInputCurrentPassword;
    @NonNull
    public final TextInputLayout txtInputNewPassword;
    /**
     * Bindable lets the binding react when the model is replaced; this class only reads the field,
     * and any write to it is left to the subclass.
     */
    @Bindable
    protected ChangePassViewModel mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views arrive already looked up by the
     * caller, so this constructor only stores them and never searches the layout.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppStaticBarLayout appStaticBar, TextInputEditText confirmNewPassword,
        TextInputEditText currentPassword, TextInputEditText newPassword, MaterialButton submitBTN,
        TextInputLayout txtInputConfirmNewPassword, TextInputLayout txtInputCurrentPassword,
        TextInputLayout txtInputNewPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appStaticBar = appStaticBar;
        this.confirmNewPassword = confirmNewPassword;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.submitBTN = submitBTN;
        this.txtInputConfirmNewPassword = txtInputConfirmNewPassword;
        this.txtInputCurrentPassword = txtInputCurrentPassword;
        this.txtInputNewPassword = txtInputNewPassword;
    }

    public abstract void setModel(@Nullable ChangePassViewModel model);

    /**
     * Returns whatever subclass code last stored, and null before any model is set.
     */
    @Nullable
    public ChangePassViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding with the default component keeps both public inflate forms on one code path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_change_password. If attachToRoot is true, root must be non-null.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root and attachToRoot false leaves attaching the returned root view to
        // the caller.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_change_password layout.
     */
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view really is the root of activity_change_password, as the
        // note on bind above requires.
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
