/*
 * Holds direct references to the views of the rough_load layout: a RelativeLayout root, a header
 * bar, a SurfaceView, a QrCodeFinderView and flash-light views. inflate always builds the layout
 * detached and adds it to the parent only on request, then hands it to bind. bind looks up the
 * eight child views by id in a fixed order and builds the holder only when all are present. It
 * stops at the first absent id and throws a NullPointerException that names it.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.qrcodescanner.view.QrCodeFinderView;

public final class RoughLoadBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(). It is the same view that bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout qrCodeHeaderBar;

    @NonNull
    public final TextView qrCodeHeaderBlackPic;

    @NonNull
    public final ImageView qrCodeIvFlashLight;

    @NonNull
    public final LinearLayout qrCodeLlFlashLight;

    @NonNull
    public final SurfaceView qrCodePreviewView;

    @NonNull
    public final TextView qrCodeTvFlashLight;

    @NonNull
    public final View qrCodeViewBackground;

    @NonNull
    public final QrCodeFinderView qrCodeViewFinder;

    private RoughLoadBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout qrCodeHeaderBar, @NonNull TextView qrCodeHeaderBlackPic,
        @NonNull ImageView qrCodeIvFlashLight, @NonNull LinearLayout qrCodeLlFlashLight,
        @NonNull SurfaceView qrCodePreviewView, @NonNull TextView qrCodeTvFlashLight,
        @NonNull View qrCodeViewBackground, @NonNull QrCodeFinderView qrCodeViewFinder) {
        this.rootView = rootView;
        this.qrCodeHeaderBar = qrCodeHeaderBar;
        this.qrCodeHeaderBlackPic = qrCodeHeaderBlackPic;
        this.qrCodeIvFlashLight = qrCodeIvFlashLight;
        this.qrCodeLlFlashLight = qrCodeLlFlashLight;
        this.qrCodePreviewView = qrCodePreviewView;
        this.qrCodeTvFlashLight = qrCodeTvFlashLight;
        this.qrCodeViewBackground = qrCodeViewBackground;
        this.qrCodeViewFinder = qrCodeViewFinder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoughLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoughLoadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent supplies layout params only, then adds
        // the view itself. The parent must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rough_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoughLoadBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, so that after a break it still names the view that was not
        // found.
        int id;
        // Any break leaves this labeled block, skipping the constructor and falling through to the
        // throw below.
        missingId: {
            id = R.id.qr_code_header_bar;
            // findChildViewById searches the descendants of rootView, so the views may be nested
            // at any depth under the root.
            RelativeLayout qrCodeHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeHeaderBar == null) {
                break missingId;
            }

            id = R.id.qr_code_header_black_pic;
            TextView qrCodeHeaderBlackPic = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeHeaderBlackPic == null) {
                break missingId;
            }

            id = R.id.qr_code_iv_flash_light;
            ImageView qrCodeIvFlashLight = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIvFlashLight == null) {
                break missingId;
            }

            id = R.id.qr_code_ll_flash_light;
            LinearLayout qrCodeLlFlashLight = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeLlFlashLight == null) {
                break missingId;
            }

            id = R.id.qr_code_preview_view;
            SurfaceView qrCodePreviewView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodePreviewView == null) {
                break missingId;
            }

            id = R.id.qr_code_tv_flash_light;
            TextView qrCodeTvFlashLight = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeTvFlashLight == null) {
                break missingId;
            }

            id = R.id.qr_code_view_background;
            View qrCodeViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeViewBackground == null) {
                break missingId;
            }

            id = R.id.qr_code_view_finder;
            QrCodeFinderView qrCodeViewFinder = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeViewFinder == null) {
                break missingId;
            }

            // The cast assumes bind received the root of this layout; any other root type would
            // throw ClassCastException.
            return new RoughLoadBinding((RelativeLayout) rootView, qrCodeHeaderBar,
                qrCodeHeaderBlackPic, qrCodeIvFlashLight, qrCodeLlFlashLight, qrCodePreviewView,
                qrCodeTvFlashLight, qrCodeViewBackground, qrCodeViewFinder);
        }
        // Reached only through a break. If the header bar is found but qr_code_header_black_pic is
        // not, id still holds that second id and its name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, e.g. "Missing required view with ID:
        // com.brividex.npgt:id/qr_code_view_finder".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
