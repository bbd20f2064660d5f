/*
 * Keeps the activity_qr_code views in step with a QrCodeViewModel's memo, title and reason
 * LiveData. Each change source sets a bit in mDirtyFlags under the instance lock: setModel sets
 * the model bit, onFieldChange sets one bit per LiveData, and invalidateAll sets the bit that
 * stands for everything. executeBindings takes and clears those bits, re-reads and re-registers
 * only the LiveData whose bits are set, and pushes their values to the views through BindAdapter.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.BR;
import com.brividex.npgt.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.qr_code_pic, 5);
    }

    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array, one slot per view argument passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observable slots 0, 1 and 2, which hold memo, title and
        // reason. Array slots map as 0 container (the root), 1 appStaticBar, 2 memo, 3 reason, 4
        // share, 5 qrCodePic.
        super(bindingComponent, root, 3
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that were used to locate these four views; share and qrCodePic were
        // found by id and need no clearing.
        this.appStaticBar.setTag(null);
        this.container.setTag(null);
        this.memo.setTag(null);
        this.reason.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 falls within the masks 0x19, 0x1a and 0x1c, so all
                // three sections of executeBindings run on the next pass.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setModel reports through notifyPropertyChanged; a false return tells
        // the caller this binding has no variable with that id.
        if (2 == variableId) {
            setModel((com.brividex.npgt.ui.viewModel.QrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brividex.npgt.ui.viewModel.QrCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model makes executeBindings re-read memo, title
            // and reason and move the LiveData registrations to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMemo((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelReason((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMemo(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelMemo, int fieldId) {
        // Only a whole-value change (BR._all) marks memo dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReason(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelReason, int fieldId) {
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
            // Copies and clears the flags inside the lock, so a change that arrives while the
            // views are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brividex.npgt.ui.viewModel.QrCodeViewModel model = mModel;
        java.lang.CharSequence modelMemoGetValue = null;
        java.lang.CharSequence modelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelMemo = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelReason = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        java.lang.CharSequence modelReasonGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new memo value sets only 0x1, so only this section and the memo updates
            // below run, and title and reason stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.memo
                        modelMemo = model.getMemo();
                    }
                    // Registers on the current memo LiveData in slot 0, replacing any earlier
                    // registration; with a null model, null is passed.
                    updateLiveDataRegistration(0, modelMemo);


                    if (modelMemo != null) {
                        // read model.memo.getValue()
                        modelMemoGetValue = modelMemo.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateLiveDataRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.getValue()
                        modelTitleGetValue = modelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.reason
                        modelReason = model.getReason();
                    }
                    updateLiveDataRegistration(2, modelReason);


                    if (modelReason != null) {
                        // read model.reason.getValue()
                        modelReasonGetValue = modelReason.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title adapter receives the LiveData object itself, not its value.
            com.brividex.npgt.BindAdapter.asbTitle(this.appStaticBar, modelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or a null memo value, both adapters receive null.
            com.brividex.npgt.BindAdapter.html(this.memo, modelMemoGetValue);
            com.brividex.npgt.BindAdapter.showIfNotNull(this.memo, modelMemoGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.brividex.npgt.BindAdapter.html(this.reason, modelReasonGetValue);
            com.brividex.npgt.BindAdapter.showIfNotNull(this.reason, modelReasonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.memo
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.reason
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
