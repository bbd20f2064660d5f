/*
 * Binds an electricity-payment screen to an ElectViewModel. Each MutableLiveData the view model
 * exposes has a local field id from 0 to 16 and a matching bit in mDirtyFlags; a change marks that
 * bit, and executeBindings later reads only the marked values and pushes them into the views. Four
 * EditTexts (amount, coupon, meter number, PIN) also write back: their inverse listeners copy
 * typed text into the matching LiveData. The discount and cashback rows use derived flags 19 to
 * 24, which exist only inside one executeBindings pass. invalidateAll, called from the
 * constructor, forces the first full pass, which also installs the text watchers.
 */
package com.brividex.npgt.databinding;

import android.view.View;

import com.brividex.npgt.R;

public class ActivityElectBindingImpl extends ActivityElectBinding  {

    /**
     * Always null because the layout includes no other binding layouts; mapBindings accepts that.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no bound
     * expression. The slot numbers 19 to 29 must match the casts in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put stores a pair (view id, bindings index). mapBindings uses these pairs to place
        // txtInputElectricityCompany at bindings[19], pad at bindings[23], and so on up to
        // textInputPin at bindings[29].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInputElectricityCompany, 19);
        sViewsWithIds.put(R.id.txtInputType, 20);
        sViewsWithIds.put(R.id.txtInputMeterNumber, 21);
        sViewsWithIds.put(R.id.txtInputAmount, 22);
        sViewsWithIds.put(R.id.pad, 23);
        sViewsWithIds.put(R.id.pad_100, 24);
        sViewsWithIds.put(R.id.pad_200, 25);
        sViewsWithIds.put(R.id.pad_500, 26);
        sViewsWithIds.put(R.id.pad_1000, 27);
        sViewsWithIds.put(R.id.textInputCoupon, 28);
        sViewsWithIds.put(R.id.textInputPin, 29);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the amount field's text changes. It reads the current text and stores it in
        // viewModel.amount. If there is no view model yet, or getAmount returns null, the text is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel
            com.brividex.npgt.ui.viewModel.ElectViewModel viewModel = mViewModel;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            // mViewModel is copied into a local first, so a concurrent setViewModel cannot turn it
            // null between this check and the getAmount call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // setValue must run on the main thread. That holds here because text watcher
                    // callbacks come from the UI toolkit. The new value then makes
                    // onChangeViewModelAmount mark flag 15, and the next pass writes the same text
                    // back; TextViewBindingAdapter.setText skips equal text, so the cursor does
                    // not jump.
                    viewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener couponandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the amount listener, for the coupon field and viewModel.coupon (local
        // field id 1, flag 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.getValue()
            //         is viewModel.coupon.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coupon);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coupon != null
            boolean viewModelCouponJavaLangObjectNull = false;
            // viewModel.coupon
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.ElectViewModel viewModel = mViewModel;



            // Without a bound view model the typed coupon text is not kept anywhere. It reaches
            // the model only after setViewModel and a later edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCoupon = viewModel.getCoupon();

                viewModelCouponJavaLangObjectNull = (viewModelCoupon) != (null);
                if (viewModelCouponJavaLangObjectNull) {




                    // Marks flag 1 through the LiveData observer, which leads to one rebind of the
                    // coupon field.
                    viewModelCoupon.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener meterNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the meter number text into viewModel.meterNumber. That value is bound back
        // through flag 16 (0x10000).
        @Override
        public void onChange() {
            // Inverse of viewModel.meterNumber.getValue()
            //         is viewModel.meterNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meterNumber);
            // localize variables for thread safety
            // viewModel.meterNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMeterNumber = null;
            // viewModel.meterNumber != null
            boolean viewModelMeterNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.ElectViewModel viewModel = mViewModel;



            // Null checks run in order, view model first and then LiveData, because getMeterNumber
            // cannot be called on a null view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeterNumber = viewModel.getMeterNumber();

                viewModelMeterNumberJavaLangObjectNull = (viewModelMeterNumber) != (null);
                if (viewModelMeterNumberJavaLangObjectNull) {




                    // Only this LiveData is written. Meter validation fields such as meterIsValid
                    // or validateMessage change only if the view model itself reacts to this
                    // value.
                    viewModelMeterNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the PIN field text into viewModel.pin (flag 4, 0x10). It follows the same null
        // rules as the other three inverse listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel
            com.brividex.npgt.ui.viewModel.ElectViewModel viewModel = mViewModel;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;



            // Either null check failing leaves the typed PIN only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // The value arrives as a plain String from getTextString, so an empty field
                    // stores an empty string, not null.
                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // runtime flags (dirty flag)
    private     long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponAmount
        flag 1 (0x2L): viewModel.coupon
        flag 2 (0x4L): viewModel.walletBalance
        flag 3 (0x8L): viewModel.cashBack
        flag 4 (0x10L): viewModel.pin
        flag 5 (0x20L): viewModel.discount
        flag 6 (0x40L): viewModel.meterType
        flag 7 (0x80L): viewModel.headTitle
        flag 8 (0x100L): viewModel.product
        flag 9 (0x200L): viewModel.validateMessage
        flag 10 (0x400L): viewModel.meterIsValid
        flag 11 (0x800L): viewModel.isRefreshing
        flag 12 (0x1000L): viewModel.canPurchase
        flag 13 (0x2000L): viewModel.validateIcon
        flag 14 (0x4000L): viewModel.avatarUrl
        flag 15 (0x8000L): viewModel.amount
        flag 16 (0x10000L): viewModel.meterNumber
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.product.getValue().component15() is false
        flag 20 (0x100000L): viewModel.product.getValue().component15() is true
        flag 21 (0x200000L): viewModel.discount.getValue() > 0.0 is false
        flag 22 (0x400000L): viewModel.discount.getValue() > 0.0 is true
        flag 23 (0x800000L): component15 && viewModel.discount.getValue() <= 0.0 is false
        flag 24 (0x1000000L): component15 && viewModel.discount.getValue() <= 0.0 is true
    flag mapping end*/

