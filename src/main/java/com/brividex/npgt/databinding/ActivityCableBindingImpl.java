/*
 * Binds the views of one inflated layout to the LiveData fields of a CableViewModel, in both
 * directions. Each observed LiveData has a registration slot from 0 to 21, and a change to it sets
 * the matching bit in mDirtyFlags. Bit 22 marks a newly set view model and bit 23 marks a full
 * refresh. executeBindings takes and clears those bits under the object's lock, rereads only the
 * fields whose bits are set, and pushes the values into the views. Five listeners work the other
 * way: they copy the text of amount, coupon, iucNumber and pin, and the checked state of
 * isMtnAwuf, back into the view model's LiveData, which marks dirty bits and starts another pass.
 */
package com.brividex.npgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.brividex.npgt.R;

public class ActivityCableBindingImpl extends ActivityCableBinding  {

    /**
     * sIncludes is null, so mapBindings resolves no included layouts and relies only on tags and
     * on the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 26 to 34 of the bindings array. These views are never set or read in
     * executeBindings; mapBindings finds them by id rather than by tag and hands them to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must stay below the 35 passed to mapBindings and must match the index the
        // private constructor casts. For example, R.id.pad_100 goes to slot 29, which becomes the
        // MaterialButton argument bindings[29].
        sViewsWithIds.put(R.id.txtInputDecoders, 26);
        sViewsWithIds.put(R.id.txtInputIUCNumber, 27);
        sViewsWithIds.put(R.id.txtInputType, 28);
        sViewsWithIds.put(R.id.pad_100, 29);
        sViewsWithIds.put(R.id.pad_200, 30);
        sViewsWithIds.put(R.id.pad_500, 31);
        sViewsWithIds.put(R.id.pad_1000, 32);
        sViewsWithIds.put(R.id.textInputCoupon, 33);
        sViewsWithIds.put(R.id.textInputPin, 34);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs each time the amount field's text changes, once executeBindings has attached this
        // listener as a text watcher. It reads the current text and stores it in viewModel.amount.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // viewModel
            com.brividex.npgt.ui.viewModel.CableViewModel viewModel = mViewModel;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            // If mViewModel is null, for example before setViewModel is first called, or if
            // getAmount returns null, the typed text is dropped and nothing records the loss.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The view model is read from mViewModel at the moment the listener fires. A later
                // setViewModel is therefore honoured without attaching the listener again.
                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds here because text watchers
                    // fire on the UI thread. While the binding observes this LiveData at slot 19,
                    // the new value sets bit 0x80000 and schedules a pass. setText then meets the
                    // same text and leaves the field alone, so the round trip ends there.
                    viewModelAmount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Follows the same path as the amount listener but for the coupon field and viewModel.coupon,
     * which is observed at slot 1 with bit 0x2. Like all five listeners, it is attached only in a
     * pass where bit 23 (0x800000) is set.
     */
    private InverseBindingListener couponandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.get()
            //         is viewModel.coupon.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coupon);
            // viewModel
            com.brividex.npgt.ui.viewModel.CableViewModel viewModel = mViewModel;
            // viewModel.coupon
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coupon != null
            boolean viewModelCouponJavaLangObjectNull = false;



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
     * Copies the switch's checked state, not any text, into viewModel.isBoxOffice, which is
     * reached through the isBoxOffice() accessor. The value comes back to the switch through slot
     * 6 (bit 0x40) and CompoundButtonBindingAdapter.setChecked.
     */
    private InverseBindingListener isMtnAwufandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isBoxOffice.get()
            //         is viewModel.isBoxOffice.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = isMtnAwuf.isChecked();
            // viewModel.isBoxOffice != null
            boolean viewModelIsBoxOfficeJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.CableViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isBoxOffice
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBoxOffice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same accessor executeBindings registers at slot 6. Both directions
                // therefore act on the same LiveData as long as the view model returns one
                // instance.
                viewModelIsBoxOffice = viewModel.isBoxOffice();

