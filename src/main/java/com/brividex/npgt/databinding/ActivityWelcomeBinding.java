/*
 * Binds the activity_welcome layout: a FrameLayout root holding a skip text, a dots container, a
 * login button and a ViewPager2. inflate creates the tree, and bind fetches the four children by
 * ID. bind builds the binding only if all four are present; otherwise it throws with the missing
 * ID's resource name.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.brividex.npgt.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSkip,
      @NonNull LinearLayout layoutDots, @NonNull MaterialButton loginBtn,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.layoutDots = layoutDots;
    this.loginBtn = loginBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout's FrameLayout even when a parent is
    // given; if attaching is requested, addView follows.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path after the block knows which one
    // failed; for example, a layout without view_pager fails on the last check and reports
    // R.id.view_pager.
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Here the root must be a FrameLayout, not an AppStaticLayout, for this cast to succeed.
      return new ActivityWelcomeBinding((FrameLayout) rootView, btnSkip, layoutDots, loginBtn,
          viewPager);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
