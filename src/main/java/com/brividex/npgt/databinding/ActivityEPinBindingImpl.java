/*
 * Keeps the e-pin purchase screen's views in step with an EPinViewModel through one bitmask of
 * dirty flags. Each of eleven LiveData properties owns one bit (0x1 to 0x400), a new view model
 * owns 0x800 and a full invalidation owns 0x1000. Change callbacks and setViewModel set bits.
 * executeBindings takes and clears the mask, rereads only the properties whose bits are set,
 * re-registers their observers and pushes the values into the views. Two text watchers carry edits
 * in the pin and quantity fields back into the view model, which marks those properties dirty
 * again. The constructor must end with invalidateAll so the first pass reads everything and
 * installs the watchers.
 */
package com.brividex.npgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.R;

/**
 * Concrete binding behind ActivityEPinBinding; the view fields it passes to super come from fixed
 * slots of the array that mapBindings fills.
 */
public class ActivityEPinBindingImpl extends ActivityEPinBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to bindings slots 12 to 15 so the
     * superclass can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInputEPinCategory, 12);
        sViewsWithIds.put(R.id.txtInputQuantity, 13);
        sViewsWithIds.put(R.id.txtInputAmount, 14);
        sViewsWithIds.put(R.id.textInputPin, 15);
    }
    // listeners
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.get()
            //         is viewModel.pin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.EPinViewModel viewModel = mViewModel;



            // Reads the field's text first, then stores it only when both the view model and its
            // pin LiveData exist; otherwise the edit is dropped and the view model keeps its old
            // value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // setValue has to run on the main thread, which holds because text change
                    // callbacks arrive there. The write reaches onChangeViewModelPin, sets bit
                    // 0x8, and the next pass sets that same text back into the pin field.
                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same route as the pin listener, but the text goes through
     * Converter.stringToInteger before it reaches viewModel.quantity. On the next pass
     * integerToString turns it back, so after a rebind the field shows
     * integerToString(stringToInteger(text)) rather than the raw text.
     */
    private InverseBindingListener quantityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantity.get()
            //         is viewModel.quantity.set(com.brividex.npgt.lib.Converter.stringToInteger(callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantity);
            // localize variables for thread safety
            // com.brividex.npgt.lib.Converter.stringToInteger(callbackArg_0)
            java.lang.Integer comBrividexNpgtLibConverterStringToIntegerCallbackArg_0 = null;
            // viewModel.quantity != null
            boolean viewModelQuantityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.EPinViewModel viewModel = mViewModel;
            // viewModel.quantity
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuantity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelQuantity = viewModel.getQuantity();

                viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                if (viewModelQuantityJavaLangObjectNull) {


                    comBrividexNpgtLibConverterStringToIntegerCallbackArg_0 = com.brividex.npgt.lib.Converter.stringToInteger(callbackArg_0);

                    viewModelQuantity.setValue(com.brividex.npgt.lib.Converter.stringToInteger(callbackArg_0));
                }
            }
        }
    };
    // Multi-purpose fields for listening to properties and setting corresponding values in this binding
    private long mDirtyFlags = -1L;

    /**
     * 16 is the size of the bindings array: slots 0 to 11 hold the views whose tags the
     * constructor below clears, and slots 12 to 15 come from sViewsWithIds.
     */
    public ActivityEPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * 11 is the number of LiveData slots that updateLiveDataRegistration may use, ids 0 to 10 in
     * onFieldChange. Arguments follow the superclass's parameter order, not slot order, so each
     * cast must match the view type that mapBindings placed in that slot.
     */
    private ActivityEPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clears the tag on each of the twelve views in slots 0 to 11, then tags the root so the
        // binding can be found from the root view.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.catIcon.setTag(null);
        this.container.setTag(null);
        this.ePinCategory.setTag(null);
        this.ePins.setTag(null);
        this.epinIcon.setTag(null);
        this.pin.setTag(null);
        this.quantity.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputEPins.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask (-1L) with 0x1000 and schedules the first pass, which
        // is the only path that installs the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask instead of ORing into it. 0x1000 is part of every mask that
        // executeBindings tests, so this one bit alone forces every property and view to refresh.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 left by setViewModel, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of viewModel, the same id sent to notifyPropertyChanged below. Any
        // other id is rejected with false and nothing is stored. A non-null value of another type
        // makes the cast throw.
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.EPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.EPinViewModel ViewModel) {
        // The field is written before bit 0x800 is set. 0x800 is part of every mask, so the next
        // pass rereads all eleven properties from the new model and points each observer slot at
        // the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's own viewModel property, id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and slot n maps
        // to bit 1 << n. For example, slot 8 (quantity) maps to 0x100. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.category.Category>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvailablePins((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelHeadTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelEPinCategory((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.epin.EPinCategory>) object, fieldId);
            case 10 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPurchase, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports. Only then is the property's
        // bit set and true returned, which tells the caller a rebind is needed; the handlers below
        // follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the category name text and the catIcon image.
     */
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.category.Category> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is also set when the pin listener writes typed text back.
     */
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailablePins(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvailablePins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40. Amount has no text watcher, so data flows only from the view model into the amount
     * field.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
    /**
     * Bit 0x100 is also set by the quantity listener's write-back.
     */
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the ePins text and the epinIcon image.
     */
    private boolean onChangeViewModelEPinCategory(androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.epin.EPinCategory> ViewModelEPinCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the swipeRefresh spinner state.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being set adds a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // com.brividex.npgt.lib.Converter.doubleToString(viewModel.amount.get())
        java.lang.String comBrividexNpgtLibConverterDoubleToStringViewModelAmountGet = null;
        // viewModel.isRefreshing.get()
        java.lang.Boolean viewModelIsRefreshingGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = false;
        // viewModel.pin.get()
        java.lang.String viewModelPinGet = null;
        // viewModel
        com.brividex.npgt.ui.viewModel.EPinViewModel viewModel = mViewModel;
        // viewModel.amount
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        // viewModel.amount.get()
        java.lang.Double viewModelAmountGet = null;
        // com.brividex.npgt.lib.Converter.integerToString(viewModel.quantity.get())
        java.lang.String comBrividexNpgtLibConverterIntegerToStringViewModelQuantityGet = null;
        // viewModel.quantity.get()
        java.lang.Integer viewModelQuantityGet = null;
        // viewModel.headTitle.get()
        java.lang.CharSequence viewModelHeadTitleGet = null;
        // viewModel.walletBalance.get()
        java.lang.CharSequence viewModelWalletBalanceGet = null;
        // viewModel.category
        androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.category.Category> viewModelCategory = null;
        // viewModel.avatarUrl.get()
        java.lang.String viewModelAvatarUrlGet = null;
        // viewModel.ePinCategory
        androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.epin.EPinCategory> viewModelEPinCategory = null;
        // viewModel.category.get().categoryImg
        java.lang.String viewModelCategoryGetCategoryImg = null;
        // viewModel.availablePins.get()
        java.lang.String viewModelAvailablePinsGet = null;
        // viewModel.ePinCategory.get()
        com.brividex.npgt.api.model.epin.EPinCategory viewModelEPinCategoryGet = null;
        // viewModel.canPurchase
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanPurchase = null;
        // viewModel.canPurchase.get()
        java.lang.Boolean viewModelCanPurchaseGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canPurchase.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanPurchaseGet = false;
        // viewModel.category.get()
        com.brividex.npgt.api.model.category.Category viewModelCategoryGet = null;
        // viewModel.category.get().categoryName
        java.lang.String viewModelCategoryGetCategoryName = null;
        // viewModel.headTitle
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelHeadTitle = null;
        // viewModel.ePinCategory.get().pinName
        java.lang.String viewModelEPinCategoryGetPinName = null;
        // viewModel.isRefreshing
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        // viewModel.pin
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        // viewModel.availablePins
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvailablePins = null;
        // viewModel.quantity
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuantity = null;
        // viewModel.walletBalance
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        // viewModel.avatarUrl
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        // viewModel.ePinCategory.get().thumb
        java.lang.String viewModelEPinCategoryGetThumb = null;

        // 0x1fff covers all thirteen bits. Each block below tests its property's bit plus 0x800
        // and 0x1000; for example, canPurchase uses 0x1801 = 0x1 | 0x800 | 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    // With a null viewModel the LiveData stays null, and registering null in slot
                    // 0 drops any earlier observer; every other block behaves the same way.
                    if (viewModel != null) {
                        // read viewModel.canPurchase
                        viewModelCanPurchase = viewModel.getCanPurchase();
                    }
                    // The registration runs on every pass that reads the property, so the observer
                    // follows whichever LiveData the current model returns.
                    updateLiveDataRegistration(0, viewModelCanPurchase);


                    // safeUnbox maps a null value to false, so a canPurchase LiveData without a
                    // value leaves btnSend disabled.
                    if (viewModelCanPurchase != null) {
                        // read viewModel.canPurchase.get()
                        viewModelCanPurchaseGet = viewModelCanPurchase.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canPurchase.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanPurchaseGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPurchaseGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
                    updateLiveDataRegistration(1, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.getValue();
                    }


                    // Name and image are read only when a category value exists; otherwise both
                    // stay null and reach their views as null.
                    if (viewModelCategoryGet != null) {
                        // read viewModel.category.get().categoryName
                        viewModelCategoryGetCategoryName = viewModelCategoryGet.getCategoryName();
                        // read viewModel.category.get().categoryImg
                        viewModelCategoryGetCategoryImg = viewModelCategoryGet.getCategoryImg();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletBalance
                        viewModelWalletBalance = viewModel.getWalletBalance();
                    }
                    updateLiveDataRegistration(2, viewModelWalletBalance);


                    if (viewModelWalletBalance != null) {
                        // read viewModel.walletBalance.get()
                        viewModelWalletBalanceGet = viewModelWalletBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(3, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.get()
                        viewModelPinGet = viewModelPin.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(4, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availablePins
                        viewModelAvailablePins = viewModel.getAvailablePins();
                    }
                    updateLiveDataRegistration(5, viewModelAvailablePins);


                    if (viewModelAvailablePins != null) {
                        // read viewModel.availablePins.get()
                        viewModelAvailablePinsGet = viewModelAvailablePins.getValue();
                    }
            }
            // Converter.doubleToString is called even when the value or the view model is null, so
            // its handling of null decides what the amount field shows then.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(6, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.getValue();
                    }


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.amount.get())
                    comBrividexNpgtLibConverterDoubleToStringViewModelAmountGet = com.brividex.npgt.lib.Converter.doubleToString(viewModelAmountGet);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headTitle
                        viewModelHeadTitle = viewModel.getHeadTitle();
                    }
                    updateLiveDataRegistration(7, viewModelHeadTitle);


                    if (viewModelHeadTitle != null) {
                        // read viewModel.headTitle.get()
                        viewModelHeadTitleGet = viewModelHeadTitle.getValue();
                    }
            }
            // Like amount, quantity is always passed through Converter.integerToString, null
            // included.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                    updateLiveDataRegistration(8, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.get()
                        viewModelQuantityGet = viewModelQuantity.getValue();
                    }


                    // read com.brividex.npgt.lib.Converter.integerToString(viewModel.quantity.get())
                    comBrividexNpgtLibConverterIntegerToStringViewModelQuantityGet = com.brividex.npgt.lib.Converter.integerToString(viewModelQuantityGet);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ePinCategory
                        viewModelEPinCategory = viewModel.getEPinCategory();
                    }
                    updateLiveDataRegistration(9, viewModelEPinCategory);


                    if (viewModelEPinCategory != null) {
                        // read viewModel.ePinCategory.get()
                        viewModelEPinCategoryGet = viewModelEPinCategory.getValue();
                    }


                    // pinName and thumb stay null when no e-pin category is set, and those nulls
                    // reach ePins and epinIcon.
                    if (viewModelEPinCategoryGet != null) {
                        // read viewModel.ePinCategory.get().pinName
                        viewModelEPinCategoryGetPinName = viewModelEPinCategoryGet.getPinName();
                        // read viewModel.ePinCategory.get().thumb
                        viewModelEPinCategoryGetThumb = viewModelEPinCategoryGet.getThumb();
                    }
            }
            // This getter is isRefreshing() without a get prefix; a missing value becomes false
            // through safeUnbox below.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(10, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGet);
            }
        }
        // Views are written only after all reads, each under the same mask as its read block, so a
        // view is touched only when its source could have changed.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, comBrividexNpgtLibConverterDoubleToStringViewModelAmountGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The title and wallet adapters receive the LiveData object itself, which is null when
            // the view model is absent, whereas the avatar adapter receives the current value.
            com.brividex.npgt.BindAdapter.asbTitle(this.appStaticBar, viewModelHeadTitle);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Disables the send button whenever canPurchase is false or has no value.
            this.btnSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanPurchaseGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.brividex.npgt.BindAdapter.imageUrlGlide(this.catIcon, viewModelCategoryGetCategoryImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ePinCategory, viewModelCategoryGetCategoryName);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ePins, viewModelEPinCategoryGetPinName);
            com.brividex.npgt.BindAdapter.imageUrlGlide(this.epinIcon, viewModelEPinCategoryGetThumb);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // This also runs after a pin write-back, so the field receives the text it just
            // produced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGet);
        }
        // Only bit 0x1000 installs the watchers, so they are set on the first pass and after
        // invalidateAll, not on setViewModel alone. They read mViewModel at each edit, so they
        // still reach a model that was set later.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, comBrividexNpgtLibConverterIntegerToStringViewModelQuantityGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Receives false when isRefreshing has no value or the view model is null.
            com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The helper text under the e-pin field shows availablePins and becomes null when that
            // value is absent.
            this.txtInputEPins.setHelperText(viewModelAvailablePinsGet);
        }
    }
}