                viewModelIsBoxOfficeJavaLangObjectNull = (viewModelIsBoxOffice) != (null);
                if (viewModelIsBoxOfficeJavaLangObjectNull) {




                    viewModelIsBoxOffice.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of the iucNumber field into viewModel.iucNumber. That LiveData is observed at
     * slot 17, bit 0x20000, which feeds the same field again through setText.
     */
    private InverseBindingListener iucNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.iucNumber.get()
            //         is viewModel.iucNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(iucNumber);
            // viewModel.iucNumber != null
            boolean viewModelIucNumberJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.CableViewModel viewModel = mViewModel;
            // viewModel.iucNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIucNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIucNumber = viewModel.getIucNumber();

                viewModelIucNumberJavaLangObjectNull = (viewModelIucNumber) != (null);
                if (viewModelIucNumberJavaLangObjectNull) {




                    viewModelIucNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of the pin field into viewModel.pin. That LiveData is observed at slot 5, bit
     * 0x20, and executeBindings writes it back into the pin field under mask 0xc00020.
     */
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.get()
            //         is viewModel.pin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.CableViewModel viewModel = mViewModel;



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
     * Resolves the views under root into a 35-slot array. Views with binding expressions are found
     * by tag and land in slots 0 to 25; the id-only views from sViewsWithIds land in slots 26 to
     * 34. bindingComponent may be null.
     */
    public ActivityCableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed to super is the number of local observable slots, 0 to 21, that
     * updateLiveDataRegistration and onFieldChange use. Each bindings entry is cast to the view
     * class expected at its argument position. If the layout moves a view, both the index and the
     * cast here must change.
     */
    private ActivityCableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8], (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags left on the 26 tagged views, one call for each of slots 0 to 25,
        // so those views no longer carry binding markers.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.cashback.setTag(null);
        this.container.setTag(null);
        this.convenienceFee.setTag(null);
        this.coupon.setTag(null);
        this.decoders.setTag(null);
        this.discount.setTag(null);
        this.isMtnAwuf.setTag(null);
        this.iucNumber.setTag(null);
        this.months.setTag(null);
        this.packages.setTag(null);
        this.pad.setTag(null);
        this.pin.setTag(null);
        this.productIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputAmount.setTag(null);
        this.txtInputCashback.setTag(null);
        this.txtInputConvenienceFee.setTag(null);
        this.txtInputDiscount.setTag(null);
        this.txtInputMonths.setTag(null);
        this.txtInputPackages.setTag(null);
        this.type.setTag(null);
        this.validateIcon.setTag(null);
        this.validateMessage.setTag(null);
        // Stores this binding on root, so the binding can later be fetched from the root view.
        setRootTag(root);
        // The mDirtyFlags field starts as all ones; invalidateAll replaces that with bit 23 alone
        // and requests the first pass. Every view update in executeBindings is gated by a mask
        // that contains bit 23, so the first pass touches every bound view and attaches the five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending field bits are dropped. They are not needed,
        // because bit 23 alone makes every section in executeBindings reread its field.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Schedules a pass instead of running executeBindings at once, so several invalidations
        // before that pass are served by one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock the writers use. It returns true while any bit is
        // pending, for example right after setViewModel sets 0x400000, and false only after
        // executeBindings has zeroed the field.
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
        // Variable id 3 is the only one this binding accepts, and it is the same id setViewModel
        // reports through notifyPropertyChanged. Any other id returns false and changes nothing. A
        // value that is not a CableViewModel throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.CableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.CableViewModel ViewModel) {
        // Bit 22 (0x400000) is part of every section mask in executeBindings. A new view model, or
        // null, therefore makes every section reregister its slot against it. With null, every
        // LiveData local becomes null, the registrations pass null, and the views receive null
        // text or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells listeners on this binding object that variable 3 changed, then schedules the pass
        // that applies the new view model to the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, and the switch routes it to the handler for that slot. For
        // example, slot 19 (viewModel.amount) goes to onChangeViewModelAmount, which sets bit
        // 0x80000, that is 1 shifted left by 19. An unknown slot returns false, so no pass is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelCashBack((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsBoxOffice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelHeadTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product>) object, fieldId);
            case 10 :
                return onChangeViewModelVariation((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation>) object, fieldId);
            case 11 :
                return onChangeViewModelValidateMessage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCanPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelValidateIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelShowCashBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIucNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelOption((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Option>) object, fieldId);
            case 19 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelIucIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one rule. When fieldId is 0, which the LiveData observer passes for any
     * new value, it sets bit 1 shifted left by its slot under the lock and returns true so a pass
     * is requested; any other fieldId returns false. For couponAmount, slot 0, that bit is 0x1 and
     * only affects the txtInputDiscount visibility.
     */
    private boolean onChangeViewModelCouponAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCouponAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the coupon section (mask 0xc00002). A coupon change rewrites the coupon
     * text and nothing else.
     */
    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the showEditMode section. That section drives five views at once: isMtnAwuf,
     * pad, txtInputAmount, txtInputMonths and txtInputPackages.
     */
    private boolean onChangeViewModelShowEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs BindAdapter.walletBalance with the walletBalance LiveData itself, not with
     * its value.
     */
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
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
    private boolean onChangeViewModelIsBoxOffice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBoxOffice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears in both discount masks, 0xc00081 and 0xc00080. A discount change therefore
     * updates both the discount text and the txtInputDiscount visibility.
     */
    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDiscount, int fieldId) {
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
    /**
     * Bit 0x200 updates four views from the one product value: convenienceFee, decoders,
     * productIcon and txtInputConvenienceFee.
     */
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVariation(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation> ViewModelVariation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateMessage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelValidateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelValidateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCashBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCashBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIucNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIucNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Option> ViewModelOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 matches only mask 0xd00000. An iucIsValid change passes a new value to showIf
     * for validateMessage but leaves the message text alone, because the text is gated by bit
     * 0x800.
     */
    private boolean onChangeViewModelIucIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIucIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 matches only mask 0xe00000, which rewrites the type text from the second
     * element of the Pair.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. Changes that arrive during the pass set fresh
     * bits and lead to another pass instead of being lost. Everything below works on the local
     * copy dirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. Each one is written to a view only under the same mask
        // that filled it, so a skipped section never pushes a stale value.
        java.lang.String amountViewModelGet = null;
        java.lang.String ViewModelVariationGetVName = null;
        java.lang.Integer viewModelValidateIconGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelHeadTitle = null;
        com.brividex.npgt.ui.viewModel.CableViewModel viewModel = mViewModel;
        java.lang.String converterToStringViewModelProductGetConvenienceFee = null;
        boolean viewModelDiscountGreaterThanJavaLangDouble0 = false;
        java.lang.String converterToStringViewModelCashBackGet = null;
        boolean viewModelShowCashBackGetBoolean = false;
        java.lang.String viewModelPinGet = null;
        java.lang.String converterToStringViewModelDiscountGet = null;
        java.lang.String ViewModelProductGetImageUrl = null;
        java.lang.String viewModelAvatarUrlGet = null;
        boolean viewModelProductGetConvenienceFeeGreaterThanJavaLangDouble0 = false;
        boolean viewModelCouponAmountLessThanOrEqualJavaLangDouble0 = false;
        boolean viewModelIucIsValidGetBoolean = false;
        boolean viewModelShowEditModeGetBoolean = false;
        java.lang.String ViewModelOptionGetName = null;
        java.lang.CharSequence viewModelValidateMessageGet = null;
        boolean viewModelIsRefreshingGetBoolean = false;
        boolean notViewModelShowEditModeGetBoolean = false;
        boolean viewModelIsBoxOfficeGetBoolean = false;
        boolean viewModelCanPurchaseGetBoolean = false;
        java.lang.String ViewModelProductGetProductName = null;
        boolean viewModelDiscountGreaterThanJavaLangDouble0ViewModelCouponAmountLessThanOrEqualJavaLangDouble0BooleanFalse = false;
        java.lang.String iucNumberViewModelGet = null;
        java.lang.String viewModelTypeGetSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance = null;
        java.lang.String viewModelCouponGet = null;

        // 0xffffff covers bits 0 to 23, every bit that mDirtyFlags can hold. Bits 24 and 25 exist
        // only in the local copy and are added further down.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Each section mask is 0xc00000 plus the section's own slot bit. Bit 22 (new view
            // model) or bit 23 (full refresh) runs every section, while a single LiveData change
            // runs only its own. For example, a coupon change sets 0x2, which matches 0xc00002 and
            // no other section mask.
            if ((dirtyFlags & 0xc00002L) != 0) {


                    // read viewModel.coupon
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon = null;
                if (viewModel != null) {
                    // read viewModel.coupon
                    ViewModelCoupon = viewModel.getCoupon();
                }
                // Reregistering on each run moves the slot 1 observer onto whatever LiveData the
                // current view model returns. Passing null drops the observer.
                updateLiveDataRegistration(1, ViewModelCoupon);


                if (ViewModelCoupon != null) {
                    // read viewModel.coupon.get()
                    viewModelCouponGet = ViewModelCoupon.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {


                    // read viewModel.showEditMode
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEditMode = null;
                if (viewModel != null) {
                    // read viewModel.showEditMode
                    ViewModelShowEditMode = viewModel.getShowEditMode();
                }
                // Slot 2 is now tied to this showEditMode LiveData, so its next value sets bit
                // 0x4.
                updateLiveDataRegistration(2, ViewModelShowEditMode);


                java.lang.Boolean viewModelShowEditModeGet = null;
                // safeUnbox turns a null Boolean into false, so an unset showEditMode counts as
                // false. In that case isMtnAwuf, pad and txtInputAmount get false, while
                // txtInputMonths and txtInputPackages get true through the negated value.
                if (ViewModelShowEditMode != null) {
                    // read viewModel.showEditMode.get()
                    viewModelShowEditModeGet = ViewModelShowEditMode.getValue();
                }


                    // read safeUnbox(viewModel.showEditMode.get())
                    viewModelShowEditModeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEditModeGet);
                    // read !safeUnbox(viewModel.showEditMode.get())
                    notViewModelShowEditModeGetBoolean = !(viewModelShowEditModeGetBoolean);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {


                // Only the LiveData holder is kept, not its value, because the holder itself is
                // passed to BindAdapter.walletBalance. Registering it at slot 3 still lets each
                // new value set bit 0x8 and rerun that adapter.
                if (viewModel != null) {
                    // read viewModel.walletBalance
                    ViewModelWalletBalance = viewModel.getWalletBalance();
                }
                updateLiveDataRegistration(3, ViewModelWalletBalance);
            }
            if ((dirtyFlags & 0xc00010L) != 0) {


                    // read viewModel.cashBack
                    androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCashBack = null;
                if (viewModel != null) {
                    // read viewModel.cashBack
                    ViewModelCashBack = viewModel.getCashBack();
                }
                updateLiveDataRegistration(4, ViewModelCashBack);


                java.lang.Double viewModelCashBackGet = null;
                // The Double may stay null when there is no view model or no value. It reaches
                // Converter.doubleToString as is, without unboxing.
                if (ViewModelCashBack != null) {
                    // read viewModel.cashBack.get()
                    viewModelCashBackGet = ViewModelCashBack.getValue();
                }


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.cashBack.get())
                    converterToStringViewModelCashBackGet = com.brividex.npgt.lib.Converter.doubleToString(viewModelCashBackGet);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {


                    // read viewModel.pin
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin = null;
                if (viewModel != null) {
                    // read viewModel.pin
                    ViewModelPin = viewModel.getPin();
                }
                updateLiveDataRegistration(5, ViewModelPin);


                if (ViewModelPin != null) {
                    // read viewModel.pin.get()
                    viewModelPinGet = ViewModelPin.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {


                    // read viewModel.isBoxOffice
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBoxOffice = null;
                if (viewModel != null) {
                    // read viewModel.isBoxOffice
                    ViewModelIsBoxOffice = viewModel.isBoxOffice();
                }
                updateLiveDataRegistration(6, ViewModelIsBoxOffice);


                java.lang.Boolean viewModelIsBoxOfficeGet = null;
                if (ViewModelIsBoxOffice != null) {
                    // read viewModel.isBoxOffice.get()
                    viewModelIsBoxOfficeGet = ViewModelIsBoxOffice.getValue();
                }
                    // A null isBoxOffice unboxes to false, so the switch is set unchecked until
                    // the LiveData holds a value.
                    viewModelIsBoxOfficeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBoxOfficeGet);
            }
            // Mask 0xc00081 joins the discount bit 0x80 with the couponAmount bit 0x1, because the
            // txtInputDiscount visibility depends on both values. A couponAmount change therefore
            // rereads the discount as well.
            if ((dirtyFlags & 0xc00081L) != 0) {


                    // read viewModel.discount
                    androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDiscount = null;
                if (viewModel != null) {
                    // read viewModel.discount
                    ViewModelDiscount = viewModel.getDiscount();
                }
                updateLiveDataRegistration(7, ViewModelDiscount);


                java.lang.Double viewModelDiscountGet = null;
                if (ViewModelDiscount != null) {
                    // read viewModel.discount.get()
                    viewModelDiscountGet = ViewModelDiscount.getValue();
                }


                    // read safeUnbox(viewModel.discount.get()) > 0.0
                    viewModelDiscountGreaterThanJavaLangDouble0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountGet)) > (0.0);
                // Records which branch applies: bit 25 when the discount is above 0.0, otherwise
                // bit 24. These bits live only in the local copy and decide below whether
                // couponAmount is read. For example, a null discount unboxes to 0.0, which is not
                // above 0.0, so bit 24 is set.
                if((dirtyFlags & 0xc00081L) != 0) {
                    if(viewModelDiscountGreaterThanJavaLangDouble0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The discount text uses 0xc00080, which lacks bit 0x1, so a couponAmount change
                // alone leaves the discount text untouched.
                if ((dirtyFlags & 0xc00080L) != 0) {

                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.discount.get())
                    converterToStringViewModelDiscountGet = com.brividex.npgt.lib.Converter.doubleToString(viewModelDiscountGet);
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headTitle
                    ViewModelHeadTitle = viewModel.getHeadTitle();
                }
                updateLiveDataRegistration(8, ViewModelHeadTitle);
            }
            if ((dirtyFlags & 0xc00200L) != 0) {


                    // read viewModel.product
                    androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> ViewModelProduct = null;
                if (viewModel != null) {
                    // read viewModel.product
                    ViewModelProduct = viewModel.getProduct();
                }
                updateLiveDataRegistration(9, ViewModelProduct);


                com.brividex.npgt.api.model.product.Product ViewModelProductGet = null;
                if (ViewModelProduct != null) {
                    // read viewModel.product.get()
                    ViewModelProductGet = ViewModelProduct.getValue();
                }


                java.lang.Double viewModelProductGetConvenienceFee = null;
                // With no product, all three product values stay null. safeUnbox then turns the
                // null fee into 0.0, the comparison yields false, and false is passed to showIf
                // for txtInputConvenienceFee. For example, a fee of 1.5 yields true.
                if (ViewModelProductGet != null) {
                    // read viewModel.product.get().convenienceFee
                    viewModelProductGetConvenienceFee = ViewModelProductGet.getConvenienceFee();
                    // read viewModel.product.get().imageUrl
                    ViewModelProductGetImageUrl = ViewModelProductGet.getImageUrl();
                    // read viewModel.product.get().productName
                    ViewModelProductGetProductName = ViewModelProductGet.getProductName();
                }


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.product.get().convenienceFee)
                    converterToStringViewModelProductGetConvenienceFee = com.brividex.npgt.lib.Converter.doubleToString(viewModelProductGetConvenienceFee);
                    // read safeUnbox(viewModel.product.get().convenienceFee) > 0.0
                    viewModelProductGetConvenienceFeeGreaterThanJavaLangDouble0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductGetConvenienceFee)) > (0.0);
            }
            if ((dirtyFlags & 0xc00400L) != 0) {


                    // read viewModel.variation
                    androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation> ViewModelVariation = null;
                if (viewModel != null) {
                    // read viewModel.variation
                    ViewModelVariation = viewModel.getVariation();
                }
                updateLiveDataRegistration(10, ViewModelVariation);


                com.brividex.npgt.api.model.variation.Variation ViewModelVariationGet = null;
                if (ViewModelVariation != null) {
                    // read viewModel.variation.get()
                    ViewModelVariationGet = ViewModelVariation.getValue();
                }


                // A null variation leaves ViewModelVariationGetVName null, and that null is
                // written as the packages text.
                if (ViewModelVariationGet != null) {
                    // read viewModel.variation.get().VName
                    ViewModelVariationGetVName = ViewModelVariationGet.getVName();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {


                    // read viewModel.validateMessage
                    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelValidateMessage = null;
                if (viewModel != null) {
                    // read viewModel.validateMessage
                    ViewModelValidateMessage = viewModel.getValidateMessage();
                }
                updateLiveDataRegistration(11, ViewModelValidateMessage);


                if (ViewModelValidateMessage != null) {
                    // read viewModel.validateMessage.get()
                    viewModelValidateMessageGet = ViewModelValidateMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {


                    // read viewModel.isRefreshing
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    ViewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(12, ViewModelIsRefreshing);


                java.lang.Boolean viewModelIsRefreshingGet = null;
                if (ViewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = ViewModelIsRefreshing.getValue();
                }
                    // A null isRefreshing unboxes to false before it is passed to
                    // BindAdapter.isRefresh.
                    viewModelIsRefreshingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {


                    // read viewModel.canPurchase
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPurchase = null;
                if (viewModel != null) {
                    // read viewModel.canPurchase
                    ViewModelCanPurchase = viewModel.getCanPurchase();
                }
                updateLiveDataRegistration(13, ViewModelCanPurchase);


                java.lang.Boolean viewModelCanPurchaseGet = null;
                if (ViewModelCanPurchase != null) {
                    // read viewModel.canPurchase.get()
                    viewModelCanPurchaseGet = ViewModelCanPurchase.getValue();
                }
                    // btnSend stays disabled while canPurchase is null or false, since safeUnbox
                    // maps null to false.
                    viewModelCanPurchaseGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPurchaseGet);
            }
            if ((dirtyFlags & 0xc04000L) != 0) {


                    // read viewModel.validateIcon
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelValidateIcon = null;
                if (viewModel != null) {
                    // read viewModel.validateIcon
                    ViewModelValidateIcon = viewModel.getValidateIcon();
                }
                updateLiveDataRegistration(14, ViewModelValidateIcon);


                // The icon is kept as a possibly null Integer and passed to
                // BindAdapter.imageResource without unboxing.
                if (ViewModelValidateIcon != null) {
                    // read viewModel.validateIcon.get()
                    viewModelValidateIconGet = ViewModelValidateIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {


                    // read viewModel.showCashBack
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCashBack = null;
                if (viewModel != null) {
                    // read viewModel.showCashBack
                    ViewModelShowCashBack = viewModel.getShowCashBack();
                }
                updateLiveDataRegistration(15, ViewModelShowCashBack);


                java.lang.Boolean viewModelShowCashBackGet = null;
                if (ViewModelShowCashBack != null) {
                    // read viewModel.showCashBack.get()
                    viewModelShowCashBackGet = ViewModelShowCashBack.getValue();
                }
                    // read safeUnbox(viewModel.showCashBack.get())
                    viewModelShowCashBackGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCashBackGet);
            }
            if ((dirtyFlags & 0xc10000L) != 0) {


                    // read viewModel.avatarUrl
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl = null;
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    ViewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(16, ViewModelAvatarUrl);


                if (ViewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = ViewModelAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {


                    // read viewModel.iucNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIucNumber = null;
                if (viewModel != null) {
                    // read viewModel.iucNumber
                    ViewModelIucNumber = viewModel.getIucNumber();
                }
                updateLiveDataRegistration(17, ViewModelIucNumber);


                // The value read here is later written back into the same field the iucNumber
                // listener reads. Both directions of that field therefore run through slot 17.
                if (ViewModelIucNumber != null) {
                    // read viewModel.iucNumber.get()
                    iucNumberViewModelGet = ViewModelIucNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {


                    // read viewModel.option
                    androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Option> ViewModelOption = null;
                if (viewModel != null) {
                    // read viewModel.option
                    ViewModelOption = viewModel.getOption();
                }
                updateLiveDataRegistration(18, ViewModelOption);


                com.brividex.npgt.api.model.variation.Option ViewModelOptionGet = null;
                if (ViewModelOption != null) {
                    // read viewModel.option.get()
                    ViewModelOptionGet = ViewModelOption.getValue();
                }


                // Only the option's name reaches a view, the months text. A null option leaves
                // that text null.
                if (ViewModelOptionGet != null) {
                    // read viewModel.option.get().name
                    ViewModelOptionGetName = ViewModelOptionGet.getName();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {


                    // read viewModel.amount
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    ViewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(19, ViewModelAmount);


                if (ViewModelAmount != null) {
                    // read viewModel.amount.get()
                    amountViewModelGet = ViewModelAmount.getValue();
                }
            }
            // 0xd00000 is 0xc00000 plus bit 20 (0x100000), and 0xe00000 below is 0xc00000 plus bit
            // 21. They follow the same one-slot-per-section pattern as the other masks.
            if ((dirtyFlags & 0xd00000L) != 0) {


                    // read viewModel.iucIsValid
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIucIsValid = null;
                if (viewModel != null) {
                    // read viewModel.iucIsValid
                    ViewModelIucIsValid = viewModel.getIucIsValid();
                }
                updateLiveDataRegistration(20, ViewModelIucIsValid);


                java.lang.Boolean viewModelIucIsValidGet = null;
                if (ViewModelIucIsValid != null) {
                    // read viewModel.iucIsValid.get()
                    viewModelIucIsValidGet = ViewModelIucIsValid.getValue();
                }


                    // read safeUnbox(viewModel.iucIsValid.get())
                    viewModelIucIsValidGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIucIsValidGet);
            }
            if ((dirtyFlags & 0xe00000L) != 0) {


                    // read viewModel.type
                    androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelType = null;
                if (viewModel != null) {
                    // read viewModel.type
                    ViewModelType = viewModel.getType();
                }
                updateLiveDataRegistration(21, ViewModelType);


                kotlin.Pair<java.lang.String, java.lang.String> viewModelTypeGet = null;
                if (ViewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = ViewModelType.getValue();
                }


                // Only the second element of the Pair reaches a view, the type text. The first
                // element is not read in this pass.
                if (viewModelTypeGet != null) {
                    // read viewModel.type.get().second
                    viewModelTypeGetSecond = viewModelTypeGet.getSecond();
                }
            }
        }
        // coupon amount is only observed while a discount is present
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read viewModel.couponAmount
                androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCouponAmount = null;
            // Runs only when bit 25 was set above, meaning the discount is above 0.0. In any other
            // pass slot 0 is not reregistered, and
            // viewModelCouponAmountLessThanOrEqualJavaLangDouble0 keeps its default of false.
            if (viewModel != null) {
                // read viewModel.couponAmount
                ViewModelCouponAmount = viewModel.getCouponAmount();
            }
            updateLiveDataRegistration(0, ViewModelCouponAmount);


            java.lang.Double viewModelCouponAmountGet = null;
            // A null couponAmount unboxes to 0.0, which counts as at most 0.0, so the comparison
            // below yields true.
            if (ViewModelCouponAmount != null) {
                // read viewModel.couponAmount.get()
                viewModelCouponAmountGet = ViewModelCouponAmount.getValue();
            }


                // read safeUnbox(viewModel.couponAmount.get()) <= 0.0
                viewModelCouponAmountLessThanOrEqualJavaLangDouble0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponAmountGet)) <= (0.0);
        }

        // Worked cases: discount 5.0 with couponAmount null gives 5.0 > 0.0, then 0.0 <= 0.0, so
        // showIf receives true. Discount 5.0 with couponAmount 2.0 gives false. Discount 0.0 gives
        // false without reading couponAmount at all.
        if ((dirtyFlags & 0xc00081L) != 0) {
                // read safeUnbox(viewModel.discount.get()) > 0.0 ? safeUnbox(viewModel.couponAmount.get()) <= 0.0 : false
                viewModelDiscountGreaterThanJavaLangDouble0ViewModelCouponAmountLessThanOrEqualJavaLangDouble0BooleanFalse = ((viewModelDiscountGreaterThanJavaLangDouble0) ? (viewModelCouponAmountLessThanOrEqualJavaLangDouble0) : (false));
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            // The amount text follows viewModel.amount whenever slot 19 changes, a new view model
            // arrives or a full refresh runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountViewModelGet);
        }
        // Only bit 23 enters this block, so the watchers and the switch listener are attached on
        // the first pass and after invalidateAll, not on each setViewModel. They read mViewModel
        // when they fire, so they follow a later view model without being attached again.
        if ((dirtyFlags & 0x800000L) != 0) {

            // Passing null for the before, on and after callbacks leaves the inverse listener as
            // the only code that runs on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coupon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponandroidTextAttrChanged);
            // The OnCheckedChangeListener is null, so a toggle of isMtnAwuf only runs
            // isMtnAwufandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isMtnAwuf, (android.widget.CompoundButton.OnCheckedChangeListener)null, isMtnAwufandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.iucNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, iucNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
        // Three separate masks feed appStaticBar, so a title change does not rerun the
        // walletBalance or avatar adapters, and the reverse holds too.
        if ((dirtyFlags & 0xc00100L) != 0) {

            // Like walletBalance, the title is handed over as the LiveData holder, not as a
            // CharSequence value.
            com.brividex.npgt.BindAdapter.asbTitle(this.appStaticBar, ViewModelHeadTitle);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, ViewModelWalletBalance);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            // The avatar adapter receives the plain String value of avatarUrl, which may be null.
            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            this.btnSend.setEnabled(viewModelCanPurchaseGetBoolean);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashback, converterToStringViewModelCashBackGet);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            // One product change updates four views in this block. The fee text comes from
            // Converter.doubleToString, the decoders text from productName, the icon from
            // imageUrlGlide, and txtInputConvenienceFee gets the fee-above-zero flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenienceFee, converterToStringViewModelProductGetConvenienceFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decoders, ViewModelProductGetProductName);
            com.brividex.npgt.BindAdapter.imageUrlGlide(this.productIcon, ViewModelProductGetImageUrl);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputConvenienceFee, viewModelProductGetConvenienceFeeGreaterThanJavaLangDouble0);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, viewModelCouponGet);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, converterToStringViewModelDiscountGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            // isMtnAwuf, pad and txtInputAmount receive showEditMode directly. txtInputMonths and
            // txtInputPackages receive its negation, so the two groups always get opposite values.
            com.brividex.npgt.BindAdapter.showIf(this.isMtnAwuf, viewModelShowEditModeGetBoolean);
            com.brividex.npgt.BindAdapter.showIf(this.pad, viewModelShowEditModeGetBoolean);
            this.txtInputAmount.setEnabled(viewModelShowEditModeGetBoolean);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputMonths, notViewModelShowEditModeGetBoolean);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputPackages, notViewModelShowEditModeGetBoolean);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            // The adapter leaves the switch alone when it already has the requested state. The
            // value the switch listener just stored therefore does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isMtnAwuf, viewModelIsBoxOfficeGetBoolean);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            // This closes the two-way loop for iucNumber: text the user typed comes back unchanged
            // and is not written over the field again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iucNumber, iucNumberViewModelGet);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            // The months text shows the option's name and is gated by slot 18 (bit 0x40000).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.months, ViewModelOptionGetName);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            // The packages text shows the variation's VName and is gated by slot 10 (bit 0x400).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packages, ViewModelVariationGetVName);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingGetBoolean);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            com.brividex.npgt.BindAdapter.showIf(this.txtInputCashback, viewModelShowCashBackGetBoolean);
        }
        if ((dirtyFlags & 0xc00081L) != 0) {

            // The combined flag from above decides the txtInputDiscount visibility. It is
            // recomputed whenever the discount, the couponAmount, the view model or a full refresh
            // marks the section.
            com.brividex.npgt.BindAdapter.showIf(this.txtInputDiscount, viewModelDiscountGreaterThanJavaLangDouble0ViewModelCouponAmountLessThanOrEqualJavaLangDouble0BooleanFalse);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // Gated by 0xe00000, so the type text changes only for slot 21, a new view model or a
            // full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelTypeGetSecond);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            com.brividex.npgt.BindAdapter.imageResource(this.validateIcon, viewModelValidateIconGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            // The validateMessage text and its visibility come from different slots, 11 and 20.
            // Either one can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateMessage, viewModelValidateMessageGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // iucIsValid, not validateMessage, is what showIf receives for the message view; a
            // null iucIsValid passes false.
            com.brividex.npgt.BindAdapter.showIf(this.validateMessage, viewModelIucIsValidGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponAmount
        flag 1 (0x2L): viewModel.coupon
        flag 2 (0x4L): viewModel.showEditMode
        flag 3 (0x8L): viewModel.walletBalance
        flag 4 (0x10L): viewModel.cashBack
        flag 5 (0x20L): viewModel.pin
        flag 6 (0x40L): viewModel.isBoxOffice
        flag 7 (0x80L): viewModel.discount
        flag 8 (0x100L): viewModel.headTitle
        flag 9 (0x200L): viewModel.product
        flag 10 (0x400L): viewModel.variation
        flag 11 (0x800L): viewModel.validateMessage
        flag 12 (0x1000L): viewModel.isRefreshing
        flag 13 (0x2000L): viewModel.canPurchase
        flag 14 (0x4000L): viewModel.validateIcon
        flag 15 (0x8000L): viewModel.showCashBack
        flag 16 (0x10000L): viewModel.avatarUrl
        flag 17 (0x20000L): viewModel.iucNumber
        flag 18 (0x40000L): viewModel.option
        flag 19 (0x80000L): viewModel.amount
        flag 20 (0x100000L): viewModel.iucIsValid
        flag 21 (0x200000L): viewModel.type
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
        flag 24 (0x1000000L): safeUnbox(viewModel.discount.get()) > 0.0 is false
        flag 25 (0x2000000L): safeUnbox(viewModel.discount.get()) > 0.0 is true
    flag mapping end*/
}
