/*
 * Keeps the views of a payment form in step with the eleven MutableLiveData values of a
 * QrPaymentViewModel, in both directions. A LiveData change arrives through onFieldChange, which
 * sets one bit in mDirtyFlags and returns true so that a rebind is scheduled. executeBindings
 * later takes and clears all bits at once, reads only the LiveData whose bits are set, and pushes
 * the values into the text fields, send button, refresh layout and bar view. Text typed into the
 * five input fields flows the other way, through InverseBindingListener objects that copy or parse
 * it back into the view model. Bit 11 marks a new view model and bit 12 a full rebind, and every
 * read mask includes both, so either bit refreshes every view.
 */
package com.brividex.npgt.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brividex.npgt.R;
import com.brividex.npgt.lib.Converter;

/**
 * The views are passed to the superclass by the private constructor; this class adds the dirty-bit
 * bookkeeping and moves values between the view model and those views.
 */
public class ActivityQrPaymentBindingImpl extends ActivityQrPaymentBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the eight views that are found by resource id and gives each its slot, 11 to
        // 18, in the array that mapBindings fills and the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInputAmount, 11);
        sViewsWithIds.put(R.id.pad, 12);
        sViewsWithIds.put(R.id.pad_100, 13);
        sViewsWithIds.put(R.id.pad_200, 14);
        sViewsWithIds.put(R.id.pad_500, 15);
        sViewsWithIds.put(R.id.pad_1000, 16);
        sViewsWithIds.put(R.id.txtInputRemarks, 17);
        sViewsWithIds.put(R.id.textInputPin, 18);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the amount field's text changes. The text is parsed by
        // Converter.stringToDouble and stored in the view model's amount LiveData, which then
        // flags slot 9 and leads back to executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAmount()
            java.lang.String dataString = TextViewBindingAdapter.getTextString(amount);
            // mViewModel is read once into a local, so the null check and the later use see the
            // same instance even if setViewModel runs in between.
            com.brividex.npgt.ui.viewModel.QrPaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no view model is set yet, or its amount LiveData is null, the edit is dropped and
            // nothing is stored.
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = viewModel.getAmount();
                boolean viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {
                    Converter.stringToDouble(dataString);
                    // LiveData.setValue must run on the main thread; text watchers fire there, so
                    // this call is on the correct thread.
                    viewModelAmount.setValue(Converter.stringToDouble(dataString));
                }
            }
        }
    };
    /**
     * Follows the same path as the amount listener: it parses the charges field with
     * Converter.stringToDouble and stores the result in the charge LiveData, slot 0.
     */
    private androidx.databinding.InverseBindingListener chargesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCharge()
            java.lang.String dataString = TextViewBindingAdapter.getTextString(charges);
            com.brividex.npgt.ui.viewModel.QrPaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCharge = viewModel.getCharge();
                boolean viewModelChargeJavaLangObjectNull = (viewModelCharge) != (null);
                if (viewModelChargeJavaLangObjectNull) {
                    Converter.stringToDouble(dataString);
                    viewModelCharge.setValue(Converter.stringToDouble(dataString));
                }
            }
        }
    };
    /**
     * Parses the expected-amount field the same way and stores it in the expectedAmount LiveData,
     * which is slot 6 in executeBindings.
     */
    private androidx.databinding.InverseBindingListener expectedAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getExpectedAmount()
            java.lang.String dataString = TextViewBindingAdapter.getTextString(expectedAmount);
            com.brividex.npgt.ui.viewModel.QrPaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelExpectedAmount = viewModel.getExpectedAmount();
                boolean viewModelExpectedAmountJavaLangObjectNull = (viewModelExpectedAmount) != (null);
                if (viewModelExpectedAmountJavaLangObjectNull) {
                    Converter.stringToDouble(dataString);
                    viewModelExpectedAmount.setValue(Converter.stringToDouble(dataString));
                }
            }
        }
    };
    /**
     * The pin text is copied into the pin LiveData as a plain string, with no conversion, and only
     * when both the view model and that LiveData exist.
     */
    private androidx.databinding.InverseBindingListener pinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin()
            java.lang.String pinGetTextString = TextViewBindingAdapter.getTextString(pin);
            com.brividex.npgt.ui.viewModel.QrPaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = viewModel.getPin();
                boolean viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {
                    viewModelPin.setValue(pinGetTextString);
                }
            }
        }
    };
    /**
     * The remarks field writes into the description LiveData, the same LiveData that
     * executeBindings reads under bit 0x4 to fill remarks.
     */
    private androidx.databinding.InverseBindingListener remarksandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDescription()
            java.lang.String remarksGetTextString = TextViewBindingAdapter.getTextString(remarks);
            com.brividex.npgt.ui.viewModel.QrPaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = viewModel.getDescription();
                boolean viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {
                    viewModelDescription.setValue(remarksGetTextString);
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public ActivityQrPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 19 view slots, indices 0 to 18,
        // which the private constructor casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityQrPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here equals the number of LiveData slots, local field ids 0 to 10, that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Resets the tag of each bound view to null once mapBindings has located it.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.charges.setTag(null);
        this.container.setTag(null);
        this.expectedAmount.setTag(null);
        this.pin.setTag(null);
        this.remarks.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputCharges.setTag(null);
        this.txtInputExpectedAmount.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full rebind. The bit it sets, 0x1000, is what causes the five text
        // watchers to be installed.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 12 alone instead of ORing it in. Because every read mask in
     * executeBindings includes 0x1000, that one bit still refreshes every view and also installs
     * the text watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Asks the framework to run executeBindings later; the flags are already set under the
        // lock before this call.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings takes the flags, and again whenever a
     * setter or a LiveData change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the same id that setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. Passing
     * id 3 with an object that is not a QrPaymentViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.QrPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 11 is set, so the next executeBindings reads the new
     * instance. With bit 11 set, every LiveData is fetched again and re-registered, so observers
     * on the old model are replaced. A null model makes every read yield null: pin and remarks
     * receive null text, and the boolean views receive false.
     */
    @Override
    public void setViewModel(com.brividex.npgt.ui.viewModel.QrPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is shared by all eleven read masks, so a new model causes every value to
            // be reread.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, so case n must match the n used in executeBindings and in the
     * flag mapping at the end of the class. Returning true schedules a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharge((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCharge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelQrChargeHelperText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelExpectedAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets the bit equal to 1 shifted left by its slot number; for example,
     * slot 9 (amount) sets 0x200. Any fieldId other than 0 is ignored and returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModelCharge(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which only the wallet-balance read and write test, apart from the shared
     * 0x1800 bits.
     */
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives three views at once in executeBindings: the charges helper
     * flag and two showIf calls.
     */
    private boolean onChangeViewModelIsCharge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrChargeHelperText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelQrChargeHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpectedAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelExpectedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80; the only view that depends on it is the send button's enabled state.
     */
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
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
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the highest slot. Bits 11 and 12 are never set here, only by setViewModel and
     * invalidateAll.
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

    /**
     * Works in two phases: first it reads the values whose bits are set, then it writes them to
     * the views under the same masks, so a view is touched only when one of its inputs changed.
     * For example, a change to expectedAmount alone leaves 0x40; only the 0x1840 branch reads it,
     * and only expectedAmount's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // bindings run set fresh bits and lead to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false. Each write below uses the same mask as its read, so
        // no view receives a default that stands in for a read that was skipped.
        java.lang.String viewModelAvatarUrlGetValue = null;
        boolean viewModelIsChargeSafeUnbox = false;
        java.lang.CharSequence viewModelWalletBalanceGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        com.brividex.npgt.ui.viewModel.QrPaymentViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelQrChargeHelperTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCharge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelExpectedAmount = null;
        java.lang.String viewModelAmountGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCharge = null;
        java.lang.Boolean viewModelIsChargeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        java.lang.Double viewModelAmountGetValueJavaLangDouble = null;
        java.lang.Double viewModelExpectedAmountGetValueJavaLangDouble = null;
        java.lang.String viewModelExpectedAmountGetValueJavaLangString = null;
        java.lang.Double viewModelChargeGetValueJavaLangDouble = null;
        java.lang.String viewModelChargeGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelQrChargeHelperText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.Boolean viewModelCanSubmitGetValue = null;
        boolean viewModelCanSubmitSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean viewModelIsRefreshingSafeUnbox = false;

        // 0x1fff covers all thirteen bits, so reading is skipped only when no flag is set at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is the charge bit 0x1 plus the model bit 0x800 plus the full-rebind bit
            // 0x1000; each read below follows this pattern with its own slot bit.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.charge
                        viewModelCharge = viewModel.getCharge();
                    }
                // Observes the current charge LiveData under slot 0, replacing whatever slot 0
                // observed before; a null value drops the observer. This runs even when the model
                // is null, so a previous model's LiveData stops causing rebinds.
                updateLiveDataRegistration(0, viewModelCharge);


                // getValue can be null before the LiveData is first set; that null is passed on
                // unchanged to Converter.doubleToString.
                if (viewModelCharge != null) {
                    // read viewModel.charge.value
                    viewModelChargeGetValueJavaLangDouble = viewModelCharge.getValue();
                }

                    // read Converter.doubleToString(viewModel.charge.value)
                    viewModelChargeGetValueJavaLangString = Converter.doubleToString(viewModelChargeGetValueJavaLangDouble);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.walletBalance
                        viewModelWalletBalance = viewModel.getWalletBalance();
                    }
                // Only slot 1's registration and value are handled here; the write phase hands the
                // bar adapter the LiveData holder itself.
                updateLiveDataRegistration(1, viewModelWalletBalance);


                if (viewModelWalletBalance != null) {
                    // read viewModel.walletBalance.value
                    viewModelWalletBalanceGetValue = viewModelWalletBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                updateLiveDataRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.value
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            // isCharge is read with the same mask that later gates the helper-text and showIf
            // writes, so these three stay in step.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCharge
                        viewModelIsCharge = viewModel.isCharge();
                    }
                updateLiveDataRegistration(3, viewModelIsCharge);


                if (viewModelIsCharge != null) {
                    // read viewModel.isCharge.value
                    viewModelIsChargeGetValue = viewModelIsCharge.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCharge.value)
                    viewModelIsChargeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChargeGetValue);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrChargeHelperText
                        viewModelQrChargeHelperText = viewModel.getQrChargeHelperText();
                    }
                updateLiveDataRegistration(4, viewModelQrChargeHelperText);


                if (viewModelQrChargeHelperText != null) {
                    // read viewModel.qrChargeHelperText.value
                    viewModelQrChargeHelperTextGetValue = viewModelQrChargeHelperText.getValue();
                }
            }
            // The pin value is kept as a String and is written to the pin field without
            // conversion.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                updateLiveDataRegistration(5, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.pin.value
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expectedAmount
                        viewModelExpectedAmount = viewModel.getExpectedAmount();
                    }
                updateLiveDataRegistration(6, viewModelExpectedAmount);


                if (viewModelExpectedAmount != null) {
                    // read viewModel.expectedAmount.value
                    viewModelExpectedAmountGetValueJavaLangDouble = viewModelExpectedAmount.getValue();
                }

                    // read Converter.doubleToString(viewModel.expectedAmount.value)
                    viewModelExpectedAmountGetValueJavaLangString = Converter.doubleToString(viewModelExpectedAmountGetValueJavaLangDouble);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                updateLiveDataRegistration(7, viewModelCanSubmit);


                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.value
                    viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSubmit.value)
                    viewModelCanSubmitSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmitGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                updateLiveDataRegistration(8, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.value
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
            }
            // 0x1a00 combines the amount bit 0x200 with the model and full-rebind bits; the
            // matching write is the first view update below.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                updateLiveDataRegistration(9, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.value
                    viewModelAmountGetValueJavaLangDouble = viewModelAmount.getValue();
                }

                    // read Converter.doubleToString(viewModel.amount.value)
                    viewModelAmountGetValueJavaLangString = Converter.doubleToString(viewModelAmountGetValueJavaLangDouble);
            }
            // Slot 10's registration runs under 0x1c00, so a new model moves the refresh observer
            // to that model's isRefreshing.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                updateLiveDataRegistration(10, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.value
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.value)
                    viewModelIsRefreshingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // Setting text here fires the watcher installed below, which writes the parsed value back
        // into amount and flags slot 9 again. TextViewBindingAdapter.setText returns without
        // touching the view when the new text equals the current text, which ends that round trip.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValueJavaLangString);
        }
        // Bit 0x1000 comes only from invalidateAll, so the watchers are installed at construction
        // and on later full invalidations, not on every value change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only the inverse listener is passed; the three null callbacks mean no before, on or
            // after callbacks are chained.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.charges, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chargesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expectedAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expectedAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksandroidTextAttrChanged);
        }
        // Uses the same mask as the wallet-balance read, passing the LiveData object rather than
        // the value read into viewModelWalletBalanceGetValue.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        // The avatar adapter gets the plain string value; it is null when the model or its
        // avatarUrl LiveData is missing.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        // A null or unset canSubmit reaches this point as false, so the send button stays
        // disabled.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.btnSend.setEnabled(viewModelCanSubmitSafeUnbox);
        }
        // Charges text comes from Converter.doubleToString of the charge value, under the same
        // mask that read it.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charges, viewModelChargeGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedAmount, viewModelExpectedAmountGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        // The remarks view shows the description LiveData's value, the counterpart of
        // remarksandroidTextAttrChanged.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, viewModelDescriptionGetValue);
        }
        // The refresh adapter receives the unboxed flag, which is false when isRefreshing is null.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingSafeUnbox);
        }
        // Helper text is set separately from helper enablement, which follows under 0x1808, so the
        // two can change in different passes.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.txtInputCharges.setHelperText(viewModelQrChargeHelperTextGetValue);
        }
        // One isCharge value drives three things: the charges input's helper text is turned on or
        // off, and the showIf adapter is applied to both the charges and expected-amount layouts,
        // so they always change together.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.txtInputCharges.setHelperTextEnabled(viewModelIsChargeSafeUnbox);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputCharges, viewModelIsChargeSafeUnbox);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputExpectedAmount, viewModelIsChargeSafeUnbox);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.charge
        flag 1 (0x2L): viewModel.walletBalance
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.isCharge
        flag 4 (0x10L): viewModel.qrChargeHelperText
        flag 5 (0x20L): viewModel.pin
        flag 6 (0x40L): viewModel.expectedAmount
        flag 7 (0x80L): viewModel.canSubmit
        flag 8 (0x100L): viewModel.avatarUrl
        flag 9 (0x200L): viewModel.amount
        flag 10 (0x400L): viewModel.isRefreshing
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
