/*
 * Gives typed access to the eleven views of the modify_plan layout: a ScrollView root, a header
 * TextView, four text fields for a plan, the four TextInputLayouts around them and a submit
 * button. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and then hand the root to bind. bind alone runs the private constructor, and only after
 * every child has been found by id. A layout that lacks any expected id fails with an exception
 * rather than yielding a partly filled binding, so callers can use each public field without null
 * checks.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brividex.npgt.R;

public final class ModifyPlanBinding implements ViewBinding {
    /**
     * The root as inflated; getRoot returns it so callers can place it in a container or pass it
     * to setContentView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextInputEditText planDesc;

    @NonNull
    public final TextInputEditText planName;

    @NonNull
    public final TextInputEditText planRecycle;

    @NonNull
    public final TextInputEditText planStatus;

    @NonNull
    public final MaterialButton submitBTN;

    @NonNull
    public final TextInputLayout txtInputPlanDesc;

    @NonNull
    public final TextInputLayout txtInputPlanName;

    @NonNull
    public final TextInputLayout txtInputPlanRecycle;

    @NonNull
    public final TextInputLayout txtInputPlanStatus;

    private ModifyPlanBinding(@NonNull ScrollView rootView, @NonNull TextView header,
            @NonNull TextInputEditText planDesc, @NonNull TextInputEditText planName,
            @NonNull TextInputEditText planRecycle, @NonNull TextInputEditText planStatus,
            @NonNull MaterialButton submitBTN, @NonNull TextInputLayout txtInputPlanDesc,
            @NonNull TextInputLayout txtInputPlanName, @NonNull TextInputLayout txtInputPlanRecycle,
            @NonNull TextInputLayout txtInputPlanStatus) {
        this.rootView = rootView;
        this.header = header;
        this.planDesc = planDesc;
        this.planName = planName;
        this.planRecycle = planRecycle;
        this.planStatus = planStatus;
        this.submitBTN = submitBTN;
        this.txtInputPlanDesc = txtInputPlanDesc;
        this.txtInputPlanName = txtInputPlanName;
        this.txtInputPlanRecycle = txtInputPlanRecycle;
        this.txtInputPlanStatus = txtInputPlanStatus;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, so the root is
        // returned unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when attachToParent is true. With true, LayoutInflater
        // would return the parent, and bind would then search the wrong view and cast it to
        // ScrollView.
        View root = inflater.inflate(R.layout.modify_plan, parent, false);
        // attachToParent set to true with a null parent fails at addView, so callers that attach
        // must supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPlanBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is the value read after a break, so it must
        // be assigned before each lookup, as every step below does.
        int id;
        missingId: {
            // Ten lookups run in field-name order and none is optional. For example, if
            // plan_recycle is missing, the method breaks out before plan_status and the later ids
            // are ever looked up, and the error names plan_recycle.
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.plan_desc;
            TextInputEditText planDesc = ViewBindings.findChildViewById(rootView, id);
            if (planDesc == null) {
                break missingId;
            }

            id = R.id.plan_name;
            TextInputEditText planName = ViewBindings.findChildViewById(rootView, id);
            if (planName == null) {
                break missingId;
            }

            id = R.id.plan_recycle;
            TextInputEditText planRecycle = ViewBindings.findChildViewById(rootView, id);
            if (planRecycle == null) {
                break missingId;
            }

            id = R.id.plan_status;
            TextInputEditText planStatus = ViewBindings.findChildViewById(rootView, id);
            if (planStatus == null) {
                break missingId;
            }

            id = R.id.submitBTN;
            MaterialButton submitBTN = ViewBindings.findChildViewById(rootView, id);
            if (submitBTN == null) {
                break missingId;
            }

            id = R.id.txtInputPlanDesc;
            TextInputLayout txtInputPlanDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtInputPlanDesc == null) {
                break missingId;
            }

            id = R.id.txtInputPlanName;
            TextInputLayout txtInputPlanName = ViewBindings.findChildViewById(rootView, id);
            if (txtInputPlanName == null) {
                break missingId;
            }

            id = R.id.txtInputPlanRecycle;
            TextInputLayout txtInputPlanRecycle = ViewBindings.findChildViewById(rootView, id);
            if (txtInputPlanRecycle == null) {
                break missingId;
            }

            id = R.id.txtInputPlanStatus;
            TextInputLayout txtInputPlanStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtInputPlanStatus == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Four TextInputEditText
            // and four TextInputLayout arguments share types, so a swap between two of them would
            // still compile but bind the wrong views.
            return new ModifyPlanBinding((ScrollView) rootView, header, planDesc, planName,
                    planRecycle, planStatus, submitBTN, txtInputPlanDesc, txtInputPlanName,
                    txtInputPlanRecycle, txtInputPlanStatus);
        }
        // Turns the int id into its package:type/entry name, so the exception shows which view of
        // the layout is missing instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
