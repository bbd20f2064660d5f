/*
 * Holds a layout whose root is a RelativeLayout and whose children are not looked up. Callers
 * either inflate the layout or pass an existing view to bind. Both ways end in bind, which only
 * checks and casts the root.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brividex.npgt.R;

import java.util.Objects;

/**
 * The Binding Class for {@link R.layout#progress_more}
 */
public final class ProgressMoreBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private ProgressMoreBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false so the inflater returns the layout's own root. When attachToRoot is set,
        // that root is added to the parent by hand.
        View root = inflater.inflate(R.layout.progress_more, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressMoreBinding bind(@NonNull View rootView) {
         // A null root throws NullPointerException with the message "rootView". A root that is not
         // a RelativeLayout fails the cast with ClassCastException.
         return new ProgressMoreBinding((RelativeLayout) Objects.requireNonNull(rootView, "rootView"));
    }
}
