/*
 * Binds the transfer-wallet screen's views to a TransferWalletViewModel in both directions.
 * Fourteen MutableLiveData fields of the view model are observed through numbered slots. Each
 * change sets one bit in mDirtyFlags and requests a rebind; executeBindings then takes those bits,
 * re-reads only the affected values and pushes them into the views. Four inverse listeners carry
 * typed account number, amount, pin and remarks back into the view model's LiveData. The view
 * model reference and the full-rebind bit are extra flags that force every value to be re-read at
 * once.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brividex.npgt.R;

/**
 * The view fields used below, such as accountNo, amount and btnSend, and mViewModel itself, come
 * from ActivityTransferWalletBinding and are filled by the super constructor call.
 */
public class ActivityTransferWalletBindingImpl extends ActivityTransferWalletBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; the thirteen bound views in slots 0 to 12 are located through their layout tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 13 to 23 registered here, plus the tagged slots 0 to 12, make up all 24 entries
        // that mapBindings is asked to fill.
        sViewsWithIds.put(R.id.txtInputBanks, 13);
        sViewsWithIds.put(R.id.txtInputAccountNo, 14);
        sViewsWithIds.put(R.id.txtInputAccountName, 15);
        sViewsWithIds.put(R.id.txtInputAmount, 16);
        sViewsWithIds.put(R.id.pad, 17);
        sViewsWithIds.put(R.id.pad_100, 18);
        sViewsWithIds.put(R.id.pad_200, 19);
        sViewsWithIds.put(R.id.pad_500, 20);
        sViewsWithIds.put(R.id.pad_1000, 21);
        sViewsWithIds.put(R.id.txtInputRemarks, 22);
        sViewsWithIds.put(R.id.textInputPin, 23);
    }
    // listeners
    private InverseBindingListener accountNoandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the account number field's text changes. It writes the text into
        // viewModel.accountNo, which reports slot 5 and leads to a rebind that writes the same
        // text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNo.getValue()
            java.lang.String inAccountNo = TextViewBindingAdapter.getTextString(accountNo);

            // The two guard booleans drop the write when no view model is bound or its LiveData
            // getter returns null, so text typed before setViewModel is ignored rather than
            // throwing.
            boolean requiredGuardBool = true;
            com.brividex.npgt.ui.viewModel.TransferWalletViewModel viewModelObject = mViewModel;
            requiredGuardBool &= (viewModelObject) != (null);
            if (requiredGuardBool) {
                // read viewModel.accountNo
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNoSetValue = viewModelObject.getAccountNo();
                boolean requiredGuardBool1 = true;
                requiredGuardBool1 &= (viewModelAccountNoSetValue) != (null);
                if (requiredGuardBool1) {
                    // viewModel.accountNo.setValue(inAccountNo)
                    viewModelAccountNoSetValue.setValue(((java.lang.String) inAccountNo));
                }
            }
        }
    };
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the account number listener, but the text goes through
        // Converter.stringToDouble before setValue, so viewModel.amount holds a Double rather than
        // the raw string. What an unparsable or empty entry becomes is decided by Converter.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            java.lang.String inAmount = TextViewBindingAdapter.getTextString(amount);

            boolean requiredGuardBool = true;
            com.brividex.npgt.ui.viewModel.TransferWalletViewModel viewModelObject = mViewModel;
            requiredGuardBool &= (viewModelObject) != (null);
            if (requiredGuardBool) {
                // read viewModel.amount
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmountSetValue = viewModelObject.getAmount();
                boolean requiredGuardBool1 = true;
                requiredGuardBool1 &= (viewModelAmountSetValue) != (null);
                // Reached only with a non-null view model and amount LiveData. For example, typing
                // 500 stores whatever stringToDouble returns for "500", and slot 9 then triggers a
                // rebind that formats it back with doubleToString.
                if (requiredGuardBool1) {
                    com.brividex.npgt.lib.Converter.stringToDouble(inAmount);

                    // viewModel.amount.setValue(inAmount)
                    viewModelAmountSetValue.setValue(((com.brividex.npgt.lib.Converter.stringToDouble(inAmount))));
                }
            }
        }
    };
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the pin text unchanged into viewModel.pin. Like the other listeners, it only
        // fires after setTextWatcher has attached it during a full rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            java.lang.String inPin = TextViewBindingAdapter.getTextString(pin);

            boolean requiredGuardBool = true;
            com.brividex.npgt.ui.viewModel.TransferWalletViewModel viewModelObject = mViewModel;
            requiredGuardBool &= (viewModelObject) != (null);
            if (requiredGuardBool) {
                // read viewModel.pin
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinSetValue = viewModelObject.getPin();
                boolean requiredGuardBool1 = true;
                requiredGuardBool1 &= (viewModelPinSetValue) != (null);
                if (requiredGuardBool1) {
                    // viewModel.pin.setValue(inPin)
                    viewModelPinSetValue.setValue(((java.lang.String) inPin));
                }
            }
        }
    };
    /**
     * Copies the remarks text into viewModel.remarks under the same two null guards as the other
     * listeners.
     */
    private InverseBindingListener remarksandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarks.getValue()
            java.lang.String inRemarks = TextViewBindingAdapter.getTextString(remarks);

            boolean requiredGuardBool = true;
            com.brividex.npgt.ui.viewModel.TransferWalletViewModel viewModelObject = mViewModel;
            requiredGuardBool &= (viewModelObject) != (null);
            if (requiredGuardBool) {
                // read viewModel.remarks
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarksSetValue = viewModelObject.getRemarks();
                boolean requiredGuardBool1 = true;
                requiredGuardBool1 &= (viewModelRemarksSetValue) != (null);
                if (requiredGuardBool1) {
                    // viewModel.remarks.setValue(inRemarks)
                    viewModelRemarksSetValue.setValue(((java.lang.String) inRemarks));
                }
            }
        }
    };

    /**
     * Holds one bit per dependency, as in the flag mapping at the end. It starts with every bit
     * set, but the constructor's invalidateAll overwrites it with bit 15 alone, so the first
     * executeBindings enters every section through the 0x8000 part of its mask.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 24-slot array, resolving
     * untagged views that have ids through sViewsWithIds.
     */
    public ActivityTransferWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed up is the number of observable slots, matching the localFieldId values 0 to 13
     * handled in onFieldChange. Each cast must match the view type at that slot in the layout, or
     * construction fails with ClassCastException.
     */
    private ActivityTransferWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.ImageView) bindings[5]
            );
        // The thirteen bound views carried tags that were used to locate them during mapping.
        // Those tags are cleared here, and setRootTag then associates the root view with this
        // binding.
        this.accountName.setTag(null);
        this.accountNo.setTag(null);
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
        this.validateIcon.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with bit 15 set, which reads every value and also
        // attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.TransferWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brividex.npgt.ui.viewModel.TransferWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of property id 3, the same id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(3);
        // Only requests a rebind; the views are updated later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransferChargeHelperText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelValidateIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccountNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewModelTransferCharge((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelIsTransferCharge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAvailableBank((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.bank.AvailableBank>) object, fieldId);
            case 13 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets exactly one bit, 1 << slot, so slot 0 sets 0x1 and slot 13 sets
     * 0x2000. Returning true is what makes the caller request a rebind.
     */
    private boolean onChangeViewModelTransferChargeHelperText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTransferChargeHelperText, int fieldId) {
        // fieldId 0 is the whole-value change reported for a LiveData. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the Integer that executeBindings passes to BindAdapter.imageResource for
     * validateIcon.
     */
    private boolean onChangeViewModelValidateIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelValidateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. The LiveData object itself, not only its value, is later handed to
     * BindAdapter.walletBalance.
     */
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. This also fires after the pin listener stores typed text, which leads to a
     * rebind of the pin field.
     */
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. For example, typing in accountNo sets the value and this sets 0x20. In the
     * next executeBindings, only the 0xc020 test among the section masks passes, so just the
     * account number text is rewritten.
     */
    private boolean onChangeViewModelAccountNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the Boolean that decides whether btnSend is enabled.
     */
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: a Double that executeBindings formats with Converter.doubleToString
     * before showing it in the amount field.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferCharge(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelTransferCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. One boolean both enables the charge helper text and is passed to showIf
     * for the charges input.
     */
    private boolean onChangeViewModelIsTransferCharge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTransferCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. Only the bank name taken from the AvailableBank value is shown, in the
     * banks field.
     */
    private boolean onChangeViewModelAvailableBank(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.bank.AvailableBank> ViewModelAvailableBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the last observable slot, tested through mask 0xe000.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. Each view write below is gated by the same mask as
        // the read that fills its value, so a skipped section never feeds a write.
        java.lang.CharSequence viewModelTransferChargeHelperTextGetValue = null;
        java.lang.Integer viewModelValidateIconGetValue = null;
        java.lang.CharSequence viewModelWalletBalanceGetValue = null;
        java.lang.String viewModelPinGetValue = null;
        java.lang.String viewModelRemarksGetValue = null;
        java.lang.String viewModelAccountNoGetValue = null;
        boolean viewModelCanSubmitGetValueUnboxViewModelCanSubmitGetValue = false;
        com.brividex.npgt.api.model.bank.AvailableBank viewModelAvailableBankGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTransferChargeHelperText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelValidateIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.String viewModelAvailableBankGetValueGetBankName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelTransferCharge = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean viewModelIsRefreshingGetValueUnboxViewModelIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.bank.AvailableBank> viewModelAvailableBank = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTransferCharge = null;
        java.lang.String viewModelTransferChargeGetValueDoubleToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;
        java.lang.Boolean viewModelCanSubmitGetValue = null;
        java.lang.Boolean viewModelIsTransferChargeGetValue = null;
        boolean viewModelIsTransferChargeGetValueUnboxViewModelIsTransferChargeGetValue = false;
        // Read once, so every section in this pass works from the same view model reference.
        com.brividex.npgt.ui.viewModel.TransferWalletViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAccountNameGetValue = null;
        java.lang.String viewModelAmountGetValueDoubleToString = null;
        java.lang.Double viewModelTransferChargeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        java.lang.Double viewModelAmountGetValue = null;

        // 0xffff covers all sixteen bits. When the snapshot is zero, no section below reads
        // anything and no view write runs.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Mask 0xc001 is bit 0 plus bits 14 and 15. The helper text is re-read when its own
            // LiveData changes, when the view model is set, or after invalidateAll. Every other
            // section follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transferChargeHelperText
                    viewModelTransferChargeHelperText = viewModel.getTransferChargeHelperText();
                }
                // Runs even when the LiveData is null. It points slot 0's observer at the LiveData
                // read now, or at nothing, so later notifications come from the current view
                // model's data.
                updateLiveDataRegistration(0, viewModelTransferChargeHelperText);


                if (viewModelTransferChargeHelperText != null) {
                    // read viewModel.transferChargeHelperText.getValue()
                    viewModelTransferChargeHelperTextGetValue = viewModelTransferChargeHelperText.getValue();
                }
            }
            // Bit 1 section. The Integer may stay null, and it is passed to
            // BindAdapter.imageResource as it is.
            if ((dirtyFlags & 0xc002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.validateIcon
                    viewModelValidateIcon = viewModel.getValidateIcon();
                }
                updateLiveDataRegistration(1, viewModelValidateIcon);


                if (viewModelValidateIcon != null) {
                    // read viewModel.validateIcon.getValue()
                    viewModelValidateIconGetValue = viewModelValidateIcon.getValue();
                }
            }
            // Bit 2 section. The CharSequence value is read here, but the view write below hands
            // over the LiveData object instead.
            if ((dirtyFlags & 0xc004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.walletBalance
                    viewModelWalletBalance = viewModel.getWalletBalance();
                }
                updateLiveDataRegistration(2, viewModelWalletBalance);


                if (viewModelWalletBalance != null) {
                    // read viewModel.walletBalance.getValue()
                    viewModelWalletBalanceGetValue = viewModelWalletBalance.getValue();
                }
            }
            // Bit 3 section. The pin string goes into the pin field unchanged, null included.
            if ((dirtyFlags & 0xc008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();
                }
                updateLiveDataRegistration(3, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.pin.getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.remarks
                    viewModelRemarks = viewModel.getRemarks();
                }
                updateLiveDataRegistration(4, viewModelRemarks);


                if (viewModelRemarks != null) {
                    // read viewModel.remarks.getValue()
                    viewModelRemarksGetValue = viewModelRemarks.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountNo
                    viewModelAccountNo = viewModel.getAccountNo();
                }
                updateLiveDataRegistration(5, viewModelAccountNo);


                if (viewModelAccountNo != null) {
                    // read viewModel.accountNo.getValue()
                    viewModelAccountNoGetValue = viewModelAccountNo.getValue();
                }
            }
            // safeUnbox turns a null canSubmit value, or a missing view model, into false, so
            // btnSend ends up disabled in those cases.
            if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(6, viewModelCanSubmit);


                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                }


                // read safeUnbox(viewModel.canSubmit.getValue())
                viewModelCanSubmitGetValueUnboxViewModelCanSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmitGetValue);
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.getAccountName();
                }
                updateLiveDataRegistration(7, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.getValue()
                    viewModelAccountNameGetValue = viewModelAccountName.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(8, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
            }
            // The Double is null when the view model, the LiveData or its value is missing.
            // doubleToString receives it anyway, so its null handling decides the text shown.
            if ((dirtyFlags & 0xc200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(9, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }


                // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.amount.getValue())
                viewModelAmountGetValueDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelAmountGetValue);
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transferCharge
                    viewModelTransferCharge = viewModel.getTransferCharge();
                }
                updateLiveDataRegistration(10, viewModelTransferCharge);


                if (viewModelTransferCharge != null) {
                    // read viewModel.transferCharge.getValue()
                    viewModelTransferChargeGetValue = viewModelTransferCharge.getValue();
                }


                // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.transferCharge.getValue())
                viewModelTransferChargeGetValueDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelTransferChargeGetValue);
            }
            // A null isTransferCharge unboxes to false, which then drives both the helper-text
            // switch and showIf for txtInputCharges.
            if ((dirtyFlags & 0xc800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTransferCharge
                    viewModelIsTransferCharge = viewModel.isTransferCharge();
                }
                updateLiveDataRegistration(11, viewModelIsTransferCharge);


                if (viewModelIsTransferCharge != null) {
                    // read viewModel.isTransferCharge.getValue()
                    viewModelIsTransferChargeGetValue = viewModelIsTransferCharge.getValue();
                }


                // read safeUnbox(viewModel.isTransferCharge.getValue())
                viewModelIsTransferChargeGetValueUnboxViewModelIsTransferChargeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransferChargeGetValue);
            }
            // Mask 0xd000 is bit 12 plus bits 14 and 15. The bank name stays null when either the
            // LiveData or its AvailableBank value is null.
            if ((dirtyFlags & 0xd000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.availableBank
                    viewModelAvailableBank = viewModel.getAvailableBank();
                }
                updateLiveDataRegistration(12, viewModelAvailableBank);


                if (viewModelAvailableBank != null) {
                    // read viewModel.availableBank.getValue()
                    viewModelAvailableBankGetValue = viewModelAvailableBank.getValue();
                }


                if (viewModelAvailableBankGetValue != null) {
                    // read viewModel.availableBank.getValue().getBankName()
                    viewModelAvailableBankGetValueGetBankName = viewModelAvailableBankGetValue.getBankName();
                }
            }
            // Mask 0xe000 is bit 13 plus bits 14 and 15. A null refreshing value becomes false
            // before it is passed to BindAdapter.isRefresh.
            if ((dirtyFlags & 0xe000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(13, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }


                // read safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingGetValueUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // View writes start here. Each uses the same mask as its read section, so it only runs
        // when the value it needs was computed in this pass.
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, viewModelAccountNameGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNo, viewModelAccountNoGetValue);
        }
        // Text watchers are attached only on a full rebind (bit 15), not when the view model is
        // swapped. The listeners read mViewModel when the text changes, so they follow a later
        // setViewModel without being reattached.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksandroidTextAttrChanged);
        }
        // Writing the formatted amount can fire amountandroidTextAttrChanged, which parses the
        // text back into viewModel.amount.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValueDoubleToString);
        }
        // Mask 0xc004 means the LiveData is handed over again on every view model swap or full
        // rebind, as well as on its own change.
        if ((dirtyFlags & 0xc004L) != 0) {

            // the adapter observes the LiveData itself
            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        // The avatar URL string, possibly null, goes to BindAdapter.avatar on the same bar view
        // that shows the wallet balance.
        if ((dirtyFlags & 0xc100L) != 0) {

            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        // Sets the banks field to the bank name, or null when no AvailableBank is present.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.banks, viewModelAvailableBankGetValueGetBankName);
        }
        // Uses the unboxed canSubmit, so a null value leaves the button disabled.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.btnSend.setEnabled(viewModelCanSubmitGetValueUnboxViewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charges, viewModelTransferChargeGetValueDoubleToString);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, viewModelRemarksGetValue);
        }
        // Passes the unboxed refreshing flag to BindAdapter.isRefresh for swipeRefresh.
        if ((dirtyFlags & 0xe000L) != 0) {

            com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingGetValueUnboxViewModelIsRefreshingGetValue);
        }
        // The helper text is set separately from its enabled state below; each follows its own
        // LiveData bit.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.txtInputCharges.setHelperText(viewModelTransferChargeHelperTextGetValue);
        }
        // The same boolean enables the helper text and is passed to showIf, so both follow
        // isTransferCharge, with null counting as false.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.txtInputCharges.setHelperTextEnabled(viewModelIsTransferChargeGetValueUnboxViewModelIsTransferChargeGetValue);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputCharges, viewModelIsTransferChargeGetValueUnboxViewModelIsTransferChargeGetValue);
        }
        // The possibly null Integer from validateIcon is passed unchanged to
        // BindAdapter.imageResource.
        if ((dirtyFlags & 0xc002L) != 0) {

            com.brividex.npgt.BindAdapter.imageResource(this.validateIcon, viewModelValidateIconGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.transferChargeHelperText
        flag 1 (0x2L): viewModel.validateIcon
        flag 2 (0x4L): viewModel.walletBalance
        flag 3 (0x8L): viewModel.pin
        flag 4 (0x10L): viewModel.remarks
        flag 5 (0x20L): viewModel.accountNo
        flag 6 (0x40L): viewModel.canSubmit
        flag 7 (0x80L): viewModel.accountName
        flag 8 (0x100L): viewModel.avatarUrl
        flag 9 (0x200L): viewModel.amount
        flag 10 (0x400L): viewModel.transferCharge
        flag 11 (0x800L): viewModel.isTransferCharge
        flag 12 (0x1000L): viewModel.availableBank
        flag 13 (0x2000L): viewModel.isRefreshing
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag mapping end*/
}
