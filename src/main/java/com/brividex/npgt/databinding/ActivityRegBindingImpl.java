package com.brividex.npgt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brividex.npgt.BR;
import com.brividex.npgt.R;
import com.brividex.npgt.auth.RegViewModel;

/**
 * Two-way binding between the registration form and RegViewModel: seven text fields and the
 * agreement check box. mDirtyFlags records which sources need re-reading; executeBindings consumes
 * it.
 */
public class ActivityRegBindingImpl extends ActivityRegBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and stored at slots 9-19 of the bindings array. Slots 1-8
        // are the tagged inputs and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputName, 9);
        sViewsWithIds.put(R.id.textInputUserName, 10);
        sViewsWithIds.put(R.id.textInputEmail, 11);
        sViewsWithIds.put(R.id.textInputMobile, 12);
        sViewsWithIds.put(R.id.textInputPassword, 13);
        sViewsWithIds.put(R.id.textInputPasswordConfirmation, 14);
        sViewsWithIds.put(R.id.textInputReferID, 15);
        sViewsWithIds.put(R.id.privacy, 16);
        sViewsWithIds.put(R.id.terms, 17);
        sViewsWithIds.put(R.id.regBTN, 18);
        sViewsWithIds.put(R.id.login, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the name field's text back into the view model. If the view model or its
        // LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            String nameandroidTextString = TextViewBindingAdapter.getTextString(name);
            // viewModel
            RegViewModel viewModel = mViewModel;
            // viewModel.name
            MutableLiveData<String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            if (viewModelName != null) {
                // viewModel.name.setValue(value)
                viewModelName.setValue(nameandroidTextString);
            }
        }
    };
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the username field's text back into the view model. If the view model or its
        // LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            String usernameandroidTextString = TextViewBindingAdapter.getTextString(username);
            // viewModel
            RegViewModel viewModel = mViewModel;
            // viewModel.username
            MutableLiveData<String> viewModelUsername = null;
            if (viewModel != null) {
                viewModelUsername = viewModel.getUsername();
            }
            if (viewModelUsername != null) {
                // viewModel.username.setValue(value)
                viewModelUsername.setValue(usernameandroidTextString);
            }
        }
    };
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email field's text back into the view model. If the view model or its
        // LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailandroidTextString = TextViewBindingAdapter.getTextString(email);
            // viewModel
            RegViewModel viewModel = mViewModel;
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
            }
            if (viewModelEmail != null) {
                // viewModel.email.setValue(value)
                viewModelEmail.setValue(emailandroidTextString);
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone field's text back into the view model. If the view model or its
        // LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            String phoneandroidTextString = TextViewBindingAdapter.getTextString(phone);
            // viewModel
            RegViewModel viewModel = mViewModel;
            // viewModel.phone
            MutableLiveData<String> viewModelPhone = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.getPhone();
            }
            if (viewModelPhone != null) {
                // viewModel.phone.setValue(value)
                viewModelPhone.setValue(phoneandroidTextString);
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the password field's text back into the view model. If the view model or its
        // LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String passwordandroidTextString = TextViewBindingAdapter.getTextString(password);
            // viewModel
            RegViewModel viewModel = mViewModel;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
            }
            if (viewModelPassword != null) {
                // viewModel.password.setValue(value)
                viewModelPassword.setValue(passwordandroidTextString);
            }
        }
    };
    private InverseBindingListener passwordConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the passwordConfirmation field's text back into the view model. If the view model or its
        // LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.getValue()
            String passwordConfirmationandroidTextString = TextViewBindingAdapter.getTextString(passwordConfirmation);
            // viewModel
            RegViewModel viewModel = mViewModel;
            // viewModel.passwordConfirm
            MutableLiveData<String> viewModelPasswordConfirm = null;
            if (viewModel != null) {
                viewModelPasswordConfirm = viewModel.getPasswordConfirm();
            }
            if (viewModelPasswordConfirm != null) {
                // viewModel.passwordConfirm.setValue(value)
                viewModelPasswordConfirm.setValue(passwordConfirmationandroidTextString);
            }
        }
    };
    private InverseBindingListener referIdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the referId field's text back into the view model. If the view model or its
        // LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.referrerId.getValue()
            String referIdandroidTextString = TextViewBindingAdapter.getTextString(referId);
            // viewModel
            RegViewModel viewModel = mViewModel;
            // viewModel.referrerId
            MutableLiveData<String> viewModelReferrerId = null;
            if (viewModel != null) {
                viewModelReferrerId = viewModel.getReferrerId();
            }
            if (viewModelReferrerId != null) {
                // viewModel.referrerId.setValue(value)
                viewModelReferrerId.setValue(referIdandroidTextString);
            }
        }
    };
    private InverseBindingListener agreementandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the check box state back into viewModel.agreement. A null view model or LiveData
        // drops the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreement.getValue()
            boolean callbackArg_0 = agreement.isChecked();
            // viewModel
            RegViewModel viewModel = mViewModel;
            // viewModel.agreement
            MutableLiveData<java.lang.Boolean> viewModelAgreement = null;
            if (viewModel != null) {
                viewModelAgreement = viewModel.getAgreement();
            }
            if (viewModelAgreement != null) {
                // viewModel.agreement.setValue(value)
                viewModelAgreement.setValue(((boolean) callbackArg_0));
            }
        }
    };

    public ActivityRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 must be larger than the highest slot index used, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields. It must match the registration ids 0-7
        // used in onFieldChange and executeBindings.
        super(bindingComponent, root, 8
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clearing the layout tags leaves them free once the views are mapped.
        this.agreement.setTag(null);
        this.email.setTag(null);
        this.name.setTag(null);
        this.password.setTag(null);
        this.passwordConfirmation.setTag(null);
        this.phone.setTag(null);
        this.referId.setTag(null);
        this.username.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sets the values and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x200 is part of every mask in executeBindings, so it alone forces a full
                // pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the view model, is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.brividex.npgt.auth.RegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brividex.npgt.auth.RegViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // The view-model flag is part of every field mask, so a new view model re-reads all
            // eight LiveData objects and moves the observers to them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReferrerId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // LiveData changes are only marked dirty when they arrive as BR._all. Any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferrerId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReferrerId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made during this pass then
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brividex.npgt.auth.RegViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReferrerId = null;
        java.lang.String viewModelReferrerIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreement = null;
        boolean viewModelAgreementGetValue = false;

        // 0x3ff covers all ten flags. Each block below is skipped unless its field, the view model
        // or a full invalidation is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // This runs even when the LiveData is null, so the observer on the
                        // previous view model's LiveData is dropped.
                        updateLiveDataRegistration(0, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }

                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.getUsername();
                        }
                        updateLiveDataRegistration(1, viewModelUsername);

                        if (viewModelUsername != null) {
                            // read viewModel.username.getValue()
                            viewModelUsernameGetValue = viewModelUsername.getValue();
                        }
                }

                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(2, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }

                if ((dirtyFlags & 0x308L) != 0) {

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

                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(4, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }

                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordConfirm
                            viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                        }
                        updateLiveDataRegistration(5, viewModelPasswordConfirm);

                        if (viewModelPasswordConfirm != null) {
                            // read viewModel.passwordConfirm.getValue()
                            viewModelPasswordConfirmGetValue = viewModelPasswordConfirm.getValue();
                        }
                }

                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.referrerId
                            viewModelReferrerId = viewModel.getReferrerId();
                        }
                        updateLiveDataRegistration(6, viewModelReferrerId);

                        if (viewModelReferrerId != null) {
                            // read viewModel.referrerId.getValue()
                            viewModelReferrerIdGetValue = viewModelReferrerId.getValue();
                        }
                }

                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreement
                            viewModelAgreement = viewModel.getAgreement();
                        }
                        updateLiveDataRegistration(7, viewModelAgreement);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreement.getValue())
                        viewModelAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreement != null ? viewModelAgreement.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The adapter skips the write when the text is unchanged. This stops the watcher's own
            // update from resetting the cursor or looping back.
            TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.username, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.phone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.passwordConfirmation, viewModelPasswordConfirmGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.referId, viewModelReferrerIdGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreement, viewModelAgreementGetValue);
        }
        // The watchers are attached only on a full invalidation, not on every view-model or value
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.agreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.username, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordConfirmation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.referId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, referIdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.passwordConfirm
        flag 6 (0x40L): viewModel.referrerId
        flag 7 (0x80L): viewModel.agreement
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
