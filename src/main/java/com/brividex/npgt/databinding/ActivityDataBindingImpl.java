/*
 * Binds a form screen's views to a view model's LiveData fields: phone, pin and coupon entry,
 * product and variation details, amount, discount, cashback, convenience fee, wallet balance,
 * header and refresh state. Each observed LiveData has a slot number from 0 to 13. When one
 * changes, onFieldChange sets that slot's bit in mDirtyFlags and a rebind is requested;
 * executeBindings later takes and clears those bits, re-reads only the affected values and pushes
 * them into the views. setViewModel and invalidateAll set broad bits that rerun the read blocks.
 * Three inverse listeners, attached on a full invalidation, carry typed text from the coupon,
 * phone and pin fields back into the view model, and mDirtyFlags is read and written under the
 * object's monitor.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.BindAdapter;
import com.brividex.npgt.R;
import com.brividex.npgt.lib.Converter;

/**
 * Concrete binding for one layout; the superclass receives the view references and holds
 * mViewModel, while this class decides which values to re-read and which views to update on each
 * pass.
 */
public class ActivityDataBindingImpl extends ActivityDataBinding  {

    /**
     * Stays null because this layout passes no included sub-layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are located by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 27 are filled by id lookup; none of these views gets a data value in
        // executeBindings, they are only handed to the superclass constructor as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInputPhone, 17);
        sViewsWithIds.put(R.id.txtInputNetworks, 18);
        sViewsWithIds.put(R.id.txtInputDataCap, 19);
        sViewsWithIds.put(R.id.txtInputAmount, 20);
        // The pad container and its four buttons take slots 21 to 25, and the superclass receives
        // them in the order 21, 22, 25, 23, 24.
        sViewsWithIds.put(R.id.pad, 21);
        sViewsWithIds.put(R.id.pad_100, 22);
        sViewsWithIds.put(R.id.pad_200, 23);
        sViewsWithIds.put(R.id.pad_500, 24);
        sViewsWithIds.put(R.id.pad_1000, 25);
        sViewsWithIds.put(R.id.textInputCoupon, 26);
        sViewsWithIds.put(R.id.textInputPin, 27);
    }

    /**
     * mapBindings walks the root view tree and fills an array indexed by slot, which the private
     * constructor unpacks into typed fields.
     */
    public ActivityDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 28 covers slots 0 to 27, the highest being the pin input layout at 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of observable local fields, matching slots 0 to 13 in
        // onFieldChange and updateLiveDataRegistration. The casts follow the superclass parameter
        // order, not slot order: container is slot 0 and appStaticBar slot 1, yet amount at slot 7
        // comes first.
        super(bindingComponent, root, 14
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Clearing the tags on the tag-located views removes the markers mapBindings used to find
        // them, so they don't keep binding metadata.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.cashback.setTag(null);
        this.container.setTag(null);
        this.convenienceFee.setTag(null);
        this.coupon.setTag(null);
        this.dataCap.setTag(null);
        this.discount.setTag(null);
        this.networks.setTag(null);
        this.phone.setTag(null);
        this.pin.setTag(null);
        this.productIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputCashback.setTag(null);
        this.txtInputConvenienceFee.setTag(null);
        this.txtInputDiscount.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, which binds every value and attaches the three text watchers.
        invalidateAll();
    }

