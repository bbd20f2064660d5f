/*
 * Keeps the commission-to-wallet screen's views in step with a CommissionWViewModel in both
 * directions. Five LiveData values from the view model (canSubmit, avatarUrl, amount,
 * walletBalance and pin) are observed in slots 0 to 4. Each change sets one bit in mDirtyFlags and
 * asks for a rebind, and executeBindings later clears the bits and refreshes only the views whose
 * bits were set. Text the user types into the amount and pin fields travels back through the two
 * InverseBindingListener fields into the same LiveData. With no view model set, every view gets
 * its null or false value.
 */
package com.brividex.npgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brividex.npgt.R;
import com.brividex.npgt.lib.Converter;
import com.brividex.npgt.ui.viewModel.CommissionWViewModel;

public class ActivityCommissionToWalletBindingImpl extends ActivityCommissionToWalletBinding  {

    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * slots 5 to 11 are found by id. Slots 0 to 4 hold the bound views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInputAmount, 5);
        sViewsWithIds.put(R.id.pad, 6);
        sViewsWithIds.put(R.id.pad_100, 7);
        sViewsWithIds.put(R.id.pad_200, 8);
        sViewsWithIds.put(R.id.pad_500, 9);
        sViewsWithIds.put(R.id.pad_1000, 10);
        sViewsWithIds.put(R.id.textInputPin, 11);
    }
    /**
     * Runs when the amount field's text changes. It parses the text with Converter.stringToDouble
     * and writes the number into viewModel.amount, and does nothing when the view model or its
     * amount LiveData is null. While slot 2 observes that LiveData, the write marks bit 0x4, so
     * the field is later rewritten through Converter.doubleToString.
     */
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Converter.doubleToString(viewModel.amount.getValue())
            //         is viewModel.amount.setValue(Converter.stringToDouble(text))
            String textViewandroidTextObject = TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
            // viewModel
            CommissionWViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {

                    Converter.stringToDouble(textViewandroidTextObject);
                    // LiveData.setValue must run on the main thread; this listener is driven by a
                    // TextWatcher, which runs there.
                    viewModelAmount.setValue(Converter.stringToDouble(textViewandroidTextObject));
                }
            }
        }
    };
    /**
     * Same round trip as the amount listener, but for the pin field: the text goes into
     * viewModel.pin without any conversion.
     */
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin
            //         is viewModel.pin.setValue((String) value)
            String textViewandroidTextObject = TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel
            CommissionWViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) (textViewandroidTextObject)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and fills a 12-slot array (indices 0 to 11) with the layout's
     * views before the private constructor casts each slot.
     */
    public ActivityCommissionToWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionToWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 in
        // onFieldChange. The casts fix which slot is which view, e.g. slot 2 is amount and slot 3
        // is pin, so they must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the binding markers once the views are mapped, which leaves the views' tags free
        // for other use.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.container.setTag(null);
        this.pin.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass sets up every view, the text watchers
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so this
                // one bit refreshes all views, and it alone installs the text watchers. Assigning
                // rather than OR-ing drops older bits, since 0x40 already covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data. The start value of -1 makes this
            // true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 (viewModel) belongs to this layout. Any other id returns false, so
        // the caller can tell the variable was not taken.
        boolean variableSet = true;
        // 3: the viewModel variable id
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.CommissionWViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.CommissionWViewModel ViewModel) {
        // Sets bit 0x20, which every LiveData mask includes, so the next pass rereads and
        // re-registers all five LiveData from the new view model. notifyPropertyChanged(3) tells
        // observers of this binding that its viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 2 arrives here
        // when viewModel.amount changes. Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is the canSubmit bit 0x1
        // set and true returned, so a rebind follows; the four handlers below do the same with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated therefore sets fresh bits and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCanSubmitGet = null;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.CharSequence viewModelWalletBalanceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.Double viewModelAmountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelPinGet = null;
        java.lang.String ConvertergetViewModelAmountValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        CommissionWViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmit = null;
        boolean viewModelCanSubmitJavaLangObjectNull = false;
        boolean viewModelCanSubmitJavaLangObjectNullViewModelCanSubmitBooleanFalse = false;
        boolean viewModelCanSubmitGetJavaLangObjectNull = false;

        // 0x7f covers all seven bits; the view model is read only when at least one of them is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block mask is its own LiveData bit plus 0x20 (new view model) and 0x40 (full
            // refresh), e.g. 0x61 = 0x1 | 0x20 | 0x40. A pin edit sets only 0x10, so only the 0x70
            // block and the pin setText below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                    // Points slot 0 at whatever canSubmit LiveData the current view model
                    // supplies, which is null when there is no view model, so later changes to it
                    // reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.getValue()
                        viewModelCanSubmitGet = viewModelCanSubmit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSubmit.getValue())
                    viewModelCanSubmitGetJavaLangObjectNull = (viewModelCanSubmitGet) == (null);
                    // A missing view model, a null LiveData and a null value all end up as false,
                    // so the send button stays disabled until canSubmit holds true.
                    if (viewModelCanSubmitGetJavaLangObjectNull) {


                        viewModelCanSubmitJavaLangObjectNullViewModelCanSubmitBooleanFalse = false;
                    }
                    else {
                        // read viewModel.canSubmit.getValue().booleanValue()
                        viewModelCanSubmitJavaLangObjectNullViewModelCanSubmitBooleanFalse = viewModelCanSubmitGet;
                    }
                viewModelCanSubmitJavaLangObjectNull = viewModelCanSubmitJavaLangObjectNullViewModelCanSubmitBooleanFalse;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(1, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(2, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGet = viewModelAmount.getValue();
                    }


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.amount.getValue())
                    ConvertergetViewModelAmountValueString = Converter.doubleToString(viewModelAmountGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletBalance
                        viewModelWalletBalance = viewModel.getWalletBalance();
                    }
                    updateLiveDataRegistration(3, viewModelWalletBalance);


                    if (viewModelWalletBalance != null) {
                        // read viewModel.walletBalance.getValue()
                        viewModelWalletBalanceGet = viewModelWalletBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(4, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGet = viewModelPin.getValue();
                    }
            }
        }
        // Writes back under the same 0x64 mask used to read, so
        // ConvertergetViewModelAmountValueString is used only in the same cases where it was
        // computed above.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, ConvertergetViewModelAmountValueString);
        }
        // The listener fields never change, so the watchers are attached only on a full refresh.
        // They carry only the inverse listeners, with no before, on or after callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Unlike the other views, this adapter receives the walletBalance LiveData itself
            // rather than its value.
            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnSend.setEnabled(viewModelCanSubmitJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The pin field is set from the LiveData value, which is null when the view model or
            // its pin LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGet);
        }
    }
}
