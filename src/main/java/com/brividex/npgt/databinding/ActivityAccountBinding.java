/*
 * Holds typed references to the views of the account screen, so callers reach them through fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_account and hands its root to bind. bind finds each required child by id in a
 * fixed order and constructs the binding only when every one was found. A missing child stops bind
 * with a NullPointerException naming that id, and a root that is not an AppStaticLayout fails the
 * cast at construction. All fields are final and set once, so one instance stays tied to one view
 * tree.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.brividex.npgt.AppStaticBarLayout;
import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.CircularImageView;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to this type, so the layout's outermost element must be an AppStaticLayout.
   */
  @NonNull
  private final AppStaticLayout rootView;

  /**
   * Each public field below is a descendant of rootView that bind found by id, named as the id in
   * camel case (change_password becomes changePassword). None is null after construction, because
   * bind throws before constructing when any lookup fails.
   */
  @NonNull
  public final AppStaticBarLayout appStaticBar;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final ImageView avatarp;

  @NonNull
  public final TextView banks;

  @NonNull
  public final TextView becomeAnAgent;

  @NonNull
  public final TextView cards;

  @NonNull
  public final TextView ccTransaction;

  @NonNull
  public final TextView ccUser;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView changePin;

  @NonNull
  public final TextView commissionToBank;

  @NonNull
  public final TextView commissionToWallet;

  @NonNull
  public final LinearLayout customerCare;

  @NonNull
  public final SwitchMaterial darkModeSwitch;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final SwitchMaterial enableNotification;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView logoutBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView plans;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final TextView refer;

  @NonNull
  public final TextView roles;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView transferWallet;

  @NonNull
  public final TextView userDetails;

  @NonNull
  public final TextView verificationStatus;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final TextView virtual;

  @NonNull
  public final TextView voucher;

  @NonNull
  public final TextView withdrawWallet;

  /**
   * Private, so instances come only from bind, which passes the arguments in this same order after
   * checking each one; many parameters share a type such as TextView, so swapping two of them
   * would still compile and bind the wrong view to a field.
   */
  private ActivityAccountBinding(@NonNull AppStaticLayout rootView,
      @NonNull AppStaticBarLayout appStaticBar, @NonNull TextView appVersion,
      @NonNull CircularImageView avatar, @NonNull ImageView avatarp, @NonNull TextView banks,
      @NonNull TextView becomeAnAgent, @NonNull TextView cards, @NonNull TextView ccTransaction,
      @NonNull TextView ccUser, @NonNull TextView changePassword, @NonNull TextView changePin,
      @NonNull TextView commissionToBank, @NonNull TextView commissionToWallet,
      @NonNull LinearLayout customerCare, @NonNull SwitchMaterial darkModeSwitch,
      @NonNull TextView editProfile, @NonNull SwitchMaterial enableNotification,
      @NonNull TextView logout, @NonNull ImageView logoutBar, @NonNull TextView name,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView plans,
      @NonNull RelativeLayout profile, @NonNull TextView refer, @NonNull TextView roles,
      @NonNull TextView settings, @NonNull TextView transferWallet, @NonNull TextView userDetails,
      @NonNull TextView verificationStatus, @NonNull ImageView verifiedBadge,
      @NonNull TextView virtual, @NonNull TextView voucher, @NonNull TextView withdrawWallet) {
    this.rootView = rootView;
    this.appStaticBar = appStaticBar;
    this.appVersion = appVersion;
    this.avatar = avatar;
    this.avatarp = avatarp;
    this.banks = banks;
    this.becomeAnAgent = becomeAnAgent;
    this.cards = cards;
    this.ccTransaction = ccTransaction;
    this.ccUser = ccUser;
    this.changePassword = changePassword;
    this.changePin = changePin;
    this.commissionToBank = commissionToBank;
    this.commissionToWallet = commissionToWallet;
    this.customerCare = customerCare;
    this.darkModeSwitch = darkModeSwitch;
    this.editProfile = editProfile;
    this.enableNotification = enableNotification;
    this.logout = logout;
    this.logoutBar = logoutBar;
    this.name = name;
    this.nestedScroll = nestedScroll;
    this.plans = plans;
    this.profile = profile;
    this.refer = refer;
    this.roles = roles;
    this.settings = settings;
    this.transferWallet = transferWallet;
    this.userDetails = userDetails;
    this.verificationStatus = verificationStatus;
    this.verifiedBadge = verifiedBadge;
    this.virtual = virtual;
    this.voucher = voucher;
    this.withdrawWallet = withdrawWallet;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to AppStaticLayout, so callers can use
   * that type's methods without a cast.
   */
  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the result stands alone, for example for
   * setContentView; with a null parent the inflater builds no layout params, so the root element's
   * layout_width and layout_height are not applied here.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the new view when asked to attach, and bind needs the layout's own root; the parent
    // argument still lets the inflater build matching layout params for root.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as inflating with attachment, but
      // keeps root as the value handed to bind below.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere; binding the same tree twice gives two separate
   * instances whose fields point at the same view objects.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one
      // checked: with both settings and voucher missing, id holds R.id.settings when the break
      // happens.
      id = R.id.app_static_bar;
      // findChildViewById is generic, so the expected type comes from this local variable; a view
      // with this id that is not an AppStaticBarLayout causes a ClassCastException on assignment
      // rather than a null, and the same holds for each lookup below.
      AppStaticBarLayout appStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (appStaticBar == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarp;
      ImageView avatarp = ViewBindings.findChildViewById(rootView, id);
      if (avatarp == null) {
        break missingId;
      }

      id = R.id.banks;
      TextView banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      id = R.id.become_an_agent;
      TextView becomeAnAgent = ViewBindings.findChildViewById(rootView, id);
      if (becomeAnAgent == null) {
        break missingId;
      }

      id = R.id.cards;
      TextView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.cc_transaction;
      TextView ccTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ccTransaction == null) {
        break missingId;
      }

      id = R.id.cc_user;
      TextView ccUser = ViewBindings.findChildViewById(rootView, id);
      if (ccUser == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_pin;
      TextView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.commission_to_bank;
      TextView commissionToBank = ViewBindings.findChildViewById(rootView, id);
      if (commissionToBank == null) {
        break missingId;
      }

      id = R.id.commission_to_wallet;
      TextView commissionToWallet = ViewBindings.findChildViewById(rootView, id);
      if (commissionToWallet == null) {
        break missingId;
      }

      id = R.id.customer_care;
      LinearLayout customerCare = ViewBindings.findChildViewById(rootView, id);
      if (customerCare == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      SwitchMaterial darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.enable_notification;
      SwitchMaterial enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_bar;
      ImageView logoutBar = ViewBindings.findChildViewById(rootView, id);
      if (logoutBar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.plans;
      TextView plans = ViewBindings.findChildViewById(rootView, id);
      if (plans == null) {
        break missingId;
      }

      id = R.id.profile;
      RelativeLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.refer;
      TextView refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.roles;
      TextView roles = ViewBindings.findChildViewById(rootView, id);
      if (roles == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.transfer_wallet;
      TextView transferWallet = ViewBindings.findChildViewById(rootView, id);
      if (transferWallet == null) {
        break missingId;
      }

      id = R.id.user_details;
      TextView userDetails = ViewBindings.findChildViewById(rootView, id);
      if (userDetails == null) {
        break missingId;
      }

      id = R.id.verification_status;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      id = R.id.verified_badge;
      ImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      id = R.id.virtual;
      TextView virtual = ViewBindings.findChildViewById(rootView, id);
      if (virtual == null) {
        break missingId;
      }

      id = R.id.voucher;
      TextView voucher = ViewBindings.findChildViewById(rootView, id);
      if (voucher == null) {
        break missingId;
      }

      id = R.id.withdraw_wallet;
      TextView withdrawWallet = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWallet == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast here, after the lookups, so a
      // root of the wrong type with every child present fails with a ClassCastException instead of
      // the missing-view message.
      return new ActivityAccountBinding((AppStaticLayout) rootView, appStaticBar, appVersion,
          avatar, avatarp, banks, becomeAnAgent, cards, ccTransaction, ccUser, changePassword,
          changePin, commissionToBank, commissionToWallet, customerCare, darkModeSwitch, editProfile,
          enableNotification, logout, logoutBar, name, nestedScroll, plans, profile, refer, roles,
          settings, transferWallet, userDetails, verificationStatus, verifiedBadge, virtual, voucher,
          withdrawWallet);
    }
    // Turns the numeric id into its full resource name in the form package:id/name, for example
    // com.brividex.npgt:id/logout when logout is absent, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches that type also catches a missing
    // view; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
