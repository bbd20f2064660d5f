/*
 * Binds the views of an airtime swap screen to the LiveData fields of an AirtimeSwapViewModel,
 * both ways for five text inputs. The public constructor finds 22 views by tag or id and passes
 * them to the parent class, then schedules a first full bind. Each observed LiveData has a local
 * field id from 0 to 12 and a matching bit in mDirtyFlags, which is shared state and only touched
 * under synchronized(this). A change sets its bit and asks for a rebind, and executeBindings later
 * takes and clears the flags, reads only the values whose bits are set, and pushes them into the
 * views. Text watchers are installed once, and they send each user edit back to the view model
 * through the inverse listeners.
 */
package com.brividex.npgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brividex.npgt.R;

/**
 * The parent class holds the view fields and mViewModel. This class adds the dirty-bit
 * bookkeeping, the LiveData observation and the code that writes into and reads from the views.
 */
public class ActivityAirtimeSwapBindingImpl extends ActivityAirtimeSwapBinding  {

    /**
     * The layout has no included sub-layouts, so this stays null and mapBindings skips that step.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 21 of the bindings array. These are views that have an id but
     * no expression, so mapBindings can only find them by id. Slots 0 to 12 are found through
     * their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the indexes that the private constructor casts. For example,
        // slot 15 is cast to the FlexboxLayout and slot 21 to a TextInputLayout, so changing a
        // number here moves a view into the wrong field.
        sViewsWithIds.put(R.id.txtInputNetworks, 13);
        sViewsWithIds.put(R.id.txtInputAmount, 14);
        sViewsWithIds.put(R.id.pad, 15);
        sViewsWithIds.put(R.id.pad_100, 16);
        sViewsWithIds.put(R.id.pad_200, 17);
        sViewsWithIds.put(R.id.pad_500, 18);
        sViewsWithIds.put(R.id.pad_1000, 19);
        sViewsWithIds.put(R.id.txtInputPhone, 20);
        sViewsWithIds.put(R.id.textInputPin, 21);
    }
    // listeners
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the amount field's text changes, through the watcher installed in
        // executeBindings. It copies the text into viewModel.amount, and that LiveData then marks
        // dirty bit 0x200 and leads to a rebind. The library's setText adapter leaves the view
        // alone when the text is the same, which keeps this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel
            com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel viewModel = mViewModel;



            // With no view model bound yet, the edit is dropped rather than stored anywhere, so
            // text typed before setViewModel never reaches the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAmount = viewModel.getAmount();

                // The getter may return null, and the edit is also dropped in that case.
                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // The mViewModel reference is copied into a local first, so a setViewModel
                    // call in between cannot swap the target halfway through. setValue is a
                    // main-thread call, and TextWatcher callbacks arrive on the UI thread.
                    viewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the amount listener, but the swapCharge LiveData holds a Double, so the text is
     * converted before it is stored. The new value then sets dirty bit 0x80.
     */
    private androidx.databinding.InverseBindingListener chargesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.swapCharge.getValue()
            //         is viewModel.swapCharge.setValue(com.brividex.npgt.lib.Converter.stringToDouble(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(charges)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(charges);
            // localize variables for thread safety
            // viewModel.swapCharge
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSwapCharge = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.swapCharge != null
            boolean viewModelSwapChargeJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSwapCharge = viewModel.getSwapCharge();

