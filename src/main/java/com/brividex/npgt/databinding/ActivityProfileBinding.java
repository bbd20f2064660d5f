/*
 * Holds typed references to the views of the activity_profile layout so callers can reach them
 * without their own id lookups. A caller gets an instance from an inflate overload, which inflates
 * the layout and passes its root to bind, or calls bind directly on a root that is already
 * inflated. bind resolves each required child by id and throws as soon as one is absent. Otherwise
 * it hands all views to the private constructor, so a returned binding never holds a null view.
 * getRoot returns the layout root, which is also exposed as the container field.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.CircularImageView;
import com.brividex.npgt.ui.view.TransactionItem;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout root; the same object as container, and the value getRoot returns.
   */
  @NonNull
  private final AppStaticLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from bind's lookups and never
   * reassigned, so it stays tied to the hierarchy the binding was built from.
   */
  @NonNull
  public final TransactionItem address;

  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final LinearLayout auth;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final TransactionItem bio;

  @NonNull
  public final TransactionItem businessName;

  @NonNull
  public final TransactionItem commissionBalance;

  /**
   * Not found by id: bind casts the root view itself into this field, so container and rootView
   * refer to one view.
   */
  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final TransactionItem dateOfBirth;

  @NonNull
  public final AppCompatTextView displayName;

  @NonNull
  public final TransactionItem email;

  @NonNull
  public final TransactionItem gender;

  @NonNull
  public final AppCompatTextView handle;

  @NonNull
  public final TransactionItem name;

  @NonNull
  public final TransactionItem nokAddress;

  @NonNull
  public final TransactionItem nokName;

  @NonNull
  public final TransactionItem nokPhone;

  @NonNull
  public final TransactionItem phone;

  @NonNull
  public final TransactionItem regAt;

  @NonNull
  public final TransactionItem role;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView seen;

  @NonNull
  public final TransactionItem userId;

  @NonNull
  public final TransactionItem username;

  @NonNull
  public final TransactionItem walletBalance;

  private ActivityProfileBinding(@NonNull AppStaticLayout rootView, @NonNull TransactionItem address,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull LinearLayout auth,
      @NonNull CircularImageView avatar, @NonNull TransactionItem bio,
      @NonNull TransactionItem businessName, @NonNull TransactionItem commissionBalance,
      @NonNull AppStaticLayout container, @NonNull TransactionItem dateOfBirth,
      @NonNull AppCompatTextView displayName, @NonNull TransactionItem email,
      @NonNull TransactionItem gender, @NonNull AppCompatTextView handle,
      @NonNull TransactionItem name, @NonNull TransactionItem nokAddress,
      @NonNull TransactionItem nokName, @NonNull TransactionItem nokPhone,
      @NonNull TransactionItem phone, @NonNull TransactionItem regAt, @NonNull TransactionItem role,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView seen,
      @NonNull TransactionItem userId, @NonNull TransactionItem username,
      @NonNull TransactionItem walletBalance) {
    this.rootView = rootView;
    this.address = address;
    this.appStaticBar = appStaticBar;
    this.auth = auth;
    this.avatar = avatar;
    this.bio = bio;
    this.businessName = businessName;
    this.commissionBalance = commissionBalance;
    this.container = container;
    this.dateOfBirth = dateOfBirth;
    this.displayName = displayName;
    this.email = email;
    this.gender = gender;
    this.handle = handle;
    this.name = name;
    this.nokAddress = nokAddress;
    this.nokName = nokName;
    this.nokPhone = nokPhone;
    this.phone = phone;
    this.regAt = regAt;
    this.role = role;
    this.scrollView = scrollView;
    this.seen = seen;
    this.userId = userId;
    this.username = username;
    this.walletBalance = walletBalance;
  }

  /**
   * Returns the same object that was passed to bind, typed as the layout's root class rather than
   * plain View.
   */
  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true the
   * parent.addView call needs a non-null parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params for the root;
    // attaching, when asked for, is done separately on the next lines, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order; the order decides only which id
   * is reported when several are missing. Example: if both R.id.bio and R.id.email are absent, the
   * break at the bio check fires first and the exception names bio.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches the children of rootView for this id, and a null result takes
      // the break. A view found with the id but of another class fails with ClassCastException at
      // this assignment instead of reaching the break.
      TransactionItem address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_static_bar;
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.auth;
      LinearLayout auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bio;
      TransactionItem bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.business_name;
      TransactionItem businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.commission_balance;
      TransactionItem commissionBalance = ViewBindings.findChildViewById(rootView, id);
      if (commissionBalance == null) {
        break missingId;
      }

      // container is the root itself rather than a child lookup, so it has no missing-id check; a
      // root that is not an AppStaticLayout throws ClassCastException here instead of the
      // NullPointerException below.
      AppStaticLayout container = (AppStaticLayout) rootView;

      id = R.id.date_of_birth;
      TransactionItem dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.display_name;
      AppCompatTextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.email;
      TransactionItem email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gender;
      TransactionItem gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.handle;
      AppCompatTextView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.name;
      TransactionItem name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nok_address;
      TransactionItem nokAddress = ViewBindings.findChildViewById(rootView, id);
      if (nokAddress == null) {
        break missingId;
      }

      id = R.id.nok_name;
      TransactionItem nokName = ViewBindings.findChildViewById(rootView, id);
      if (nokName == null) {
        break missingId;
      }

      id = R.id.nok_phone;
      TransactionItem nokPhone = ViewBindings.findChildViewById(rootView, id);
      if (nokPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      TransactionItem phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reg_at;
      TransactionItem regAt = ViewBindings.findChildViewById(rootView, id);
      if (regAt == null) {
        break missingId;
      }

      id = R.id.role;
      TransactionItem role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seen;
      AppCompatTextView seen = ViewBindings.findChildViewById(rootView, id);
      if (seen == null) {
        break missingId;
      }

      id = R.id.user_id;
      TransactionItem userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.username;
      TransactionItem username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TransactionItem walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // giving the same object as container.
      return new ActivityProfileBinding((AppStaticLayout) rootView, address, appStaticBar, auth,
          avatar, bio, businessName, commissionBalance, container, dateOfBirth, displayName, email,
          gender, handle, name, nokAddress, nokName, nokPhone, phone, regAt, role, scrollView,
          seen, userId, username, walletBalance);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception that names the absent id at bind time, rather than a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
