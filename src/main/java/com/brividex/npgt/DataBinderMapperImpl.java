/*
 * Turns layout resource ids and root-view tags into binding objects for the app's 24 bound
 * layouts. The single-view getDataBinder first maps an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 24. It then checks that the root view's tag
 * is the exact expected string before constructing the matching binding class. getLayoutId runs
 * the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns the variable ids in BR back into names. The static tables, the switch
 * and the tag strings must all list the same layouts, or a lookup in one direction succeeds while
 * the other returns 0 or null.
 */
package com.brividex.npgt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brividex.npgt.databinding.ActivityAirtimeBindingImpl;
import com.brividex.npgt.databinding.ActivityAirtimeSwapBindingImpl;
import com.brividex.npgt.databinding.ActivityCableBindingImpl;
import com.brividex.npgt.databinding.ActivityCartBindingImpl;
import com.brividex.npgt.databinding.ActivityChangePasswordBindingImpl;
import com.brividex.npgt.databinding.ActivityCommissionToBankBindingImpl;
import com.brividex.npgt.databinding.ActivityCommissionToWalletBindingImpl;
import com.brividex.npgt.databinding.ActivityDataBindingImpl;
import com.brividex.npgt.databinding.ActivityEPinBindingImpl;
import com.brividex.npgt.databinding.ActivityEditProfileBindingImpl;
import com.brividex.npgt.databinding.ActivityElectBindingImpl;
import com.brividex.npgt.databinding.ActivityFundRequestBindingImpl;
import com.brividex.npgt.databinding.ActivityInternetBindingImpl;
import com.brividex.npgt.databinding.ActivityQrCodeBindingImpl;
import com.brividex.npgt.databinding.ActivityQrPaymentBindingImpl;
import com.brividex.npgt.databinding.ActivityQrScanBindingImpl;
import com.brividex.npgt.databinding.ActivityQrTransferBindingImpl;
import com.brividex.npgt.databinding.ActivityRegBindingImpl;
import com.brividex.npgt.databinding.ActivitySmeDataBindingImpl;
import com.brividex.npgt.databinding.ActivityTransferWalletBindingImpl;
import com.brividex.npgt.databinding.ActivityVirtualBankBindingImpl;
import com.brividex.npgt.databinding.ActivityWithdrawWalletBindingImpl;
import com.brividex.npgt.databinding.PayStackInstantFragmentBindingImpl;
import com.brividex.npgt.databinding.RaveInstantFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 can
   * only mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYAIRTIME = 1;

  private static final int LAYOUT_ACTIVITYAIRTIMESWAP = 2;

  private static final int LAYOUT_ACTIVITYCABLE = 3;

  private static final int LAYOUT_ACTIVITYCART = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCOMMISSIONTOBANK = 6;

  private static final int LAYOUT_ACTIVITYCOMMISSIONTOWALLET = 7;

  private static final int LAYOUT_ACTIVITYDATA = 8;

  /**
   * Values follow the alphabetical order of the layout names rather than declaration order:
   * activity_e_pin sorts before activity_edit_profile, so EPIN takes 9 and EDITPROFILE 10 even
   * though EDITPROFILE is declared first.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 10;

  private static final int LAYOUT_ACTIVITYELECT = 11;

  private static final int LAYOUT_ACTIVITYEPIN = 9;

  private static final int LAYOUT_ACTIVITYFUNDREQUEST = 12;

  private static final int LAYOUT_ACTIVITYINTERNET = 13;

  private static final int LAYOUT_ACTIVITYQRCODE = 14;

  private static final int LAYOUT_ACTIVITYQRPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYQRSCAN = 16;

  private static final int LAYOUT_ACTIVITYQRTRANSFER = 17;

  private static final int LAYOUT_ACTIVITYREG = 18;

  private static final int LAYOUT_ACTIVITYSMEDATA = 19;

  private static final int LAYOUT_ACTIVITYTRANSFERWALLET = 20;

  private static final int LAYOUT_ACTIVITYVIRTUALBANK = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAWWALLET = 22;

  private static final int LAYOUT_PAYSTACKINSTANTFRAGMENT = 23;

  private static final int LAYOUT_RAVEINSTANTFRAGMENT = 24;

  /**
   * Keyed by R.layout id and valued by the local codes above; the initial capacity of 24 equals
   * the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // A layout left out of this block counts as unknown, and getDataBinder returns null for it
    // instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airtime, LAYOUT_ACTIVITYAIRTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airtime_swap, LAYOUT_ACTIVITYAIRTIMESWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cable, LAYOUT_ACTIVITYCABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_to_bank, LAYOUT_ACTIVITYCOMMISSIONTOBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_to_wallet, LAYOUT_ACTIVITYCOMMISSIONTOWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data, LAYOUT_ACTIVITYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_pin, LAYOUT_ACTIVITYEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elect, LAYOUT_ACTIVITYELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_request, LAYOUT_ACTIVITYFUNDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internet, LAYOUT_ACTIVITYINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_payment, LAYOUT_ACTIVITYQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_transfer, LAYOUT_ACTIVITYQRTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg, LAYOUT_ACTIVITYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sme_data, LAYOUT_ACTIVITYSMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_wallet, LAYOUT_ACTIVITYTRANSFERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_bank, LAYOUT_ACTIVITYVIRTUALBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_wallet, LAYOUT_ACTIVITYWITHDRAWWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_stack_instant_fragment, LAYOUT_PAYSTACKINSTANTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rave_instant_fragment, LAYOUT_RAVEINSTANTFRAGMENT);
  }

  /**
   * Given a layout resource id and its root view, returns the binding for that layout. It returns
   * null for a layout outside this mapper and throws when the root view's tag is absent or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this mapper does not register, for example one handled by the library mapper from
    // collectDependencies, gives 0 here and falls straight through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout a missing tag throws instead of returning null, so the caller cannot
      // silently end up with no binding for a layout this mapper claims.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the expected literal, so a tag of any non-matching type or value
      // simply fails the test. For example, R.layout.activity_cart gives code 4 and reaches case
      // LAYOUT_ACTIVITYCART. The tag "layout/activity_cart_0" then yields a new
      // ActivityCartBindingImpl, and any other tag throws an IllegalArgumentException naming
      // activity_cart and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIRTIME: {
          if ("layout/activity_airtime_0".equals(tag)) {
            return new ActivityAirtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_airtime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRTIMESWAP: {
          if ("layout/activity_airtime_swap_0".equals(tag)) {
            return new ActivityAirtimeSwapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_airtime_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCABLE: {
          if ("layout/activity_cable_0".equals(tag)) {
            return new ActivityCableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONTOBANK: {
          if ("layout/activity_commission_to_bank_0".equals(tag)) {
            return new ActivityCommissionToBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_to_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONTOWALLET: {
          if ("layout/activity_commission_to_wallet_0".equals(tag)) {
            return new ActivityCommissionToWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_to_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATA: {
          if ("layout/activity_data_0".equals(tag)) {
            return new ActivityDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data is invalid. Received: " + tag);
        }
        // The cases are not in numeric order; this one handles code 9, which the lookup table
        // assigns to activity_e_pin.
        case  LAYOUT_ACTIVITYEPIN: {
          if ("layout/activity_e_pin_0".equals(tag)) {
            return new ActivityEPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECT: {
          if ("layout/activity_elect_0".equals(tag)) {
            return new ActivityElectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDREQUEST: {
          if ("layout/activity_fund_request_0".equals(tag)) {
            return new ActivityFundRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNET: {
          if ("layout/activity_internet_0".equals(tag)) {
            return new ActivityInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRPAYMENT: {
          if ("layout/activity_qr_payment_0".equals(tag)) {
            return new ActivityQrPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCAN: {
          if ("layout/activity_qr_scan_0".equals(tag)) {
            return new ActivityQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRTRANSFER: {
          if ("layout/activity_qr_transfer_0".equals(tag)) {
            return new ActivityQrTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREG: {
          if ("layout/activity_reg_0".equals(tag)) {
            return new ActivityRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMEDATA: {
          if ("layout/activity_sme_data_0".equals(tag)) {
            return new ActivitySmeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sme_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERWALLET: {
          if ("layout/activity_transfer_wallet_0".equals(tag)) {
            return new ActivityTransferWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALBANK: {
          if ("layout/activity_virtual_bank_0".equals(tag)) {
            return new ActivityVirtualBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWWALLET: {
          if ("layout/activity_withdraw_wallet_0".equals(tag)) {
            return new ActivityWithdrawWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_wallet is invalid. Received: " + tag);
        }
        // The last two codes, 23 and 24, belong to fragment layouts and follow the same exact-tag
        // rule as the activity layouts.
        case  LAYOUT_PAYSTACKINSTANTFRAGMENT: {
          if ("layout/pay_stack_instant_fragment_0".equals(tag)) {
            return new PayStackInstantFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_stack_instant_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RAVEINSTANTFRAGMENT: {
          if ("layout/rave_instant_fragment_0".equals(tag)) {
            return new RaveInstantFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rave_instant_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Every code from 1 to 24 has a case, and each case either returns or throws, so only a
    // layoutId absent from the lookup table reaches this line.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout only views[0] is
   * inspected, and a null tag there throws. Every other path returns null, so this overload
   * produces no binding for any of these layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 marks a layout this mapper does not handle
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 before the map is touched. 0 is also the result for any unregistered tag,
   * matching the meaning 0 has in the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_reg_0" returns R.layout.activity_reg, while
    // "layout/activity_reg_1" is not a key and gives 0. The null check before unboxing keeps a
    // missing key from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id from BR back to its name, for example 2 to "model". Ids outside 0 to 3 are
   * not stored, and SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the data binding library's base adapters mapper, which is
   * the only other mapper this one reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is filled only when sKeys is first read, following
   * Java class initialization. Its ids and names must stay the same as the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cartHelper");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse of the forward path, from tag string to R.layout id. Each key must equal the literal
   * compared in the matching getDataBinder case. Otherwise getLayoutId returns an id whose binding
   * the switch rejects, or 0 for a layout the switch accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_airtime_0", R.layout.activity_airtime);
      sKeys.put("layout/activity_airtime_swap_0", R.layout.activity_airtime_swap);
      sKeys.put("layout/activity_cable_0", R.layout.activity_cable);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_commission_to_bank_0", R.layout.activity_commission_to_bank);
      sKeys.put("layout/activity_commission_to_wallet_0", R.layout.activity_commission_to_wallet);
      sKeys.put("layout/activity_data_0", R.layout.activity_data);
      sKeys.put("layout/activity_e_pin_0", R.layout.activity_e_pin);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_elect_0", R.layout.activity_elect);
      sKeys.put("layout/activity_fund_request_0", R.layout.activity_fund_request);
      sKeys.put("layout/activity_internet_0", R.layout.activity_internet);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_qr_payment_0", R.layout.activity_qr_payment);
      sKeys.put("layout/activity_qr_scan_0", R.layout.activity_qr_scan);
      sKeys.put("layout/activity_qr_transfer_0", R.layout.activity_qr_transfer);
      sKeys.put("layout/activity_reg_0", R.layout.activity_reg);
      sKeys.put("layout/activity_sme_data_0", R.layout.activity_sme_data);
      sKeys.put("layout/activity_transfer_wallet_0", R.layout.activity_transfer_wallet);
      sKeys.put("layout/activity_virtual_bank_0", R.layout.activity_virtual_bank);
      sKeys.put("layout/activity_withdraw_wallet_0", R.layout.activity_withdraw_wallet);
      sKeys.put("layout/pay_stack_instant_fragment_0", R.layout.pay_stack_instant_fragment);
      sKeys.put("layout/rave_instant_fragment_0", R.layout.rave_instant_fragment);
    }
  }
}