    public ActivityElectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 30 slots because the highest index used is 29. Indices 19 to 29 come from
        // sViewsWithIds; the lower ones are the views bound in the layout, found through their
        // tags, which the private constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17 as the count of observable local fields (ids 0 to 16), one per LiveData listed in
     * onFieldChange. Each bindings slot is then cast to the view type the superclass expects. A
     * changed layout order that does not match these indexes would fail here with a
     * ClassCastException.
     */
    private ActivityElectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container and slot 1 the app bar. Slots 23 to 27 are the keypad
        // flexbox and its four preset buttons, and 28 and 29 are the coupon and PIN input layouts
        // from sViewsWithIds.
        super(bindingComponent, root, 17
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // again and these views are not mapped a second time.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.cashback.setTag(null);
        this.container.setTag(null);
        this.convenienceFee.setTag(null);
        this.coupon.setTag(null);
        this.discount.setTag(null);
        this.electricityCompany.setTag(null);
        this.meterNumber.setTag(null);
        this.pin.setTag(null);
        this.productIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputCashback.setTag(null);
        this.txtInputConvenienceFee.setTag(null);
        this.txtInputDiscount.setTag(null);
        this.type.setTag(null);
        this.validateIcon.setTag(null);
        this.validateMessage.setTag(null);
        // Ties this binding object to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets flag 18, which every group mask includes, so the first executeBindings fills every
        // view and installs the text watchers.
        invalidateAll();
    }

