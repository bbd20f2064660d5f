/*
 * Keeps the edit-profile form and the User held in EditProfileViewModel's user LiveData in step in
 * both directions. setModel and changes to that LiveData raise bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags, reads the User's fields, formats the
 * dates and the low balance through Converter, and pushes them into the views. In the other
 * direction, the text-watcher listeners write each edited field straight back onto the current
 * User object. The watchers are attached only on a full rebind, and the constructor triggers one
 * through invalidateAll, so they are in place from the first bind onward.
 */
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.BR;
import com.brividex.npgt.BindAdapter;
import com.brividex.npgt.R;
import com.brividex.npgt.api.model.user.User;
import com.brividex.npgt.lib.Converter;
import com.brividex.npgt.ui.viewModel.EditProfileViewModel;

import org.joda.time.DateTime;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get the fixed slots 14 to 19 in the
        // bindings array. The constructor casts exactly those slots, so the numbers here and there
        // must match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_static_bar, 14);
        sViewsWithIds.put(R.id.txtInputPhone, 15);
        sViewsWithIds.put(R.id.txtInputGender, 16);
        sViewsWithIds.put(R.id.txtInputBio, 17);
        sViewsWithIds.put(R.id.txtInputDOB, 18);
        sViewsWithIds.put(R.id.submitBTN, 19);
    }
    // views
    @NonNull
    private final AppStaticLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener bioAttrChanged = new InverseBindingListener() {
        // Called after each text change in bio. The edit is written only if the model, its user
        // LiveData and the current User are all non-null; otherwise it is dropped without any
        // error. The User is changed in place and setValue is never called, so the LiveData does
        // not report this edit to its observers.
        @Override
        public void onChange() {
            // Inverse of user.bio
            //         is user.setBio(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bio);
            // localize variables for thread safety
            // user
            User user = null;
            // model
            EditProfileViewModel model = mModel;
            // model.getUser()
            MutableLiveData<User> modelUser = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getUser() != null
            boolean modelUserJavaLangObjectNull = false;

            // Each null check ends the chain early. For example, before setModel is called mModel
            // is null, so typing in bio changes nothing.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUser = model.getUser();

                modelUserJavaLangObjectNull = (modelUser) != (null);
                if (modelUserJavaLangObjectNull) {

                    user = modelUser.getValue();

                    if (user != null) {
                        user.setBio(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as bioAttrChanged, writing the email text onto the current User.
     */
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // user
            User user = null;
            // model
            EditProfileViewModel model = mModel;
            // model.getUser()
            MutableLiveData<User> modelUser = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getUser() != null
            boolean modelUserJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUser = model.getUser();

                modelUserJavaLangObjectNull = (modelUser) != (null);
                if (modelUserJavaLangObjectNull) {

                    user = modelUser.getValue();

                    if (user != null) {
                        user.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as bioAttrChanged, writing the gender text onto the current User.
     */
    private InverseBindingListener genderAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.gender
            //         is user.setGender(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(gender);
            // localize variables for thread safety
            // user
            User user = null;
            // model
            EditProfileViewModel model = mModel;
            // model.getUser()
            MutableLiveData<User> modelUser = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getUser() != null
            boolean modelUserJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUser = model.getUser();

                modelUserJavaLangObjectNull = (modelUser) != (null);
                if (modelUserJavaLangObjectNull) {

                    user = modelUser.getValue();

                    if (user != null) {
                        user.setGender(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Parses the low-balance text before storing it. The forward binding formats the same field
     * with Converter.doubleToString, so a typed value comes back through that formatter on the
     * next rebind.
     */
    private InverseBindingListener lowBalanceAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doubleToString(user.lowBalance)
            //         is user.setLowBalance(Converter.stringToDouble(callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lowBalance);
            // localize variables for thread safety
            // user
            User user = null;
            // model
            EditProfileViewModel model = mModel;
            // model.getUser()
            MutableLiveData<User> modelUser = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getUser() != null
            boolean modelUserJavaLangObjectNull = false;
            // Converter.stringToDouble(callbackArg_0)
            java.lang.Double converterStringToDoubleCallbackArg0 = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUser = model.getUser();

                modelUserJavaLangObjectNull = (modelUser) != (null);
                if (modelUserJavaLangObjectNull) {

                    user = modelUser.getValue();

                    if (user != null) {
                        // Parsing happens only when a user exists. Empty or partial input that
                        // Converter.stringToDouble gives as null is stored as 0.0 through safeUnbox.
                        converterStringToDoubleCallbackArg0 = Converter.stringToDouble(callbackArg_0);
                        user.setLowBalance(androidx.databinding.ViewDataBinding.safeUnbox(converterStringToDoubleCallbackArg0));
                    }
                }
            }
        }
    };
    /**
     * Same chain as bioAttrChanged, writing the name text onto the current User.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.name
            //         is user.setName(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // user
            User user = null;
            // model
            EditProfileViewModel model = mModel;
            // model.getUser()
            MutableLiveData<User> modelUser = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getUser() != null
            boolean modelUserJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUser = model.getUser();

                modelUserJavaLangObjectNull = (modelUser) != (null);
                if (modelUserJavaLangObjectNull) {

                    user = modelUser.getValue();

                    if (user != null) {
                        user.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as bioAttrChanged, writing the phone text onto the current User.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phone
            //         is user.setPhone(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // user
            User user = null;
            // model
            EditProfileViewModel model = mModel;
            // model.getUser()
            MutableLiveData<User> modelUser = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getUser() != null
            boolean modelUserJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUser = model.getUser();

                modelUserJavaLangObjectNull = (modelUser) != (null);
                if (modelUserJavaLangObjectNull) {

                    user = modelUser.getValue();

                    if (user != null) {
                        user.setPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as bioAttrChanged, writing the refId text onto the current User.
     */
    private InverseBindingListener refIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.refId
            //         is user.setRefId(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(refId);
            // localize variables for thread safety
            // user
            User user = null;
            // model
            EditProfileViewModel model = mModel;
            // model.getUser()
            MutableLiveData<User> modelUser = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getUser() != null
            boolean modelUserJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUser = model.getUser();

                modelUserJavaLangObjectNull = (modelUser) != (null);
                if (modelUserJavaLangObjectNull) {

                    user = modelUser.getValue();

                    if (user != null) {
                        user.setRefId(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flags: 0x1 model.user, 0x2 model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 20-slot array. Slot 0 is the root, slots 1 to 13 are the
     * views found through their binding tags, and slots 14 to 19 come from sViewsWithIds.
     */
    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the base class. It is used for model.getUser()
        // as local field 0 in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (AppStaticBarLayout) bindings[14]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[7]
            , (SwitchMaterial) bindings[11]
            , (MaterialButton) bindings[19]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[6]
            );
        // The binding tags were needed only to locate views during mapBindings, and clearing them
        // frees each view's tag. Slots 0 to 13 are cleared here; the id-only slots 14 to 19 never
        // had a binding tag.
        this.bio.setTag(null);
        this.dob.setTag(null);
        this.email.setTag(null);
        this.gender.setTag(null);
        this.lowBalance.setTag(null);
        this.mboundView0 = (AppStaticLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.refId.setTag(null);
        this.sendLowBalanceNotify.setTag(null);
        this.textInputEmail.setTag(null);
        this.txtInputLowBalance.setTag(null);
        this.txtInputName.setTag(null);
        this.txtInputReferID.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can find the binding from
        // the view later.
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, and that bit is what attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than OR-ing into them, so any pending bits are replaced by
        // 0x4. No update is lost, because executeBindings' 0x7 mask includes 0x4 and re-reads
        // every value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at -1L, so this reports pending work even before the constructor's
        // invalidateAll. It turns false only after executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 2 is the binding id of the model variable
        if (2 == variableId) {
            setModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EditProfileViewModel Model) {
        // The field is written before the flag so the next executeBindings reads the new model.
        // Setting the flag does not re-register the LiveData; executeBindings does that.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own properties that the model variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. No other slot exists, because the constructor reserved only one.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUser((MutableLiveData<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUser(MutableLiveData<User> ModelUser, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true asks the base class to schedule a
        // rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being set raises fresh bits. That change then causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user.bio
        String userBio = null;
        // user
        User user = null;
        // user.gender
        String userGender = null;
        // model
        EditProfileViewModel model = mModel;
        // user.nameVerifiedAt
        DateTime userNameVerifiedAt = null;
        // dateToString(user.nameVerifiedAt)
        String dateToStringUserNameVerifiedAt = null;
        // user.dateOfBirth
        DateTime userDateOfBirth = null;
        // fancyDateToString(user.dateOfBirth)
        String dobUserDateOfBirth = null;
        // model.getUser()
        MutableLiveData<User> modelUser = null;
        // user.lowBalance
        double userLowBalance = 0.0;
        // user.phone
        String userPhone = null;
        // user.refId
        String userRefId = null;
        // user.sendLowBalanceNotify
        boolean userSendLowBalanceNotify = false;
        // user.email
        String userEmail = null;
        // doubleToString(user.lowBalance)
        String lowBalanceVal = null;
        // user.name
        String userName = null;
        // user.emailVerifiedAt
        DateTime userEmailVerifiedAt = null;
        // dateToString(user.emailVerifiedAt)
        String dateToStringUserEmailVerifiedAt = null;

        // 0x7 covers every bit, so any change re-reads the whole user. For example, after setModel
        // the flags are 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.getUser()
                        modelUser = model.getUser();
                    }
                    // Called even when modelUser is null, so swapping or clearing the model stops
                    // observing the old LiveData and starts observing the new one, if any.
                    updateLiveDataRegistration(0, modelUser);

                    if (modelUser != null) {
                        // read model.getUser().getValue()
                        user = modelUser.getValue();
                    }

                    // With no user the locals keep their defaults: null strings, 0.0 for the
                    // balance and false for the switch. Those defaults are what the views receive.
                    if (user != null) {
                        userGender = user.getGender();
                        userEmail = user.getEmail();
                        userBio = user.getBio();
                        userNameVerifiedAt = user.getNameVerifiedAt();
                        userDateOfBirth = user.getDateOfBirth();
                        userSendLowBalanceNotify = user.getSendLowBalanceNotify();
                        userLowBalance = user.getLowBalance();
                        userPhone = user.getPhone();
                        userRefId = user.getRefId();
                        userName = user.getName();
                        userEmailVerifiedAt = user.getEmailVerifiedAt();
                    }
                    // The Converter calls run whether or not a user exists, so with no user they
                    // receive null dates and 0.0.
                    dateToStringUserNameVerifiedAt = Converter.dateToString(userNameVerifiedAt);
                    dobUserDateOfBirth = Converter.fancyDateToString(userDateOfBirth);
                    lowBalanceVal = Converter.doubleToString(userLowBalance);
                    dateToStringUserEmailVerifiedAt = Converter.dateToString(userEmailVerifiedAt);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips views whose text already matches. Echoing a
            // value the inverse listener just stored therefore does not reset the cursor or feed
            // back into the watcher.
            TextViewBindingAdapter.setText(this.bio, userBio);
            // dob is only written here. It gets no watcher below, so its text is never copied back
            // into the User.
            TextViewBindingAdapter.setText(this.dob, dobUserDateOfBirth);
            TextViewBindingAdapter.setText(this.email, userEmail);
            TextViewBindingAdapter.setText(this.gender, userGender);
            TextViewBindingAdapter.setText(this.lowBalance, lowBalanceVal);
            TextViewBindingAdapter.setText(this.name, userName);
            TextViewBindingAdapter.setText(this.phone, userPhone);
            TextViewBindingAdapter.setText(this.refId, userRefId);
            // The switch and txtInputLowBalance receive the same boolean, so the low-balance field
            // follows the stored User value. Toggling the switch updates no User field in this
            // class.
            CompoundButtonBindingAdapter.setChecked(this.sendLowBalanceNotify, userSendLowBalanceNotify);
            // BindAdapter.enableIfNull receives the formatted verification dates, not the raw
            // DateTime values, for the email and name layouts. The refId layout gets the raw refId
            // text instead.
            BindAdapter.enableIfNull(textInputEmail, dateToStringUserEmailVerifiedAt);
            BindAdapter.showIf(txtInputLowBalance, userSendLowBalanceNotify);
            BindAdapter.enableIfNull(txtInputName, dateToStringUserNameVerifiedAt);
            BindAdapter.enableIfNull(txtInputReferID, userRefId);
        }
        // Only a full rebind attaches the watchers. Later value-only passes leave the same
        // listener instances in place.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.bio, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bioAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.gender, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, genderAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lowBalance, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lowBalanceAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.refId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, refIdAttrChanged);
        }
    }
}
