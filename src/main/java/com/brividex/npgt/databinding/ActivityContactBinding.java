/*
 * Holds direct references to the views of R.layout.activity_contact, found by id under an
 * AppStaticLayout root. inflate creates the layout and hands it to bind. bind looks up each
 * required child and either returns a filled binding or throws when one is missing. The root
 * itself serves as container.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

public final class ActivityContactBinding implements ViewBinding {

    @NonNull
    private final AppStaticLayout rootView;

    @NonNull
    public final AppStaticBarLayout appStaticBar;

    @NonNull
    public final AppStaticLayout container;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final SearchView search;

    private ActivityContactBinding(@NonNull AppStaticLayout rootView, @NonNull AppStaticBarLayout appStaticBar,
                                   @NonNull AppStaticLayout container, @NonNull ImageView delete,
                                   @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
                                   @NonNull ImageView refresh, @NonNull SearchView search) {
        this.rootView = rootView;
        this.appStaticBar = appStaticBar;
        this.container = container;
        this.delete = delete;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.refresh = refresh;
        this.search = search;
    }

    @Override
    @NonNull
    public AppStaticLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflated unattached and added afterwards, so when attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id being
        // searched, so the error names the first view not found. For example, a layout without
        // R.id.refresh fails at refresh after delete, progress_bar and recycler were found.
        missingId: {
            id = R.id.app_static_bar;
            AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
            if (appStaticBar == null) {
                break missingId;
            }

            // The root view doubles as container. The cast assumes the layout's root is an
            // AppStaticLayout and throws ClassCastException otherwise.
            AppStaticLayout container = (AppStaticLayout) rootView;

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            return new ActivityContactBinding((AppStaticLayout) rootView, appStaticBar, container, delete,
                    progressBar, recycler, refresh, search);
        }
        // Reached only through break missingId. It turns the numeric id into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
