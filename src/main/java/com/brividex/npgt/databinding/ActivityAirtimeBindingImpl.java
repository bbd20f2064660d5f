/*
 * Binds the airtime screen's views to an AirtimeViewModel in both directions. LiveData values are
 * pushed into text fields, switches, the static bar, the refresh layout and the send button. Edits
 * to the amount, coupon, phone and pin fields and to the two switches are written back into the
 * matching LiveData. Each change source sets a bit in mDirtyFlags: a LiveData change through
 * onFieldChange, a new view model through setViewModel, or a full reset through invalidateAll.
 * executeBindings then takes and clears those bits, rereads only the affected LiveData,
 * re-registers their observers and updates only the affected views, adding extra bits mid-pass to
 * decide the discount and cashback rows.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brividex.npgt.R;
import com.brividex.npgt.ui.viewModel.AirtimeViewModel;

/**
 * The view references used here, such as amount, phone, isGloAwuf and appStaticBar, are fields
 * filled by the superclass constructor from the bindings array. mViewModel is also held by the
 * superclass, because it is read here but not declared.
 */
public class ActivityAirtimeBindingImpl extends ActivityAirtimeBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slots 21 to 30 of the 31-slot bindings array, the slots after 0 to 20.
     * The constructor reads them back as bindings[21] to bindings[30].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInputPhone, 21);
        sViewsWithIds.put(R.id.txtInputNetworks, 22);
        sViewsWithIds.put(R.id.txtInputAmount, 23);
        sViewsWithIds.put(R.id.pad, 24);
        sViewsWithIds.put(R.id.pad_100, 25);
        sViewsWithIds.put(R.id.pad_200, 26);
        sViewsWithIds.put(R.id.pad_500, 27);
        sViewsWithIds.put(R.id.pad_1000, 28);
        sViewsWithIds.put(R.id.textInputCoupon, 29);
        sViewsWithIds.put(R.id.textInputPin, 30);
    }
    // listeners
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the amount view's text changes. It stores the current text in viewModel.amount
        // and does nothing when there is no view model or its amount LiveData is null. Setting the
        // LiveData marks bit 15 through onChangeViewModelAmount. The rebind that follows writes
        // the same text back, and TextViewBindingAdapter.setText skips that when the text is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel
            AirtimeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;



            // With no view model bound yet, or a null amount LiveData, the user's edit is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. Text watchers fire
                    // there, so edits made through the UI meet that rule.
                    viewModelAmount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the coupon view's text back into viewModel.coupon. The resulting bit-1 rebind only
     * refreshes the coupon text, because no other block in executeBindings reads coupon.
     */
    private InverseBindingListener couponandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.getValue()
            //         is viewModel.coupon.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(coupon);
            // localize variables for thread safety
            // viewModel.coupon != null
            boolean viewModelCouponJavaLangObjectNull = false;
            // viewModel.coupon
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
            // viewModel
            AirtimeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCoupon = viewModel.getCoupon();

                viewModelCouponJavaLangObjectNull = (viewModelCoupon) != (null);
                if (viewModelCouponJavaLangObjectNull) {




                    viewModelCoupon.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the isGloAwuf switch's checked state back into viewModel.isGloAwuf. The bit-10 rebind
     * re-applies the checked state and passes the negated value for amountBox and the plain value
     * for txtInputGloAwuf to BindAdapter.showIf.
     */
    private InverseBindingListener isGloAwufandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isGloAwuf.getValue()
            //         is viewModel.isGloAwuf.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = isGloAwuf.isChecked();
            // localize variables for thread safety
            // viewModel
            AirtimeViewModel viewModel = mViewModel;
            // viewModel.isGloAwuf != null
            boolean viewModelIsGloAwufJavaLangObjectNull = false;
            // viewModel.isGloAwuf
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGloAwuf = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsGloAwuf = viewModel.isGloAwuf();

                viewModelIsGloAwufJavaLangObjectNull = (viewModelIsGloAwuf) != (null);
                if (viewModelIsGloAwufJavaLangObjectNull) {




                    // CompoundButtonBindingAdapter.setChecked in the rebind leaves the switch
                    // alone when its state already matches, so this write does not loop back.
                    viewModelIsGloAwuf.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the isMtnAwuf switch's state back into viewModel.isMtnAwuf. Its bit-16 rebind only
     * re-applies the checked state, unlike isGloAwuf, which also drives two other views.
     */
    private InverseBindingListener isMtnAwufandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMtnAwuf.getValue()
            //         is viewModel.isMtnAwuf.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = isMtnAwuf.isChecked();
            // localize variables for thread safety
            // viewModel
            AirtimeViewModel viewModel = mViewModel;
            // viewModel.isMtnAwuf
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMtnAwuf = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMtnAwuf != null
            boolean viewModelIsMtnAwufJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMtnAwuf = viewModel.isMtnAwuf();

                viewModelIsMtnAwufJavaLangObjectNull = (viewModelIsMtnAwuf) != (null);
                if (viewModelIsMtnAwufJavaLangObjectNull) {




                    viewModelIsMtnAwuf.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the phone view's text into viewModel.phone. The edit is dropped when the view model
     * or that LiveData is null.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel
            AirtimeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the pin view's text into viewModel.pin under the same null rules. The text goes into
     * the LiveData as typed, with no trimming or checks here.
     */
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;
            // viewModel
            AirtimeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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

    /**
     * Holds one bit per change source, laid out in the flag mapping at the end of the class.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows this to bit 18. Every later read or write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy and fills a 31-slot array, using sViewsWithIds for the
     * id-found views. The private constructor then casts each slot to its view type.
     */
    public ActivityAirtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAirtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observed local slots, matching localFieldId 0 to 16 in
        // onFieldChange and the slot numbers given to updateLiveDataRegistration. The casts must
        // follow the superclass constructor's parameter order. A wrong index throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 17
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // Sets each of these views' tags to null after mapBindings has used the array to locate
        // them.
        this.amount.setTag(null);
        this.amountBox.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.cashback.setTag(null);
        this.container.setTag(null);
        this.convenienceFee.setTag(null);
        this.coupon.setTag(null);
        this.discount.setTag(null);
        this.gloAwuf.setTag(null);
        this.isGloAwuf.setTag(null);
        this.isMtnAwuf.setTag(null);
        this.networks.setTag(null);
        this.phone.setTag(null);
        this.pin.setTag(null);
        this.productIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputCashback.setTag(null);
        this.txtInputConvenienceFee.setTag(null);
        this.txtInputDiscount.setTag(null);
        this.txtInputGloAwuf.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets bit 18 and requests a rebind, so the first executeBindings reads every value and
        // attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40000 rather than OR-ing into them. Bit 18 alone is enough because
     * every read mask in executeBindings includes 0x40000, and the listener setup tests it on its
     * own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the initial -1 before the first
     * invalidateAll.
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
     * Variable id 3 is the only one this binding accepts. Any other id is ignored and reported as
     * false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.AirtimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 17, which every read mask includes. The next
     * executeBindings therefore rereads every LiveData from the new model and moves each observer
     * slot onto it.
     */
    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.AirtimeViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the inverse listeners copy it
        // into a local before use.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 3 changed, before the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, and slot N goes to a handler that sets bit N.
     * For example, a pin change arrives as slot 5 and sets 0x20. Returning true makes the caller
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCashBack((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelShowIfGloAwuf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHeadTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product>) object, fieldId);
            case 10 :
                return onChangeViewModelIsGloAwuf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCanPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowIfMtnAwuf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsMtnAwuf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report value changes with fieldId 0, so only that id sets the bit. Any
     * other id returns false and leaves the views alone.
     */
    private boolean onChangeViewModelCouponAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCouponAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // couponAmount has no view of its own. Bit 0 only feeds the discount and
                    // cashback row decisions through the 0x60041 and 0x60241 masks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 refreshes only the coupon text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 refreshes the wallet balance handed to appStaticBar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashBack(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCashBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 reformats the cashback text. Whether the cashback row is shown depends
                    // instead on product, discount and couponAmount.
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
    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 appears in 0x60040 for the discount text and in 0x60041 and 0x60241
                    // for the discount and cashback rows.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIfGloAwuf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowIfGloAwuf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelHeadTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 drives the convenience fee, product name, icon and fee row. Through
                    // component15(), it also decides whether the cashback row may show.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGloAwuf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGloAwuf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 updates the isGloAwuf switch and the two views whose showIf value
                    // comes from it.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 11 updates only the swipe-refresh state.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 12 updates only whether btnSend is enabled.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIfMtnAwuf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowIfMtnAwuf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 14 passes the avatar URL to appStaticBar.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 15 writes the amount into both the amount and gloAwuf views.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMtnAwuf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMtnAwuf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 16 re-applies only the isMtnAwuf switch's checked state.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads into locals every LiveData whose mask matches the dirty
     * bits, re-registering each observer slot. Then it pushes those locals into the views, again
     * only where a mask matches. The discount and cashback rows need values chosen by earlier
     * results, so bits 19 to 24 are added to the local dirtyFlags mid-method and never stored in
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change arriving after this point
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. Each getter below is guarded by a null check, so with no view
        // model every LiveData local stays null and the views receive null or false.
        AirtimeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCouponAmount = null;
        java.lang.Double viewModelCouponAmountGetValue = null;
        boolean viewModelCouponAmountNotPositive = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
        java.lang.String viewModelCouponGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.CharSequence viewModelWalletBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCashBack = null;
        java.lang.Double viewModelCashBackGetValue = null;
        java.lang.String viewModelCashBackString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelDiscount = null;
        java.lang.Double viewModelDiscountGetValue = null;
        java.lang.String viewModelDiscountString = null;
        boolean viewModelHasDiscount = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowIfGloAwuf = null;
        boolean viewModelShowIfGloAwufGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelHeadTitle = null;
        java.lang.CharSequence viewModelHeadTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> viewModelProduct = null;
        com.brividex.npgt.api.model.product.Product viewModelProductGetValue = null;
        boolean viewModelProductComponent15 = false;
        java.lang.Double viewModelProductGetConvenienceFee = null;
        java.lang.String viewModelProductConvenienceFeeString = null;
        boolean viewModelProductHasConvenienceFee = false;
        java.lang.String viewModelProductGetImageUrl = null;
        java.lang.String viewModelProductGetProductName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGloAwuf = null;
        boolean viewModelIsGloAwufGetValue = false;
        boolean viewModelIsGloAwufGetValueBooleanNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanPurchase = null;
        boolean viewModelCanPurchaseGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowIfMtnAwuf = null;
        boolean viewModelShowIfMtnAwufGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMtnAwuf = null;
        boolean viewModelIsMtnAwufGetValue = false;
        boolean cashbackWithoutDiscount = false;
        boolean showDiscount = false;
        boolean showCashback = false;

        // 0x7ffff covers bits 0 to 18, every bit that can be set from outside this method. If none
        // is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is one LiveData bit plus 0x60000, which is bits 17 and 18. The value is
            // therefore also reread when the view model is replaced or everything is invalidated.
            // Here 0x60002 adds bit 1 for coupon.
            if ((dirtyFlags & 0x60002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.coupon
                        viewModelCoupon = viewModel.getCoupon();
                    }
                    // Registers slot 1 on the current coupon LiveData, replacing any earlier
                    // registration, so its later changes reach onFieldChange case 1. Passing null
                    // when there is no view model drops that observer.
                    updateLiveDataRegistration(1, viewModelCoupon);


                    // getValue may be null even when the LiveData exists, and setText below then
                    // receives null.
                    if (viewModelCoupon != null) {
                        // read viewModel.coupon.getValue()
                        viewModelCouponGetValue = viewModelCoupon.getValue();
                    }
            }
            // Only the LiveData object is passed to BindAdapter.walletBalance later, not the value
            // read here.
            if ((dirtyFlags & 0x60004L) != 0) {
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
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // The Converter call runs whenever this mask matches, so doubleToString also receives
            // null when cashBack or its value is null.
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cashBack
                        viewModelCashBack = viewModel.getCashBack();
                    }
                    updateLiveDataRegistration(4, viewModelCashBack);


                    if (viewModelCashBack != null) {
                        // read viewModel.cashBack.getValue()
                        viewModelCashBackGetValue = viewModelCashBack.getValue();
                    }


                    // read Converter.doubleToString(viewModel.cashBack.getValue())
                    viewModelCashBackString = com.brividex.npgt.lib.Converter.doubleToString(viewModelCashBackGetValue);
            }
            // 0x60020 adds bit 5 for the pin.
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(5, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
            }
            // 0x60041 includes bit 0, so a couponAmount change rereads discount too, because the
            // discount row combines both values.
            if ((dirtyFlags & 0x60041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.getDiscount();
                    }
                    updateLiveDataRegistration(6, viewModelDiscount);


                    if (viewModelDiscount != null) {
                        // read viewModel.discount.getValue()
                        viewModelDiscountGetValue = viewModelDiscount.getValue();
                    }


                    // read ViewModel.discount.getValue() > 0
                    viewModelHasDiscount = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountGetValue)) > (0.0);
                // Chooses which extra value to read. A discount above 0 sets bit 22, which reads
                // couponAmount below. Zero or less, including a null that safeUnbox turns into
                // 0.0, sets bit 21, which no later block tests. For example, a discount of 5.0
                // sets 0x400000.
                if((dirtyFlags & 0x60041L) != 0) {
                    if(viewModelHasDiscount) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // The discount text is refreshed only for bits 6, 17 or 18, not for a couponAmount
                // change alone.
                if ((dirtyFlags & 0x60040L) != 0) {
                    // read Converter.doubleToString(viewModel.discount.getValue())
                    viewModelDiscountString = com.brividex.npgt.lib.Converter.doubleToString(viewModelDiscountGetValue);
                }
            }
            // safeUnbox turns a missing LiveData or null value into false for the isGloAwuf
            // switch's showIf.
            if ((dirtyFlags & 0x60080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showIfGloAwuf
                        viewModelShowIfGloAwuf = viewModel.getShowIfGloAwuf();
                    }
                    updateLiveDataRegistration(7, viewModelShowIfGloAwuf);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIfGloAwuf.getValue())
                    viewModelShowIfGloAwufGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIfGloAwuf != null ? viewModelShowIfGloAwuf.getValue() : null);
            }
            // BindAdapter.asbTitle later receives the headTitle LiveData object itself.
            if ((dirtyFlags & 0x60100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headTitle
                        viewModelHeadTitle = viewModel.getHeadTitle();
                    }
                    updateLiveDataRegistration(8, viewModelHeadTitle);


                    if (viewModelHeadTitle != null) {
                        // read viewModel.headTitle.getValue()
                        viewModelHeadTitleGetValue = viewModelHeadTitle.getValue();
                    }
            }
            // 0x60241 adds bits 0, 6 and 9, because the cashback row depends on couponAmount,
            // discount and product together. The product is reread when any of them changes.
            if ((dirtyFlags & 0x60241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.getProduct();
                    }
                    updateLiveDataRegistration(9, viewModelProduct);


                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        viewModelProductGetValue = viewModelProduct.getValue();
                    }


                    // read viewModel.product.getValue().component15()
                    if (viewModelProductGetValue != null) {
                        // A null product leaves viewModelProductComponent15 false.
                        viewModelProductComponent15 = viewModelProductGetValue.component15();
                    }
                // component15() true sets bit 20, which rereads discount below. False sets bit 19,
                // which no later block tests.
                if((dirtyFlags & 0x60241L) != 0) {
                    if(viewModelProductComponent15) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Fee, image and name are refreshed only on bits 9, 17 or 18. With a null product
                // they all stay null.
                if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModelProductGetValue != null) {
                        viewModelProductGetConvenienceFee = viewModelProductGetValue.getConvenienceFee();
                        viewModelProductGetImageUrl = viewModelProductGetValue.getImageUrl();
                        viewModelProductGetProductName = viewModelProductGetValue.getProductName();
                    }
                    // read Converter.doubleToString(viewModel.product.getValue().getConvenienceFee())
                    viewModelProductConvenienceFeeString = com.brividex.npgt.lib.Converter.doubleToString(viewModelProductGetConvenienceFee);
                    // The fee row's showIf value depends only on presence, so a fee of 0.0 still
                    // passes true and only null passes false.
                    viewModelProductHasConvenienceFee = viewModelProductGetConvenienceFee != null;
                }
            }
            // The negated value is kept for amountBox, so amountBox and txtInputGloAwuf always get
            // opposite values. A null value counts as false, which gives amountBox true.
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGloAwuf
                        viewModelIsGloAwuf = viewModel.isGloAwuf();
                    }
                    updateLiveDataRegistration(10, viewModelIsGloAwuf);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGloAwuf.getValue())
                    viewModelIsGloAwufGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGloAwuf != null ? viewModelIsGloAwuf.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGloAwuf.getValue())
                    viewModelIsGloAwufGetValueBooleanNot = !viewModelIsGloAwufGetValue;
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(11, viewModelIsRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            // A null canPurchase value unboxes to false, so btnSend stays disabled until the view
            // model sets true.
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canPurchase
                        viewModelCanPurchase = viewModel.getCanPurchase();
                    }
                    updateLiveDataRegistration(12, viewModelCanPurchase);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canPurchase.getValue())
                    viewModelCanPurchaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPurchase != null ? viewModelCanPurchase.getValue() : null);
            }
            // 0x62000 is bit 13. A null value gives showIf false for the isMtnAwuf switch.
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showIfMtnAwuf
                        viewModelShowIfMtnAwuf = viewModel.getShowIfMtnAwuf();
                    }
                    updateLiveDataRegistration(13, viewModelShowIfMtnAwuf);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIfMtnAwuf.getValue())
                    viewModelShowIfMtnAwufGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIfMtnAwuf != null ? viewModelShowIfMtnAwuf.getValue() : null);
            }
            // The avatar URL string may be null when there is no view model or no value.
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(14, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
            // The amount value is read once here and shared by two views below.
            if ((dirtyFlags & 0x68000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(15, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            // 0x70000 is bit 16 plus bits 17 and 18. A null value leaves the switch unchecked.
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMtnAwuf
                        viewModelIsMtnAwuf = viewModel.isMtnAwuf();
                    }
                    updateLiveDataRegistration(16, viewModelIsMtnAwuf);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMtnAwuf.getValue())
                    viewModelIsMtnAwufGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMtnAwuf != null ? viewModelIsMtnAwuf.getValue() : null);
            }
        }
        // Runs only when the discount was above 0. It reads couponAmount and registers slot 0, so
        // later coupon amount changes mark bit 0. A null value unboxes to 0.0 and counts as not
        // positive.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponAmount
                    viewModelCouponAmount = viewModel.getCouponAmount();
                }
                updateLiveDataRegistration(0, viewModelCouponAmount);


                if (viewModelCouponAmount != null) {
                    // read viewModel.couponAmount.getValue()
                    viewModelCouponAmountGetValue = viewModelCouponAmount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponAmount.getValue()) <= 0
                viewModelCouponAmountNotPositive = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponAmountGetValue)) <= (0.0);
        }
        // Runs only when component15() was true. It rereads discount, re-registers slot 6 and
        // tests whether the discount is 0 or less.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                }
                updateLiveDataRegistration(6, viewModelDiscount);


                if (viewModelDiscount != null) {
                    // read viewModel.discount.getValue()
                    viewModelDiscountGetValue = viewModelDiscount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discount.getValue()) <= 0
                cashbackWithoutDiscount = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountGetValue)) <= (0.0);
        }
        // When the product-related mask matched, bit 24 or bit 23 records whether cashback is
        // still possible. Otherwise the flag is set false.
        if ((dirtyFlags & 0x60241L) != 0) {
            // cashback needs product.component15() and no discount
            if (!viewModelProductComponent15) {
                // When component15() is false, the discount block above did not run, so this keeps
                // the flag false whatever the discount holds.
                cashbackWithoutDiscount = false;
            }
            if (cashbackWithoutDiscount) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        else {
            cashbackWithoutDiscount = false;
        }
        // discount field is shown while there is a discount and no coupon amount
        if ((dirtyFlags & 0x60041L) != 0) {
            // Worked cases: discount 5.0 with couponAmount 0.0 gives true, and discount 5.0 with
            // couponAmount 2.0 gives false. Discount 0.0 gives false without couponAmount being
            // read.
            showDiscount = viewModelHasDiscount ? viewModelCouponAmountNotPositive : false;
        }
        // Bit 24 means component15() is true and the discount is 0 or less. Only then is
        // couponAmount read for the cashback decision, registering slot 0 again.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponAmount
                    viewModelCouponAmount = viewModel.getCouponAmount();
                }
                updateLiveDataRegistration(0, viewModelCouponAmount);


                if (viewModelCouponAmount != null) {
                    // read viewModel.couponAmount.getValue()
                    viewModelCouponAmountGetValue = viewModelCouponAmount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponAmount.getValue()) <= 0
                viewModelCouponAmountNotPositive = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponAmountGetValue)) <= (0.0);
        }
        if ((dirtyFlags & 0x60241L) != 0) {
            // Worked cases: component15() true, discount 0.0 and couponAmount 0.0 give true. A
            // positive couponAmount, a positive discount or component15() false gives false.
            showCashback = cashbackWithoutDiscount ? viewModelCouponAmountNotPositive : false;
        }
        // The same amount value goes to the amount field and the gloAwuf field. setText skips a
        // view whose text already matches, which keeps the amount write-back listener from
        // looping.
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gloAwuf, viewModelAmountGetValue);
        }
        // The inverse listeners are attached only on bit 18, the first pass after construction or
        // after invalidateAll, not on every rebind. The other text watcher callbacks are passed as
        // null.
        if ((dirtyFlags & 0x40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coupon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponandroidTextAttrChanged);
            // For the switches, setListeners attaches the inverse listener and no separate
            // OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isGloAwuf, (android.widget.CompoundButton.OnCheckedChangeListener)null, isGloAwufandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isMtnAwuf, (android.widget.CompoundButton.OnCheckedChangeListener)null, isMtnAwufandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
        // amountBox gets the negated isGloAwuf value and txtInputGloAwuf the plain one, so exactly
        // one of the two receives true.
        if ((dirtyFlags & 0x60400L) != 0) {

            com.brividex.npgt.BindAdapter.showIf(this.amountBox, viewModelIsGloAwufGetValueBooleanNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isGloAwuf, viewModelIsGloAwufGetValue);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputGloAwuf, viewModelIsGloAwufGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // asbTitle and walletBalance receive LiveData objects rather than values. Each runs
            // under its own bit, so a title change leaves the balance call alone.
            com.brividex.npgt.BindAdapter.asbTitle(this.appStaticBar, viewModelHeadTitle);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // avatar receives the URL string, which may be null.
            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // btnSend's enabled state follows canPurchase, and a null value or no view model gives
            // false.
            this.btnSend.setEnabled(viewModelCanPurchaseGetValue);
        }
        // The cashback text uses the string from Converter.doubleToString computed in the read
        // phase.
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashback, viewModelCashBackString);
        }
        // All four product-derived views update together on bits 9, 17 or 18, and the product name
        // goes into the networks field.
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenienceFee, viewModelProductConvenienceFeeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networks, viewModelProductGetProductName);
            com.brividex.npgt.BindAdapter.imageUrlGlide(this.productIcon, viewModelProductGetImageUrl);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputConvenienceFee, viewModelProductHasConvenienceFee);
        }
        // Restores the coupon text from the view model. It also runs after each coupon write-back,
        // where setText finds the text unchanged.
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, viewModelCouponGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, viewModelDiscountString);
        }
        // The isGloAwuf switch's showIf follows showIfGloAwuf, which is separate from its checked
        // state.
        if ((dirtyFlags & 0x60080L) != 0) {

            com.brividex.npgt.BindAdapter.showIf(this.isGloAwuf, viewModelShowIfGloAwufGetValue);
        }
        // The isMtnAwuf switch's showIf follows showIfMtnAwuf.
        if ((dirtyFlags & 0x62000L) != 0) {

            com.brividex.npgt.BindAdapter.showIf(this.isMtnAwuf, viewModelShowIfMtnAwufGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isMtnAwuf, viewModelIsMtnAwufGetValue);
        }
        // The phone text follows viewModel.phone and is skipped when unchanged.
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGetValue);
        }
        // The pin text follows viewModel.pin on bits 5, 17 or 18.
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        // isRefresh receives false when isRefreshing or its value is missing.
        if ((dirtyFlags & 0x60800L) != 0) {

            com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingGetValue);
        }
        // Uses the same mask as the cashback decision, so the row is refreshed whenever product,
        // discount or couponAmount changes.
        if ((dirtyFlags & 0x60241L) != 0) {

            com.brividex.npgt.BindAdapter.showIf(this.txtInputCashback, showCashback);
        }
        // Uses the discount decision's mask, so a couponAmount change alone can hide or show the
        // discount row.
        if ((dirtyFlags & 0x60041L) != 0) {

            com.brividex.npgt.BindAdapter.showIf(this.txtInputDiscount, showDiscount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.couponAmount
        flag 1 (0x2L): viewModel.coupon
        flag 2 (0x4L): viewModel.walletBalance
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.cashBack
        flag 5 (0x20L): viewModel.pin
        flag 6 (0x40L): viewModel.discount
        flag 7 (0x80L): viewModel.showIfGloAwuf
        flag 8 (0x100L): viewModel.headTitle
        flag 9 (0x200L): viewModel.product
        flag 10 (0x400L): viewModel.isGloAwuf
        flag 11 (0x800L): viewModel.isRefreshing
        flag 12 (0x1000L): viewModel.canPurchase
        flag 13 (0x2000L): viewModel.showIfMtnAwuf
        flag 14 (0x4000L): viewModel.avatarUrl
        flag 15 (0x8000L): viewModel.amount
        flag 16 (0x10000L): viewModel.isMtnAwuf
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
        flag 19 (0x80000L): viewModel.product.getValue().component15() is false
        flag 20 (0x100000L): viewModel.product.getValue().component15() is true
        flag 21 (0x200000L): viewModel.discount.getValue() <= 0
        flag 22 (0x400000L): viewModel.discount.getValue() > 0
        flag 23 (0x800000L): component15() && discount <= 0 is false
        flag 24 (0x1000000L): component15() && discount <= 0 is true
    flag mapping end*/
}
