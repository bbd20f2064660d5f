/*
 * Implements the scan-screen binding: it maps the inflated views into fields and keeps the cart
 * count text in step with CartHelper.getCount(). State changes are recorded as bits in
 * mDirtyFlags: the count's LiveData changing, a new helper being set, or a full invalidation. Each
 * change then asks the base class for a rebind. executeBindings takes and clears those bits under
 * the object lock, reads the count from the current helper, re-registers the LiveData observer,
 * converts the value with Converter.integerToString and sets textCount. Any of the three bits
 * triggers the same full refresh, so the order in which changes arrive does not matter.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.R;

public class ActivityQrScanBindingImpl extends ActivityQrScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the 13-entry array from mapBindings. Slots 0 (root container) and 1
        // (textCount) are absent because they are matched by their binding tags rather than by id.
        sViewsWithIds.put(R.id.frame_container, 2);
        sViewsWithIds.put(R.id.qr_code_preview_view, 3);
        sViewsWithIds.put(R.id.qr_code_view_finder, 4);
        sViewsWithIds.put(R.id.actions_layout, 5);
        sViewsWithIds.put(R.id.qr_code_pic, 6);
        sViewsWithIds.put(R.id.feedback_layout, 7);
        sViewsWithIds.put(R.id.feedback_text, 8);
        sViewsWithIds.put(R.id.feedback_icon, 9);
        sViewsWithIds.put(R.id.qr_code_flash_light, 10);
        sViewsWithIds.put(R.id.cart, 11);
        sViewsWithIds.put(R.id.qr_code_view_background, 12);
    }

    public ActivityQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: root, textCount and the eleven id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, the count LiveData tracked as local field 0; each
        // view is then cast from its slot in the array.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.view.SurfaceView) bindings[3]
            , (android.view.View) bindings[12]
            , (com.brividex.npgt.ui.view.qrcodescanner.view.QrCodeFinderView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these two views, leaving their
        // view tags free for app code.
        this.container.setTag(null);
        this.textCount.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so textCount is filled
        // even before any helper is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because executeBindings treats every bit the same
                // (mask 0x7), so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
        // Returns false for any unrecognised id so a caller setting variables generically can tell
        // that this binding ignored it.
        boolean variableSet = true;
        // 1 is the variable id of cartHelper
        if (1 == variableId) {
            setCartHelper((com.brividex.npgt.lib.CartHelper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartHelper(@Nullable com.brividex.npgt.lib.CartHelper CartHelper) {
        this.mCartHelper = CartHelper;
        synchronized(this) {
            // Bit 0x2 records that the helper object itself was replaced, as opposed to its count
            // changing.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on the binding for property 1, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the count LiveData registered in executeBindings; returning
                // true tells the base class a rebind is needed.
                return onChangeCartHelperCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartHelperCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CartHelperCount, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to the LiveData value sets bit 0x1; other field ids are ignored and
                    // return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released; a helper set during this pass sets its
        // dirty bit again and triggers another pass.
        com.brividex.npgt.lib.CartHelper cartHelper = mCartHelper;
        java.lang.Integer cartHelperCountGetValue = null;
        java.lang.String convertToLocale_iStringCartHelperCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> cartHelperCount = null;

        // 0x7 covers all three flags; for instance, invalidateAll's 0x4 alone is enough to
        // recompute the text.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read cartHelper.count
                    cartHelperCount = (cartHelper != null) ? cartHelper.getCount() : null;
                    // Moves the slot-0 observer onto the current helper's LiveData, or clears it
                    // when there is none; LiveData updates reach the binding only while a
                    // lifecycle owner is set on it.
                    updateLiveDataRegistration(0, cartHelperCount);


                    // read cartHelper.count.getValue()
                    cartHelperCountGetValue = (cartHelperCount != null) ? cartHelperCount.getValue() : null;
                    // read Converter.integerToString(cartHelper.count.getValue())
                    convertToLocale_iStringCartHelperCountGetValue = com.brividex.npgt.lib.Converter.integerToString(cartHelperCountGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, convertToLocale_iStringCartHelperCountGetValue);
        }
    }
    /**
     * Starts with every bit set, though invalidateAll in the constructor overwrites it with 0x4.
     * Reads and writes are done under the object lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartHelper.count
        flag 1 (0x2L): cartHelper
        flag 2 (0x4L): null
    flag mapping end*/
}
