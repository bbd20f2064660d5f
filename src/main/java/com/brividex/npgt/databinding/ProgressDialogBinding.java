/*
 * Holds a dialog layout with a LinearLayout root, a message TextView and a ProgressBar, each
 * looked up once by id. Callers either inflate the layout or call bind on an existing view. Both
 * ways go through bind, which builds the holder only if both children are found and otherwise
 * throws, naming the first one missing.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;

/**
 * The Binding Class for {@link R.layout#progress_dialog}
 */
public final class ProgressDialogBinding implements ViewBinding {

    public final TextView message;

    public final ProgressBar progressBar;

    private final LinearLayout rootView;

    private ProgressDialogBinding(LinearLayout rootView, TextView message, ProgressBar progressBar) {
        this.rootView = rootView;
        this.message = message;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false so the inflater returns the layout's own root. When attachToRoot is set,
        // the root is added to the parent by hand.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets either failed lookup break to one shared error path.
        missingId:
        {
            // Lookups run in this order, and id keeps the last id tried, so the error names the
            // first child that was not found.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ProgressDialogBinding((LinearLayout) rootView, message, progressBar);
        }
        // getResourceName gives the id's full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
