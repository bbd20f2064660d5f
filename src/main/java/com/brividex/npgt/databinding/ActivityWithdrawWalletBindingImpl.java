/*
 * Connects the withdraw screen's views to a WithdrawViewModel: eleven LiveData values flow into
 * the views, and text typed into three fields flows back. A value change or a new view model sets
 * bits in one shared dirty mask. On the rebind that follows, executeBindings takes a snapshot of
 * that mask and clears it under the object lock. It then re-reads only the LiveData whose bits are
 * set, renews their observer registrations and updates the matching views. Bit 0x800 marks a new
 * view model and bit 0x1000 a full refresh, and either one makes every value branch run. The
 * amount, pin and remarks fields are two-way: text watchers, attached on a full refresh, write
 * edited text back into the view model's LiveData.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

public class ActivityWithdrawWalletBindingImpl extends ActivityWithdrawWalletBinding  {

    /**
     * Null because this layout has no included layouts whose bindings must be mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are referenced but carry no binding expression to slots 10 to
        // 18 of the bindings array; slots 0 to 9 hold the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInputBanks, 10);
        sViewsWithIds.put(R.id.txtInputAmount, 11);
        sViewsWithIds.put(R.id.pad, 12);
        sViewsWithIds.put(R.id.pad_100, 13);
        sViewsWithIds.put(R.id.pad_200, 14);
        sViewsWithIds.put(R.id.pad_500, 15);
        sViewsWithIds.put(R.id.pad_1000, 16);
        sViewsWithIds.put(R.id.txtInputRemarks, 17);
        sViewsWithIds.put(R.id.textInputPin, 18);
    }

    public ActivityWithdrawWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 19 slots, indices 0
        // through 18, using sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, local field ids 0 to 10, that the base class
        // tracks. The casts pick each view by its slot index, and their order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (AppStaticBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (AppStaticLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // The bound views were located through their layout tags during mapBindings; the tags are
        // cleared now that direct references are held.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.banks.setTag(null);
        this.btnSend.setTag(null);
        this.charges.setTag(null);
        this.container.setTag(null);
        this.pin.setTag(null);
        this.remarks.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputCharges.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x1000, so this single bit is enough to run every branch.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false to show the variable is not part of
        // this layout.
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.WithdrawViewModel ViewModel) {
        // The field is written before the bit is set. Bit 0x800 is part of every value mask, so
        // the next pass re-reads all eleven values and moves each registration to the new view
        // model's LiveData. With a null view model, every value reads as null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot n
        // maps to dirty bit 1 << n; for example, slot 7 (amount) sets 0x80. An unknown slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithdrawalCharge((androidx.lifecycle.MutableLiveData<java.lang.Double>) observable, fieldId);
            case 1 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) observable, fieldId);
            case 2 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 3 :
                return onChangeViewModelRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 4 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
            case 5 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 6 :
                return onChangeViewModelIsWithdrawalCharge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
            case 7 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) observable, fieldId);
            case 8 :
                return onChangeViewModelBankDetails((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) observable, fieldId);
            case 9 :
                return onChangeViewModelWithdrawalChargeHelperText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) observable, fieldId);
            case 10 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change reports fieldId 0, meaning the whole value changed. Returning true tells
     * the base class to schedule a rebind, and the bit set here limits that pass to this value.
     */
    private boolean onChangeViewModelWithdrawalCharge(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelWithdrawalCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWithdrawalCharge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWithdrawalCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankDetails(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelBankDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalChargeHelperText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWithdrawalChargeHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the highest slot, matching the 11 passed to the superclass constructor.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawalChargeDoubleToStringViewModelWithdrawalCharge = null;
        java.lang.String viewModelPinGetValue = null;
        java.lang.String viewModelRemarksGetValue = null;
        boolean viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue = false;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.Double viewModelWithdrawalChargeGetValue = null;
        boolean viewModelIsWithdrawalChargeSafeUnboxViewModelIsWithdrawalChargeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmit = null;
        java.lang.Double viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelWithdrawalCharge = null;
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.brividex.npgt.ui.viewModel.WithdrawViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelBankDetailsGetValue = null;
        java.lang.String viewModelAmountDoubleToStringViewModelAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.CharSequence viewModelWithdrawalChargeHelperTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWithdrawalCharge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWithdrawalChargeHelperText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        java.lang.CharSequence viewModelWalletBalanceGetValue1 = null;
        boolean viewModelIsRefreshingSafeUnboxViewModelIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelBankDetails = null;

        // 0x1fff covers bits 0 to 12, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each value mask is its own bit plus 0x800 plus 0x1000; here 0x1801 = 0x1000 + 0x800
            // + 0x1. The withdrawal charge is therefore re-read when it changed, when the view
            // model was replaced, or on a full refresh.
            if ((dirtyFlags & 0x1801L) != 0) {



                if (viewModel != null) {
                    // read viewModel.withdrawalCharge
                    viewModelWithdrawalCharge = viewModel.getWithdrawalCharge();
                }
                // Observes this LiveData under slot 0 and drops any LiveData observed there
                // before; a null argument just removes the old observer. Later changes arrive in
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelWithdrawalCharge);


                // When the view model or its LiveData is missing, or no value is set,
                // Converter.doubleToString receives null.
                if (viewModelWithdrawalCharge != null) {
                    // read viewModel.withdrawalCharge.getValue()
                    viewModelWithdrawalChargeGetValue = viewModelWithdrawalCharge.getValue();
                }


                // read Converter.doubleToString(viewModel.withdrawalCharge.getValue())
                viewModelWithdrawalChargeDoubleToStringViewModelWithdrawalCharge = com.brividex.npgt.lib.Converter.doubleToString(viewModelWithdrawalChargeGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {



                if (viewModel != null) {
                    // read viewModel.walletBalance
                    viewModelWalletBalance = viewModel.getWalletBalance();
                }
                // The LiveData object itself, not its value, is handed to
                // BindAdapter.walletBalance in the apply phase.
                updateLiveDataRegistration(1, viewModelWalletBalance);


                if (viewModelWalletBalance != null) {
                    // read viewModel.walletBalance.getValue()
                    viewModelWalletBalanceGetValue1 = viewModelWalletBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();
                }
                updateLiveDataRegistration(2, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.pin.getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {



                if (viewModel != null) {
                    // read viewModel.remarks
                    viewModelRemarks = viewModel.getRemarks();
                }
                updateLiveDataRegistration(3, viewModelRemarks);


                if (viewModelRemarks != null) {
                    // read viewModel.remarks.getValue()
                    viewModelRemarksGetValue = viewModelRemarks.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(4, viewModelCanSubmit);


                // safeUnbox turns a null Boolean into false, so the send button stays disabled
                // while canSubmit is missing or unset.
                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmit.getValue());
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {



                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(5, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isWithdrawalCharge
                    viewModelIsWithdrawalCharge = viewModel.isWithdrawalCharge();
                }
                updateLiveDataRegistration(6, viewModelIsWithdrawalCharge);


                // A null or missing flag becomes false, which both disables and hides the charges
                // helper in the apply phase.
                if (viewModelIsWithdrawalCharge != null) {
                    // read viewModel.isWithdrawalCharge.getValue()
                    viewModelIsWithdrawalChargeSafeUnboxViewModelIsWithdrawalChargeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWithdrawalCharge.getValue());
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                // Slot 7 is the amount; its bit 0x80 is also set by the amount text watcher
                // writing back, so an edit comes back here and is reformatted through
                // doubleToString.
                updateLiveDataRegistration(7, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }


                // read Converter.doubleToString(viewModel.amount.getValue())
                viewModelAmountDoubleToStringViewModelAmount = com.brividex.npgt.lib.Converter.doubleToString(viewModelAmountGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bankDetails
                    viewModelBankDetails = viewModel.getBankDetails();
                }
                updateLiveDataRegistration(8, viewModelBankDetails);


                if (viewModelBankDetails != null) {
                    // read viewModel.bankDetails.getValue()
                    viewModelBankDetailsGetValue = viewModelBankDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.withdrawalChargeHelperText
                    viewModelWithdrawalChargeHelperText = viewModel.getWithdrawalChargeHelperText();
                }
                updateLiveDataRegistration(9, viewModelWithdrawalChargeHelperText);


                if (viewModelWithdrawalChargeHelperText != null) {
                    // read viewModel.withdrawalChargeHelperText.getValue()
                    viewModelWithdrawalChargeHelperTextGetValue = viewModelWithdrawalChargeHelperText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(10, viewModelIsRefreshing);


                // A missing or null refreshing flag becomes false, so the refresh indicator is
                // turned off.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is touched only when
        // its value was read in this pass.
        if ((dirtyFlags & 0x1880L) != 0) {

            // TextViewBindingAdapter.setText leaves the field unchanged when the new text equals
            // the current text, so the watcher's own write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountDoubleToStringViewModelAmount);
        }
        // Tested against 0x1000 alone, so the watchers are attached only on a full refresh, not on
        // a view-model swap. Each watcher reads mViewModel when it fires, so it still reaches the
        // current view model.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, null, null, null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, null, null, null, pinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarks, null, null, null, remarksandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The adapter receives the LiveData itself, not its unwrapped value.
            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.banks, viewModelBankDetailsGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Unboxed canSubmit: false when missing, so the button is disabled.
            this.btnSend.setEnabled(viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charges, viewModelWithdrawalChargeDoubleToStringViewModelWithdrawalCharge);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, viewModelRemarksGetValue);
        }
        // Reached when the refreshing flag, the view model or a full refresh is pending.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.txtInputCharges.setHelperText(viewModelWithdrawalChargeHelperTextGetValue);
        }
        // One boolean both enables the charges helper text and, through BindAdapter.showIf,
        // controls the field's display.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.txtInputCharges.setHelperTextEnabled(viewModelIsWithdrawalChargeSafeUnboxViewModelIsWithdrawalChargeGetValue);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputCharges, viewModelIsWithdrawalChargeSafeUnboxViewModelIsWithdrawalChargeGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs when the amount field's text changes. The text is parsed by Converter.stringToDouble
     * and written into the view model's amount LiveData, and nothing is stored when the view model
     * or that LiveData is null. The write sets bit 0x80 through onFieldChange, so the next pass
     * shows the amount as doubleToString formats it.
     */
    private  InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue(Converter.stringToDouble(amount.getText()))
            java.lang.String amountGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.WithdrawViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed amount is not kept anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                // viewModel.amount != null
                viewModelJavaLangObjectNull = (viewModelAmount) != (null);

                if (viewModelJavaLangObjectNull) {


                    com.brividex.npgt.lib.Converter.stringToDouble(amountGetText);

                    viewModelAmount.setValue(com.brividex.npgt.lib.Converter.stringToDouble(amountGetText));
                }
            }
        }
    };
    /**
     * Writes the pin field's raw text into the view model's pin LiveData unconverted; this sets
     * bit 0x4, so the next pass writes the same text back, which setText leaves unchanged.
     */
    private  InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue(pin.getText().toString())
            java.lang.String pinGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.WithdrawViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is stored unless both the view model and its pin LiveData exist.
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                // viewModel.pin != null
                viewModelJavaLangObjectNull = (viewModelPin) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModelPin.setValue(pinGetText);
                }
            }
        }
    };
    /**
     * Writes the remarks text as typed into the view model's remarks LiveData, under the same two
     * null checks as the pin watcher.
     */
    private  InverseBindingListener remarksandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarks.getValue()
            //         is viewModel.remarks.setValue(remarks.getText().toString())
            java.lang.String remarksGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarks);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.WithdrawViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemarks = viewModel.getRemarks();

                // viewModel.remarks != null
                viewModelJavaLangObjectNull = (viewModelRemarks) != (null);

                if (viewModelJavaLangObjectNull) {


                    // This write sets bit 0x8 through onFieldChange, which schedules the remarks
                    // field's refresh.
                    viewModelRemarks.setValue(remarksGetText);
                }
            }
        }
    };
}