    /**
     * Assigns only flag 15 (0x8000), replacing any pending bits. Each top-level mask in
     * executeBindings contains 0x8000, so this single bit reruns every read block and also the
     * watcher block that only this bit reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Asks the framework to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, including flags set by a LiveData change that has not
     * yet been applied.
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
     * Variable id 3 is the id for viewModel, the same id setViewModel announces; other ids return
     * false so the caller knows the variable does not belong to this layout. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before flag 14 (0x4000) is raised, so the next pass reads the new
     * model. Flag 14 sits in each top-level read mask but not in the watcher block, so existing
     * watchers stay attached and pick up the new model through mViewModel. A null model is
     * accepted: the reads then leave every LiveData null, the slots are registered with null, and
     * the views receive null text and false booleans.
     */
    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.DataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its viewModel property changed, using the same id
        // as setVariable.
        notifyPropertyChanged(3);
        // Schedules the pass that applies the bits raised above.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit 1 <<
     * slot; for example slot 9 (amount) sets 0x200. A true result tells the framework a rebind is
     * needed, while an unknown slot falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelCanPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCashBack((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewModelHeadTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product>) object, fieldId);
            case 12 :
                return onChangeViewModelVariation((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation>) object, fieldId);
            case 13 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with field id 0, so other ids leave the flags alone and return
     * false. Bit 0x1 has no read block of its own; it sits in masks 0xc081 and 0xc881, so a
     * coupon-amount change recomputes both the discount and the cashback visibility.
     */
    private boolean onChangeViewModelCouponAmount(androidx.lifecycle.MutableLiveData<Double> ViewModelCouponAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the send button's enabled state.
     */
    private boolean onChangeViewModelCanPurchase(androidx.lifecycle.MutableLiveData<Boolean> ViewModelCanPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the coupon text; the coupon inverse listener writing into this LiveData
     * also ends up here.
     */
    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<String> ViewModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashBack(androidx.lifecycle.MutableLiveData<Double> ViewModelCashBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears in masks 0xc080, 0xc081 and 0xc881, so a discount change refreshes the
     * discount text and both visibility results.
     */
    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<Double> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelHeadTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the product block (mask 0xc881), which refreshes the product details and
     * restarts the cashback visibility chain.
     */
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVariation(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation> ViewModelVariation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives only the swipe-refresh indicator through mask 0xe000.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the pending bits and updates views in two phases: first compute values for the set
     * bits, adding derived bits 16 to 21 to the local copy only, then call each view setter whose
     * mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false. A value left at its default by a skipped block is never
        // pushed, because each view setter below runs under the same mask as the block that
        // computes its value.
        java.lang.Double viewModelCouponAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCouponAmount = null;
        // The model is read once, so a setViewModel call during this pass does not mix two models
        // in one update.
        com.brividex.npgt.ui.viewModel.DataViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCanPurchaseGetValue = null;
        java.lang.Double viewModelDiscountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelHeadTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.String viewModelDiscountConverterDoubleToStringViewModelDiscountGetValue = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        java.lang.CharSequence viewModelHeadTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> viewModelProduct = null;
        com.brividex.npgt.api.model.variation.Variation viewModelVariationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isRefreshing = null;
        java.lang.CharSequence viewModelWalletBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelAmountConverterDoubleToStringViewModelAmountGetValue = null;
        java.lang.String productGetValueGetImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
        java.lang.String viewModelCouponGetValue = null;
        androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation> viewModelVariation = null;
        java.lang.String viewModelVariationGetValueGetVName = null;
        java.lang.String viewModelPhoneViewModelPhoneGetValue = null;
        java.lang.String viewModelConvenienceFeeConverterDoubleToStringViewModelConvenienceFeeGetValue = null;
        boolean productGetValueGetConvenienceFeeNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        java.lang.Double viewModelAmountGetValue = null;
        java.lang.Double productGetValueGetConvenienceFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelDiscount = null;
        java.lang.String viewModelCashBackConverterDoubleToStringViewModelCashBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCashBack = null;
        java.lang.Double viewModelCashBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanPurchase = null;
        com.brividex.npgt.api.model.product.Product viewModelProductValue = null;
        boolean viewModelProductValueComponent15 = false;
        java.lang.String productGetValueGetProductName = null;
        java.lang.String viewModelPinGetValue = null;
        boolean viewModelDiscountGetValueGreaterThanZero = false;
        boolean viewModelDiscountGetValueLessThanOrEqualZero = false;
        boolean viewModelCouponAmountGetValueLessThanOrEqualZero = false;
        boolean productComponent15AndDiscountNotPositive = false;
        boolean showDiscount = false;
        boolean showCashback = false;

        // Bits 0 to 15 are the only ones stored in mDirtyFlags; bits 16 to 21 are added further
        // down within this pass.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block follows one pattern: fetch the LiveData from the model, re-register its
            // slot so the binding observes whichever instance the current model returns, then read
            // its value. With a null model the slot is registered with null and the value stays
            // null.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canPurchase
                        viewModelCanPurchase = viewModel.getCanPurchase();
                    }
                // Slot 1 here must match case 1 in onFieldChange, or changes would raise the wrong
                // bit.
                updateLiveDataRegistration(1, viewModelCanPurchase);


                if (viewModelCanPurchase != null) {
                    // read viewModel.canPurchase.getValue()
                    viewModelCanPurchaseGetValue = viewModelCanPurchase.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.coupon
                        viewModelCoupon = viewModel.getCoupon();
                    }
                updateLiveDataRegistration(2, viewModelCoupon);


                if (viewModelCoupon != null) {
                    // read viewModel.coupon.getValue()
                    viewModelCouponGetValue = viewModelCoupon.getValue();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.walletBalance
                        viewModelWalletBalance = viewModel.getWalletBalance();
                    }
                updateLiveDataRegistration(3, viewModelWalletBalance);


                if (viewModelWalletBalance != null) {
                    // read viewModel.walletBalance.getValue()
                    viewModelWalletBalanceGetValue = viewModelWalletBalance.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                updateLiveDataRegistration(4, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneViewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cashBack
                        viewModelCashBack = viewModel.getCashBack();
                    }
                updateLiveDataRegistration(5, viewModelCashBack);


                if (viewModelCashBack != null) {
                    // read viewModel.cashBack.getValue()
                    viewModelCashBackGetValue = viewModelCashBack.getValue();
                }
                // The cashback view receives this formatted string; the raw Double is kept only as
                // input to the converter.
                if((dirtyFlags & 0xc020L) != 0) {
                    // read Converter.doubleToString(viewModel.cashBack.getValue())
                    viewModelCashBackConverterDoubleToStringViewModelCashBackGetValue = Converter.doubleToString(viewModelCashBackGetValue);
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                updateLiveDataRegistration(6, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.pin.getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            // Runs for a discount change (0x80) and also for a coupon-amount change (0x1), because
            // showDiscount depends on both values.
            if ((dirtyFlags & 0xc081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.getDiscount();
                    }
                updateLiveDataRegistration(7, viewModelDiscount);


                if (viewModelDiscount != null) {
                    // read viewModel.discount.getValue()
                    viewModelDiscountGetValue = viewModelDiscount.getValue();
                }
                // The discount text is reformatted only for its own bit and the broad bits; a
                // coupon-amount change alone leaves the text untouched, matching the 0xc080 setter
                // mask.
                if((dirtyFlags & 0xc080L) != 0) {
                    // read Converter.doubleToString(viewModel.discount.getValue())
                    viewModelDiscountConverterDoubleToStringViewModelDiscountGetValue = Converter.doubleToString(viewModelDiscountGetValue);
                }
                // read safeUnbox(viewModel.discount.getValue()) > 0.0
                viewModelDiscountGetValueGreaterThanZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountGetValue) > 0.0;
            // safeUnbox turns a null Double into 0.0, so a missing discount counts as not
            // positive. Discount 5.0 sets flag 19 (0x80000), which asks the coupon-amount block
            // below to run; discount 0.0 or null sets flag 18 (0x40000) instead.
            if((dirtyFlags & 0xc081L) != 0) {
                if(viewModelDiscountGetValueGreaterThanZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            }
            // Unlike title and balance, the avatar adapter receives the unwrapped value, so this
            // block needs the getValue read.
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                updateLiveDataRegistration(8, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
            }
            // The amount is shown as text through the converter, not as the raw Double.
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                updateLiveDataRegistration(9, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
                if((dirtyFlags & 0xc200L) != 0) {
                    // read Converter.doubleToString(viewModel.amount.getValue())
                    viewModelAmountConverterDoubleToStringViewModelAmountGetValue = Converter.doubleToString(viewModelAmountGetValue);
                }
            }
            // The header title is passed to its adapter as the LiveData itself, so getValue is
            // read here but not used by the setter.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headTitle
                        viewModelHeadTitle = viewModel.getHeadTitle();
                    }
                updateLiveDataRegistration(10, viewModelHeadTitle);


                if (viewModelHeadTitle != null) {
                    // read viewModel.headTitle.getValue()
                    viewModelHeadTitleGetValue = viewModelHeadTitle.getValue();
                }
            }
            // The mask includes the discount (0x80) and coupon-amount (0x1) bits because
            // showCashback chains product.component15, discount and coupon amount, and all three
            // must be recomputed when any of them changes.
            if ((dirtyFlags & 0xc881L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.getProduct();
                    }
                updateLiveDataRegistration(11, viewModelProduct);


                if (viewModelProduct != null) {
                    // read viewModel.product.getValue()
                    viewModelProductValue = viewModelProduct.getValue();
                }


                // component15 stays false when the model, the product LiveData or its value is
                // null, which keeps the cashback row hidden.
                if (viewModelProductValue != null) {
                    // read viewModel.product.getValue().component15()
                    viewModelProductValueComponent15 = viewModelProductValue.component15();
                }
            // Flag 17 (0x20000) asks for the discount to be read for the cashback rule; flag 16
            // (0x10000) records the false case.
            if((dirtyFlags & 0xc881L) != 0) {
                if(viewModelProductValueComponent15) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Product details are refreshed only for a product change or the broad bits, not
                // when only the discount or coupon amount moved.
                if((dirtyFlags & 0xc800L) != 0) {
                    // With a null product value the image url, fee and name stay null, so the
                    // fee-visible flag evaluates to false and the fee row is hidden.
                    if(viewModelProductValue != null) {
                        // read viewModel.product.getValue().getImageUrl()
                        productGetValueGetImageUrl = viewModelProductValue.getImageUrl();
                        // read viewModel.product.getValue().getConvenienceFee()
                        productGetValueGetConvenienceFee = viewModelProductValue.getConvenienceFee();
                        // read viewModel.product.getValue().getProductName()
                        productGetValueGetProductName = viewModelProductValue.getProductName();
                    }


                    // read Converter.doubleToString(viewModel.product.getValue().getConvenienceFee())
                    viewModelConvenienceFeeConverterDoubleToStringViewModelConvenienceFeeGetValue = Converter.doubleToString(productGetValueGetConvenienceFee);
                    // read (viewModel.product.getValue().getConvenienceFee()) != (null)
                    productGetValueGetConvenienceFeeNotNull = (productGetValueGetConvenienceFee) != (null);
                }
            }
            // Mask 0xd000 combines the variation bit with the broad bits; the data-cap text stays
            // null when the variation value is null.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.variation
                        viewModelVariation = viewModel.getVariation();
                    }
                updateLiveDataRegistration(12, viewModelVariation);


                if (viewModelVariation != null) {
                    // read viewModel.variation.getValue()
                    viewModelVariationGetValue = viewModelVariation.getValue();
                }

                    if(viewModelVariationGetValue != null) {
                        // read viewModel.variation.getValue().getVName()
                        viewModelVariationGetValueGetVName = viewModelVariationGetValue.getVName();
                    }
            }
            // Only the refresh state depends on this slot, through mask 0xe000.
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        isRefreshing = viewModel.isRefreshing();
                    }
                updateLiveDataRegistration(13, isRefreshing);


                if (isRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = isRefreshing.getValue();
                }
            }
        }
        // Slot 0 is registered only here and in the block guarded by 0x200000, so the coupon
        // amount is fetched only when its value can affect a visibility result. In this path the
        // discount is positive.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponAmount
                    viewModelCouponAmount = viewModel.getCouponAmount();
                }
            // Registering slot 0 lets later coupon-amount changes raise 0x1 and rerun the discount
            // and cashback chains.
            updateLiveDataRegistration(0, viewModelCouponAmount);


