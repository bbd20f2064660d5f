/*
 * Binds the QR transfer screen's views to a QrTransferViewModel in both directions. setModel and
 * the LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes the flags and zeroes them under the lock, then re-reads only the model values whose
 * bits are set and re-registers their observers. It then pushes those values into the amount
 * field, the remarks field and the submit button's enabled state. In the other direction, the two
 * InverseBindingListener fields are installed as text watchers on a full refresh and copy user
 * edits back into the amount and remarks LiveData; the flag bits are 0x1 canSubmit, 0x2 remarks,
 * 0x4 amount, 0x8 model replaced and 0x10 full refresh.
 */
package com.brividex.npgt.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.R;

public class ActivityQrTransferBindingImpl extends ActivityQrTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array built by
     * mapBindings. Slots 0 to 3 hold the tagged bound views and 4 to 13 come from this table,
     * which gives the 14 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_static_bar, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.qr_code_pic, 6);
        sViewsWithIds.put(R.id.txtInputAmount, 7);
        sViewsWithIds.put(R.id.pad, 8);
        sViewsWithIds.put(R.id.pad_100, 9);
        sViewsWithIds.put(R.id.pad_200, 10);
        sViewsWithIds.put(R.id.pad_500, 11);
        sViewsWithIds.put(R.id.pad_1000, 12);
        sViewsWithIds.put(R.id.txtInputRemarks, 13);
    }

    /**
     * Runs when the amount field's text changes. It parses the text with Converter.stringToDouble
     * and stores the result in model.amount, and does nothing if no model is set or getAmount
     * returns null.
     */
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Converter.doubleToString(model.amount.getValue())
            //         is model.amount.setValue(Converter.stringToDouble(textStringValue))
            java.lang.String textStringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // model.amount != null
            boolean modelAmountJavaLangObjectNull = false;
            // model.amount.getValue() != null
            boolean modelAmountGetValueJavaLangObjectNull = false;
            // model
            com.brividex.npgt.ui.viewModel.QrTransferViewModel model = mModel;
            // model.amount
            androidx.lifecycle.MutableLiveData<java.lang.Double> modelAmount = null;



            modelAmountJavaLangObjectNull = (model) != (null);
            if (modelAmountJavaLangObjectNull) {


                modelAmount = model.getAmount();

                modelAmountGetValueJavaLangObjectNull = (modelAmount) != (null);
                if (modelAmountGetValueJavaLangObjectNull) {


                    // read com.brividex.npgt.lib.Converter.stringToDouble(textStringValue)
                    com.brividex.npgt.lib.Converter.stringToDouble(textStringValue);


                    // Writing the LiveData notifies the observer registered in slot 2 by
                    // executeBindings, which sets 0x4 and schedules the amount text to be
                    // rewritten from Converter.doubleToString of the stored value.
                    modelAmount.setValue(((java.lang.Double) (com.brividex.npgt.lib.Converter.stringToDouble(textStringValue))));
                }
            }
        }
    };
    /**
     * Works like the amount listener but without conversion: the remarks text is stored as it is
     * in model.remarks, and nothing happens when the model or getRemarks() is null.
     */
    private InverseBindingListener remarksandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.remarks.getValue()
            //         is model.remarks.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarks);
            // localize variables for thread safety
            // model.remarks != null
            boolean modelRemarksJavaLangObjectNull = false;
            // model
            com.brividex.npgt.ui.viewModel.QrTransferViewModel model = mModel;
            // model.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> modelRemarks = null;


            modelRemarksJavaLangObjectNull = (model) != (null);
            if (modelRemarksJavaLangObjectNull) {


                modelRemarks = model.getRemarks();

                if (modelRemarks != null) {
                    modelRemarks.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };


    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true before the first
     * rebind; the constructor's invalidateAll then sets it to exactly 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 14-slot array with the tagged views and the ids listed in
     * sViewsWithIds, and the private constructor unpacks that array.
     */
    public ActivityQrTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityQrTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots used by updateLiveDataRegistration: 0 for
        // canSubmit, 1 for remarks and 2 for amount. The array slots follow the order of the
        // superclass constructor's view parameters.
        super(bindingComponent, root, 3
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.brividex.npgt.AppStaticBarLayout) bindings[4]
                , (com.brividex.npgt.AppStaticLayout) bindings[0]
                , (com.google.android.flexbox.FlexboxLayout) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        );
        // Clears the tags on the four views that carry binding expressions once they have been
        // collected; setRootTag links the root back to this binding.
        this.amount.setTag(null);
        this.container.setTag(null);
        this.remarks.setTag(null);
        this.submitBTN.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag. 0x10 falls inside every mask checked in
            // executeBindings, so every value is re-read and the text watchers are installed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false, so callers know the variable was not
        // applied.
        if (2 == variableId) {
            setModel((com.brividex.npgt.ui.viewModel.QrTransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brividex.npgt.ui.viewModel.QrTransferViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x8 makes executeBindings re-read all three LiveData values from the new model.
            // Without 0x10, though, the text watchers are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Each case maps a
        // LiveData change to its own dirty bit, and returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModelCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCanSubmit, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the LiveData value itself, marks the value dirty; any other id
            // returns false and causes no rebind. The remarks and amount handlers below follow the
            // same rule.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRemarks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ModelAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means that changes arriving during this
            // pass set fresh bits and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRemarksGetValue = null;
        java.lang.Boolean modelCanSubmitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCanSubmitGetValue = false;
        java.lang.String androidxDatabindingConvertersDoubleToStringModelAmountGetValue = null;
        com.brividex.npgt.ui.viewModel.QrTransferViewModel model = mModel;
        java.lang.Double modelAmountGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so canSubmit is re-read on a full refresh, a model change
            // or its own change. For example, if only amount changed the flags are 0x4: 0x4 & 0x19
            // is 0, so this block and the button update are skipped, while 0x4 & 0x1c is 0x4, so
            // the amount block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                // read Model.canSubmit
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCanSubmit = null;
                if (model != null) {
                    // read Model.canSubmit
                    modelCanSubmit = model.getCanSubmit();
                }
                // Re-registers with the current LiveData, or with null when there is no model, so
                // the observer in slot 0 follows whichever instance the model now exposes.
                updateLiveDataRegistration(0, modelCanSubmit);


                if (modelCanSubmit != null) {
                    // read Model.canSubmit.getValue()
                    modelCanSubmitGetValue = modelCanSubmit.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.canSubmit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelCanSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCanSubmitGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read Model.remarks
                androidx.lifecycle.MutableLiveData<java.lang.String> modelRemarks = null;
                if (model != null) {
                    // read Model.remarks
                    modelRemarks = model.getRemarks();
                }
                updateLiveDataRegistration(1, modelRemarks);


                if (modelRemarks != null) {
                    // read Model.remarks.getValue()
                    modelRemarksGetValue = modelRemarks.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read Converter.doubleToString(Model.amount.getValue())
                java.lang.String androidxDatabindingConvertersDoubleToStringModelAmountGetValue_1 = null;
                // read Model.amount
                androidx.lifecycle.MutableLiveData<java.lang.Double> modelAmount = null;
                if (model != null) {
                    // read Model.amount
                    modelAmount = model.getAmount();
                }
                updateLiveDataRegistration(2, modelAmount);


                if (modelAmount != null) {
                    // read Model.amount.getValue()
                    modelAmountGetValue = modelAmount.getValue();
                }

                // read Converter.doubleToString(Model.amount.getValue())
                androidxDatabindingConvertersDoubleToStringModelAmountGetValue_1 = com.brividex.npgt.lib.Converter.doubleToString(modelAmountGetValue);

                androidxDatabindingConvertersDoubleToStringModelAmountGetValue = androidxDatabindingConvertersDoubleToStringModelAmountGetValue_1;
            }
        }
        // The view writes use the same masks as the reads above, so each view is updated only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, androidxDatabindingConvertersDoubleToStringModelAmountGetValue);
        }
        // Text watchers are attached only on a full refresh (0x10), which invalidateAll sets from
        // the constructor; setModel alone does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, modelRemarksGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.submitBTN.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelCanSubmitGetValue);
        }
    }

}
