/*
 * Binds the views of the app_static_bar_layout resource to typed fields, so callers can reach the
 * bar's avatar, back button, title texts, logo, side items and wallet balance without doing their
 * own lookups. Callers either inflate the layout, which hands the new root to bind, or pass an
 * already inflated root straight to bind. bind looks up each child ID in a fixed order and builds
 * the object only when every one is found; otherwise it throws, naming the first absent ID. All
 * fields are final and are set once in the private constructor.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.CircularImageView;

public final class AppStaticBarLayoutBinding implements ViewBinding {
  /**
   * This is the same FrameLayout object as appStaticBarLayoutBox, because bind passes the one root
   * for both; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appStaticBarLayoutBox;

  @NonNull
  public final CircularImageView avatarBar;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout sideItem;

  @NonNull
  public final LinearLayout sideItemDefault;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBox;

  @NonNull
  public final TextView walletBalanceBar;

  private AppStaticBarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appStaticBarLayoutBox, @NonNull CircularImageView avatarBar,
      @NonNull ImageButton back, @NonNull LinearLayout icons, @NonNull ImageView logo,
      @NonNull RelativeLayout sideItem, @NonNull LinearLayout sideItemDefault,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout titleBox,
      @NonNull TextView walletBalanceBar) {
    this.rootView = rootView;
    this.appStaticBarLayoutBox = appStaticBarLayoutBox;
    this.avatarBar = avatarBar;
    this.back = back;
    this.icons = icons;
    this.logo = logo;
    this.sideItem = sideItem;
    this.sideItemDefault = sideItemDefault;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBox = titleBox;
    this.walletBalanceBar = walletBalanceBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppStaticBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppStaticBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // that parent, while leaving attachment to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.app_static_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppStaticBarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // The root itself serves as the box, so a root that is not a FrameLayout fails here with a
      // ClassCastException before any child lookup.
      FrameLayout appStaticBarLayoutBox = (FrameLayout) rootView;

      // Lookups run in this order, so if both avatar_bar and back are absent, the error names
      // avatar_bar; id always holds the last ID tried, which the code after the block reads.
      id = R.id.avatar_bar;
      CircularImageView avatarBar = ViewBindings.findChildViewById(rootView, id);
      if (avatarBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.side_item;
      RelativeLayout sideItem = ViewBindings.findChildViewById(rootView, id);
      if (sideItem == null) {
        break missingId;
      }

      id = R.id.side_item_default;
      LinearLayout sideItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (sideItemDefault == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_box;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.wallet_balance_bar;
      TextView walletBalanceBar = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceBar == null) {
        break missingId;
      }

      // This line is reached only when all ten children were found; the first two arguments are
      // the same root object.
      return new AppStaticBarLayoutBinding((FrameLayout) rootView, appStaticBarLayoutBox, avatarBar,
          back, icons, logo, sideItem, sideItemDefault, subtitle, title, titleBox, walletBalanceBar);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
