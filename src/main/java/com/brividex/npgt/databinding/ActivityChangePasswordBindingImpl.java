/*
 * Keeps three password text fields and the view model's three MutableLiveData<String> values in
 * step in both directions. From model to view, setModel and LiveData changes set bits in the
 * shared mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values whose bits are set, re-registers their observers and writes the text.
 * From view to model, three InverseBindingListeners copy edited text back with setValue; they are
 * attached as text watchers only on a full rebind (bit 0x10). Every read and write of mDirtyFlags
 * happens under synchronized(this).
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brividex.npgt.BR;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.ChangePassViewModel;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; each value is that view's slot in the
        // array filled by mapBindings, so submitBTN ends up in bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_static_bar, 4);
        sViewsWithIds.put(R.id.txtInputCurrentPassword, 5);
        sViewsWithIds.put(R.id.txtInputNewPassword, 6);
        sViewsWithIds.put(R.id.txtInputConfirmNewPassword, 7);
        sViewsWithIds.put(R.id.submitBTN, 8);
    }
    /**
     * Root view from bindings[0]; it has no bound values and is kept here only so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final com.brividex.npgt.AppStaticLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmedNewPassword.getValue()
            String confirmNewPasswordandroidTextString = TextViewBindingAdapter.getTextString(confirmNewPassword);
            // model
            ChangePassViewModel model = mModel;
            // model.confirmedNewPassword
            MutableLiveData<String> modelConfirmedNewPassword = null;
            if (model != null) {
                modelConfirmedNewPassword = model.getConfirmedNewPassword();
            }
            if (modelConfirmedNewPassword != null) {
                // model.confirmedNewPassword.setValue(value)
                modelConfirmedNewPassword.setValue(confirmNewPasswordandroidTextString);
            }
        }
    };
    /**
     * Same path as the confirm listener, from the currentPassword field into
     * model.currentPassword.
     */
    private InverseBindingListener currentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.currentPassword.getValue()
            String currentPasswordandroidTextString = TextViewBindingAdapter.getTextString(currentPassword);
            // model
            ChangePassViewModel model = mModel;
            // model.currentPassword
            MutableLiveData<String> modelCurrentPassword = null;
            if (model != null) {
                modelCurrentPassword = model.getCurrentPassword();
            }
            if (modelCurrentPassword != null) {
                // model.currentPassword.setValue(value)
                modelCurrentPassword.setValue(currentPasswordandroidTextString);
            }
        }
    };
    /**
     * Same path again, from the newPassword field into model.newPassword.
     */
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword.getValue()
            String newPasswordandroidTextString = TextViewBindingAdapter.getTextString(newPassword);
            // model
            ChangePassViewModel model = mModel;
            // model.newPassword
            MutableLiveData<String> modelNewPassword = null;
            if (model != null) {
                modelNewPassword = model.getNewPassword();
            }
            if (modelNewPassword != null) {
                // model.newPassword.setValue(value)
                modelNewPassword.setValue(newPasswordandroidTextString);
            }
        }
    };

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 9 slots (indices 0–8). Slots 1–3 hold the bound
        // edit texts and slots 4–8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching localFieldId 0–2 in onFieldChange.
        // The casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 3
            , (com.brividex.npgt.AppStaticBarLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // The tags that were used to find these views during mapping are cleared now that fields
        // hold the views.
        this.confirmNewPassword.setTag(null);
        this.currentPassword.setTag(null);
        this.mboundView0 = (com.brividex.npgt.AppStaticLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings reads every value and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough: every mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10) includes it, so a full rebind
                // runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is out of date with its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id of the model variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so callers can tell that the variable is not part of this
        // layout.
        if (2 == variableId) {
            setModel((com.brividex.npgt.ui.viewModel.ChangePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brividex.npgt.ui.viewModel.ChangePassViewModel Model) {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so all three values are re-read from the new
        // model. It is not in 0x10, so the watchers are not re-attached; they read mModel at call
        // time and therefore follow the new model anyway.
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is newPassword, 1 is
        // currentPassword, 2 is confirmedNewPassword. An unknown id returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelConfirmedNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNewPassword, int fieldId) {
        // Only a whole-value change (BR._all, which is what a LiveData update reports) marks the
        // bit. Returning true tells the base class to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCurrentPassword, int fieldId) {
        // Same rule as onChangeModelNewPassword, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirmedNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelConfirmedNewPassword, int fieldId) {
        // Same rule again, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewPasswordGetValue = null;
        java.lang.String modelCurrentPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelConfirmedNewPassword = null;
        com.brividex.npgt.ui.viewModel.ChangePassViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCurrentPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelNewPassword = null;
        java.lang.String modelConfirmedNewPasswordGetValue = null;

        // 0x1f is the union of all five bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = newPassword 0x1 + model 0x8 + full 0x10. For example, if only
                // currentPassword changed (flags 0x2), then 0x2 & 0x19 = 0 and this block is
                // skipped, while 0x2 & 0x1a = 0x2 runs the next one.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.newPassword
                            modelNewPassword = model.getNewPassword();
                        }
                        // Called even with null, so the observer on a previous model's LiveData is
                        // dropped when the model changes or is cleared.
                        updateLiveDataRegistration(0, modelNewPassword);

                        if (modelNewPassword != null) {
                            // read model.newPassword.getValue()
                            modelNewPasswordGetValue = modelNewPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.currentPassword
                            modelCurrentPassword = model.getCurrentPassword();
                        }
                        updateLiveDataRegistration(1, modelCurrentPassword);

                        if (modelCurrentPassword != null) {
                            // read model.currentPassword.getValue()
                            modelCurrentPasswordGetValue = modelCurrentPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.confirmedNewPassword
                            modelConfirmedNewPassword = model.getConfirmedNewPassword();
                        }
                        updateLiveDataRegistration(2, modelConfirmedNewPassword);

                        if (modelConfirmedNewPassword != null) {
                            // read model.confirmedNewPassword.getValue()
                            modelConfirmedNewPasswordGetValue = modelConfirmedNewPassword.getValue();
                        }
                }
        }
        // Same mask as the read above; with no model the value stays null and is written as the
        // field's text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmNewPassword, modelConfirmedNewPasswordGetValue);
        }
        // Only a full rebind attaches watchers; setModel and LiveData bits never reach this
        // branch.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPassword, modelCurrentPasswordGetValue);
        }
        // Writes newPassword last; the watchers attached earlier in this pass receive these text
        // changes.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, modelNewPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.newPassword
        flag 1 (0x2L): model.currentPassword
        flag 2 (0x4L): model.confirmedNewPassword
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
