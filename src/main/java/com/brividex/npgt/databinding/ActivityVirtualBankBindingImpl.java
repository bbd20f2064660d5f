/*
 * Keeps the pin text field and the view model's pin LiveData in two-way sync, and uses a bit mask
 * to track what needs rebinding. Setting the view model, or a change to its pin value, sets a
 * dirty bit and requests a rebind. executeBindings then takes a snapshot of the mask and clears
 * it, re-reads the pin, moves the LiveData observer and writes the text. Text typed into the field
 * flows the other way through an InverseBindingListener that sets the LiveData's value. Apart from
 * its initializer, mDirtyFlags is only read or written inside synchronized(this).
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.VirtualBankViewModel;

public class ActivityVirtualBankBindingImpl extends ActivityVirtualBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array that mapBindings fills, and the constructor
        // reads each slot back by the same number; for example, R.id.recycler lands in
        // bindings[8]. Slots 0 and 1, used for the container and the pin, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_static_bar, 2);
        sViewsWithIds.put(R.id.notice, 3);
        sViewsWithIds.put(R.id.create_box, 4);
        sViewsWithIds.put(R.id.textInputPin, 5);
        sViewsWithIds.put(R.id.add_monnify, 6);
        sViewsWithIds.put(R.id.add_rubies, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    /**
     * Runs when the pin field's text changes, once setTextWatcher has attached it. It reads the
     * current text and writes it into viewModel.pin, and does nothing if either the model or its
     * pin is null.
     */
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModelPinGetValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel
            VirtualBankViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // state field attributes
    private long mDirtyFlags = -1L;


    public ActivityVirtualBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root container and bindings[1] is the pin field. The field count of 1
     * reserves a single observed slot, index 0, for viewModel.pin.
     */
    private ActivityVirtualBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[2]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brividex.npgt.ui.view.HTMLTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the lookup tags on the container and the pin; setRootTag then links the root to
        // this binding.
        this.container.setTag(null);
        this.pin.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings both writes the pin text and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it. Only invalidateAll sets 0x4, and
                // because executeBindings tests 0x7 for the pin text, 0x4 alone is enough to
                // refresh the text as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so after invalidateAll or a pin change this returns true
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable ID for viewModel, the same number passed to notifyPropertyChanged
        // below. Any other ID returns false and sets nothing, and a value that is not a
        // VirtualBankViewModel fails on the cast.
        if (3 == variableId) {
            setViewModel((VirtualBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VirtualBankViewModel ViewModel) {
        // The field is written before bit 0x2 is set and the rebind is requested, so the next
        // executeBindings reads the new model; notifyPropertyChanged(3) first tells this binding's
        // listeners that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the pin LiveData, is observed; any other ID returns false, which
        // means there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPin(MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the LiveData value itself changed. Setting bit 0x1 and
            // returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives while
            // the views are being written sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VirtualBankViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.pin.getValue()
        java.lang.String viewModelPinGetValue = null;
        // viewModel.pin
        MutableLiveData<java.lang.String> viewModelPin = null;




        // Any of the three bits forces a re-read. For example, a new model (0x2) changes which
        // LiveData is observed, while a pin change (0x1) only needs the new value.
        if ((dirtyFlags & 0x7L) != 0) {



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    // Moves the slot-0 observer to the current pin LiveData, or drops it when the
                    // model or its pin is null, so later changes in a replaced model no longer
                    // mark this binding dirty.
                    updateLiveDataRegistration(0, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its pin is null, the text is set from null.
            // TextViewBindingAdapter.setText returns early when the field already shows the same
            // text, so a value the user just typed, echoed back, does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the watcher that drives pinandroidTextAttrChanged
            // is attached once rather than on every pin change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
