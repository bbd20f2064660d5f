/*
 * Keeps a form's views and a view model's LiveData fields in step, both ways. Eight LiveData
 * fields each own one bit in mDirtyFlags, from 0x1 for charges to 0x80 for isVerified. Setting a
 * new view model sets 0x100, and a full invalidation sets 0x200. Observers and setViewModel only
 * set bits and request a rebind; executeBindings later takes and clears the bits, re-reads just
 * the dirty fields, moves their observers and pushes the values into the views. Edits typed into
 * the amount and pin fields flow back through two inverse listeners that write into the view
 * model's LiveData.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.BR;
import com.brividex.npgt.R;
import com.brividex.npgt.lib.Converter;

/**
 * The view fields and mViewModel used here are inherited from the parent binding; this class fills
 * them from the mapped bindings array and keeps them updated.
 */
public class PayStackInstantFragmentBindingImpl extends PayStackInstantFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 11 to 18 of the bindings
        // array. Slots 0 to 10 hold the root and the views with expressions, located by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInputAmount, 11);
        sViewsWithIds.put(R.id.pad, 12);
        sViewsWithIds.put(R.id.pad_100, 13);
        sViewsWithIds.put(R.id.pad_200, 14);
        sViewsWithIds.put(R.id.pad_500, 15);
        sViewsWithIds.put(R.id.pad_1000, 16);
        sViewsWithIds.put(R.id.txtInputCards, 17);
        sViewsWithIds.put(R.id.textInputPin, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited amount text back into viewModel.amount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.fragment.PayStackInstantViewModel viewModel = mViewModel;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;


            // Nothing is stored if no view model is bound or its amount LiveData is null, so an
            // edit made before setViewModel stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    Converter.stringToDouble(callbackArg_0);
                    // Setting the value fires the amount observer, which marks bit 0x20 and
                    // schedules a pass that writes the converted number back into the same field.
                    viewModelAmount.setValue(Converter.stringToDouble(callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited pin text back into viewModel.pin
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.fragment.PayStackInstantViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // Pin text is stored exactly as typed, with no conversion, unlike the amount.
                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so a binding is pending from the moment of creation; the
     * constructor's invalidateAll then replaces this with just 0x200.
     */
    private long mDirtyFlags = -1L;
    public PayStackInstantFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 19 slots, indices 0 to 18, using
        // sViewsWithIds for the id-only views; sIncludes is null, so no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PayStackInstantFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching the LiveData indices 0 to 7
        // used by updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once the views have been mapped; the root's tag is
        // then set by setRootTag.
        this.amount.setTag(null);
        this.btnSend.setTag(null);
        this.cards.setTag(null);
        this.charges.setTag(null);
        this.expectedAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pin.setTag(null);
        this.txtInputCharges.setTag(null);
        this.txtInputExpectedAmount.setTag(null);
        this.validateMessage.setTag(null);
        this.verification.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, which is also the pass that attaches the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 alone is enough: every section mask in
                // executeBindings includes it, so all fields are re-read. It is also the only bit
                // that attaches the text watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 view-model bit and the 0x200
            // full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it routes to setViewModel; any other id returns
        // false to report that the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.fragment.PayStackInstantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.fragment.PayStackInstantViewModel ViewModel) {
        // Bit 0x100 is part of every section mask, so the next pass re-reads all eight LiveData
        // fields from the new model and moves their observers onto it; a null model leaves every
        // value null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field index passed to updateLiveDataRegistration in
        // executeBindings. A true return tells the base class to schedule a rebind; an unknown
        // index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharges((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCard((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.funds.instant_card.FundCard>) object, fieldId);
            case 3 :
                return onChangeViewModelExpectedAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, the charges bit; the seven handlers below follow the same pattern with bits
     * 0x2 through 0x80, in case order.
     */
    private boolean onChangeViewModelCharges(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCharges, int fieldId) {
        // Only a whole-value change reported as BR._all marks the field dirty; any other field id
        // is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.funds.instant_card.FundCard> ViewModelCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpectedAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelExpectedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brividex.npgt.ui.fragment.PayStackInstantViewModel viewModel = mViewModel;
        // viewModel.amount
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        // viewModel.isVerified.getValue()
        java.lang.Boolean viewModelIsVerifiedGetValue = null;
        // viewModel.canSubmit.getValue()
        java.lang.Boolean viewModelCanSubmitGetValue = null;
        // viewModel.expectedAmount.getValue()
        java.lang.Double viewModelExpectedAmountGetValue = null;
        // viewModel.isVerified
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVerified = null;
        // viewModel.canSubmit.getValue()
        boolean viewModelCanSubmitGetValue1 = false;
        // viewModel.charges.getValue()
        java.lang.Double viewModelChargesGetValue = null;
        // viewModel.card
        androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.funds.instant_card.FundCard> viewModelCard = null;
        // !viewModel.isVerified.getValue()
        boolean viewModelIsVerifiedGetValueJavaLangBooleanFalse = false;
        // viewModel.charges.getValue()
        double viewModelChargesGetValueJavaLangDouble0 = 0.0;
        // viewModel.charges.getValue() > 0.0
        boolean viewModelChargesGetValueGreaterThan0 = false;
        // viewModel.expectedAmount
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelExpectedAmount = null;
        // viewModel.pin
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        // viewModel.amount.getValue()
        java.lang.Double viewModelAmountGetValue = null;
        // viewModel.isVerified.getValue()
        boolean viewModelIsVerifiedGetValue1 = false;
        // viewModel.charges
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCharges = null;
        // viewModel.pin.getValue()
        java.lang.String viewModelPinGetValue = null;
        // viewModel.info
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelInfo = null;
        // viewModel.card.getValue()
        com.brividex.npgt.api.model.funds.instant_card.FundCard viewModelCardGetValue = null;
        // viewModel.info.getValue()
        java.lang.CharSequence viewModelInfoGetValue = null;
        // viewModel.card.getValue().BuildTitle
        java.lang.String viewModelCardGetValueBuildTitle = null;
        // Converter.doubleToString(viewModel.expectedAmount.getValue())
        java.lang.String viewModelExpectedAmountGetValueJavaLangDouble = null;
        // viewModel.canSubmit
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmit = null;
        // Converter.doubleToString(viewModel.charges.getValue())
        java.lang.String viewModelChargesGetValueJavaLangDouble = null;
        // Converter.doubleToString(viewModel.amount.getValue())
        java.lang.String viewModelAmountGetValueJavaLangDouble = null;

        // 0x3ff covers all ten bits. Each section below is guarded by its own field bit plus
        // 0x300. Example: if only amount changed, the flags are 0x20, which passes 0x320 but no
        // other mask, so only the amount text is reset.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x301L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.charges
                    viewModelCharges = viewModel.getCharges();
                }
                // Registration runs even when the LiveData is null; a null value removes the
                // observer held at slot 0. Slot 0 must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelCharges);


                // A null LiveData or a null value leaves charges as null, which safeUnbox turns
                // into 0.0. The charges > 0.0 flag is then false.
                if (viewModelCharges != null) {
                    // read viewModel.charges.getValue()
                    viewModelChargesGetValue = viewModelCharges.getValue();
                }


                    // read viewModel.charges.getValue()
                    viewModelChargesGetValueJavaLangDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChargesGetValue);
                    // read Converter.doubleToString(viewModel.charges.getValue())
                    viewModelChargesGetValueJavaLangDouble = Converter.doubleToString(viewModelChargesGetValue);

                    // read viewModel.charges.getValue() > 0.0
                    viewModelChargesGetValueGreaterThan0 = (viewModelChargesGetValueJavaLangDouble0) > (0.0);
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();
                }
                // Slot 1 pairs with case 1 in onFieldChange; the pin value is passed to the view
                // as a String with no conversion.
                updateLiveDataRegistration(1, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.pin.getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.card
                    viewModelCard = viewModel.getCard();
                }
                updateLiveDataRegistration(2, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.card.getValue()
                    viewModelCardGetValue = viewModelCard.getValue();
                }


                // BuildTitle is read only when a card is set; with no card, the cards field is
                // given null text.
                if (viewModelCardGetValue != null) {
                    // read viewModel.card.getValue().BuildTitle
                    viewModelCardGetValueBuildTitle = viewModelCardGetValue.getBuildTitle();
                }
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.expectedAmount
                    viewModelExpectedAmount = viewModel.getExpectedAmount();
                }
                // Slot 3 pairs with case 3 in onFieldChange, and the value goes through
                // Converter.doubleToString like charges and amount.
                updateLiveDataRegistration(3, viewModelExpectedAmount);


                if (viewModelExpectedAmount != null) {
                    // read viewModel.expectedAmount.getValue()
                    viewModelExpectedAmountGetValue = viewModelExpectedAmount.getValue();
                }


                    // read Converter.doubleToString(viewModel.expectedAmount.getValue())
                    viewModelExpectedAmountGetValueJavaLangDouble = Converter.doubleToString(viewModelExpectedAmountGetValue);
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(4, viewModelCanSubmit);


                // A null LiveData or value unboxes to false, which leaves the send button
                // disabled.
                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                }


                    // read viewModel.canSubmit.getValue()
                    viewModelCanSubmitGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmitGetValue);
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                // Slot 5 is the amount field that the inverse listener also writes, so every edit
                // returns here as a change of bit 0x20.
                updateLiveDataRegistration(5, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }


                    // read Converter.doubleToString(viewModel.amount.getValue())
                    viewModelAmountGetValueJavaLangDouble = Converter.doubleToString(viewModelAmountGetValue);
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                updateLiveDataRegistration(6, viewModelInfo);


                // info is handed on as a CharSequence, with no conversion.
                if (viewModelInfo != null) {
                    // read viewModel.info.getValue()
                    viewModelInfoGetValue = viewModelInfo.getValue();
                }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isVerified
                    viewModelIsVerified = viewModel.isVerified();
                }
                updateLiveDataRegistration(7, viewModelIsVerified);


                // A null or false isVerified unboxes to false and is then negated, so the
                // verification view gets true until the value becomes true.
                if (viewModelIsVerified != null) {
                    // read viewModel.isVerified.getValue()
                    viewModelIsVerifiedGetValue = viewModelIsVerified.getValue();
                }


                    // read viewModel.isVerified.getValue()
                    viewModelIsVerifiedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerifiedGetValue);
                    // read !(viewModel.isVerified.getValue())
                    viewModelIsVerifiedGetValueJavaLangBooleanFalse = !(viewModelIsVerifiedGetValue1);
            }
        }

        // View updates use the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass; otherwise the default null or false locals would
        // overwrite it.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValueJavaLangDouble);
        }
        // Watchers are attached only on a full invalidation, not when the view model changes. The
        // listeners read mViewModel at the time of each edit, so one attachment serves every later
        // view model.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.btnSend.setEnabled(viewModelCanSubmitGetValue1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cards, viewModelCardGetValueBuildTitle);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charges, viewModelChargesGetValueJavaLangDouble);
            // The charges and expected-amount rows are both given the same charges > 0.0 flag, so
            // they always switch together.
            com.brividex.npgt.BindAdapter.showIf(this.txtInputCharges, viewModelChargesGetValueGreaterThan0);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputExpectedAmount, viewModelChargesGetValueGreaterThan0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedAmount, viewModelExpectedAmountGetValueJavaLangDouble);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateMessage, viewModelInfoGetValue);
            // The same info value sets the message text and is also passed to showIfNotNull.
            com.brividex.npgt.BindAdapter.showIfNotNull(this.validateMessage, viewModelInfoGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The verification view receives the negated isVerified flag worked out above.
            com.brividex.npgt.BindAdapter.showIf(this.verification, viewModelIsVerifiedGetValueJavaLangBooleanFalse);
        }
    }
}
