/*
 * Binds the activity_become_partner layout to typed fields for its app bar, a circular icon, an
 * upgrade button and a web view. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the four children by ID in declaration order and returns a binding only when
 * all of them are found. If a child is missing, control leaves the labelled block early, and the
 * ID reached at that point becomes the resource name in the exception message.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.CircularImageView;

public final class ActivityBecomePartnerBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final MaterialButton upgrade;

  @NonNull
  public final WebView webView;

  private ActivityBecomePartnerBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull CircularImageView icon,
      @NonNull MaterialButton upgrade, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.icon = icon;
    this.upgrade = upgrade;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_become_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomePartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Example: if app_static_bar and icon are present but upgrade is absent, id holds R.id.upgrade
    // at the break, so the message names upgrade and webView is never looked up.
    missingId: {
      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.icon;
      CircularImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.upgrade;
      MaterialButton upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an AppStaticLayout, and
      // only after all four lookups have already succeeded.
      return new ActivityBecomePartnerBinding((AppStaticLayout) rootView, appStaticBar, icon,
          upgrade, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
