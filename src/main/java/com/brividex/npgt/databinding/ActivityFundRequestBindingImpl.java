/*
 * Keeps the fund request screen's views in step with a FundRequestViewModel through Android data
 * binding. Changes are recorded as bits in mDirtyFlags: setViewModel sets one bit, each of
 * fourteen observed LiveData fields sets its own bit through onFieldChange, and invalidateAll sets
 * a bit that stands for everything. executeBindings later takes and clears those bits under the
 * object's lock. It then reads only the LiveData values whose bits are set, re-registers their
 * observers, and pushes the results into views and BindAdapter helpers. Four text inputs also flow
 * the other way, because their inverse listeners copy typed text back into the view model's
 * LiveData.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.BindAdapter;
import com.brividex.npgt.R;
import com.brividex.npgt.api.model.funds.request.FundRequestBank;
import com.brividex.npgt.lib.Converter;
import com.brividex.npgt.ui.viewModel.FundRequestViewModel;

import kotlin.Pair;

/**
 * Binding for the fund request layout; the base class holds the view fields and the mViewModel
 * reference that this class fills in and reads.
 */
public class ActivityFundRequestBindingImpl extends ActivityFundRequestBinding  {

    /**
     * Stays null because the layout has no included sub-layouts that need their own binding
     * objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; mapBindings stores each one at
        // the given slot (16 to 25) of the bindings array, after slots 0 to 15, which are used by
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInputRequestName, 16);
        sViewsWithIds.put(R.id.txtInputAmount, 17);
        sViewsWithIds.put(R.id.pad, 18);
        sViewsWithIds.put(R.id.pad_100, 19);
        sViewsWithIds.put(R.id.pad_200, 20);
        sViewsWithIds.put(R.id.pad_500, 21);
        sViewsWithIds.put(R.id.pad_1000, 22);
        sViewsWithIds.put(R.id.txtInputBanks, 23);
        sViewsWithIds.put(R.id.txtInputTypes, 24);
        sViewsWithIds.put(R.id.textInputPin, 25);
    }
    /**
     * Root AppStaticLayout from slot 0; it is kept here rather than in the base class, and the
     * code only clears its tag.
     */
    @NonNull
    private final AppStaticLayout mboundView0;
    /**
     * Two-way half of the amount field: when the user edits the text, it parses the text with
     * Converter.stringToDouble and stores the result in viewModel.amount. If either the view model
     * or its amount LiveData is null, the edit is dropped without notice, so the field can show
     * text that the model never receives.
     */
    private InverseBindingListener amountTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue(Converter.stringToDouble(callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amount);
            // viewModel
            FundRequestViewModel viewModel = mViewModel;
            // viewModel.amount
            MutableLiveData<Double> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;

            // mViewModel is copied into a local once, so the null checks and the write below all
            // act on the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {

                    // Setting the LiveData makes its observer call onFieldChange with slot 8,
                    // which marks bit 0x100. The next pass then writes Converter.doubleToString of
                    // the stored number back into this field, and TextViewBindingAdapter.setText
                    // skips that write when the text matches what is already shown.
                    viewModelAmount.setValue(Converter.stringToDouble(callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way half of the PIN field: copies the typed text unchanged into viewModel.pin and skips
     * the write when the view model or the LiveData is null.
     */
    private InverseBindingListener pinTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pin);
            // viewModel
            FundRequestViewModel viewModel = mViewModel;
            // viewModel.pin
            MutableLiveData<String> viewModelPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {

                    // This triggers onFieldChange for slot 3 (bit 0x8), so the next pass writes
                    // the same string back into pin; because the text is equal, the view is left
                    // untouched.
                    viewModelPin.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the reference field, feeding viewModel.reference, which is observed under
     * slot 11 (bit 0x800).
     */
    private InverseBindingListener referenceTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reference.getValue()
            //         is viewModel.reference.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reference);
            // viewModel
            FundRequestViewModel viewModel = mViewModel;
            // viewModel.reference
            MutableLiveData<String> viewModelReference = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reference != null
            boolean viewModelReferenceJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReference = viewModel.getReference();

                viewModelReferenceJavaLangObjectNull = (viewModelReference) != (null);
                if (viewModelReferenceJavaLangObjectNull) {

                    viewModelReference.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the request name field, feeding viewModel.requestName, which is observed
     * under slot 4 (bit 0x10).
     */
    private InverseBindingListener requestNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestName.getValue()
            //         is viewModel.requestName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(requestName);
            // viewModel
            FundRequestViewModel viewModel = mViewModel;
            // viewModel.requestName
            MutableLiveData<String> viewModelRequestName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestName != null
            boolean viewModelRequestNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestName = viewModel.getRequestName();

                viewModelRequestNameJavaLangObjectNull = (viewModelRequestName) != (null);
                if (viewModelRequestNameJavaLangObjectNull) {

                    viewModelRequestName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 26-slot array, using
     * slots 0 to 15 for views marked for binding and slots 16 to 25 for the ids in sViewsWithIds.
     */
    public ActivityFundRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFundRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the base class how many LiveData slots to track, matching the slot ids 0 to
        // 13 used by onFieldChange and updateLiveDataRegistration. The order of the cast array
        // entries must match the parameter order of the base class constructor, or views land in
        // the wrong fields.
        super(bindingComponent, root, 14
            , (TextInputEditText) bindings[5]
            , (AppStaticBarLayout) bindings[1]
            , (TextInputEditText) bindings[6]
            , (MaterialButton) bindings[15]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[13]
            , (FlexboxLayout) bindings[18]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[22]
            , (MaterialButton) bindings[20]
            , (MaterialButton) bindings[21]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (TextInputLayout) bindings[25]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[24]
            , (TextInputEditText) bindings[7]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these bound views.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.banks.setTag(null);
        this.btnSend.setTag(null);
        this.charges.setTag(null);
        this.expectedAmount.setTag(null);
        this.mboundView0 = (AppStaticLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pin.setTag(null);
        this.reference.setTag(null);
        this.requestName.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputCharges.setTag(null);
        this.txtInputExpectedAmount.setTag(null);
        this.txtInputReference.setTag(null);
        this.types.setTag(null);
        this.validateMessage.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up later
        // from the view.
        setRootTag(root);
        // Requests the first binding pass; until it runs, mDirtyFlags holds only bit 0x8000.
        invalidateAll();
    }

    /**
     * Bit 0x8000 means a full rebind: every mask tested in executeBindings includes it, so all
     * reads and writes run, and it is the only bit that installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any bits already pending are dropped, because
                // 0x8000 already covers them.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set; there are no included bindings to check as well.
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
     * Variable id 3 is the viewModel variable, the same id passed to notifyPropertyChanged in
     * setViewModel. Any other id is ignored and reported as false, so callers can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((FundRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x4000, so the next executeBindings reads the new
     * object. Bit 0x4000 is part of every per-field mask, so all fourteen LiveData are re-read and
     * re-registered against the new model, while the text watchers stay as they are.
     */
    @Override
    public void setViewModel(@Nullable FundRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that property 3, the view model, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes. localFieldId is the slot given
     * to updateLiveDataRegistration, and slot k maps to bit 1 << k, so slots 0 to 13 cover bits
     * 0x1 to 0x2000. A true result tells the base class to schedule a rebind; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUSD((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWalletBalance((MutableLiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelCharges((MutableLiveData<Double>) object, fieldId);
            case 3 :
                return onChangeViewModelPin((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelExpectedAmount((MutableLiveData<Double>) object, fieldId);
            case 6 :
                return onChangeViewModelCanSubmit((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarUrl((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelAmount((MutableLiveData<Double>) object, fieldId);
            case 9 :
                return onChangeViewModelBank((MutableLiveData<Pair<String, FundRequestBank>>) object, fieldId);
            case 10 :
                return onChangeViewModelInfo((MutableLiveData<CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelReference((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelType((MutableLiveData<Pair<String, String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, meaning the whole LiveData value changed, and
     * sets its own bit; any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelIsUSD(MutableLiveData<Boolean> ViewModelIsUSD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(MutableLiveData<CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharges(MutableLiveData<Double> ViewModelCharges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(MutableLiveData<String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestName(MutableLiveData<String> ViewModelRequestName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpectedAmount(MutableLiveData<Double> ViewModelExpectedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(MutableLiveData<Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(MutableLiveData<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableLiveData<Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives bit 0x200, which is 1 << 9, an example of the slot-to-bit rule.
     */
    private boolean onChangeViewModelBank(MutableLiveData<Pair<String, FundRequestBank>> ViewModelBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(MutableLiveData<CharSequence> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReference(MutableLiveData<String> ViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(MutableLiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the highest slot, with bit 0x2000; the bits above it, 0x4000 and 0x8000, belong
     * to setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelType(MutableLiveData<Pair<String, String>> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases: first it reads every value whose bit is set, then it
     * writes to views. Each mask combines a field's own bit with 0x4000 and 0x8000, so a block
     * runs when that field changed, when the model was replaced, or when everything was
     * invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes flagged while this pass runs
        // are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0.0, and those are the values written to views when
        // the model or a LiveData is missing.
        FundRequestViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsUSD = null;
        Boolean viewModelIsUSDGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUSDGetValue = false;
        MutableLiveData<CharSequence> viewModelWalletBalance = null;
        CharSequence viewModelWalletBalanceGetValue = null;
        MutableLiveData<Double> viewModelCharges = null;
        Double viewModelChargesGetValue = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelChargesGetValue = 0.0;
        String chargesText = null;
        boolean viewModelChargesGetValueDouble0D = false;
        MutableLiveData<String> viewModelPin = null;
        String viewModelPinGetValue = null;
        MutableLiveData<String> viewModelRequestName = null;
        String viewModelRequestNameGetValue = null;
        MutableLiveData<Double> viewModelExpectedAmount = null;
        Double viewModelExpectedAmountGetValue = null;
        String expectedAmountText = null;
        MutableLiveData<Boolean> viewModelCanSubmit = null;
        Boolean viewModelCanSubmitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSubmitGetValue = false;
        MutableLiveData<String> viewModelAvatarUrl = null;
        String viewModelAvatarUrlGetValue = null;
        MutableLiveData<Double> viewModelAmount = null;
        Double viewModelAmountGetValue = null;
        String amountText = null;
        MutableLiveData<Pair<String, FundRequestBank>> viewModelBank = null;
        Pair<String, FundRequestBank> viewModelBankGetValue = null;
        FundRequestBank viewModelBankGetValueSecond = null;
        String bankName = null;
        MutableLiveData<CharSequence> viewModelInfo = null;
        CharSequence viewModelInfoGetValue = null;
        MutableLiveData<String> viewModelReference = null;
        String viewModelReferenceGetValue = null;
        MutableLiveData<Boolean> viewModelIsRefreshing = null;
        Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        MutableLiveData<Pair<String, String>> viewModelType = null;
        Pair<String, String> viewModelTypeGetValue = null;
        String typeName = null;

        // 0xffff covers all sixteen bits in use; when none is set, the read phase is skipped and
        // every write check below also fails.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Example: a change to viewModel.isUSD gives flags 0x1, and 0x1 & 0xc001 is nonzero,
            // so this block and the reference-visibility write run while the other blocks are
            // skipped.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUSD
                        viewModelIsUSD = viewModel.isUSD();
                    }
                    // Called even when viewModelIsUSD is null: registering slot 0 against the
                    // current LiveData replaces any observer on a previous one, and null leaves
                    // the slot with no observer.
                    updateLiveDataRegistration(0, viewModelIsUSD);

                    // A null LiveData or a null value ends up as false after safeUnbox, which
                    // hides the reference input.
                    if (viewModelIsUSD != null) {
                        // read viewModel.isUSD.getValue()
                        viewModelIsUSDGetValue = viewModelIsUSD.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUSD.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUSDGetValue = ViewDataBinding.safeUnbox(viewModelIsUSDGetValue);
            }
            // The wallet balance value is read here, but the write passes the LiveData itself, not
            // this value, to BindAdapter.walletBalance.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.walletBalance
                        viewModelWalletBalance = viewModel.getWalletBalance();
                    }
                    updateLiveDataRegistration(1, viewModelWalletBalance);

                    if (viewModelWalletBalance != null) {
                        // read viewModel.walletBalance.getValue()
                        viewModelWalletBalanceGetValue = viewModelWalletBalance.getValue();
                    }
            }
            // Charges feed three views: the text comes from Converter.doubleToString of the raw
            // Double, and the visibility of both the charges and expected-amount inputs comes from
            // a strict > 0.0 test. Example: null charges unbox to 0.0, and 0.0 > 0.0 is false, so
            // both inputs are hidden, while 2.5 shows them.
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.charges
                        viewModelCharges = viewModel.getCharges();
                    }
                    updateLiveDataRegistration(2, viewModelCharges);

                    if (viewModelCharges != null) {
                        // read viewModel.charges.getValue()
                        viewModelChargesGetValue = viewModelCharges.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charges.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChargesGetValue = ViewDataBinding.safeUnbox(viewModelChargesGetValue);

                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.charges.getValue())
                    chargesText = Converter.doubleToString(viewModelChargesGetValue);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charges.getValue())) > (0.0)
                    viewModelChargesGetValueDouble0D = (androidxDatabindingViewDataBindingSafeUnboxViewModelChargesGetValue) > (0.0);
            }
            // The PIN value is read for the one-way write back into the pin field;
            // pinTextAttrChanged handles the other direction.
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
                        // read viewModel.requestName
                        viewModelRequestName = viewModel.getRequestName();
                    }
                    updateLiveDataRegistration(4, viewModelRequestName);

                    if (viewModelRequestName != null) {
                        // read viewModel.requestName.getValue()
                        viewModelRequestNameGetValue = viewModelRequestName.getValue();
                    }
            }
            // The expected amount is only formatted for display; it has no inverse listener, so
            // edits in that field are not sent back to the model.
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expectedAmount
                        viewModelExpectedAmount = viewModel.getExpectedAmount();
                    }
                    updateLiveDataRegistration(5, viewModelExpectedAmount);

                    if (viewModelExpectedAmount != null) {
                        // read viewModel.expectedAmount.getValue()
                        viewModelExpectedAmountGetValue = viewModelExpectedAmount.getValue();
                    }

                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.expectedAmount.getValue())
                    expectedAmountText = Converter.doubleToString(viewModelExpectedAmountGetValue);
            }
            // canSubmit drives btnSend's enabled state; a null value unboxes to false, which
            // leaves the button disabled.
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

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSubmit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelCanSubmitGetValue);
            }
            // The avatarUrl value goes to BindAdapter.avatar on the app bar.
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(7, viewModelAvatarUrl);

                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
            // The amount value is formatted with Converter.doubleToString, the counterpart of the
            // stringToDouble call in amountTextAttrChanged.
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(8, viewModelAmount);

                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }

                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.amount.getValue())
                    amountText = Converter.doubleToString(viewModelAmountGetValue);
            }
            // Bank is a Pair whose second part holds the FundRequestBank. bankName stays null if
            // the LiveData, its value or the bank is null, and that null is then set as the banks
            // text.
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bank
                        viewModelBank = viewModel.getBank();
                    }
                    updateLiveDataRegistration(9, viewModelBank);

                    if (viewModelBank != null) {
                        // read viewModel.bank.getValue()
                        viewModelBankGetValue = viewModelBank.getValue();
                    }

                    if (viewModelBankGetValue != null) {
                        // read viewModel.bank.getValue().getSecond()
                        viewModelBankGetValueSecond = viewModelBankGetValue.getSecond();
                    }

                    if (viewModelBankGetValueSecond != null) {
                        // read viewModel.bank.getValue().getSecond().getBankName()
                        bankName = viewModelBankGetValueSecond.getBankName();
                    }
            }
            // info becomes the validation message's text and, through showIfNotNull, also decides
            // its visibility.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    updateLiveDataRegistration(10, viewModelInfo);

                    if (viewModelInfo != null) {
                        // read viewModel.info.getValue()
                        viewModelInfoGetValue = viewModelInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reference
                        viewModelReference = viewModel.getReference();
                    }
                    updateLiveDataRegistration(11, viewModelReference);

                    if (viewModelReference != null) {
                        // read viewModel.reference.getValue()
                        viewModelReferenceGetValue = viewModelReference.getValue();
                    }
            }
            // Mask 0xd000 is 0x8000 | 0x4000 | 0x1000. The unboxed flag goes to
            // BindAdapter.isRefresh on swipeRefresh, with a null value read as false.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(12, viewModelIsRefreshing);

                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
            // Type is a Pair of two strings, and only the second string is shown in types; a null
            // LiveData or a null value leaves that text null.
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(13, viewModelType);

                    if (viewModelType != null) {
                        // read viewModel.type.getValue()
                        viewModelTypeGetValue = viewModelType.getValue();
                    }

                    if (viewModelTypeGetValue != null) {
                        // read viewModel.type.getValue().getSecond()
                        typeName = viewModelTypeGetValue.getSecond();
                    }
            }
        }

        // Write phase: each view is updated under the same mask as its read block, so a value
        // computed above is used only when it was actually read in this pass.
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.amount, amountText);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                // This write and the avatar write both target appStaticBar but use separate bits,
                // so a balance change does not touch the avatar.
                BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.banks, bankName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.btnSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.charges, chargesText);
            // Both inputs share one test, so they always appear and disappear together.
            BindAdapter.showIf(this.txtInputCharges, viewModelChargesGetValueDouble0D);
            BindAdapter.showIf(this.txtInputExpectedAmount, viewModelChargesGetValueDouble0D);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.expectedAmount, expectedAmountText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            BindAdapter.showIf(this.txtInputReference, androidxDatabindingViewDataBindingSafeUnboxViewModelIsUSDGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.reference, viewModelReferenceGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            BindAdapter.isRefresh(this.swipeRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.types, typeName);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.requestName, viewModelRequestNameGetValue);
        }
        // The text and the visibility of validateMessage come from the same info value, under the
        // same bit.
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.validateMessage, viewModelInfoGetValue);
            BindAdapter.showIfNotNull(this.validateMessage, viewModelInfoGetValue);
        }
        // Only a full invalidation (bit 0x8000) attaches the text watchers, so they are installed
        // once after construction and not again when the model changes. Each listener reads
        // mViewModel at call time, so a swapped-in model still receives edits. The three null
        // callbacks leave the inverse listener as the only thing that reacts to text changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.reference, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, referenceTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.requestName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, requestNameTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set; Java runs this initializer just after the super constructor
     * returns, before invalidateAll replaces the value with 0x8000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