    /**
     * Replaces every pending flag with flag 18 alone. Flag 18 makes every guarded block run, so
     * the pass is complete even though the other bits are cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is guarded by the same lock as every other access to mDirtyFlags, so a
                // concurrent onField change cannot be lost half-way.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it now. Several changes before the next
        // frame are therefore merged into one pass.
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, that is, between a change and the executeBindings
     * that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock because LiveData callbacks and setViewModel may update the
            // flags from another call path.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the layout's viewModel variable, is accepted. For any other id the
     * method returns false and changes nothing. Passing a non-ElectViewModel object with id 3
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.ElectViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks flag 17. That flag is part of every group mask, so the
     * next pass rereads every LiveData from the new object and moves the observers onto it. Null
     * is allowed; every bound value then falls back to null or false.
     */
    @Override
    public void setViewModel(com.brividex.npgt.ui.viewModel.ElectViewModel ViewModel) {
        // The field is written outside the lock. Readers such as the inverse listeners copy it
        // into a local before using it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Id 3 matches the one setVariable accepts, so observers of the binding's own properties
        // learn that viewModel changed.
        notifyPropertyChanged(3);
        // Only queues a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings (0 to 16). Each case sets the flag with the
     * same bit number, for example id 8 sets 0x100 for product. A true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast must match the LiveData type registered under that id. Swapping ids between
        // registrations would cast the wrong LiveData type here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelCashBack((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelMeterType((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeViewModelHeadTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product>) object, fieldId);
            case 9 :
                return onChangeViewModelValidateMessage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelMeterIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCanPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelValidateIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMeterNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 16 are ignored, and no rebind follows.
        return false;
    }
    /**
     * Like every handler below, it reacts only to fieldId 0, the whole-value change a LiveData
     * reports. Other field ids return false and leave the flags alone.
     */
    private boolean onChangeViewModelCouponAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCouponAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is tested in the 0x60021 and 0x60121 masks, so a new coupon amount
                    // recomputes both the discount row and the cashback row.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) triggers only the coupon text update, inside the 0x60002 group.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 drives the wallet balance shown on the app bar, mask 0x60004.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashBack(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCashBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 reformats the cashback text through Converter.doubleToString, mask
                    // 0x60008.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 is part of the 0x60021 and 0x60121 masks as well as 0x60020. A
                    // discount change therefore updates the discount text and also the visibility
                    // of both the discount and cashback rows.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeterType(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelMeterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 updates the type field from the second element of the meterType pair.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelHeadTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 sits in the 0x60121 mask for cashback visibility and in 0x60100 for
                    // convenience fee, company name and product icon.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateMessage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelValidateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeterIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMeterIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 only toggles whether validateMessage is visible. The message text
                    // itself is bit 9.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 12 enables or disables btnSend.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelValidateIcon, int fieldId) {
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
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeterNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMeterNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 16 rewrites the meter number field, mask 0x70000.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. First it takes and clears the pending flags. Then it reads the values
     * for every dirty group, setting derived flags 19 to 24 in a local copy as conditions are
     * evaluated. Last it writes to the views. Every group mask combines bit 18 (full
     * invalidation), bit 17 (new view model) and the LiveData's own bits; for example 0x60010 is
     * 0x40000 + 0x20000 + 0x10 for pin.
     */
    @Override
    protected void executeBindings() {
        // The work uses this local copy, so the derived flags set below never reach mDirtyFlags
        // and are recomputed on every pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading means a LiveData change that arrives during the pass sets
            // its bit again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // All reads use this one snapshot of the view model. Defaults of null or false below stand
        // for a missing view model or a missing LiveData value.
        com.brividex.npgt.ui.viewModel.ElectViewModel viewModel = mViewModel;
        java.lang.String viewModelCouponGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.CharSequence viewModelWalletBalanceGetValue = null;
        java.lang.String viewModelCashBackGetValueJavaLangDoubleToString = null;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelDiscount = null;
        java.lang.Double viewModelDiscountGetValue = null;
        boolean viewModelDiscountGetValueJavaLangDoubleDoubleValue = false;
        java.lang.String viewModelDiscountGetValueJavaLangDoubleToString = null;
        java.lang.String viewModelMeterTypeGetValueSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelHeadTitle = null;
        java.lang.CharSequence viewModelHeadTitleGetValue = null;
        boolean viewModelProductComponent15 = false;
        java.lang.String viewModelProductProductName = null;
        java.lang.String viewModelProductImageUrl = null;
        java.lang.String viewModelProductGetConvenienceFeeJavaLangDoubleToString = null;
        boolean viewModelProductGetConvenienceFeeJavaLangDoubleDoubleValue = false;
        java.lang.CharSequence viewModelValidateMessageGetValue = null;
        boolean viewModelMeterIsValidGetValue = false;
        boolean viewModelIsRefreshingGetValue = false;
        boolean viewModelCanPurchaseGetValue = false;
        java.lang.Integer viewModelValidateIconGetValue = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelMeterNumberGetValue = null;

        // 0x7ffff covers bits 0 to 18, every flag that can be set from outside. When none is set,
        // no LiveData is read and no observer is moved.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Coupon group: bit 1 or a view model change. The text is applied further down under
            // the same mask.
            if ((dirtyFlags & 0x60002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;

                    if (viewModel != null) {
                        // read viewModel.coupon
                        viewModelCoupon = viewModel.getCoupon();
                    }
                    // Registers this LiveData under local id 1, replacing any earlier one with
                    // that id. Later changes then reach onFieldChange as case 1. Passing null
                    // removes the observer.
                    updateLiveDataRegistration(1, viewModelCoupon);


                    if (viewModelCoupon != null) {
                        // read viewModel.coupon.getValue()
                        viewModelCouponGetValue = viewModelCoupon.getValue();
                    }
            }
            // The wallet balance LiveData itself, not its value, is handed to
            // BindAdapter.walletBalance below. viewModelWalletBalanceGetValue is read here but the
            // app bar receives the LiveData.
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
            // Cashback text. When the LiveData or its value is null, Converter.doubleToString
            // receives null; what it returns then depends on that converter.
            if ((dirtyFlags & 0x60008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCashBack = null;

                    if (viewModel != null) {
                        // read viewModel.cashBack
                        viewModelCashBack = viewModel.getCashBack();
                    }
                    updateLiveDataRegistration(3, viewModelCashBack);


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.cashBack.getValue())
                    viewModelCashBackGetValueJavaLangDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelCashBack != null ? viewModelCashBack.getValue() : null);
            }
            // PIN group, mask 0x60010. It feeds both the displayed PIN text and the observer under
            // id 4.
            if ((dirtyFlags & 0x60010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(4, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
            }
            // Runs for a discount change (0x20) and also for a coupon amount change (0x1), because
            // the discount row's visibility depends on both. safeUnbox turns a null discount into
            // 0.0, so null counts as "no discount".
            if ((dirtyFlags & 0x60021L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.getDiscount();
                    }
                    updateLiveDataRegistration(5, viewModelDiscount);


                    if (viewModelDiscount != null) {
                        // read viewModel.discount.getValue()
                        viewModelDiscountGetValue = viewModelDiscount.getValue();
                    }


                    // read viewModel.discount.getValue() > 0.0
                    viewModelDiscountGetValueJavaLangDoubleDoubleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountGetValue) > 0.0;
                // Chooses a derived flag: 0x400000 (flag 22) when discount > 0, else 0x200000
                // (flag 21). Flag 22 makes the coupon amount block further down run. Example:
                // discount 5.0 gives flag 22; discount null or 0.0 gives flag 21.
                if((dirtyFlags & 0x60021L) != 0) {
                    if(viewModelDiscountGetValueJavaLangDoubleDoubleValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // The discount text is refreshed only for bit 5, not for a coupon amount change,
                // although the enclosing block also runs for bit 0.
                if ((dirtyFlags & 0x60020L) != 0) {
                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.discount.getValue())
                    viewModelDiscountGetValueJavaLangDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelDiscountGetValue);
                }
            }
            // Meter type group. Only the pair's second element is displayed; a null LiveData, null
            // pair or null second leaves the type field with null text.
            if ((dirtyFlags & 0x60040L) != 0) {
                    androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelMeterType = null;
                    kotlin.Pair<java.lang.String, java.lang.String> viewModelMeterTypeGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.meterType
                        viewModelMeterType = viewModel.getMeterType();
                    }
                    updateLiveDataRegistration(6, viewModelMeterType);


                    if (viewModelMeterType != null) {
                        // read viewModel.meterType.getValue()
                        viewModelMeterTypeGetValue = viewModelMeterType.getValue();
                    }


                    // kotlin.Pair.getSecond; the first element is not bound anywhere in this pass.
                    if (viewModelMeterTypeGetValue != null) {
                        // read viewModel.meterType.getValue().second
                        viewModelMeterTypeGetValueSecond = viewModelMeterTypeGetValue.getSecond();
                    }
            }
            // The head title LiveData is passed as an object to BindAdapter.asbTitle below. The
            // value read here goes only into a local.
            if ((dirtyFlags & 0x60080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headTitle
                        viewModelHeadTitle = viewModel.getHeadTitle();
                    }
                    updateLiveDataRegistration(7, viewModelHeadTitle);


                    if (viewModelHeadTitle != null) {
                        // read viewModel.headTitle.getValue()
                        viewModelHeadTitleGetValue = viewModelHeadTitle.getValue();
                    }
            }
            // Product group, mask 0x60121: product (0x100), discount (0x20) and coupon amount
            // (0x1). It reads component15 from the current product, which stays false when there
            // is no view model, no LiveData or no product.
            if ((dirtyFlags & 0x60121L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> viewModelProduct1 = null;
                    com.brividex.npgt.api.model.product.Product viewModelProduct = null;

                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct1 = viewModel.getProduct();
                    }
                    // Id 8 is the product LiveData; onFieldChange case 8 relies on this id.
                    updateLiveDataRegistration(8, viewModelProduct1);


                    if (viewModelProduct1 != null) {
                        // read viewModel.product.getValue()
                        viewModelProduct = viewModelProduct1.getValue();
                    }


                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue().component15()
                        viewModelProductComponent15 = viewModelProduct.component15();
                    }
                // component15 true sets flag 20 (0x100000), which makes the discount test after
                // the batch run. False sets flag 19 (0x80000), and the cashback row then stays
                // hidden.
                if((dirtyFlags & 0x60121L) != 0) {
                    if(viewModelProductComponent15) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // The convenience fee, image URL and product name are refreshed only when the
                // product or the view model changed, not for discount or coupon changes that also
                // enter this group.
                if ((dirtyFlags & 0x60100L) != 0) {
                    java.lang.Double viewModelProductGetConvenienceFee = null;

                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue().getConvenienceFee()
                        viewModelProductGetConvenienceFee = viewModelProduct.getConvenienceFee();
                        // read viewModel.product.getValue().getImageUrl()
                        viewModelProductImageUrl = viewModelProduct.getImageUrl();
                        // read viewModel.product.getValue().getProductName()
                        viewModelProductProductName = viewModelProduct.getProductName();
                    }


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.product.getValue().getConvenienceFee())
                    viewModelProductGetConvenienceFeeJavaLangDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelProductGetConvenienceFee);


