/*
 * Serves as the abstract binding for the commission-to-wallet layout. It holds final references to
 * its views and a bindable CommissionWViewModel. Static inflate and bind methods pass
 * R.layout.activity_commission_to_wallet to ViewDataBinding, which creates the concrete subclass
 * that implements setViewModel. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.CommissionWViewModel;

public abstract class ActivityCommissionToWalletBinding extends ViewDataBinding {
    @Bindable
    protected CommissionWViewModel mViewModel;
    public final TextInputEditText amount;

    public final AppStaticBarLayout appStaticBar;

    public final MaterialButton btnSend;

    public final AppStaticLayout container;

    public final FlexboxLayout pad;

    public final MaterialButton pad100;

    public final MaterialButton pad1000;

    public final MaterialButton pad200;

    public final MaterialButton pad500;

    public final TextInputEditText pin;

    public final TextInputLayout textInputPin;

    public final TextInputLayout txtInputAmount;

    /**
     * Takes _localFieldCount from the subclass as the number of observable slots and stores each
     * view once. The fields are final and set only here.
     */
    protected ActivityCommissionToWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText amount, AppStaticBarLayout appStaticBar, MaterialButton btnSend,
        AppStaticLayout container, FlexboxLayout pad, MaterialButton pad100,
        MaterialButton pad1000, MaterialButton pad200, MaterialButton pad500, TextInputEditText pin,
        TextInputLayout textInputPin, TextInputLayout txtInputAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.appStaticBar = appStaticBar;
        this.btnSend = btnSend;
        this.container = container;
        this.pad = pad;
        this.pad100 = pad100;
        this.pad1000 = pad1000;
        this.pad200 = pad200;
        this.pad500 = pad500;
        this.pin = pin;
        this.textInputPin = textInputPin;
        this.txtInputAmount = txtInputAmount;
    }

    public abstract void setViewModel(@Nullable CommissionWViewModel viewModel);

    @Nullable
    public CommissionWViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCommissionToWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the same inflation path as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommissionToWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_commission_to_wallet into root and attaches
        // it only when attachToRoot is true.
        return ViewDataBinding.<ActivityCommissionToWalletBinding>inflateInternal(inflater, R.layout.activity_commission_to_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommissionToWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommissionToWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add binding's root
        // view itself.
        return ViewDataBinding.<ActivityCommissionToWalletBinding>inflateInternal(inflater, R.layout.activity_commission_to_wallet, null, false, component);
    }

    public static ActivityCommissionToWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommissionToWalletBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view, which is expected to come from
        // R.layout.activity_commission_to_wallet, and casts the result to this type.
        return (ActivityCommissionToWalletBinding)bind(component, view, R.layout.activity_commission_to_wallet);
    }
}
