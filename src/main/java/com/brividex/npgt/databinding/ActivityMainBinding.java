/*
 * Binds the activity_main layout, giving typed references to its many HomeItemView entries and to
 * a carousel, a ViewPager2, a CardView toolbar, two AppCompatImageView and two AppCompatTextView
 * children, a greeting text, an icon and a RelativeLayout. inflate builds the view tree without
 * attaching and passes it to bind, which resolves the children by ID in alphabetical order of
 * their IDs and throws on the first one absent. The root AppStaticLayout is held twice, privately
 * as rootView for getRoot and publicly as container. Every field is final and set once in the
 * private constructor.
 */
package com.brividex.npgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brividex.npgt.AppStaticLayout;
import com.brividex.npgt.R;
import com.brividex.npgt.ui.view.HomeItemView;
import com.brividex.npgt.ui.view.carouselview.CarouselView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object that it also stores in container.
   */
  @NonNull
  private final AppStaticLayout rootView;

  @NonNull
  public final HomeItemView airtime;

  @NonNull
  public final HomeItemView airtimeBulk;

  @NonNull
  public final HomeItemView airtimeSwap;

  @NonNull
  public final HomeItemView betaData;

  @NonNull
  public final HomeItemView betting;

  @NonNull
  public final HomeItemView cable;

  @NonNull
  public final CarouselView carousel;

  /**
   * Not a separate child: bind casts the root to AppStaticLayout and passes it here as well as to
   * rootView, so container == getRoot().
   */
  @NonNull
  public final AppStaticLayout container;

  @NonNull
  public final HomeItemView data;

  @NonNull
  public final HomeItemView ePin;

  @NonNull
  public final HomeItemView electricity;

  @NonNull
  public final HomeItemView forum;

  @NonNull
  public final TextView greetings;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HomeItemView internet;

  @NonNull
  public final HomeItemView luckyWheel;

  @NonNull
  public final RelativeLayout mtnSmeContest;

  @NonNull
  public final AppCompatImageView nextBal;

  @NonNull
  public final AppCompatTextView partnerAlert;

  @NonNull
  public final AppCompatImageView prevBal;

  @NonNull
  public final HomeItemView qrPayment;

  @NonNull
  public final HomeItemView qrTransfer;

  @NonNull
  public final HomeItemView referral;

  @NonNull
  public final HomeItemView smeData;

  @NonNull
  public final HomeItemView smeDataBulk;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final HomeItemView vPin;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final HomeItemView virtualBank;

  @NonNull
  public final AppCompatTextView voucherAlert;

  /**
   * Private so that instances come from bind, which checks each looked-up view for null before
   * calling this; every argument is stored unchanged in the field of the same name.
   */
  private ActivityMainBinding(@NonNull AppStaticLayout rootView, @NonNull HomeItemView airtime,
      @NonNull HomeItemView airtimeBulk, @NonNull HomeItemView airtimeSwap,
      @NonNull HomeItemView betaData, @NonNull HomeItemView betting, @NonNull HomeItemView cable,
      @NonNull CarouselView carousel, @NonNull AppStaticLayout container,
      @NonNull HomeItemView data, @NonNull HomeItemView ePin, @NonNull HomeItemView electricity,
      @NonNull HomeItemView forum, @NonNull TextView greetings, @NonNull ImageView icon,
      @NonNull HomeItemView internet, @NonNull HomeItemView luckyWheel,
      @NonNull RelativeLayout mtnSmeContest, @NonNull AppCompatImageView nextBal,
      @NonNull AppCompatTextView partnerAlert, @NonNull AppCompatImageView prevBal,
      @NonNull HomeItemView qrPayment, @NonNull HomeItemView qrTransfer,
      @NonNull HomeItemView referral, @NonNull HomeItemView smeData,
      @NonNull HomeItemView smeDataBulk, @NonNull CardView toolbar, @NonNull HomeItemView vPin,
      @NonNull ViewPager2 viewPager, @NonNull HomeItemView virtualBank,
      @NonNull AppCompatTextView voucherAlert) {
    this.rootView = rootView;
    this.airtime = airtime;
    this.airtimeBulk = airtimeBulk;
    this.airtimeSwap = airtimeSwap;
    this.betaData = betaData;
    this.betting = betting;
    this.cable = cable;
    this.carousel = carousel;
    this.container = container;
    this.data = data;
    this.ePin = ePin;
    this.electricity = electricity;
    this.forum = forum;
    this.greetings = greetings;
    this.icon = icon;
    this.internet = internet;
    this.luckyWheel = luckyWheel;
    this.mtnSmeContest = mtnSmeContest;
    this.nextBal = nextBal;
    this.partnerAlert = partnerAlert;
    this.prevBal = prevBal;
    this.qrPayment = qrPayment;
    this.qrTransfer = qrTransfer;
    this.referral = referral;
    this.smeData = smeData;
    this.smeDataBulk = smeDataBulk;
    this.toolbar = toolbar;
    this.vPin = vPin;
    this.viewPager = viewPager;
    this.virtualBank = virtualBank;
    this.voucherAlert = voucherAlert;
  }

  /**
   * Narrows ViewBinding's View return type to AppStaticLayout, the same object exposed as
   * container.
   */
  @Override
  @NonNull
  public AppStaticLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters; with attachToParent
    // true, addView attaches the root, and a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is written before every lookup, so a break leaves it naming the failed
    // view; e.g. with airtime and airtime_bulk found but airtime_swap missing, id =
    // R.id.airtime_swap, no later lookups run, and the exception names airtime_swap.
    missingId: {
      id = R.id.airtime;
      HomeItemView airtime = ViewBindings.findChildViewById(rootView, id);
      if (airtime == null) {
        break missingId;
      }

      id = R.id.airtime_bulk;
      HomeItemView airtimeBulk = ViewBindings.findChildViewById(rootView, id);
      if (airtimeBulk == null) {
        break missingId;
      }

      id = R.id.airtime_swap;
      HomeItemView airtimeSwap = ViewBindings.findChildViewById(rootView, id);
      if (airtimeSwap == null) {
        break missingId;
      }

      id = R.id.beta_data;
      HomeItemView betaData = ViewBindings.findChildViewById(rootView, id);
      if (betaData == null) {
        break missingId;
      }

      id = R.id.betting;
      HomeItemView betting = ViewBindings.findChildViewById(rootView, id);
      if (betting == null) {
        break missingId;
      }

      id = R.id.cable;
      HomeItemView cable = ViewBindings.findChildViewById(rootView, id);
      if (cable == null) {
        break missingId;
      }

      id = R.id.carousel;
      CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // No ID lookup and no id update here, so this step never affects the error message; a root
      // that is not an AppStaticLayout throws ClassCastException instead.
      AppStaticLayout container = (AppStaticLayout) rootView;

      id = R.id.data;
      HomeItemView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.e_pin;
      HomeItemView ePin = ViewBindings.findChildViewById(rootView, id);
      if (ePin == null) {
        break missingId;
      }

      id = R.id.electricity;
      HomeItemView electricity = ViewBindings.findChildViewById(rootView, id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.forum;
      HomeItemView forum = ViewBindings.findChildViewById(rootView, id);
      if (forum == null) {
        break missingId;
      }

      id = R.id.greetings;
      TextView greetings = ViewBindings.findChildViewById(rootView, id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.internet;
      HomeItemView internet = ViewBindings.findChildViewById(rootView, id);
      if (internet == null) {
        break missingId;
      }

      // ActivityLuckyWheelBinding also looks up R.id.lucky_wheel but as a LuckyWheelView; in this
      // layout the same ID must resolve to a HomeItemView or the assignment throws
      // ClassCastException.
      id = R.id.lucky_wheel;
      HomeItemView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.mtn_sme_contest;
      RelativeLayout mtnSmeContest = ViewBindings.findChildViewById(rootView, id);
      if (mtnSmeContest == null) {
        break missingId;
      }

      id = R.id.next_bal;
      AppCompatImageView nextBal = ViewBindings.findChildViewById(rootView, id);
      if (nextBal == null) {
        break missingId;
      }

      id = R.id.partner_alert;
      AppCompatTextView partnerAlert = ViewBindings.findChildViewById(rootView, id);
      if (partnerAlert == null) {
        break missingId;
      }

      id = R.id.prev_bal;
      AppCompatImageView prevBal = ViewBindings.findChildViewById(rootView, id);
      if (prevBal == null) {
        break missingId;
      }

      id = R.id.qr_payment;
      HomeItemView qrPayment = ViewBindings.findChildViewById(rootView, id);
      if (qrPayment == null) {
        break missingId;
      }

      id = R.id.qr_transfer;
      HomeItemView qrTransfer = ViewBindings.findChildViewById(rootView, id);
      if (qrTransfer == null) {
        break missingId;
      }

      id = R.id.referral;
      HomeItemView referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.sme_data;
      HomeItemView smeData = ViewBindings.findChildViewById(rootView, id);
      if (smeData == null) {
        break missingId;
      }

      id = R.id.sme_data_bulk;
      HomeItemView smeDataBulk = ViewBindings.findChildViewById(rootView, id);
      if (smeDataBulk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_pin;
      HomeItemView vPin = ViewBindings.findChildViewById(rootView, id);
      if (vPin == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.virtual_bank;
      HomeItemView virtualBank = ViewBindings.findChildViewById(rootView, id);
      if (virtualBank == null) {
        break missingId;
      }

      id = R.id.voucher_alert;
      AppCompatTextView voucherAlert = ViewBindings.findChildViewById(rootView, id);
      if (voucherAlert == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; it is the same object already
      // passed as container.
      return new ActivityMainBinding((AppStaticLayout) rootView, airtime, airtimeBulk, airtimeSwap,
          betaData, betting, cable, carousel, container, data, ePin, electricity, forum, greetings,
          icon, internet, luckyWheel, mtnSmeContest, nextBal, partnerAlert, prevBal, qrPayment,
          qrTransfer, referral, smeData, smeDataBulk, toolbar, vPin, viewPager, virtualBank,
          voucherAlert);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