                    // read viewModel.product.getValue().getConvenienceFee() != 0.0
                    viewModelProductGetConvenienceFeeJavaLangDoubleDoubleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductGetConvenienceFee) != 0.0;
                }
            }
            // Validate message text group, bit 9. Its visibility is a separate group, bit 10.
            if ((dirtyFlags & 0x60200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelValidateMessage = null;

                    if (viewModel != null) {
                        // read viewModel.validateMessage
                        viewModelValidateMessage = viewModel.getValidateMessage();
                    }
                    updateLiveDataRegistration(9, viewModelValidateMessage);


                    if (viewModelValidateMessage != null) {
                        // read viewModel.validateMessage.getValue()
                        viewModelValidateMessageGetValue = viewModelValidateMessage.getValue();
                    }
            }
            // meterIsValid is unboxed with safeUnbox, so null or a missing LiveData becomes false
            // and hides validateMessage.
            if ((dirtyFlags & 0x60400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMeterIsValid = null;

                    if (viewModel != null) {
                        // read viewModel.meterIsValid
                        viewModelMeterIsValid = viewModel.getMeterIsValid();
                    }
                    updateLiveDataRegistration(10, viewModelMeterIsValid);


                    // read viewModel.meterIsValid.getValue()
                    viewModelMeterIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMeterIsValid != null ? viewModelMeterIsValid.getValue() : null);
            }
            // isRefreshing comes from the view model method isRefreshing(), not a getter; a null
            // value unboxes to false.
            if ((dirtyFlags & 0x60800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(11, viewModelIsRefreshing);


                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            // canPurchase null or missing unboxes to false, leaving btnSend disabled.
            if ((dirtyFlags & 0x61000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanPurchase = null;

                    if (viewModel != null) {
                        // read viewModel.canPurchase
                        viewModelCanPurchase = viewModel.getCanPurchase();
                    }
                    updateLiveDataRegistration(12, viewModelCanPurchase);


                    // read viewModel.canPurchase.getValue()
                    viewModelCanPurchaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPurchase != null ? viewModelCanPurchase.getValue() : null);
            }
            // The icon stays a boxed Integer, so BindAdapter.imageResource receives null when
            // there is no value.
            if ((dirtyFlags & 0x62000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelValidateIcon = null;

                    if (viewModel != null) {
                        // read viewModel.validateIcon
                        viewModelValidateIcon = viewModel.getValidateIcon();
                    }
                    updateLiveDataRegistration(13, viewModelValidateIcon);


                    if (viewModelValidateIcon != null) {
                        // read viewModel.validateIcon.getValue()
                        viewModelValidateIconGetValue = viewModelValidateIcon.getValue();
                    }
            }
            // The avatar URL value, not the LiveData, goes to BindAdapter.avatar.
            if ((dirtyFlags & 0x64000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;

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
            // Amount group. It is also what refreshes the amount field after the amount inverse
            // listener stores new text.
            if ((dirtyFlags & 0x68000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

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
            // Meter number group, bit 16, mask 0x70000.
            if ((dirtyFlags & 0x70000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMeterNumber = null;

                    if (viewModel != null) {
                        // read viewModel.meterNumber
                        viewModelMeterNumber = viewModel.getMeterNumber();
                    }
                    updateLiveDataRegistration(16, viewModelMeterNumber);


                    if (viewModelMeterNumber != null) {
                        // read viewModel.meterNumber.getValue()
                        viewModelMeterNumberGetValue = viewModelMeterNumber.getValue();
                    }
            }
        }
        // batch finished

        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCouponAmount = null;
        // The coupon amount is read only when flag 22 was set above, that is when discount > 0.
        // With no discount the coupon amount is not looked at for the discount row.
        java.lang.Double viewModelCouponAmountGetValue = null;
        boolean viewModelCouponAmountGetValueJavaLangDoubleDoubleValue = false;
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponAmount
                    viewModelCouponAmount = viewModel.getCouponAmount();
                }
            // Registers id 0 on this path too, so a later coupon amount change still reaches
            // onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelCouponAmount);


                if (viewModelCouponAmount != null) {
                    // read viewModel.couponAmount.getValue()
                    viewModelCouponAmountGetValue = viewModelCouponAmount.getValue();
                }

                // read viewModel.couponAmount.getValue() <= 0.0
                viewModelCouponAmountGetValueJavaLangDoubleDoubleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponAmountGetValue) <= 0.0;
        }

        // Holds "component15 and discount <= 0". It starts false and stays false unless flag 20
        // was set.
        boolean viewModelProductComponent15ViewModelDiscountNotPositive = false;
        // Flag 20 means component15 was true. The discount is read again here because the discount
        // block above ran only for masks that include bit 5, 1 or 17 and 18.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read viewModel.discount
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelDiscount1 = viewModel != null ? viewModel.getDiscount() : viewModelDiscount;
            // Reregisters id 5 with the same or new discount LiveData, so a discount change keeps
            // reaching case 5 of onFieldChange.
            updateLiveDataRegistration(5, viewModelDiscount1);

                // read viewModel.discount.getValue() <= 0.0
                viewModelProductComponent15ViewModelDiscountNotPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscount1 != null ? viewModelDiscount1.getValue() : viewModelDiscountGetValue) <= 0.0;
        }
        // Forces the combined value to false whenever component15 is false. It then sets flag 24
        // (0x1000000) when component15 and discount <= 0 both hold, else flag 23. Example:
        // component15 true, discount 0.0 gives flag 24; discount 3.0 gives flag 23.
        if ((dirtyFlags & 0x60121L) != 0) {
                // component15() ? viewModel.discount.getValue() <= 0.0 : false
                if (!viewModelProductComponent15) {
                    viewModelProductComponent15ViewModelDiscountNotPositive = false;
                }
            if((dirtyFlags & 0x60121L) != 0) {
                if(viewModelProductComponent15ViewModelDiscountNotPositive) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
                // The product group is clean, so the combined value is not used; the cashback
                // visibility update below is skipped under the same mask.
                viewModelProductComponent15ViewModelDiscountNotPositive = false;
        }

        // discount is shown while there is a discount and no coupon amount
        boolean viewModelDiscountGetValueJavaLangDoubleDoubleValueViewModelCouponAmount = ((dirtyFlags & 0x60021L) != 0) ? (viewModelDiscountGetValueJavaLangDoubleDoubleValue ? viewModelCouponAmountGetValueJavaLangDoubleDoubleValue : false) : false;

        // Final cashback-row visibility, computed only in the product group.
        boolean viewModelProductComponent15ViewModelCouponAmount = false;
        // Flag 24 asks for the coupon amount, which the block after the discount test may not have
        // read (that one needs discount > 0). Here it is read again and id 0 is registered.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponAmount
                    viewModelCouponAmount = viewModel.getCouponAmount();
                }
            updateLiveDataRegistration(0, viewModelCouponAmount);

                // read viewModel.couponAmount.getValue() <= 0.0
                viewModelCouponAmountGetValueJavaLangDoubleDoubleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponAmount != null ? viewModelCouponAmount.getValue() : viewModelCouponAmountGetValue) <= 0.0;
        }
        // Example: component15 true, discount 0.0, coupon amount 0.0 shows cashback; coupon amount
        // 1.5 hides it; component15 false always hides it. A null coupon amount unboxes to 0.0 and
        // counts as no coupon.
        if ((dirtyFlags & 0x60121L) != 0) {
                // cashback is shown for component15 products with neither discount nor coupon amount
                viewModelProductComponent15ViewModelCouponAmount = viewModelProductComponent15ViewModelDiscountNotPositive ? viewModelCouponAmountGetValueJavaLangDoubleDoubleValue : false;
        }
        // batch finished
        if ((dirtyFlags & 0x68000L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when its text is already
                // equal, which stops a loop with amountandroidTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
        }
        // Runs only on the full invalidation from invalidateAll. The four text watchers are
        // attached once and then stay in place; a new view model alone does not reattach them.
        if ((dirtyFlags & 0x40000L) != 0) {

                // The null arguments mean no before, on or after callbacks from the layout; only
                // the inverse listener is attached.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, null, null, null, amountandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coupon, null, null, null, couponandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meterNumber, null, null, null, meterNumberandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, null, null, null, pinandroidTextAttrChanged);
        }

        // asbTitle receives the LiveData itself, so the app bar gets whatever value that object
        // carries.
        if ((dirtyFlags & 0x60080L) != 0) {

                com.brividex.npgt.BindAdapter.asbTitle(this.appStaticBar, viewModelHeadTitle);
        }

        if ((dirtyFlags & 0x60004L) != 0) {

                // Also receives the LiveData object, for the wallet balance.
                com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }

        if ((dirtyFlags & 0x64000L) != 0) {

                com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }

        // canPurchase false, null or missing disables the send button.
        if ((dirtyFlags & 0x61000L) != 0) {

                this.btnSend.setEnabled(viewModelCanPurchaseGetValue);
        }

        if ((dirtyFlags & 0x60008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashback, viewModelCashBackGetValueJavaLangDoubleToString);
        }

        // Product block: a null product gives null company name and image URL, and hides the
        // convenience fee row (fee null becomes 0.0, which is not != 0.0).
        if ((dirtyFlags & 0x60100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenienceFee, viewModelProductGetConvenienceFeeJavaLangDoubleToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricityCompany, viewModelProductProductName);
                com.brividex.npgt.BindAdapter.imageUrlGlide(this.productIcon, viewModelProductImageUrl);
                // Example: fee 2.5 shows the row, fee 0.0 or null hides it. The fee text is set
                // either way.
                com.brividex.npgt.BindAdapter.showIf(this.txtInputConvenienceFee, viewModelProductGetConvenienceFeeJavaLangDoubleDoubleValue);
        }

        // Rewrites the coupon field. An equal value leaves the cursor alone, as with the amount
        // field.
        if ((dirtyFlags & 0x60002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, viewModelCouponGetValue);
        }

        // Discount text only; its visibility is handled by the 0x60021 block below.
        if ((dirtyFlags & 0x60020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, viewModelDiscountGetValueJavaLangDoubleToString);
        }

        // Meter number text; an equal value is skipped, matching the inverse listener for this
        // field.
        if ((dirtyFlags & 0x70000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meterNumber, viewModelMeterNumberGetValue);
        }

        if ((dirtyFlags & 0x60010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }

        // Drives the swipe-to-refresh indicator through BindAdapter.isRefresh with the unboxed
        // flag.
        if ((dirtyFlags & 0x60800L) != 0) {

                com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingGetValue);
        }
        // Uses the full product mask, so a change to product, discount or coupon amount recomputes
        // cashback visibility.
        if ((dirtyFlags & 0x60121L) != 0) {

                com.brividex.npgt.BindAdapter.showIf(this.txtInputCashback, viewModelProductComponent15ViewModelCouponAmount);
        }
        // Visibility is discount > 0 and coupon amount <= 0, from the line after the batch.
        // Example: discount 5.0 and coupon amount 0.0 shows the row; coupon amount 2.0 hides it.
        if ((dirtyFlags & 0x60021L) != 0) {

                com.brividex.npgt.BindAdapter.showIf(this.txtInputDiscount, viewModelDiscountGetValueJavaLangDoubleDoubleValueViewModelCouponAmount);
        }
        // Shows the meterType pair's second element, or null when the pair or the element is
        // missing.
        if ((dirtyFlags & 0x60040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelMeterTypeGetValueSecond);
        }
        // A null icon value is passed on as null to BindAdapter.imageResource.
        if ((dirtyFlags & 0x62000L) != 0) {

                com.brividex.npgt.BindAdapter.imageResource(this.validateIcon, viewModelValidateIconGetValue);
        }
        // Only the text is set here; whether the message shows depends on meterIsValid in the next
        // block.
        if ((dirtyFlags & 0x60200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateMessage, viewModelValidateMessageGetValue);
        }
        // The same TextView is bound twice: text from validateMessage (bit 9) and visibility from
        // meterIsValid (bit 10), so either LiveData can change it on its own.
        if ((dirtyFlags & 0x60400L) != 0) {

                com.brividex.npgt.BindAdapter.showIf(this.validateMessage, viewModelMeterIsValidGetValue);
        }
    }
}
