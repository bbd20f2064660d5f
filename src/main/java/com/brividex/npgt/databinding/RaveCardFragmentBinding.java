/*
 * Holds a layout made of a FrameLayout root with a single RecyclerView child, looked up once by
 * id. Callers either inflate the layout, attaching it to a parent by hand when asked, or call bind
 * on an existing view. Both paths go through bind, which throws and names the id if the recycler
 * is missing.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;

/**
 * The Binding Class for {@link R.layout#rave_card_fragment}
 */
public final class RaveCardFragmentBinding implements ViewBinding {

    public final RecyclerView recycler;

    private final FrameLayout rootView;

    private RaveCardFragmentBinding(FrameLayout rootView, RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RaveCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params stay
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RaveCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false so the inflater returns the layout's root and not the parent; attaching is
        // done afterwards only when attachToRoot is set.
        View root = inflater.inflate(R.layout.rave_card_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RaveCardFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives the failed lookup one exit into the error path below.
        missingId:
        {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new RaveCardFragmentBinding((FrameLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the id's full resource name so the missing view can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