                viewModelSwapChargeJavaLangObjectNull = (viewModelSwapCharge) != (null);
                if (viewModelSwapChargeJavaLangObjectNull) {


                    com.brividex.npgt.lib.Converter.stringToDouble(callbackArg_0);


                    // Converter.stringToDouble turns the raw field text into the Double held by
                    // swapCharge. How it treats empty or non-numeric text depends on Converter.
                    viewModelSwapCharge.setValue(com.brividex.npgt.lib.Converter.stringToDouble(callbackArg_0));
                }
            }
        }
    };
    /**
     * Sends edits of the expected-amount field into viewModel.swapExpected as a Double, which then
     * sets dirty bit 0x40. The null checks and the conversion are the same as in the charges
     * listener.
     */
    private androidx.databinding.InverseBindingListener expectedAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.swapExpected.getValue()
            //         is viewModel.swapExpected.setValue(com.brividex.npgt.lib.Converter.stringToDouble(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expectedAmount)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expectedAmount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel viewModel = mViewModel;
            // viewModel.swapExpected
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSwapExpected = null;
            // viewModel.swapExpected != null
            boolean viewModelSwapExpectedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSwapExpected = viewModel.getSwapExpected();

                viewModelSwapExpectedJavaLangObjectNull = (viewModelSwapExpected) != (null);
                if (viewModelSwapExpectedJavaLangObjectNull) {


                    com.brividex.npgt.lib.Converter.stringToDouble(callbackArg_0);


                    // The Double stored here comes back through Converter.doubleToString in
                    // executeBindings. The field may therefore be rewritten in a normalised form
                    // if the two conversions do not round-trip the typed text exactly.
                    viewModelSwapExpected.setValue(com.brividex.npgt.lib.Converter.stringToDouble(callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the phone field's text straight into viewModel.phone with no conversion. This marks
     * dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the pin field's text straight into viewModel.pin, which marks dirty bit 0x10. Like
     * the other inverse listeners, it does nothing while the view model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener pinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;



            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;
            // viewModel
            com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated root and fills an array of 22 slots. It uses the layout tags
     * for slots 0 to 12 and sViewsWithIds for slots 13 to 21. The array is then handed to the
     * private constructor.
     */
    public ActivityAirtimeSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAirtimeSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local field ids the parent allocates, one per observed LiveData
        // (ids 0 to 12 in onFieldChange). The casts must follow the parent constructor's parameter
        // order exactly, because a mismatched index fails with ClassCastException at inflation.
        super(bindingComponent, root, 13
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.brividex.npgt.AppStaticBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.brividex.npgt.AppStaticLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // The 13 views with binding expressions carry tags used only for lookup, so the tags are
        // cleared once mapping is done. The id-only views in slots 13 to 21 are not touched.
        this.amount.setTag(null);
        this.appStaticBar.setTag(null);
        this.btnSend.setTag(null);
        this.charges.setTag(null);
        this.container.setTag(null);
        this.expectedAmount.setTag(null);
        this.networks.setTag(null);
        this.phone.setTag(null);
        this.pin.setTag(null);
        this.productIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtInputCharges.setTag(null);
        this.txtInputExpectedAmount.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass reads every value and also
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This plain assignment replaces the all-ones starting value of mDirtyFlags, leaving only
        // bit 0x4000. That bit is part of every mask in executeBindings, so every block still
        // runs.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings. Nothing is written into the views inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over means a change has not yet been applied to the views. executeBindings
        // resets the flags to zero, so this turns false after each pass.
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
        // 3 is the only variable id this layout accepts, and it is the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every value mask (for example 0x6001 or 0x7000), so a new view
            // model re-reads all 13 LiveData fields and moves the registrations to its LiveData.
            // It is not part of the watcher mask 0x4000, so the watchers are not installed again.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 3 changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each case casts to the LiveData type registered under that slot, so the two lists must
        // stay in step. For example, slot 11 is registered with the product LiveData and cast back
        // to MutableLiveData<Product>.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSwapConv((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSwapConv1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSwapExpected((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelSwapCharge((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHeadTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product>) object, fieldId);
            case 12 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no bit is set and the caller does not rebind.
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the whole LiveData and sets bit 0x1. The LiveData
     * argument is not read, because executeBindings fetches the current value again from the view
     * model. Every handler below follows this same pattern with its own bit.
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
     * Slots 1 and 5 both observe viewModel.isSwapConv(), each with its own bit. Bit 0x2 drives the
     * charges input layout and bit 0x20 drives the expected-amount layout.
     */
    private boolean onChangeViewModelIsSwapConv(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSwapConv, int fieldId) {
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
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
    /**
     * Bit 0x20 belongs to the second registration of isSwapConv(), which only controls the
     * expected-amount layout's visibility.
     */
    private boolean onChangeViewModelIsSwapConv1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSwapConv1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwapExpected(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSwapExpected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwapCharge(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSwapCharge, int fieldId) {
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
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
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
     * Bit 0x800 covers both the product name text and the product icon, since both come from the
     * same Product value.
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
    /**
     * Bit 0x1000 sits next to 0x2000 and 0x4000, so the refresh mask is written 0x7000 instead of
     * the 0x6xxx form used by the other masks.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads the values whose bits are set and refreshes their
     * LiveData registrations, then writes only those values into the views. Locals default to null
     * or false, so a missing view model or LiveData binds empty text and false states.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives while
        // binding sets a new bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below uses this one local reference, so the whole pass sees a single view
        // model even if setViewModel runs meanwhile.
        com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel viewModel = mViewModel;
        boolean viewModelCanPurchaseGetValue = false;
        boolean viewModelIsSwapConvGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWalletBalance = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelPinGetValue = null;
        boolean viewModelIsSwapConv1GetValue = false;
        java.lang.String viewModelSwapExpectedGetValueJavaLangString = null;
        java.lang.String viewModelSwapChargeGetValueJavaLangString = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelHeadTitle = null;
        java.lang.String viewModelProductImageUrl = null;
        java.lang.String viewModelProductProductName = null;
        boolean viewModelIsRefreshingGetValue = false;

        // 0x7fff is the union of all 15 bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {



            // Example: a canPurchase change gives flags 0x1. 0x1 & 0x6001 is nonzero, so only this
            // block and the btnSend update run, while setViewModel (0x2000) or invalidateAll
            // (0x4000) would also enter it.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanPurchase = null;

                    // A null view model leaves the LiveData null, and that null still reaches
                    // updateLiveDataRegistration below, which drops any old registration for the
                    // slot.
                    if (viewModel != null) {
                        // read viewModel.canPurchase
                        viewModelCanPurchase = viewModel.getCanPurchase();
                    }
                    // Points slot 0's observer at the current LiveData. The observer is what later
                    // calls onFieldChange(0, ...), so without this call canPurchase changes would
                    // never reach the button.
                    updateLiveDataRegistration(0, viewModelCanPurchase);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canPurchase.getValue())
                    viewModelCanPurchaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPurchase != null ? viewModelCanPurchase.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSwapConv = null;

                    if (viewModel != null) {
                        // read viewModel.isSwapConv()
                        viewModelIsSwapConv = viewModel.isSwapConv();
                    }
                    updateLiveDataRegistration(1, viewModelIsSwapConv);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSwapConv().getValue())
                    viewModelIsSwapConvGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwapConv != null ? viewModelIsSwapConv.getValue() : null);
            }
            // Here the LiveData object itself is kept and passed on to BindAdapter.walletBalance,
            // not its unwrapped value.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletBalance
                        viewModelWalletBalance = viewModel.getWalletBalance();
                    }
                    updateLiveDataRegistration(2, viewModelWalletBalance);


                    if (viewModelWalletBalance != null) {
                        // read viewModel.walletBalance.getValue()
                        viewModelWalletBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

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
            if ((dirtyFlags & 0x6010L) != 0) {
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
            // This is the second observation of the same isSwapConv() LiveData, under slot 5,
            // whose value feeds only the expected-amount layout.
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSwapConv1 = null;

                    if (viewModel != null) {
                        // read viewModel.isSwapConv()
                        viewModelIsSwapConv1 = viewModel.isSwapConv();
                    }
                    updateLiveDataRegistration(5, viewModelIsSwapConv1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSwapConv().getValue())
                    viewModelIsSwapConv1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwapConv1 != null ? viewModelIsSwapConv1.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSwapExpected = null;

                    if (viewModel != null) {
                        // read viewModel.swapExpected
                        viewModelSwapExpected = viewModel.getSwapExpected();
                    }
                    updateLiveDataRegistration(6, viewModelSwapExpected);


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.swapExpected.getValue())
                    viewModelSwapExpectedGetValueJavaLangString = com.brividex.npgt.lib.Converter.doubleToString(viewModelSwapExpected != null ? viewModelSwapExpected.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSwapCharge = null;

                    if (viewModel != null) {
                        // read viewModel.swapCharge
                        viewModelSwapCharge = viewModel.getSwapCharge();
                    }
                    updateLiveDataRegistration(7, viewModelSwapCharge);


                    // read com.brividex.npgt.lib.Converter.doubleToString(viewModel.swapCharge.getValue())
                    viewModelSwapChargeGetValueJavaLangString = com.brividex.npgt.lib.Converter.doubleToString(viewModelSwapCharge != null ? viewModelSwapCharge.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;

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
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(9, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headTitle
                        viewModelHeadTitle = viewModel.getHeadTitle();
                    }
                    updateLiveDataRegistration(10, viewModelHeadTitle);


                    if (viewModelHeadTitle != null) {
                        // read viewModel.headTitle.getValue()
                        viewModelHeadTitle.getValue();
                    }
            }
            // The Product is read once and then split into an image URL and a name. If the product
            // is null, both stay null, so the name text and the icon are bound with null.
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.lifecycle.MutableLiveData<com.brividex.npgt.api.model.product.Product> viewModelProduct = null;
                com.brividex.npgt.api.model.product.Product viewModelProductGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.getProduct();
                    }
                    updateLiveDataRegistration(11, viewModelProduct);


                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        viewModelProductGetValue = viewModelProduct.getValue();
                    }


                    if (viewModelProductGetValue != null) {
                        // read viewModel.product.getValue().getImageUrl()
                        viewModelProductImageUrl = viewModelProductGetValue.getImageUrl();
                        // read viewModel.product.getValue().getProductName()
                        viewModelProductProductName = viewModelProductGetValue.getProductName();
                    }
            }
            // Refresh state also reacts to bits 0x2000 and 0x4000 through the mask 0x7000.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(12, viewModelIsRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
        }

        // From here on, only views whose bits were set in this pass are written. Each mask here
        // matches the one used in the read phase above.
        if ((dirtyFlags & 0x6200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
        }
        // The watchers are installed only on an invalidate-all pass, normally the first one after
        // construction. Each watcher calls its inverse listener after a text change, and each
        // listener then reads whatever view model is bound at that time.
        if ((dirtyFlags & 0x4000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.charges, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chargesandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expectedAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expectedAmountandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                // The title adapter receives the headTitle LiveData itself rather than its value,
                // and the wallet balance and avatar calls below share the same appStaticBar view.
                com.brividex.npgt.BindAdapter.asbTitle(this.appStaticBar, viewModelHeadTitle);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                com.brividex.npgt.BindAdapter.walletBalance(this.appStaticBar, viewModelWalletBalance);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                com.brividex.npgt.BindAdapter.avatar(this.appStaticBar, viewModelAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                // Enables the send button only when canPurchase unboxed to true.
                this.btnSend.setEnabled(viewModelCanPurchaseGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charges, viewModelSwapChargeGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedAmount, viewModelSwapExpectedGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                // The networks field shows the product name, and the icon is loaded from the
                // product's image URL by BindAdapter.imageUrlGlide. Both are updated together
                // under bit 0x800.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networks, viewModelProductProductName);
                com.brividex.npgt.BindAdapter.imageUrlGlide(this.productIcon, viewModelProductImageUrl);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

                // Passes the unboxed isRefreshing value to the swipe-refresh view, so a null value
                // counts as false.
                com.brividex.npgt.BindAdapter.isRefresh(this.swipeRefresh, viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                // BindAdapter.showIf is given the charges input layout and the isSwapConv() value
                // from slot 1. A null value unboxes to false.
                com.brividex.npgt.BindAdapter.showIf(this.txtInputCharges, viewModelIsSwapConvGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                // The same kind of call for the expected-amount layout, driven by the slot 5 copy
                // of isSwapConv().
                com.brividex.npgt.BindAdapter.showIf(this.txtInputExpectedAmount, viewModelIsSwapConv1GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canPurchase
        flag 1 (0x2L): viewModel.isSwapConv()
        flag 2 (0x4L): viewModel.walletBalance
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.pin
        flag 5 (0x20L): viewModel.isSwapConv()
        flag 6 (0x40L): viewModel.swapExpected
        flag 7 (0x80L): viewModel.swapCharge
        flag 8 (0x100L): viewModel.avatarUrl
        flag 9 (0x200L): viewModel.amount
        flag 10 (0x400L): viewModel.headTitle
        flag 11 (0x800L): viewModel.product
        flag 12 (0x1000L): viewModel.isRefreshing
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): all bindings (invalidateAll)
    flag mapping end*/
}
