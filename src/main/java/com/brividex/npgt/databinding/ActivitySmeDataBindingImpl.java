/*
 * Keeps the views of the SME data layout in step with an SMEDataViewModel. Each of its fourteen
 * MutableLiveData fields is watched under a local id from 0 to 13, and a change sets the matching
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * reads only the values whose bits are set. It derives a few booleans and writes them into text
 * fields, the top bar, the send button, the refresh spinner and the visibility of the discount,
 * cashback and convenience fee rows. Three inverse listeners carry user edits of the coupon, phone
 * and PIN fields back into the view model's LiveData.
 */
package com.brividex.npgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brividex.npgt.BindAdapter;
import com.brividex.npgt.R;
import com.brividex.npgt.api.model.product.Product;
import com.brividex.npgt.api.model.variation.Variation;
import com.brividex.npgt.lib.Converter;
import com.brividex.npgt.ui.viewModel.SMEDataViewModel;

/**
 * Holds the view references passed to its parent and fills them from mViewModel. After
 * construction, mDirtyFlags is only read or changed inside synchronized(this), while mViewModel is
 * written without the lock.
 */
public class ActivitySmeDataBindingImpl extends ActivitySmeDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no binding expression to their slots 17 to 27 in the
     * bindings array. Slots 0 to 16 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInputPhone, 17);
        sViewsWithIds.put(R.id.txtInputNetworks, 18);
        sViewsWithIds.put(R.id.txtInputDataCap, 19);
        sViewsWithIds.put(R.id.txtInputAmount, 20);
        sViewsWithIds.put(R.id.pad, 21);
        sViewsWithIds.put(R.id.pad_100, 22);
        sViewsWithIds.put(R.id.pad_200, 23);
        sViewsWithIds.put(R.id.pad_500, 24);
        sViewsWithIds.put(R.id.pad_1000, 25);
        sViewsWithIds.put(R.id.textInputCoupon, 26);
        sViewsWithIds.put(R.id.textInputPin, 27);
    }

    /**
     * mapBindings walks root and fills a 28-slot array, using sViewsWithIds for slots 17 to 27.
     * The array is then handed to the private constructor.
     */
    public ActivitySmeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them by position, so the order of these casts
     * must match the parent constructor's parameter list. The 14 reserves observed-field ids,
     * matching ids 0 to 13 handled in onFieldChange.
     */
    private ActivitySmeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the slot 0 to 16 views after mapBindings has used them to find the
        // views, so those tags do not stay on the views.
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
        // Links this binding to root. invalidateAll then sets bit 0x8000, so the first
        // executeBindings pass runs every block, including the one that attaches the text
        // watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8000 instead of OR-ing it in. That is enough because 0x8000
     * is in every read block's mask and is the only bit that opens the text watcher block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Called outside the lock. The parent schedules executeBindings instead of running it
        // here, so several changes in a row share one pass.
        requestRebind();
    }

    /**
     * Only bits 0x1 to 0x8000 can be set on mDirtyFlags. The branch bits above 0x8000 exist only
     * on the local copy inside executeBindings, so they never make this return true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and the value is cast to SMEDataViewModel, so a wrong
        // type throws ClassCastException. Null passes the cast. Any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.SMEDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.SMEDataViewModel ViewModel) {
        // The reference is stored before the lock is taken. Bit 0x4000 then makes every read block
        // run, so each LiveData except couponAmount is fetched again from the new model and
        // registered again. A null model drops those registrations and leaves null text and false
        // flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Reports a change of variable id 3 to property listeners, then asks the parent for a
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id each LiveData was registered under in executeBindings. The
        // cast in each case holds only while that pairing of id and LiveData type stays the same.
        // Unknown ids return false and mark nothing.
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
    private boolean onChangeViewModelCouponAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCouponAmount, int fieldId) {
        // Only a fieldId of 0 counts as a change. It sets bit 0x1 and returns true, and the parent
        // then requests a rebind. Any other id returns false and sets nothing. The thirteen
        // handlers below follow the same pattern, each with its own bit from the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon, int fieldId) {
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
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashBack(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCashBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmount, int fieldId) {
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
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock. Changes that arrive while this pass runs
        // set fresh bits for the next pass instead of being lost. From here on only the local copy
        // is read or extended.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a setViewModel made during this pass takes effect on the
        // next one.
        SMEDataViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelCanPurchase = null;
        Boolean viewModelCanPurchaseGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanPurchaseGetValue = false;
        MutableLiveData<String> viewModelCoupon = null;
        String viewModelCouponGetValue = null;
        MutableLiveData<CharSequence> viewModelWalletBalance = null;
        CharSequence viewModelWalletBalanceGetValue = null;
        MutableLiveData<String> viewModelPhone = null;
        String viewModelPhoneGetValue = null;
        MutableLiveData<Double> viewModelCashBack = null;
        Double viewModelCashBackGetValue = null;
        String cashBackDoubleToStringCashBackValue = null;
        MutableLiveData<String> viewModelPin = null;
        String viewModelPinGetValue = null;
        MutableLiveData<Double> viewModelDiscount = null;
        Double viewModelDiscountGetValue = null;
        String discountDoubleToStringDiscountValue = null;
        boolean discountGreaterThanDouble0 = false;
        MutableLiveData<String> viewModelAvatarUrl = null;
        String viewModelAvatarUrlGetValue = null;
        MutableLiveData<Double> viewModelAmount = null;
        Double viewModelAmountGetValue = null;
        String amountDoubleToStringAmountValue = null;
        MutableLiveData<CharSequence> viewModelHeadTitle = null;
        CharSequence viewModelHeadTitleGetValue = null;
        MutableLiveData<Product> viewModelProduct = null;
        Product productValue = null;
        boolean productValueComponent15 = false;
        Double productValueConvenienceFee = null;
        String convenienceFeeDoubleToStringConvenienceFeeProductValue = null;
        boolean hasConvenienceFee = false;
        String productValueImageUrl = null;
        String productValueProductName = null;
        MutableLiveData<Variation> viewModelVariation = null;
        Variation viewModelVariationGetValue = null;
        String viewModelVariationGetValueVName = null;
        MutableLiveData<Boolean> viewModelIsRefreshing = null;
        Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        MutableLiveData<Double> viewModelCouponAmount = null;
        Double couponAmountGetValue = null;
        boolean couponAmountLessOrEqualDouble0 = false;
        boolean discountLessOrEqualDouble0 = false;
        boolean hasProduct = false;
        boolean showDiscount = false;
        boolean showCashback = false;

        // 0xffff covers bits 0x1 to 0x8000, which are all the bits mDirtyFlags can hold. The
        // derived branch bits are handled after this block.
        if ((dirtyFlags & 0xffffL) != 0) {


                // Each block's mask is its own bit plus 0x4000 and 0x8000. Example: a canPurchase
                // change leaves dirtyFlags at 0x2, and 0x2 & 0xc002 is nonzero. Every other read
                // block's mask is zero against 0x2, so only this block and the button update at
                // the end run.
                if ((dirtyFlags & 0xc002L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.canPurchase
                        viewModelCanPurchase = viewModel.getCanPurchase();
                    }
                    // Registers the current LiveData under id 1, or drops the old registration
                    // when it is null, so later changes reach onChangeViewModelCanPurchase.
                    updateLiveDataRegistration(1, viewModelCanPurchase);


                    // A null model, null LiveData or null value all end as false after safeUnbox,
                    // which disables the send button.
                    if (viewModelCanPurchase != null) {
                        // read viewModel.canPurchase.getValue()
                        viewModelCanPurchaseGetValue = viewModelCanPurchase.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canPurchase.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanPurchaseGetValue = ViewDataBinding.safeUnbox(viewModelCanPurchaseGetValue);
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                    if(viewModel != null) {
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
                    if(viewModel != null) {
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
                    if(viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.cashBack
                        viewModelCashBack = viewModel.getCashBack();
                    }
                    updateLiveDataRegistration(5, viewModelCashBack);


                    // Converter.doubleToString is called even when the value is null. What it
                    // returns in that case depends on that helper.
                    if (viewModelCashBack != null) {
                        // read viewModel.cashBack.getValue()
                        viewModelCashBackGetValue = viewModelCashBack.getValue();
                    }


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.cashBack.getValue())
                    cashBackDoubleToStringCashBackValue = Converter.doubleToString(viewModelCashBackGetValue);
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(6, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
                }
                // The mask also holds 0x1, couponAmount's bit, because showDiscount depends on
                // both values. On a couponAmount change alone (0x1), this block reads discount
                // again, but the 0xc080 text sub-block below is skipped, since 0x1 & 0xc080 is
                // zero.
                if ((dirtyFlags & 0xc081L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.getDiscount();
                    }
                    updateLiveDataRegistration(7, viewModelDiscount);


                    if (viewModelDiscount != null) {
                        // read viewModel.discount.getValue()
                        viewModelDiscountGetValue = viewModelDiscount.getValue();
                    }

                    // Only a change to discount itself, a new model or a full refresh rewrites the
                    // discount text.
                    if ((dirtyFlags & 0xc080L) != 0) {
                        // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.discount.getValue())
                        discountDoubleToStringDiscountValue = Converter.doubleToString(viewModelDiscountGetValue);
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discount.getValue()) > 0
                    discountGreaterThanDouble0 = ViewDataBinding.safeUnbox(viewModelDiscountGetValue) > 0.0;
                    // Records the outcome of discount > 0 on the local copy: bit 0x80000 when
                    // true, 0x40000 when false. Only 0x80000 leads to a couponAmount read further
                    // down. Example: discount 5.0 gives 0x80000; a null discount or 0.0 unboxes to
                    // 0.0 and gives 0x40000.
                    if((dirtyFlags & 0xc081L) != 0) {
                        if(discountGreaterThanDouble0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                // The avatar value, not the LiveData, is kept for BindAdapter.avatar.
                if ((dirtyFlags & 0xc100L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(8, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(9, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.amount.getValue())
                    amountDoubleToStringAmountValue = Converter.doubleToString(viewModelAmountGetValue);
                }
                // The head title LiveData itself is what gets passed on to the bar, so the value
                // read here is not used by any view write.
                if ((dirtyFlags & 0xc400L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.headTitle
                        viewModelHeadTitle = viewModel.getHeadTitle();
                    }
                    updateLiveDataRegistration(10, viewModelHeadTitle);


                    if (viewModelHeadTitle != null) {
                        // read viewModel.headTitle.getValue()
                        viewModelHeadTitleGetValue = viewModelHeadTitle.getValue();
                    }
                }
                // Product's mask 0xc881 adds discount (0x80) and couponAmount (0x1) because the
                // cashback row depends on all three. The 0xc800 sub-block below feeds the name,
                // icon and fee views and runs only for a product change, a new model or a full
                // refresh.
                if ((dirtyFlags & 0xc881L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.getProduct();
                    }
                    updateLiveDataRegistration(11, viewModelProduct);


                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        productValue = viewModelProduct.getValue();
                    }


                    // With no model, no LiveData or a null product, component15 stays false.
                    if (productValue != null) {
                        // read viewModel.product.getValue().component15()
                        productValueComponent15 = productValue.component15();
                    }
                    // Sets 0x20000 when component15() is true, which later causes discount to be
                    // compared with 0. Otherwise it sets 0x10000, and that comparison is skipped.
                    if((dirtyFlags & 0xc881L) != 0) {
                        if(productValueComponent15) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0xc800L) != 0) {
                        // A null product leaves the image URL, fee and name null, so the icon, fee
                        // text and name text are written with null.
                        if (productValue != null) {
                            // read viewModel.product.getValue().imageUrl, convenienceFee and productName
                            productValueImageUrl = productValue.getImageUrl();
                            productValueConvenienceFee = productValue.getConvenienceFee();
                            productValueProductName = productValue.getProductName();
                        }


                        // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.product.getValue().convenienceFee)
                        convenienceFeeDoubleToStringConvenienceFeeProductValue = Converter.doubleToString(productValueConvenienceFee);
                        // A fee of 0.0 still counts as present here. Only a null fee or a missing
                        // product passes false to showIf.
                        hasConvenienceFee = productValueConvenienceFee != null;
                    }
                }
                // The dataCap text is the variation's vName. It is null when the model, the
                // LiveData or its value is null.
                if ((dirtyFlags & 0xd000L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.variation
                        viewModelVariation = viewModel.getVariation();
                    }
                    updateLiveDataRegistration(12, viewModelVariation);


                    if (viewModelVariation != null) {
                        // read viewModel.variation.getValue()
                        viewModelVariationGetValue = viewModelVariation.getValue();
                    }


                    if (viewModelVariationGetValue != null) {
                        // read viewModel.variation.getValue().vName
                        viewModelVariationGetValueVName = viewModelVariationGetValue.getVName();
                    }
                }
                // isRefreshing has mask 0xe000, its own bit plus the two refresh bits. A null
                // value unboxes to false.
                if ((dirtyFlags & 0xe000L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(13, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
                }
        }

                    // These branch bits are tested outside the 0xffff block because they exist
                    // only when the blocks above set them in this pass. Discount > 0 was true, so
                    // couponAmount is registered under id 0 and tested for <= 0, with null
                    // counting as 0.0.
                    if ((dirtyFlags & 0x80000L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.couponAmount
                            viewModelCouponAmount = viewModel.getCouponAmount();
                        }
                        updateLiveDataRegistration(0, viewModelCouponAmount);


                        if (viewModelCouponAmount != null) {
                            // read viewModel.couponAmount.getValue()
                            couponAmountGetValue = viewModelCouponAmount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponAmount.getValue()) <= 0
                        couponAmountLessOrEqualDouble0 = ViewDataBinding.safeUnbox(couponAmountGetValue) <= 0.0;
                    }

                    // discount is read again and tested for <= 0 only when component15() is true.
                    // Otherwise discountLessOrEqualDouble0 keeps its default of false, which has
                    // no effect because hasProduct is then false anyway.
                    if ((dirtyFlags & 0x20000L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.discount
                            viewModelDiscount = viewModel.getDiscount();
                        }
                        updateLiveDataRegistration(7, viewModelDiscount);


                        if (viewModelDiscount != null) {
                            // read viewModel.discount.getValue()
                            viewModelDiscountGetValue = viewModelDiscount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discount.getValue()) <= 0.0
                        discountLessOrEqualDouble0 = ViewDataBinding.safeUnbox(viewModelDiscountGetValue) <= 0.0;
                    }
                    // hasProduct is true only when component15() is true and discount is null or
                    // <= 0. The result is recorded as bit 0x200000 or 0x100000 for the
                    // couponAmount read below.
                    if((dirtyFlags & 0xc881L) != 0) {
                        // read viewModel.product.getValue().component15() ? viewModel.discount.getValue() <= 0 : false
                        hasProduct = productValueComponent15 ? discountLessOrEqualDouble0 : false;
                        if(hasProduct) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // showDiscount needs discount > 0 and couponAmount null or <= 0. Example:
                    // discount 5.0 with couponAmount 0.0 gives true; with couponAmount 2.0 it
                    // gives false. When discount <= 0, couponAmount is not read here and the
                    // result is false.
                    if ((dirtyFlags & 0xc081L) != 0) {
                        // read viewModel.discount.getValue() > 0 ? viewModel.couponAmount.getValue() <= 0 : false
                        showDiscount = discountGreaterThanDouble0 ? couponAmountLessOrEqualDouble0 : false;
                    }

                    // couponAmount may be read a second time, under the same id 0, when hasProduct
                    // is true. If neither 0x80000 nor 0x200000 is set in this pass, couponAmount
                    // is not read and its registration stays as it was.
                    if ((dirtyFlags & 0x200000L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.couponAmount
                            viewModelCouponAmount = viewModel.getCouponAmount();
                        }
                        updateLiveDataRegistration(0, viewModelCouponAmount);


                        if (viewModelCouponAmount != null) {
                            // read viewModel.couponAmount.getValue()
                            couponAmountGetValue = viewModelCouponAmount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponAmount.getValue()) <= 0
                        couponAmountLessOrEqualDouble0 = ViewDataBinding.safeUnbox(couponAmountGetValue) <= 0.0;
                    }

                    // showCashback needs component15() true, discount null or <= 0, and
                    // couponAmount null or <= 0. Example: discount 0.0 and couponAmount 0.0 give
                    // true. Discount 3.0 makes hasProduct false, so the result is false whatever
                    // couponAmount holds.
                    if ((dirtyFlags & 0xc881L) != 0) {
                        // read hasProduct ? viewModel.couponAmount.getValue() <= 0 : false
                        showCashback = hasProduct ? couponAmountLessOrEqualDouble0 : false;
                    }

        // batch finished
        if ((dirtyFlags & 0xc200L) != 0) {
            // View writes use the same masks as the reads, so a view is touched only when a value
            // it shows was recomputed. TextViewBindingAdapter.setText leaves text that already
            // matches alone, which stops an edit fed back by an inverse listener from being
            // rewritten.
            TextViewBindingAdapter.setText(this.amount, amountDoubleToStringAmountValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The title and wallet balance are passed as LiveData objects, not as their values,
            // while the avatar gets its value.
            BindAdapter.asbTitle(this.appStaticBar, viewModelHeadTitle);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Enabled state follows canPurchase alone. A null value or no model leaves the button
            // disabled.
            this.btnSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanPurchaseGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.cashback, cashBackDoubleToStringCashBackValue);
        }
        // The name, icon, fee text and fee row visibility all come from one product value, so they
        // refresh together.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.convenienceFee, convenienceFeeDoubleToStringConvenienceFeeProductValue);
            TextViewBindingAdapter.setText(this.networks, productValueProductName);
            BindAdapter.imageUrlGlide(this.productIcon, productValueImageUrl);
            BindAdapter.showIf(this.txtInputConvenienceFee, hasConvenienceFee);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.coupon, viewModelCouponGetValue);
        }
        // Watchers are attached only on a pass that holds 0x8000, which after construction is the
        // first one. A later setViewModel (0x4000) does not attach them again, and it does not
        // need to, because each listener reads mViewModel at the time it fires.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.coupon, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, coupongetValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phonegetValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pingetValueandroidTextAttrChanged);
        }
        // Reached by a variation change, a new model or a full refresh. A null vName clears the
        // field.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.dataCap, viewModelVariationGetValueVName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.discount, discountDoubleToStringDiscountValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.phone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        // A null or missing isRefreshing value passes false to the spinner adapter.
        if ((dirtyFlags & 0xe000L) != 0) {
            BindAdapter.isRefresh(this.swipeRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        // Mask 0xc881 means a change to product, discount or couponAmount each updates the
        // cashback row's visibility.
        if ((dirtyFlags & 0xc881L) != 0) {
            BindAdapter.showIf(this.txtInputCashback, showCashback);
        }
        // Mask 0xc081 means a change to discount or couponAmount updates the discount row's
        // visibility. A product change alone does not.
        if ((dirtyFlags & 0xc081L) != 0) {
            BindAdapter.showIf(this.txtInputDiscount, showDiscount);
        }
    }
    /**
     * Fires when the coupon field's text changes. It reads the text and writes it into
     * viewModel.coupon with setValue, which LiveData allows only on the main thread. With no view
     * model or no coupon LiveData, the edit is dropped. The write sets bit 0x4, and the coupon
     * field is then rebound with text it already holds.
     */
    private androidx.databinding.InverseBindingListener coupongetValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.getValue()
            //         is viewModel.coupon.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArgCouponGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coupon);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coupon
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.SMEDataViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCoupon = viewModel.getCoupon();

                if (viewModelCoupon != null) {
                    // viewModel.coupon.setValue((java.lang.String) callbackArg_0)
                    viewModelCoupon.setValue(callbackArgCouponGetValue);
                }
            }
        }
    };
    /**
     * Works like the coupon listener, but copies the phone field's text into viewModel.phone. Its
     * write sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener phonegetValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArgPhoneGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.SMEDataViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    // viewModel.phone.setValue((java.lang.String) callbackArg_0)
                    viewModelPhone.setValue(callbackArgPhoneGetValue);
                }
            }
        }
    };
    /**
     * Works like the coupon listener, but copies the PIN field's text into viewModel.pin. Its
     * write sets bit 0x40.
     */
    private androidx.databinding.InverseBindingListener pingetValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArgPinGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.SMEDataViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                if (viewModelPin != null) {
                    // viewModel.pin.setValue((java.lang.String) callbackArg_0)
                    viewModelPin.setValue(callbackArgPinGetValue);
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
        flag 15 (0x8000L): invalidateAll
        flag 16 (0x10000L): !viewModel.product.getValue().component15()
        flag 17 (0x20000L): viewModel.product.getValue().component15()
        flag 18 (0x40000L): !(viewModel.discount.getValue() > 0)
        flag 19 (0x80000L): viewModel.discount.getValue() > 0
        flag 20 (0x100000L): !hasProduct
        flag 21 (0x200000L): hasProduct
    flag mapping end*/
}
