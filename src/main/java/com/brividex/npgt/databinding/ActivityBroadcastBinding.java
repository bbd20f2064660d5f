/*
 * Wraps the activity_broadcast layout, exposing its app bar and a web view named content alongside
 * the AppStaticLayout root. Every binding is created through bind, which looks up the app bar
 * first and then content. If a child cannot be found, bind throws a NullPointerException naming
 * the first missing ID. Because of that order, a layout lacking both children reports
 * app_static_bar.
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

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

public final class ActivityBroadcastBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final WebView content;

  private ActivityBroadcastBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull WebView content) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.content = content;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always receives the inflated root itself and
    // not the parent the inflater would return if it attached the view.
    View root = inflater.inflate(R.layout.activity_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ActivityBroadcastBinding((AppStaticLayout) rootView, appStaticBar, content);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
