/*
 * Gives typed, null-checked access to the three child views of the activity_login layout, whose
 * root is an AppStaticLayout. inflate builds the view tree and hands it to bind, which looks each
 * child up by ID and either returns a binding or throws naming the first missing ID.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final MaterialButton connect;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final ImageView welcome;

  private ActivityLoginBinding(@NonNull AppStaticLayout rootView, @NonNull MaterialButton connect,
      @NonNull MaterialButton register, @NonNull ImageView welcome) {
    this.rootView = rootView;
    this.connect = connect;
    this.register = register;
    this.welcome = welcome;
  }

  /**
   * Narrows ViewBinding's View return type to AppStaticLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done by addView below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step writes its ID into id before searching, so a break leaves id
    // holding the first missing view; lookups run connect, register, welcome.
    missingId: {
      id = R.id.connect;
      MaterialButton connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.welcome;
      ImageView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The root itself is cast, not searched; a root of any other type throws ClassCastException
      // instead of the NullPointerException below.
      return new ActivityLoginBinding((AppStaticLayout) rootView, connect, register, welcome);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
