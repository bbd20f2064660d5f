/*
 * Binds the meow_navigation_cell layout by inflating it straight into a caller-supplied parent and
 * treating that parent as the root. There is no detached inflate: inflate requires a parent, adds
 * the layout's views to it, then binds the parent. bind searches the root's children for four IDs
 * in order and throws a NullPointerException naming the first absent one.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;

import java.util.Objects;

public final class MeowNavigationCellBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent or view was passed in, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vCircle;

  private MeowNavigationCellBinding(@NonNull View rootView, @NonNull FrameLayout fl,
      @NonNull ImageView iv, @NonNull TextView tvCount, @NonNull View vCircle) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.tvCount = tvCount;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeowNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message parent when no parent is
    // supplied.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, because a non-null root
    // means attach. No separate addView is needed.
    inflater.inflate(R.layout.meow_navigation_cell, parent);
    // The parent now contains the cell's views, so it is searched as the root. Its own class is
    // never checked or cast.
    return bind(parent);
  }

  @NonNull
  public static MeowNavigationCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      // The given view is stored unchanged as the root. Unlike the other bindings, no cast can
      // fail at this point.
      return new MeowNavigationCellBinding(rootView, fl, iv, tvCount, vCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
