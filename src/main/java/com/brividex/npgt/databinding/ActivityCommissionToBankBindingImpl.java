/*
 * Keeps the views of the commission-to-bank screen in step with a CommissionBankViewModel, in both
 * directions. Each of eleven LiveData fields owns one bit of mDirtyFlags, bit 11 stands for the
 * view model itself and bit 12 for a full refresh. Changes set bits through onFieldChange or
 * setViewModel, and requestRebind then leads to executeBindings. That method takes and clears the
 * mask, re-reads only the LiveData whose bit (or bit 11 or 12) is set, re-registers observers and
 * writes the values into the views. Three InverseBindingListeners copy what the user types in
 * amount, pin and remarks back into the view model. Every read and write of the mask happens while
 * synchronized on this instance.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brividex.npgt.R;
import com.brividex.npgt.lib.Converter;
import com.brividex.npgt.ui.viewModel.CommissionBankViewModel;

public class ActivityCommissionToBankBindingImpl extends ActivityCommissionToBankBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 18 of the bindings
     * array, so that mapBindings can place them. Slots 0 to 9 hold the views that carry
     * expressions or the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    /**
     * Runs when the amount field's text changes and writes it to viewModel.amount after
     * Converter.stringToDouble. If the view model or its amount LiveData is null, the edit is
     * dropped and the view model is left unchanged.
     */
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(amount);
            CommissionBankViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAmountJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;

            // Reads mViewModel once into a local, so the null check and the later use see the same
            // instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    Converter.stringToDouble(callbackArg0);
                    viewModelAmount.setValue(Converter.stringToDouble(callbackArg0));
                }
            }
        }
    };
    /**
     * Copies the pin field's text unchanged into viewModel.pin, with the same null guards as the
     * amount listener.
     */
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(pin);
            CommissionBankViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPinJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies the remarks field's text unchanged into viewModel.remarks. If the view model or its
     * remarks LiveData is null, nothing is written.
     */
    private InverseBindingListener remarksandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(remarks);
            CommissionBankViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRemarksJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemarks = viewModel.getRemarks();

                viewModelRemarksJavaLangObjectNull = (viewModelRemarks) != (null);
                if (viewModelRemarksJavaLangObjectNull) {




                    viewModelRemarks.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Receives the views found by mapBindings and hands them to the superclass in the order of its
     * constructor. The value 11 is the number of observable slots, 0 to 10, which match the cases
     * in onFieldChange. invalidateAll at the end sets bit 12, so the first pass fills every view
     * and attaches the text watchers.
     */
    private ActivityCommissionToBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.brividex.npgt.AppStaticLayout) bindings[0]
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
        // Clears the tags that marked these views for lookup, so that the views' tags no longer
        // hold binding markers.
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
        setRootTag(root);
        invalidateAll();
    }

    public ActivityCommissionToBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 19 slots, indices 0 to 18, which covers both the expression views
        // and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 12 is part of every test in executeBindings
                // and so already forces every read, every view update and the watcher setup.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts. For any other id the method returns
        // false, so a caller can tell that the variable does not belong here.
        if (3 == variableId) {
            setViewModel((CommissionBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommissionBankViewModel ViewModel) {
        // Stores the new view model before setting bit 11. A rebind that runs right after then
        // reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is included in every field's test in executeBindings. Replacing the
            // view model therefore re-reads all eleven LiveData fields and moves the observers
            // over to the new ones.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each case sets the matching dirty bit, and returning true tells the base class that a
        // rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithdrawalCharge((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsWithdrawalCharge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelBankDetails((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelWithdrawalChargeHelperText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0. Any other id returns false and leaves the mask alone. The
     * handlers below follow the same pattern for bits 1 to 10.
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
        // Copies and zeroes the mask in one locked step. A change that arrives while the views are
        // being updated sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawalChargeDoubleToStringViewModelWithdrawalChargeGetValue = null;
        java.lang.Double viewModelWithdrawalChargeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelWithdrawalCharge = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.String viewModelRemarksGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;
        boolean viewModelCanSubmitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmit = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        boolean viewModelIsWithdrawalChargeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWithdrawalCharge = null;
        com.brividex.npgt.ui.viewModel.CommissionBankViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountDoubleToStringViewModelAmountGetValue = null;
        java.lang.Double viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        java.lang.CharSequence viewModelBankDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelBankDetails = null;
        java.lang.CharSequence viewModelWithdrawalChargeHelperTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWithdrawalChargeHelperText = null;
        boolean viewModelIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // 0x1fff covers bits 0 to 12, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 together with bits 11 and 12. For example, a withdrawalCharge change
            // gives dirtyFlags 0x1, and 0x1 & 0x1801 is non-zero, so the charge is re-read. A
            // change to pin alone gives 0x4, which does not match, and this section is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.withdrawalCharge
                            viewModelWithdrawalCharge = viewModel.getWithdrawalCharge();
                        }
                        // Moves observer slot 0 onto the LiveData just read, so later changes to
                        // it come back through onFieldChange case 0. If the view model is null,
                        // null is passed.
                        updateLiveDataRegistration(0, viewModelWithdrawalCharge);


                        if (viewModelWithdrawalCharge != null) {
                            // read viewModel.withdrawalCharge.getValue()
                            viewModelWithdrawalChargeGetValue = viewModelWithdrawalCharge.getValue();
                        }


                        // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.withdrawalCharge.getValue())
                        viewModelWithdrawalChargeDoubleToStringViewModelWithdrawalChargeGetValue = Converter.doubleToString(viewModelWithdrawalChargeGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.walletBalance
                            viewModelWalletBalance = viewModel.getWalletBalance();
                        }
                        // Only the registration happens here. The walletBalance LiveData object
                        // itself, not its value, is handed to BindAdapter.walletBalance further
                        // down.
                        updateLiveDataRegistration(1, viewModelWalletBalance);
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


                        if (viewModelCanSubmit != null) {
                            // read viewModel.canSubmit.getValue()
                            viewModelCanSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmit.getValue());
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


                        if (viewModelIsWithdrawalCharge != null) {
                            // read viewModel.isWithdrawalCharge.getValue()
                            viewModelIsWithdrawalChargeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWithdrawalCharge.getValue());
                        }
            }
            // 0x1880 is bit 7 (amount) with bits 11 and 12. Typing in the amount field sets the
            // value through amountandroidTextAttrChanged, which sets bit 7 and brings execution
            // back here.
            if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.getAmount();
                        }
                        updateLiveDataRegistration(7, viewModelAmount);


                        if (viewModelAmount != null) {
                            // read viewModel.amount.getValue()
                            viewModelAmountGetValue = viewModelAmount.getValue();
                        }


                        // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.amount.getValue())
                        viewModelAmountDoubleToStringViewModelAmountGetValue = Converter.doubleToString(viewModelAmountGetValue);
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
            // 0x1c00 is bit 10 with bits 11 and 12. A null or unset isRefreshing unboxes to false.
            if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing();
                        }
                        updateLiveDataRegistration(10, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.getValue()
                            viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {

            // TextViewBindingAdapter.setText does not touch the view when the text is unchanged.
            // This keeps the round trip through the amount listener from resetting the cursor or
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountDoubleToStringViewModelAmountGetValue);
        }
        // Bit 12 is set only by invalidateAll, which the constructor calls. The watchers are
        // therefore attached on the full refresh and not again when only the view model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The same appStaticBar receives both the wallet balance and, below, the avatar URL.
            // Each is set only when its own bit, 1 or 5, or bit 11 or 12 is set.
            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.banks, viewModelBankDetailsGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The button follows canSubmit directly. When there is no view model, this sets it to
            // false.
            this.btnSend.setEnabled(viewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The charges field shows the withdrawal charge after Converter.doubleToString. It has
            // no inverse listener, so edits to it never reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charges, viewModelWithdrawalChargeDoubleToStringViewModelWithdrawalChargeGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Writing pin text here fires pinandroidTextAttrChanged only if the text really
            // changes. Equal text is skipped by setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, viewModelRemarksGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Passes the unboxed refresh flag to BindAdapter.isRefresh for swipeRefresh. Null
            // counts as false.
            com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // txtInputCharges receives its helper text from bit 9 and, below, its enabled and
            // shown state from bit 6. The two are updated separately.
            this.txtInputCharges.setHelperText(viewModelWithdrawalChargeHelperTextGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The same isWithdrawalCharge value both switches helper text on or off and is passed
            // to BindAdapter.showIf for txtInputCharges.
            this.txtInputCharges.setHelperTextEnabled(viewModelIsWithdrawalChargeGetValue);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputCharges, viewModelIsWithdrawalChargeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withdrawalCharge
        flag 1 (0x2L): viewModel.walletBalance
        flag 2 (0x4L): viewModel.pin
        flag 3 (0x8L): viewModel.remarks
        flag 4 (0x10L): viewModel.canSubmit
        flag 5 (0x20L): viewModel.avatarUrl
        flag 6 (0x40L): viewModel.isWithdrawalCharge
        flag 7 (0x80L): viewModel.amount
        flag 8 (0x100L): viewModel.bankDetails
        flag 9 (0x200L): viewModel.withdrawalChargeHelperText
        flag 10 (0x400L): viewModel.isRefreshing
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