            if (viewModelCouponAmount != null) {
                // read viewModel.couponAmount.getValue()
                viewModelCouponAmountGetValue = viewModelCouponAmount.getValue();
            }

                // read safeUnbox(viewModel.couponAmount.getValue()) <= 0.0
                viewModelCouponAmountGetValueLessThanOrEqualZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponAmountGetValue) <= 0.0;
        }
        // Reached only when component15 is true; it re-reads the discount to test the non-positive
        // case for the cashback rule, registering slot 7 again with the instance getDiscount
        // returns.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                }
            updateLiveDataRegistration(7, viewModelDiscount);


            if (viewModelDiscount != null) {
                // read viewModel.discount.getValue()
                viewModelDiscountGetValue = viewModelDiscount.getValue();
            }

                // read safeUnbox(viewModel.discount.getValue()) <= 0.0
                viewModelDiscountGetValueLessThanOrEqualZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountGetValue) <= 0.0;
        }
        // Combines the product flag and the discount test: for example component15 true with
        // discount null gives safeUnbox 0.0, so the result is true. With component15 false, the
        // discount test is not consulted and the result is false.
        if ((dirtyFlags & 0xc881L) != 0) {

                // read viewModel.product.getValue().component15() ? safeUnbox(viewModel.discount.getValue()) <= 0.0 : false
                productComponent15AndDiscountNotPositive = ((viewModelProductValueComponent15) ? (viewModelDiscountGetValueLessThanOrEqualZero) : (false));
            // Flag 21 (0x200000) requests the coupon-amount read below; flag 20 (0x100000) records
            // the false case.
            if((dirtyFlags & 0xc881L) != 0) {
                if(productComponent15AndDiscountNotPositive) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // showDiscount is true only when the discount is positive and no coupon amount applies.
        // Discount 5.0 with coupon amount 0.0 or null shows the row; with coupon amount 2.0 it
        // hides the row.
        if ((dirtyFlags & 0xc081L) != 0) {

                // read safeUnbox(viewModel.discount.getValue()) > 0.0 ? safeUnbox(viewModel.couponAmount.getValue()) <= 0.0 : false
                showDiscount = ((viewModelDiscountGetValueGreaterThanZero) ? (viewModelCouponAmountGetValueLessThanOrEqualZero) : (false));
        }
        // Second coupon-amount read, this one for the cashback path, reached when component15 is
        // true and the discount is zero or less.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponAmount
                    viewModelCouponAmount = viewModel.getCouponAmount();
                }
            updateLiveDataRegistration(0, viewModelCouponAmount);


            if (viewModelCouponAmount != null) {
                // read viewModel.couponAmount.getValue()
                viewModelCouponAmountGetValue = viewModelCouponAmount.getValue();
            }

            // read safeUnbox(viewModel.couponAmount.getValue()) <= 0.0
            viewModelCouponAmountGetValueLessThanOrEqualZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponAmountGetValue) <= 0.0;
        }
        // showCashback requires component15 true, discount at or below zero and coupon amount at
        // or below zero. With component15 true, discount 0 and coupon amount 0 the row shows;
        // raising the coupon amount to 3.0 hides it.
        if ((dirtyFlags & 0xc881L) != 0) {

                showCashback = ((productComponent15AndDiscountNotPositive) ? (viewModelCouponAmountGetValueLessThanOrEqualZero) : (false));
        }
        // View updates start here, after all values for this pass have been computed.
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountConverterDoubleToStringViewModelAmountGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The bar adapters receive the title and balance LiveData objects, not their current
            // values.
            BindAdapter.asbTitle(this.appStaticBar, viewModelHeadTitle);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // A null canPurchase unboxes to false, so the send button stays disabled until the
            // model supplies true.
            this.btnSend.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPurchaseGetValue));
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashback, viewModelCashBackConverterDoubleToStringViewModelCashBackGetValue);
        }
        // The fee text, product name, product icon and fee-row visibility all come from the
        // product value, so they are updated together.
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenienceFee, viewModelConvenienceFeeConverterDoubleToStringViewModelConvenienceFeeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networks, productGetValueGetProductName);
            BindAdapter.imageUrlGlide(this.productIcon, productGetValueGetImageUrl);
            BindAdapter.showIf(this.txtInputConvenienceFee, productGetValueGetConvenienceFeeNotNull);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, viewModelCouponGetValue);
        }
        // Watchers are attached only under flag 15, which invalidateAll sets, and setViewModel
        // does not set it. The listeners read mViewModel when they fire, so they follow a replaced
        // model without being reattached.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coupon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
        // The data-cap field shows the variation's vName.
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataCap, viewModelVariationGetValueGetVName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, viewModelDiscountConverterDoubleToStringViewModelDiscountGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        // A null refreshing value unboxes to false, which stops the refresh indicator.
        if ((dirtyFlags & 0xe000L) != 0) {
            BindAdapter.isRefresh(this.swipeRefresh, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue));
        }
        // Visibility of the cashback row follows showCashback, recomputed whenever the product,
        // discount or coupon amount changes.
        if ((dirtyFlags & 0xc881L) != 0) {
            BindAdapter.showIf(this.txtInputCashback, showCashback);
        }
        // Visibility of the discount row follows showDiscount, recomputed on discount or
        // coupon-amount changes.
        if ((dirtyFlags & 0xc081L) != 0) {
            BindAdapter.showIf(this.txtInputDiscount, showDiscount);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener couponandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the coupon field's text changes. It writes the current text into the model's
        // coupon LiveData when both the model and that LiveData exist, and otherwise drops the
        // edit. The write notifies slot 2, which raises 0x4 and rebinds the coupon text.
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.getValue()
            //         is viewModel.coupon.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coupon);
            // localize variables for thread safety
            // viewModel.coupon
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
            // Copies mViewModel once so a concurrent setViewModel cannot switch models between the
            // null check and the write.
            com.brividex.npgt.ui.viewModel.DataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coupon != null
            boolean viewModelCouponJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCoupon = viewModel.getCoupon();

                viewModelCouponJavaLangObjectNull = (viewModelCoupon) != (null);
                if (viewModelCouponJavaLangObjectNull) {




                    // LiveData.setValue has to be called on the main thread, which is where the
                    // field's text callbacks arrive.
                    viewModelCoupon.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the coupon listener, but from the phone field into the phone
        // LiveData; the resulting change comes back through slot 4 (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // Local copy of the model so the null check and the write see the same instance.
            com.brividex.npgt.ui.viewModel.DataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // A null model or null phone LiveData drops the edit without an error.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back from the pin field into the pin LiveData; the change returns through
        // slot 6 (bit 0x40), which rebinds the pin text.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // Local copy of the model so the null check and the write see the same instance.
            com.brividex.npgt.ui.viewModel.DataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // The value written is the field's text as a String, exactly as typed, with no
                    // conversion.
                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponAmount
        flag 1 (0x2L): viewModel.canPurchase
        flag 2 (0x4L): viewModel.coupon
        flag 3 (0x8L): viewModel.walletBalance
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.cashBack
        flag 6 (0x40L): viewModel.pin
        flag 7 (0x80L): viewModel.discount
        flag 8 (0x100L): viewModel.avatarUrl
        flag 9 (0x200L): viewModel.amount
        flag 10 (0x400L): viewModel.headTitle
        flag 11 (0x800L): viewModel.product
        flag 12 (0x1000L): viewModel.variation
        flag 13 (0x2000L): viewModel.isRefreshing
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.product.getValue().component15() == false
        flag 17 (0x20000L): viewModel.product.getValue().component15()
        flag 18 (0x40000L): safeUnbox(viewModel.discount.getValue()) > 0.0 == false
        flag 19 (0x80000L): safeUnbox(viewModel.discount.getValue()) > 0.0
        flag 20 (0x100000L): component15 && safeUnbox(viewModel.discount.getValue()) <= 0.0 == false
        flag 21 (0x200000L): component15 && safeUnbox(viewModel.discount.getValue()) <= 0.0
    flag mapping end*/
}
