/*
 * Binds the activity_lucky_wheel layout: an AppStaticLayout root holding an AppStaticBarLayout, a
 * LuckyWheelView and a MaterialButton. Both inflate overloads inflate without attaching and then
 * call bind, which resolves each child by ID and stops with a NullPointerException naming the
 * first one absent. getRoot returns the root so callers can display or attach it.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.wheel.LuckyWheelView;

public final class ActivityLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final MaterialButton submitBTN;

  private ActivityLuckyWheelBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull LuckyWheelView luckyWheel,
      @NonNull MaterialButton submitBTN) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.luckyWheel = luckyWheel;
    this.submitBTN = submitBTN;
  }

  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand,
    // and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it still names the failing view; for
    // example, if lucky_wheel is absent the block exits before submitBTN is looked up and the
    // message names lucky_wheel.
    missingId: {
      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.lucky_wheel;
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.submitBTN;
      MaterialButton submitBTN = ViewBindings.findChildViewById(rootView, id);
      if (submitBTN == null) {
        break missingId;
      }

      // rootView is cast rather than searched because it is the layout's top-level element;
      // another root type throws ClassCastException.
      return new ActivityLuckyWheelBinding((AppStaticLayout) rootView, appStaticBar, luckyWheel,
          submitBTN);
    }
    // Reached only after a break; getResourceName turns id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
