/*
 * Binds an InternetViewModel's LiveData fields to the widgets of an internet purchase screen, and
 * pushes edits in the coupon, pin and smartCard fields back into the model. The constructor
 * locates the views once with mapBindings and passes them to the superclass. Each of the 17
 * observed LiveData fields owns one bit of mDirtyFlags, bit 17 marks a new view model and bit 18
 * marks a full invalidation. onFieldChange sets a field's bit and requests a rebind;
 * executeBindings then takes and clears all bits, re-reads and re-registers only the affected
 * LiveData, and updates only the views whose masks match. Extra bits 19 to 24, kept only in the
 * pass's local copy, decide whether the discount and cashback rows are visible.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.R;

/**
 * All mutable binding state kept here is the dirty bit set mDirtyFlags, guarded by this object's
 * monitor, plus the three inverse listeners; the view references are the superclass fields filled
 * by the private constructor.
 */
public class ActivityInternetBindingImpl extends ActivityInternetBinding {

    /**
     * No included layouts are declared, so mapBindings fills slots only from tagged views and from
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry only an id to their fixed slot in the bindings array: slots 19 to 29
     * come from this table, and slots 0 to 18 hold the 19 tagged views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slot indices. Each index must stay below the
        // 30 passed to mapBindings and must match the cast at that position in the private
        // constructor; for example, R.id.pad goes to slot 23, which is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInputProviders, 19);
        sViewsWithIds.put(R.id.txtInputDataCap, 20);
        sViewsWithIds.put(R.id.txtInputSmartCard, 21);
        sViewsWithIds.put(R.id.txtInputAmount, 22);
        sViewsWithIds.put(R.id.pad, 23);
        // The four pad buttons take slots 24 to 27, but the constructor passes them in the order
        // 24, 27, 25, 26, so the argument position decides which superclass field each button
        // fills.
        sViewsWithIds.put(R.id.pad_100, 24);
        sViewsWithIds.put(R.id.pad_200, 25);
        sViewsWithIds.put(R.id.pad_500, 26);
        sViewsWithIds.put(R.id.pad_1000, 27);
        // textInputCoupon and textInputPin take slots 28 and 29, the last two, so a 30-slot array
        // holds every mapped view exactly.
        sViewsWithIds.put(R.id.textInputCoupon, 28);
        sViewsWithIds.put(R.id.textInputPin, 29);
    }

    /**
     * Builds the view array from the inflated root before delegating; 30 is the slot count, one
     * more than the highest index 29 used in the id table.
     */
    public ActivityInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Runs after mapBindings has filled bindings, so every index read below already points at a
     * view of the layout.
     */
    private ActivityInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of observable local fields, matching localFieldId 0 to 16 in
        // onFieldChange and the slots used by updateLiveDataRegistration. Each cast must agree
        // with the view type found at that slot, or the cast throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 17
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.brividex.npgt.AppStaticLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.LinearLayout) bindings[23]
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (com.google.android.material.button.MaterialButton) bindings[27]
                , (com.google.android.material.button.MaterialButton) bindings[25]
                , (com.google.android.material.button.MaterialButton) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // The tags on these 19 views served to locate them during mapBindings; once the references
        // are held, they are reset to null.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.cashback.setTag(null);
        this.container.setTag(null);
        this.convenienceFee.setTag(null);
        this.coupon.setTag(null);
        this.dataCap.setTag(null);
        this.discount.setTag(null);
        this.pin.setTag(null);
        this.productIcon.setTag(null);
        this.providers.setTag(null);
        this.smartCard.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputCashback.setTag(null);
        this.txtInputConvenienceFee.setTag(null);
        this.txtInputDiscount.setTag(null);
        this.validateIcon.setTag(null);
        this.validateMessage.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Must come last: it sets bit 18, which is part of every section mask in executeBindings,
        // so the first pass reads every field and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits, including the all-ones start
            // value from the field initializer, are replaced by bit 18 alone. That is enough,
            // because 0x40000 & 0x60002 is 0x40000, non-zero, and the same holds for every other
            // section mask.
            mDirtyFlags = 0x40000L;
        }
        // Schedules a binding pass instead of updating views inline, so bits set by several calls
        // can be handled by one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and any other id returns false so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.InternetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.InternetViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that the request triggers reads
        // the new model rather than the old one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 17 is part of every section mask. All 17 LiveData fields are therefore re-read
            // and their observers moved to the new model's objects. With a null model, each slot
            // is registered with null, which drops the old observer, and the views get null or
            // false values.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that variable 3 changed, separately from the view
        // refresh that requestRebind starts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and slot
     * n maps to bit 1<<n; for example, slot 7 (product) maps to 0x80. An unknown slot returns
     * false. The unchecked casts rely on executeBindings registering exactly these LiveData types
     * in these slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCouponAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1:
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeViewModelCashBack((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4:
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6:
                return onChangeViewModelHeadTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7:
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product>) object, fieldId);
            case 8:
                return onChangeViewModelVariation((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation>) object, fieldId);
            case 9:
                return onChangeViewModelValidateMessage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 10:
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelCanPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelSmartNoIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelValidateIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14:
                return onChangeViewModelSmartNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15:
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16:
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCouponAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCouponAmount, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed as a whole; only then is the bit set
        // and true returned, which makes the caller request a rebind. Any other fieldId returns
        // false and leaves the flags alone. The 16 handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 appears in the masks 0x60021 and 0x600a1, so a couponAmount change
                // recomputes both the discount and the cashback row visibility, not a view of its
                // own.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 ends up passing the walletBalance LiveData object itself to the bar
                // adapter.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCashBack(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCashBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 5 sits in three masks: 0x60020 for the discount text, 0x60021 for the
                // discount row and 0x600a1 for the cashback row.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelHeadTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 7 drives the product block (mask 0x600a1) and, through 0x60080, the fee,
                // icon and name updates.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVariation(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation> ViewModelVariation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValidateMessage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelValidateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmartNoIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartNoIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValidateIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelValidateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmartNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmartNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 is the highest field bit; bits 17 and 18 are set only by setViewModel and
                // invalidateAll.
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit in mDirtyFlags and triggers another pass instead of being
        // lost or wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works against a single model; if
        // setViewModel runs meanwhile, its bit 17 causes a further pass.
        com.brividex.npgt.ui.viewModel.InternetViewModel viewModel = mViewModel;
        // These defaults stand for a missing model, LiveData or value: null text, false booleans
        // and null numbers. A section that does not run leaves its locals at these defaults, and
        // the view updates below read them only under the same masks.
        java.lang.String viewModelCouponGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.CharSequence viewModelWalletBalanceGetValue = null;
        java.lang.String viewModelCashBackDoubleToString = null;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelDiscount = null;
        java.lang.Double viewModelDiscountGetValue = null;
        boolean viewModelDiscountGreaterThanZero = false;
        java.lang.String viewModelDiscountDoubleToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelHeadTitle = null;
        java.lang.CharSequence viewModelHeadTitleGetValue = null;
        com.brividex.npgt.api.model.product.Product viewModelProductGetValue = null;
        boolean viewModelProductComponent15 = false;
        java.lang.Double viewModelProductGetConvenienceFee = null;
        java.lang.String viewModelProductConvenienceFeeDoubleToString = null;
        boolean viewModelProductConvenienceFeeNotNull = false;
        java.lang.String viewModelProductGetImageUrl = null;
        java.lang.String viewModelProductGetProductName = null;
        com.brividex.npgt.api.model.variation.Variation viewModelVariationGetValue = null;
        java.lang.String viewModelVariationGetVName = null;
        java.lang.CharSequence viewModelValidateMessageGetValue = null;
        boolean viewModelIsRefreshingGetValue = false;
        boolean viewModelCanPurchaseGetValue = false;
        boolean viewModelSmartNoIsValidGetValue = false;
        java.lang.Integer viewModelValidateIconGetValue = null;
        java.lang.String viewModelSmartNumberGetValue = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String viewModelAmountDoubleToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCouponAmount = null;
        java.lang.Double viewModelCouponAmountGetValue = null;
        boolean viewModelCouponAmountNotPositive = false;
        boolean viewModelDiscountNotPositive = false;
        // showDiscount and showCashback stay false unless their conditions are met below, so a
        // row's default state in a pass is hidden.
        boolean showDiscount = false;
        boolean showCashback = false;

        // 0x7ffff covers bits 0 to 18. The snapshot never holds the derived bits 19 to 24, so this
        // test fails only for an empty snapshot.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each section mask is the field's own bit plus 0x60000 (bits 17 and 18). A section
            // therefore runs when its field changed, the model was replaced, or everything was
            // invalidated; for coupon the mask is 0x2 | 0x60000 = 0x60002.
            if ((dirtyFlags & 0x60002L) != 0) {
                // read viewModel.coupon
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
                if (viewModel != null) {
                    viewModelCoupon = viewModel.getCoupon();
                }
                // Moves slot 1's observer onto this LiveData, or removes it when the LiveData is
                // null. Without this call, later coupon changes would not reach onFieldChange.
                updateLiveDataRegistration(1, viewModelCoupon);

                if (viewModelCoupon != null) {
                    viewModelCouponGetValue = viewModelCoupon.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                // read viewModel.walletBalance
                if (viewModel != null) {
                    // The LiveData object is kept outside the section because the bar adapter
                    // below receives the object, not its value.
                    viewModelWalletBalance = viewModel.getWalletBalance();
                }
                updateLiveDataRegistration(2, viewModelWalletBalance);

                if (viewModelWalletBalance != null) {
                    viewModelWalletBalanceGetValue = viewModelWalletBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                // read viewModel.cashBack
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCashBack = null;
                if (viewModel != null) {
                    viewModelCashBack = viewModel.getCashBack();
                }
                updateLiveDataRegistration(3, viewModelCashBack);

                // The value goes straight to Converter.doubleToString, and it is null when the
                // model or the LiveData is missing.
                viewModelCashBackDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelCashBack != null ? viewModelCashBack.getValue() : null);
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                // read viewModel.pin
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
                if (viewModel != null) {
                    viewModelPin = viewModel.getPin();
                }
                updateLiveDataRegistration(4, viewModelPin);

                if (viewModelPin != null) {
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            // The mask adds couponAmount's bit 0 because the discount row's visibility also
            // depends on couponAmount, so a coupon amount change re-reads discount as well.
            if ((dirtyFlags & 0x60021L) != 0) {
                // read viewModel.discount
                if (viewModel != null) {
                    viewModelDiscount = viewModel.getDiscount();
                }
                updateLiveDataRegistration(5, viewModelDiscount);

                if (viewModelDiscount != null) {
                    viewModelDiscountGetValue = viewModelDiscount.getValue();
                }

                // read (viewModel.discount.getValue()) > (0.0)
                viewModelDiscountGreaterThanZero = safeUnbox(viewModelDiscountGetValue) > 0.0;
                // The comparison is recorded as derived bit 22 (true) or 21 (false) in the local
                // copy only; bit 22 later decides whether couponAmount is read in the first place.
                if ((dirtyFlags & 0x60021L) != 0) {
                    if (viewModelDiscountGreaterThanZero) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The discount text is refreshed only when discount itself, the model or
                // everything changed, not on a couponAmount change, which affects only visibility.
                if ((dirtyFlags & 0x60020L) != 0) {
                    viewModelDiscountDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelDiscountGetValue);
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                // read viewModel.headTitle
                if (viewModel != null) {
                    // As with walletBalance, the headTitle LiveData object is kept because the bar
                    // adapter receives the object rather than its value.
                    viewModelHeadTitle = viewModel.getHeadTitle();
                }
                updateLiveDataRegistration(6, viewModelHeadTitle);

                if (viewModelHeadTitle != null) {
                    viewModelHeadTitleGetValue = viewModelHeadTitle.getValue();
                }
            }
            // Mask 0x600a1 joins product (bit 7) with discount (bit 5) and couponAmount (bit 0),
            // since the cashback row depends on all three. A discount change re-runs this block,
            // but the 0x60080 check below limits the fee, image and name reads to real product
            // changes.
            if ((dirtyFlags & 0x600a1L) != 0) {
                // read viewModel.product
                androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> viewModelProduct = null;
                if (viewModel != null) {
                    viewModelProduct = viewModel.getProduct();
                }
                updateLiveDataRegistration(7, viewModelProduct);

                if (viewModelProduct != null) {
                    viewModelProductGetValue = viewModelProduct.getValue();
                }

                // Without a product, component15 stays false, and that later hides the cashback
                // row.
                if (viewModelProductGetValue != null) {
                    // read viewModel.product.getValue().component15()
                    viewModelProductComponent15 = viewModelProductGetValue.component15();
                }
                // component15 is recorded as bit 20 (true) or 19 (false); bit 20 triggers the
                // discount re-read further down.
                if ((dirtyFlags & 0x600a1L) != 0) {
                    if (viewModelProductComponent15) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                if ((dirtyFlags & 0x60080L) != 0) {
                    if (viewModelProductGetValue != null) {
                        viewModelProductGetConvenienceFee = viewModelProductGetValue.getConvenienceFee();
                        viewModelProductGetImageUrl = viewModelProductGetValue.getImageUrl();
                        viewModelProductGetProductName = viewModelProductGetValue.getProductName();
                    }

                    // A null fee reaches Converter.doubleToString unchanged, and the visibility
                    // flag below hides the fee row in that case.
                    viewModelProductConvenienceFeeDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelProductGetConvenienceFee);
                    // read viewModel.product.getValue().getConvenienceFee() != null
                    viewModelProductConvenienceFeeNotNull = viewModelProductGetConvenienceFee != null;
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                // read viewModel.variation
                androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.variation.Variation> viewModelVariation = null;
                if (viewModel != null) {
                    viewModelVariation = viewModel.getVariation();
                }
                updateLiveDataRegistration(8, viewModelVariation);

                if (viewModelVariation != null) {
                    viewModelVariationGetValue = viewModelVariation.getValue();
                }

                // Without a variation, vName stays null and the dataCap field is cleared.
                if (viewModelVariationGetValue != null) {
                    viewModelVariationGetVName = viewModelVariationGetValue.getVName();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // read viewModel.validateMessage
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelValidateMessage = null;
                if (viewModel != null) {
                    viewModelValidateMessage = viewModel.getValidateMessage();
                }
                updateLiveDataRegistration(9, viewModelValidateMessage);

                if (viewModelValidateMessage != null) {
                    viewModelValidateMessageGetValue = viewModelValidateMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                // read viewModel.isRefreshing
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(10, viewModelIsRefreshing);

                // A missing model, LiveData or value unboxes to false, so the refresh indicator is
                // turned off.
                viewModelIsRefreshingGetValue = safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                // read viewModel.canPurchase
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanPurchase = null;
                if (viewModel != null) {
                    viewModelCanPurchase = viewModel.getCanPurchase();
                }
                updateLiveDataRegistration(11, viewModelCanPurchase);

                // A missing canPurchase unboxes to false, so the send button stays disabled until
                // the model supplies true.
                viewModelCanPurchaseGetValue = safeUnbox(viewModelCanPurchase != null ? viewModelCanPurchase.getValue() : null);
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                // read viewModel.smartNoIsValid
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmartNoIsValid = null;
                if (viewModel != null) {
                    viewModelSmartNoIsValid = viewModel.getSmartNoIsValid();
                }
                updateLiveDataRegistration(12, viewModelSmartNoIsValid);

                // A missing value unboxes to false, which hides the validate message.
                viewModelSmartNoIsValidGetValue = safeUnbox(viewModelSmartNoIsValid != null ? viewModelSmartNoIsValid.getValue() : null);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                // read viewModel.validateIcon
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelValidateIcon = null;
                if (viewModel != null) {
                    viewModelValidateIcon = viewModel.getValidateIcon();
                }
                updateLiveDataRegistration(13, viewModelValidateIcon);

                if (viewModelValidateIcon != null) {
                    // The Integer may remain null and is passed to the image adapter as it is.
                    viewModelValidateIconGetValue = viewModelValidateIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                // read viewModel.smartNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmartNumber = null;
                if (viewModel != null) {
                    viewModelSmartNumber = viewModel.getSmartNumber();
                }
                updateLiveDataRegistration(14, viewModelSmartNumber);

                if (viewModelSmartNumber != null) {
                    viewModelSmartNumberGetValue = viewModelSmartNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                // read viewModel.avatarUrl
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(15, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                // read viewModel.amount
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(16, viewModelAmount);

                // As with cashBack, null reaches Converter.doubleToString when the model or
                // LiveData is absent.
                viewModelAmountDoubleToString = com.brividex.npgt.lib.Converter.doubleToString(viewModelAmount != null ? viewModelAmount.getValue() : null);
            }
        }
        // Runs only when the discount was positive in this pass. If neither this block nor the
        // bit-24 block runs, slot 0's registration is left as it was.
        if ((dirtyFlags & 0x400000L) != 0) {

            // read viewModel.couponAmount
            if (viewModel != null) {
                viewModelCouponAmount = viewModel.getCouponAmount();
            }
            updateLiveDataRegistration(0, viewModelCouponAmount);

            if (viewModelCouponAmount != null) {
                viewModelCouponAmountGetValue = viewModelCouponAmount.getValue();
            }

            // read (viewModel.couponAmount.getValue()) <= (0.0)
            viewModelCouponAmountNotPositive = safeUnbox(viewModelCouponAmountGetValue) <= 0.0;
        }
        // Reached only when component15 is true, even if only the product bit started the pass and
        // the discount section was skipped.
        if ((dirtyFlags & 0x100000L) != 0) {

            // read viewModel.discount again, as it was not read in the first pass
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelDiscount1;
            if (viewModel != null) {
                viewModelDiscount1 = viewModel.getDiscount();
            } else {
                // With no model, this falls back to the earlier local and then to the earlier
                // value. Both are null in that case, so the comparison sees 0.0 and yields true.
                viewModelDiscount1 = viewModelDiscount;
            }
            // Slot 5 is registered with the discount LiveData here too, so discount stays observed
            // when only the product bit drove this pass.
            updateLiveDataRegistration(5, viewModelDiscount1);

            // read (viewModel.discount.getValue()) <= (0.0)
            viewModelDiscountNotPositive = safeUnbox(viewModelDiscount1 != null ? viewModelDiscount1.getValue() : viewModelDiscountGetValue) <= 0.0;
        }
        // Completes component15 && discount <= 0: a false component15 forces the result to false.
        // When the product block did not run, the else branch gives the same false.
        if ((dirtyFlags & 0x600a1L) != 0) {

            // read viewModel.product.getValue().component15() ? (viewModel.discount.getValue()) <= (0.0) : false
            if (!viewModelProductComponent15) {
                viewModelDiscountNotPositive = false;
            }
            // The combined result becomes bit 24 (true) or 23 (false); bit 24 decides whether
            // couponAmount is read for the cashback row.
            if ((dirtyFlags & 0x600a1L) != 0) {
                if (viewModelDiscountNotPositive) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            viewModelDiscountNotPositive = false;
        }

        if ((dirtyFlags & 0x60021L) != 0) {
            // read (viewModel.discount.getValue()) > (0.0) ? (viewModel.couponAmount.getValue()) <= (0.0) : false
            showDiscount = viewModelDiscountGreaterThanZero ? viewModelCouponAmountNotPositive : false;
        }
        // Runs only when component15 is true and the discount is not positive. It registers slot 0
        // and reads couponAmount, falling back to the value read under bit 22 when the LiveData is
        // null.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // read viewModel.couponAmount
            if (viewModel != null) {
                viewModelCouponAmount = viewModel.getCouponAmount();
            }
            updateLiveDataRegistration(0, viewModelCouponAmount);

            // read (viewModel.couponAmount.getValue()) <= (0.0)
            viewModelCouponAmountNotPositive = safeUnbox(viewModelCouponAmount != null ? viewModelCouponAmount.getValue() : viewModelCouponAmountGetValue) <= 0.0;
        }
        if ((dirtyFlags & 0x600a1L) != 0) {
            // read component15 && (viewModel.discount.getValue()) <= (0.0) ? (viewModel.couponAmount.getValue()) <= (0.0) : false
            showCashback = viewModelDiscountNotPositive ? viewModelCouponAmountNotPositive : false;
        }

        // Each view update is guarded by the mask that computed its value, so a view is touched
        // only when an input it depends on may have changed.
        if ((dirtyFlags & 0x70000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountDoubleToString);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // The adapter gets the LiveData object, which is null when there is no model.
            com.brividex.npgt.BindAdapter.asbTitle(this.appStaticBar, viewModelHeadTitle);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // A null or false canPurchase disables the send button.
            this.btnSend.setEnabled(viewModelCanPurchaseGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashback, viewModelCashBackDoubleToString);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // The four product-driven updates share mask 0x60080, so a discount or coupon change
            // never reloads the product image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenienceFee, viewModelProductConvenienceFeeDoubleToString);
            com.brividex.npgt.BindAdapter.imageUrlGlide(this.productIcon, viewModelProductGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providers, viewModelProductGetProductName);
            com.brividex.npgt.BindAdapter.showIf(this.txtInputConvenienceFee, viewModelProductConvenienceFeeNotNull);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when its text already
            // matches. Text that the coupon watcher has just written back therefore does not reset
            // the cursor when it returns through this rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, viewModelCouponGetValue);
        }
        // The watchers are attached only on bit 18, not on setViewModel. The listeners read
        // mViewModel each time they fire, so they follow a replaced model without being attached
        // again.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coupon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, couponandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, pinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smartCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, smartCardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // The variation name fills dataCap, while the product name fills providers above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataCap, viewModelVariationGetVName);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // The text comes from Converter.doubleToString, computed only under 0x60020 to match
            // this guard.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, viewModelDiscountDoubleToString);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smartCard, viewModelSmartNumberGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // Drives the refresh indicator, which is off when the value is missing.
            com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x600a1L) != 0) {
            // Cashback visibility is recomputed whenever product, discount or couponAmount
            // changes, the same inputs that mask 0x600a1 covers.
            com.brividex.npgt.BindAdapter.showIf(this.txtInputCashback, showCashback);
        }
        if ((dirtyFlags & 0x60021L) != 0) {
            // Discount visibility is recomputed when discount or couponAmount changes, matching
            // mask 0x60021.
            com.brividex.npgt.BindAdapter.showIf(this.txtInputDiscount, showDiscount);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            com.brividex.npgt.BindAdapter.imageResource(this.validateIcon, viewModelValidateIconGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateMessage, viewModelValidateMessageGetValue);
        }
        // validateMessage takes its text and its visibility from two separate fields under
        // separate masks, so a message can be set while it stays hidden.
        if ((dirtyFlags & 0x61000L) != 0) {
            com.brividex.npgt.BindAdapter.showIf(this.validateMessage, viewModelSmartNoIsValidGetValue);
        }
    }

    /**
     * Fires when the coupon field's text changes and copies that text into viewModel.coupon. The
     * write reaches slot 1's observer, sets bit 0x2 and starts a rebind whose setText finds the
     * same text.
     */
    private InverseBindingListener couponandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coupon);
            // localize variables for thread safety
            com.brividex.npgt.ui.viewModel.InternetViewModel viewModel = mViewModel;
            // Starts as null so that nothing is written unless both the model and its coupon
            // LiveData exist; otherwise the typed text stays only in the view.
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;

            if (viewModel != null) {
                viewModelCoupon = viewModel.getCoupon();
                if (viewModelCoupon != null) {
                    // MutableLiveData.setValue must run on the main thread, which is where the
                    // field reports its own text changes.
                    viewModelCoupon.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Same write-back for the pin field into viewModel.pin, which returns as slot 4 and bit 0x10.
     */
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            com.brividex.npgt.ui.viewModel.InternetViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

            // With no model or no pin LiveData, the typed pin is not stored anywhere but the view.
            if (viewModel != null) {
                viewModelPin = viewModel.getPin();
                if (viewModelPin != null) {
                    viewModelPin.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Writes the smartCard field's text into viewModel.smartNumber, not a field named smartCard.
     * The change returns through slot 14 and bit 0x4000, which also refreshes the smartCard text.
     */
    private InverseBindingListener smartCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smartNumber.setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smartCard);
            // localize variables for thread safety
            com.brividex.npgt.ui.viewModel.InternetViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmartNumber = null;

            // With no model or no smartNumber LiveData, the typed number stays only in the view.
            if (viewModel != null) {
                viewModelSmartNumber = viewModel.getSmartNumber();
                if (viewModelSmartNumber != null) {
                    viewModelSmartNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponAmount
        flag 1 (0x2L): viewModel.coupon
        flag 2 (0x4L): viewModel.walletBalance
        flag 3 (0x8L): viewModel.cashBack
        flag 4 (0x10L): viewModel.pin
        flag 5 (0x20L): viewModel.discount
        flag 6 (0x40L): viewModel.headTitle
        flag 7 (0x80L): viewModel.product
        flag 8 (0x100L): viewModel.variation
        flag 9 (0x200L): viewModel.validateMessage
        flag 10 (0x400L): viewModel.isRefreshing
        flag 11 (0x800L): viewModel.canPurchase
        flag 12 (0x1000L): viewModel.smartNoIsValid
        flag 13 (0x2000L): viewModel.validateIcon
        flag 14 (0x4000L): viewModel.smartNumber
        flag 15 (0x8000L): viewModel.avatarUrl
        flag 16 (0x10000L): viewModel.amount
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.product.getValue().component15() is false
        flag 20 (0x100000L): viewModel.product.getValue().component15() is true
        flag 21 (0x200000L): (viewModel.discount.getValue()) > (0.0) is false
        flag 22 (0x400000L): (viewModel.discount.getValue()) > (0.0) is true
        flag 23 (0x800000L): component15 && (viewModel.discount.getValue()) <= (0.0) is false
        flag 24 (0x1000000L): component15 && (viewModel.discount.getValue()) <= (0.0) is true
    flag mapping end*/
}
