/*
 * Binds the detect-reference layout to typed fields: the text view showing the reference and three
 * buttons, cancel, yes and yesCc. Both inflate overloads build the tree from
 * fragment_detect_reference and pass it to bind, which finds the four children by ID in that
 * order. The first child not found aborts binding with a NullPointerException carrying that ID's
 * resource name, so every public field of a returned binding is set.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brividex.npgt.R;

/**
 * Holds the views of the fragment_detect_reference layout: the copied reference and the cancel,
 * open and customer-care buttons.
 */
public final class FragmentDetectReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView reference;

  @NonNull
  public final MaterialButton yes;

  /**
   * Found under the resource ID yes_cc.
   */
  @NonNull
  public final MaterialButton yesCc;

  private FragmentDetectReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancel, @NonNull TextView reference, @NonNull MaterialButton yes,
      @NonNull MaterialButton yesCc) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.reference = reference;
    this.yes = yes;
    this.yesCc = yesCc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetectReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetectReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Only the addView below attaches it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detect_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetectReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any of the four lookups jump straight to the error report, with its
    // ID left in id.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.yes;
      MaterialButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yes_cc;
      MaterialButton yesCc = ViewBindings.findChildViewById(rootView, id);
      if (yesCc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view class fails here with a
      // ClassCastException.
      return new FragmentDetectReferenceBinding((LinearLayout) rootView, cancel, reference, yes,
          yesCc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without yes_cc fails here after cancel, reference and yes were all
    // found, and the message names yes_cc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
