/*
 * Connects the rave_instant_fragment views to a RaveInstantViewModel in both directions. Eight
 * LiveData fields of the view model are observed through local slots 0 to 7. When one of them
 * fires, onFieldChange sets that slot's bit in mDirtyFlags and the base class schedules
 * executeBindings. executeBindings takes and clears the flags under the lock, then rewrites only
 * the views whose bits are set. Bit 0x100 marks a new view model and bit 0x200 a full refresh, so
 * either one rewrites every view; in the other direction, two text watchers copy the amount and
 * pin text back into the view model as the user types.
 */
package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.BindAdapter;
import com.brividex.npgt.R;
import com.brividex.npgt.api.model.funds.instant_card.FundCard;
import com.brividex.npgt.lib.Converter;
import com.brividex.npgt.ui.fragment.RaveInstantViewModel;

public class RaveInstantFragmentBindingImpl extends RaveInstantFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their index in the bindings array
        // (11 to 18). Views with expressions take indexes 0 to 10 and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInputAmount, 11);
        sViewsWithIds.put(R.id.pad, 12);
        sViewsWithIds.put(R.id.pad_100, 13);
        sViewsWithIds.put(R.id.pad_200, 14);
        sViewsWithIds.put(R.id.pad_500, 15);
        sViewsWithIds.put(R.id.pad_1000, 16);
        sViewsWithIds.put(R.id.txtInputCards, 17);
        sViewsWithIds.put(R.id.textInputPin, 18);
    }
    /**
     * The layout's root LinearLayout, taken from index 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // Writes the edited amount text back into viewModel.amount
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and parses it with Converter.stringToDouble before storing
            // it. Nothing is written while the view model or its amount LiveData is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amount);
            RaveInstantViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<Double> viewModelAmount = viewModel.getAmount();
                boolean viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {
                    Converter.stringToDouble(callbackArg_0);
                    // setValue fires the amount observer in slot 5, which sets bit 0x20, so the
                    // next pass writes the field again from the stored Double.
                    viewModelAmount.setValue(Converter.stringToDouble(callbackArg_0));
                }
            }
        }
    };
    // Writes the edited pin text back into viewModel.pin
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The pin is stored as the raw text with no conversion, and nothing is written while
            // the view model or its pin LiveData is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pin);
            RaveInstantViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPin = viewModel.getPin();
                boolean viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {
                    viewModelPin.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x80 stand for slots 0 to 7, 0x100 for a new view model and 0x200 for a full
     * refresh. Starting at -1 sets every bit, so the binding reports pending work until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public RaveInstantFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, indexes 0 to 18, covering tagged and id-listed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RaveInstantFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots match the eight cases in onFieldChange. The argument order
        // follows the base constructor, not the array: for example pad1000 takes index 16 and
        // pad200 takes index 14.
        super(bindingComponent, root, 8
            , (TextInputEditText) bindings[3]
            , (MaterialButton) bindings[10]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (FlexboxLayout) bindings[12]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[16]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[15]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the view tags used to locate the bound views during mapping, leaving the tag free
        // on each of them.
        this.amount.setTag(null);
        this.btnSend.setTag(null);
        this.cards.setTag(null);
        this.charges.setTag(null);
        this.expectedAmount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pin.setTag(null);
        this.txtInputCharges.setTag(null);
        this.txtInputExpectedAmount.setTag(null);
        this.validateMessage.setTag(null);
        this.verification.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass attaches the text watchers
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already matches every mask in
                // executeBindings; each mask there includes 0x300.
                mDirtyFlags = 0x200L;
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

    /**
     * Returns false for any id this layout does not declare, so callers can tell that the variable
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id that setViewModel passes to notifyPropertyChanged. It is the only variable
        // this layout accepts.
        if (3 == variableId) {
            setViewModel((RaveInstantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RaveInstantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask, so the next pass re-reads all eight LiveData fields from
            // the new model and re-registers each slot. Re-registering drops the observers on the
            // old model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharges((MutableLiveData<Double>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCard((MutableLiveData<FundCard>) object, fieldId);
            case 3 :
                return onChangeViewModelExpectedAmount((MutableLiveData<Double>) object, fieldId);
            case 4 :
                return onChangeViewModelCanSubmit((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((MutableLiveData<Double>) object, fieldId);
            case 6 :
                return onChangeViewModelInfo((MutableLiveData<CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVerified((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCharges(MutableLiveData<Double> ViewModelCharges, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, so only that case sets the dirty bit
        // and asks for a rebind. Each of the eight handlers follows the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(MutableLiveData<String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCard(MutableLiveData<FundCard> ViewModelCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpectedAmount(MutableLiveData<Double> ViewModelExpectedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(MutableLiveData<Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableLiveData<Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(MutableLiveData<CharSequence> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerified(MutableLiveData<Boolean> ViewModelIsVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RaveInstantViewModel viewModel = mViewModel;
        // Converter.doubleToString(viewModel.charges)
        String viewModelChargesString = null;
        // viewModel.charges > 0.0
        boolean viewModelChargesGt00 = false;
        String viewModelPinGetValue = null;
        String viewModelCardBuildTitle = null;
        // Converter.doubleToString(viewModel.expectedAmount)
        String viewModelExpectedAmountString = null;
        boolean viewModelCanSubmitGetValue = false;
        // Converter.doubleToString(viewModel.amount)
        String viewModelAmountString = null;
        CharSequence viewModelInfoGetValue = null;
        // !viewModel.isVerified
        boolean viewModelIsVerifiedNot = false;

        // 0x3ff covers all ten bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the charges bit 0x1 plus 0x100 and 0x200. For example, after setViewModel
            // the flags are 0x100, and 0x100 & 0x301 is non-zero, so this block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<Double> viewModelCharges = null;
                if (viewModel != null) {
                    viewModelCharges = viewModel.getCharges();
                }
                // Registering null when there is no view model removes any observer left in slot
                // 0.
                updateLiveDataRegistration(0, viewModelCharges);

                Double viewModelChargesGetValue = null;
                if (viewModelCharges != null) {
                    viewModelChargesGetValue = viewModelCharges.getValue();
                }
                // safeUnbox turns a null charge into 0.0, so a missing charge counts as not
                // positive and hides the charge fields.
                double viewModelChargesUnboxed = ViewDataBinding.safeUnbox(viewModelChargesGetValue);
                viewModelChargesString = Converter.doubleToString(viewModelChargesGetValue);
                viewModelChargesGt00 = (viewModelChargesUnboxed) > (0.0);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<String> viewModelPin = null;
                if (viewModel != null) {
                    viewModelPin = viewModel.getPin();
                }
                updateLiveDataRegistration(1, viewModelPin);

                if (viewModelPin != null) {
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<FundCard> viewModelCard = null;
                if (viewModel != null) {
                    viewModelCard = viewModel.getCard();
                }
                updateLiveDataRegistration(2, viewModelCard);

                FundCard viewModelCardGetValue = null;
                if (viewModelCard != null) {
                    viewModelCardGetValue = viewModelCard.getValue();
                }
                // With no card the title stays null, and the cards field receives null text.
                if (viewModelCardGetValue != null) {
                    viewModelCardBuildTitle = viewModelCardGetValue.getBuildTitle();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Double> viewModelExpectedAmount = null;
                if (viewModel != null) {
                    viewModelExpectedAmount = viewModel.getExpectedAmount();
                }
                updateLiveDataRegistration(3, viewModelExpectedAmount);

                viewModelExpectedAmountString = Converter.doubleToString(viewModelExpectedAmount != null ? viewModelExpectedAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<Boolean> viewModelCanSubmit = null;
                if (viewModel != null) {
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(4, viewModelCanSubmit);

                // A null LiveData or a null value unboxes to false, which disables the send
                // button.
                viewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Double> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(5, viewModelAmount);

                viewModelAmountString = Converter.doubleToString(viewModelAmount != null ? viewModelAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<CharSequence> viewModelInfo = null;
                if (viewModel != null) {
                    viewModelInfo = viewModel.getInfo();
                }
                updateLiveDataRegistration(6, viewModelInfo);

                if (viewModelInfo != null) {
                    viewModelInfoGetValue = viewModelInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<Boolean> viewModelIsVerified = null;
                if (viewModel != null) {
                    viewModelIsVerified = viewModel.isVerified();
                }
                updateLiveDataRegistration(7, viewModelIsVerified);

                // A null value unboxes to false, and the negation makes it true, so the
                // verification view is shown until isVerified holds true.
                viewModelIsVerifiedNot = !ViewDataBinding.safeUnbox(viewModelIsVerified != null ? viewModelIsVerified.getValue() : null);
            }
        }
        // View writes come after every read, and each one repeats its read's mask, so a view is
        // touched only when its source could have changed.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.amount, viewModelAmountString);
        }
        // Watchers are attached only on a full refresh and not on setViewModel, because they read
        // mViewModel when the text changes rather than capturing it.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.btnSend.setEnabled(viewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.cards, viewModelCardBuildTitle);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.charges, viewModelChargesString);
            // Both layouts share one condition: a charge of 25.0 shows both, while 0.0 or null
            // hides both.
            BindAdapter.showIf(this.txtInputCharges, viewModelChargesGt00);
            BindAdapter.showIf(this.txtInputExpectedAmount, viewModelChargesGt00);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.expectedAmount, viewModelExpectedAmountString);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.pin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Visibility follows whether info is null, and the text is then set from the same
            // value.
            BindAdapter.showIfNotNull(this.validateMessage, viewModelInfoGetValue);
            TextViewBindingAdapter.setText(this.validateMessage, viewModelInfoGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindAdapter.showIf(this.verification, viewModelIsVerifiedNot);
        }
    }
}
