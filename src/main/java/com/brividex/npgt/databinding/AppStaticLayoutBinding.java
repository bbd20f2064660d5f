/*
 * Binds the app_static_layout resource, a FrameLayout holding a MeowBottomNavigation, an intro
 * image and a page container, to typed fields. inflate builds the view tree and passes its root to
 * bind, which looks up the three children in order and either returns a filled binding or throws,
 * naming the first ID it could not find.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.bottomnavigation.MeowBottomNavigation;

public final class AppStaticLayoutBinding implements ViewBinding {
  /**
   * This is the same object as appStaticLayoutBox, because bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appStaticLayoutBox;

  @NonNull
  public final MeowBottomNavigation bottomNavigation;

  @NonNull
  public final ImageView intro;

  @NonNull
  public final LinearLayout page;

  private AppStaticLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appStaticLayoutBox, @NonNull MeowBottomNavigation bottomNavigation,
      @NonNull ImageView intro, @NonNull LinearLayout page) {
    this.rootView = rootView;
    this.appStaticLayoutBox = appStaticLayoutBox;
    this.bottomNavigation = bottomNavigation;
    this.intro = intro;
    this.page = page;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppStaticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppStaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still yields layout params that suit the parent;
    // attachment happens only through addView below, and only when asked for.
    View root = inflater.inflate(R.layout.app_static_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppStaticLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException before any lookup.
      FrameLayout appStaticLayoutBox = (FrameLayout) rootView;

      // id tracks the ID being tried, so after a break it names the missing view;
      // bottom_navigation is checked first and is the one reported if several are absent.
      id = R.id.bottom_navigation;
      MeowBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.intro;
      ImageView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.page;
      LinearLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      return new AppStaticLayoutBinding((FrameLayout) rootView, appStaticLayoutBox, bottomNavigation,
          intro, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
