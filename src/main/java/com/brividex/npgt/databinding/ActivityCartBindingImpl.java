/*
 * Binds the cart screen's views to two variables, a CartHelper holding cart totals and a
 * CartViewModel holding purchase input and header data, each exposing MutableLiveData. Setting
 * either variable, or a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the values whose bits are
 * set, re-registers the LiveData it read, and writes the results into the matching views. The
 * coupon and pin fields also flow back: their text watchers push edited text into the view model's
 * LiveData, which in turn marks that field dirty again. Bit 14 stands for a full refresh and is
 * part of every mask, so invalidateAll makes every branch run.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.R;

public class ActivityCartBindingImpl extends ActivityCartBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 17 of the bindings array, for views that have ids but no
     * expressions bound to them; the constructor clears the tags of the views held in the other
     * slots, 0 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array indices, not ids: R.id.recycler ends up in bindings[13], which the
        // constructor passes on as the RecyclerView.
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.charges_label, 14);
        sViewsWithIds.put(R.id.total_label, 15);
        sViewsWithIds.put(R.id.textInputCoupon, 16);
        sViewsWithIds.put(R.id.textInputPin, 17);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    /**
     * Flexbox rows held only by this class, not by the base class; mboundView4 is passed to
     * BindAdapter.showIf with the discount-count flag and mboundView7 with the charge flag.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    /**
     * Collects the root's views into an array of 18 slots, sized to cover indices 0 through 17
     * used below, then hands the array to the private constructor.
     */
    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many observable local fields exist, ids 0 to 11,
        // matching the cases of onFieldChange and the ids given to updateLiveDataRegistration. The
        // casts must follow the base constructor's parameter order; a slot cast to the wrong
        // widget type throws ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the bound views so the tags left from mapping do not stay on them;
        // the two flexbox rows are taken from slots 4 and 7 here because the base class has no
        // fields for them.
        this.amount.setTag(null);
        this.amountTotal.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.charges.setTag(null);
        this.container.setTag(null);
        this.coupon.setTag(null);
        this.discount.setTag(null);
        this.discountLabel.setTag(null);
        this.itemsLabel.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pin.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll comes last so the first
        // pass finds every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 14 alone rather than ORing it in; since 0x4000 is in every
     * mask checked by executeBindings, that one bit still makes the next pass recompute and
     * rewrite everything and attach the two text watchers, which are set only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen;
     * any set bit, including the all-ones start value, counts as pending.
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
     * Dispatches by variable id: 1 goes to the cart helper and 3 to the view model; any other id
     * returns false so the caller knows this layout has no such variable. An object of the wrong
     * type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCartHelper((com.brividex.npgt.lib.CartHelper) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the helper before marking bit 12, so a rebind that follows reads the new helper; bit
     * 12 is in every cart mask, so all six cart values are recomputed and their LiveData
     * registrations moved to the new helper's objects.
     */
    @Override
    public void setCartHelper(@Nullable com.brividex.npgt.lib.CartHelper CartHelper) {
        this.mCartHelper = CartHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 13, which is in every view model mask, so canPurchase, coupon,
     * walletBalance, pin, avatarUrl and headTitle are all re-read and re-observed.
     */
    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData changes; localFieldId is the id given in
     * updateLiveDataRegistration, so each case must stay paired with the matching registration id
     * and dirty bit. Returning true tells the caller a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCartHelperCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCartHelperAmountDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeCartHelperAmountTotal((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHeadTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeCartHelperCountDiscount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeCartHelperCharge((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeCartHelperAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit equal to 1 shifted left by its local field id, e.g. id 3
     * sets 0x8; only fieldId 0 is acted on, and any other fieldId returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModelCanPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1; this also fires after the coupon inverse listener writes edited text back, so the
     * stored value is bound to the field again.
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
    private boolean onChangeCartHelperCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CartHelperCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartHelperAmountDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> CartHelperAmountDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartHelperAmountTotal(androidx.lifecycle.MutableLiveData<java.lang.Double> CartHelperAmountTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6; the pin inverse listener's setValue reaches this handler too, so the pin text is set
     * again on the next pass.
     */
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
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
    private boolean onChangeCartHelperCountDiscount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CartHelperCountDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartHelperCharge(androidx.lifecycle.MutableLiveData<java.lang.Double> CartHelperCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartHelperAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> CartHelperAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them in one locked step, so a change arriving
     * mid-pass sets a fresh bit and schedules another pass instead of being lost. The work splits
     * into a cart group and a view model group, each computing values only for set bits, followed
     * by a write phase that touches only views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one helper and one view model for the whole pass even if a setter
        // replaces the field meanwhile.
        com.brividex.npgt.lib.CartHelper cartHelper = mCartHelper;
        com.brividex.npgt.ui.viewModel.CartViewModel viewModel = mViewModel;
        // These defaults remain when a branch is skipped or its source is null; each view is
        // written only under the mask that computed its value, so a default left by a skipped
        // branch is not written.
        java.lang.String cartItemsString = null;
        java.lang.CharSequence amountDiscountFormatted = null;
        java.lang.CharSequence amountTotalFormatted = null;
        java.lang.CharSequence chargeFormatted = null;
        boolean chargePositive = false;
        java.lang.String cartDiscountString = null;
        boolean countDiscountPositive = false;
        java.lang.CharSequence amountFormatted = null;
        boolean viewModelCanPurchase = false;
        java.lang.String viewModelCouponValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.String viewModelPinValue = null;
        java.lang.String viewModelAvatarUrlValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelHeadTitle = null;

        // 0x5e2c is the OR of every cart bit (2, 3, 5, 9, 10, 11), the cartHelper bit 12 and the
        // refresh bit 14, so this block is skipped when only view model data changed.
        if ((dirtyFlags & 0x5e2cL) != 0) {

            // Each inner mask is one LiveData bit plus bits 12 and 14; here 0x5004 is the count
            // bit 0x4 with 0x1000 and 0x4000.
            if ((dirtyFlags & 0x5004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> cartHelperCount = null;
                    if (cartHelper != null) {
                        // read cartHelper.count
                        cartHelperCount = cartHelper.getCount();
                    }
                    // Registration is redone on every pass that reads the LiveData, so when the
                    // helper is replaced or set to null the old LiveData stops being observed; a
                    // null here leaves id 2 unobserved.
                    updateLiveDataRegistration(2, cartHelperCount);

                    // read cartHelper.count.value
                    java.lang.Integer cartHelperCountValue = cartHelperCount != null ? cartHelperCount.getValue() : null;
                    // read R.string.cart_items
                    cartItemsString = itemsLabel.getResources().getString(R.string.cart_items, cartHelperCountValue);
            }
            // With no helper, no LiveData or no value, moneyToFormat receives null; what it
            // returns then is up to Converter.
            if ((dirtyFlags & 0x5008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> cartHelperAmountDiscount = null;
                    if (cartHelper != null) {
                        // read cartHelper.amountDiscount
                        cartHelperAmountDiscount = cartHelper.getAmountDiscount();
                    }
                    updateLiveDataRegistration(3, cartHelperAmountDiscount);

                    // read Converter.moneyToFormat(cartHelper.amountDiscount.value)
                    amountDiscountFormatted = com.brividex.npgt.lib.Converter.moneyToFormat(cartHelperAmountDiscount != null ? cartHelperAmountDiscount.getValue() : null);
            }
            // Total and charge share one block because the shown total needs both values: a change
            // to either bit 0x20 or bit 0x400 recomputes the sum.
            if ((dirtyFlags & 0x5420L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> cartHelperAmountTotal = null;
                    androidx.lifecycle.MutableLiveData<java.lang.Double> cartHelperCharge = null;
                    if (cartHelper != null) {
                        // read cartHelper.amountTotal
                        cartHelperAmountTotal = cartHelper.getAmountTotal();
                        // read cartHelper.charge
                        cartHelperCharge = cartHelper.getCharge();
                    }
                    updateLiveDataRegistration(5, cartHelperAmountTotal);
                    updateLiveDataRegistration(10, cartHelperCharge);

                    java.lang.Double cartHelperAmountTotalValue = cartHelperAmountTotal != null ? cartHelperAmountTotal.getValue() : null;
                    java.lang.Double cartHelperChargeValue = null;
                    if (cartHelperCharge != null) {
                        cartHelperChargeValue = cartHelperCharge.getValue();
                    }
                    // safeUnbox turns a null Double into 0.0, so a missing charge adds nothing:
                    // amountTotal 100.0 with a null charge formats 100.0, and with a charge of 2.5
                    // formats 102.5.
                    double amountTotalUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cartHelperAmountTotalValue);
                    double chargeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cartHelperChargeValue);
                    // the shown total includes the charge
                    amountTotalFormatted = com.brividex.npgt.lib.Converter.moneyToFormat(amountTotalUnboxed + chargeUnboxed);
                    // The charge text and its row flag are worked out only when the charge bit,
                    // the helper bit or the refresh bit is set; if only amountTotal changed they
                    // stay null and false, but the write phase also skips them under 0x5400, so
                    // those views keep their last values.
                    long chargeDirty = dirtyFlags & 0x5400L;
                    // Only a strictly positive charge counts; zero, or a null value unboxed to
                    // 0.0, gives false.
                    if (chargeDirty != 0 && chargeUnboxed > 0.0) {
                        chargePositive = true;
                    } else {
                        chargePositive = false;
                    }
                    // Unlike the total, the boxed value is formatted here, so a null charge
                    // reaches moneyToFormat as null rather than 0.0.
                    chargeFormatted = chargeDirty != 0 ? com.brividex.npgt.lib.Converter.moneyToFormat(cartHelperChargeValue) : null;
            }
            // Mask 0x5200 is the discount-count bit 0x200 with the helper and refresh bits; it
            // feeds both the label text and its row's visibility.
            if ((dirtyFlags & 0x5200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> cartHelperCountDiscount = null;
                    if (cartHelper != null) {
                        // read cartHelper.countDiscount
                        cartHelperCountDiscount = cartHelper.getCountDiscount();
                    }
                    updateLiveDataRegistration(9, cartHelperCountDiscount);

                    java.lang.Integer cartHelperCountDiscountValue = null;
                    if (cartHelperCountDiscount != null) {
                        // read cartHelper.countDiscount.value
                        cartHelperCountDiscountValue = cartHelperCountDiscount.getValue();
                    }
                    // read R.string.cart_discount
                    cartDiscountString = discountLabel.getResources().getString(R.string.cart_discount, cartHelperCountDiscountValue);
                    // The label above gets the raw Integer, possibly null, as its format argument,
                    // while the flag unboxes null to 0; a count of 2 gives true, and 0 or no data
                    // gives false.
                    countDiscountPositive = androidx.databinding.ViewDataBinding.safeUnbox(cartHelperCountDiscountValue) > 0;
            }
            // Mask 0x5800 covers the amount bit 0x800; the amount is formatted from its boxed
            // value, like the discount, so a null reaches moneyToFormat unchanged.
            if ((dirtyFlags & 0x5800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> cartHelperAmount = null;
                    if (cartHelper != null) {
                        // read cartHelper.amount
                        cartHelperAmount = cartHelper.getAmount();
                    }
                    updateLiveDataRegistration(11, cartHelperAmount);

                    // read Converter.moneyToFormat(cartHelper.amount.value)
                    amountFormatted = com.brividex.npgt.lib.Converter.moneyToFormat(cartHelperAmount != null ? cartHelperAmount.getValue() : null);
            }
        }
        // 0x61d3 gathers the view model bits (0, 1, 4, 6, 7, 8) with bit 13 for the view model
        // itself and refresh bit 14.
        if ((dirtyFlags & 0x61d3L) != 0) {

            // A missing view model, LiveData or value unboxes to false, so the send button is
            // disabled unless canPurchase holds true.
            if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanPurchaseLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.canPurchase
                        viewModelCanPurchaseLiveData = viewModel.getCanPurchase();
                    }
                    updateLiveDataRegistration(0, viewModelCanPurchaseLiveData);

                    // read safeUnbox(viewModel.canPurchase.value)
                    viewModelCanPurchase = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPurchaseLiveData != null ? viewModelCanPurchaseLiveData.getValue() : null);
            }
            // The coupon text stays null when there is no view model, LiveData or value, and that
            // null is then written to the field.
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
                    if (viewModel != null) {
                        // read viewModel.coupon
                        viewModelCoupon = viewModel.getCoupon();
                    }
                    updateLiveDataRegistration(1, viewModelCoupon);

                    if (viewModelCoupon != null) {
                        // read viewModel.coupon.value
                        viewModelCouponValue = viewModelCoupon.getValue();
                    }
            }
            // Wallet balance keeps the LiveData object in the outer variable, because the bar
            // adapter below receives the LiveData itself rather than its current value.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.walletBalance
                        viewModelWalletBalance = viewModel.getWalletBalance();
                    }
                    updateLiveDataRegistration(4, viewModelWalletBalance);

                    if (viewModelWalletBalance != null) {
                        // read viewModel.walletBalance.value
                        java.lang.CharSequence viewModelWalletBalanceValue = viewModelWalletBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(6, viewModelPin);

                    if (viewModelPin != null) {
                        // read viewModel.pin.value
                        viewModelPinValue = viewModelPin.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(7, viewModelAvatarUrl);

                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.value
                        viewModelAvatarUrlValue = viewModelAvatarUrl.getValue();
                    }
            }
            // As with wallet balance, the head title LiveData object, not its value, is what
            // reaches asbTitle.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headTitle
                        viewModelHeadTitle = viewModel.getHeadTitle();
                    }
                    updateLiveDataRegistration(8, viewModelHeadTitle);

                    if (viewModelHeadTitle != null) {
                        // read viewModel.headTitle.value
                        java.lang.CharSequence viewModelHeadTitleValue = viewModelHeadTitle.getValue();
                    }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x5800L) != 0) {
            // Writes happen only after all reads, each under the same mask that produced its
            // value, so a view changes only when one of its inputs or the refresh bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountFormatted);
        }
        if ((dirtyFlags & 0x5420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTotal, amountTotalFormatted);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // asbTitle, walletBalance and avatar all target the same bar view, each under its own
            // mask; a new avatar URL alone, bit 0x80, calls only avatar.
            com.brividex.npgt.BindAdapter.asbTitle(this.appStaticBar, viewModelHeadTitle);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.btnSend.setEnabled(viewModelCanPurchase);
        }
        // The charge text and the row passed to showIf change together, both driven by the values
        // from the 0x5400 check above.
        if ((dirtyFlags & 0x5400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charges, chargeFormatted);
            com.brividex.npgt.BindAdapter.showIf(this.mboundView7, chargePositive);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, viewModelCouponValue);
        }
        // Watchers are attached only on a refresh pass, with the listener fields passed as the
        // text-changed callback; ordinary data changes do not re-attach them. Within a pass, the
        // coupon's text is written above before its watcher is attached, and the pin's text below,
        // after it.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coupon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, amountDiscountFormatted);
        }
        // The discount label and the row in mboundView4 update together; the row's flag comes from
        // countDiscountPositive.
        if ((dirtyFlags & 0x5200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountLabel, cartDiscountString);
            com.brividex.npgt.BindAdapter.showIf(this.mboundView4, countDiscountPositive);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsLabel, cartItemsString);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinValue);
        }
    }
    /**
     * Inverse binding for the coupon field: on each text change it reads the field's current text
     * and stores it into viewModel.coupon. If the view model or its coupon LiveData is null, the
     * edit is dropped and nothing is stored.
     */
    private InverseBindingListener couponandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.value
            //         is viewModel.coupon.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coupon);
            // localize variables for thread safety
            // viewModel.coupon
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.CartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coupon != null
            boolean ViewModelCouponJavaLangObjectNull = false;



            // mViewModel was copied into a local above, so the null check and the calls below use
            // the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelCoupon = viewModel.getCoupon();
                ViewModelCouponJavaLangObjectNull = (ViewModelCoupon) != (null);
                if (ViewModelCouponJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread and notifies observers,
                    // including this binding's own registration id 1, which marks bit 0x2 and
                    // schedules the text to be bound again.
                    ViewModelCoupon.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the coupon listener, for the pin field and viewModel.pin; registration id 6
     * then marks bit 0x40.
     */
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.value
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin = null;
            // viewModel.pin != null
            boolean ViewModelPinJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.CartViewModel viewModel = mViewModel;



            // The null checks run in the same order as for the coupon: view model first, then its
            // pin LiveData, and the edit is dropped if either is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelPin = viewModel.getPin();
                ViewModelPinJavaLangObjectNull = (ViewModelPin) != (null);
                if (ViewModelPinJavaLangObjectNull) {




                    ViewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canPurchase
        flag 1 (0x2L): viewModel.coupon
        flag 2 (0x4L): cartHelper.count
        flag 3 (0x8L): cartHelper.amountDiscount
        flag 4 (0x10L): viewModel.walletBalance
        flag 5 (0x20L): cartHelper.amountTotal
        flag 6 (0x40L): viewModel.pin
        flag 7 (0x80L): viewModel.avatarUrl
        flag 8 (0x100L): viewModel.headTitle
        flag 9 (0x200L): cartHelper.countDiscount
        flag 10 (0x400L): cartHelper.charge
        flag 11 (0x800L): cartHelper.amount
        flag 12 (0x1000L): cartHelper
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
