/*
 * Runs an instant card funding screen where the user builds an amount with pad buttons, picks a
 * card from a bottom sheet and enters a PIN, all held in the view model's LiveData. Observers in
 * watch copy each value into viewModel.purchaseData, recompute charges and decide whether
 * submission is allowed. Submitting sends purchaseData, then either opens the returned
 * authorisation URL in a browser or moves to the thank-you screen with the transaction.
 * onCreateView must load the card option into the view model and inflate the binding before
 * mounted and watch use them.
 */
package com.brividex.npgt.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticFragment
import com.brividex.npgt.R
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnly
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.withDelay
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardData
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.RaveInstantFragmentBinding
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.CardOptionAdapter

class RaveInstantFragment : AppStaticFragment() {
  companion object{
    /**
     * The activity lives only in a field and is not saved with the fragment, unlike the card data,
     * which onCreateView handles when the field is null.
     */
    fun newInstance(
      appStaticActivity: AppStaticActivity,
      fundInstantCardData: FundInstantCardData
    ): RaveInstantFragment{
      val fragment = RaveInstantFragment()
      fragment.appStaticActivity = appStaticActivity
      fragment.fundInstantCardData = fundInstantCardData
      return fragment
    }
  }

  private val viewModel: RaveInstantViewModel by viewModels()
  var appStaticActivity: AppStaticActivity? = null

  private lateinit var binding: RaveInstantFragmentBinding
  // Kept in the arguments, so a fragment the system rebuilds gets the same options again.
  var fundInstantCardData: FundInstantCardData
    get() = arguments?.getParcelable("fund_instant_card_data") ?: FundInstantCardData()
    set(value) { arguments = Bundle().apply { putParcelable("fund_instant_card_data", value) } }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // newInstance sets appStaticActivity. A fragment the system rebuilds through its no-argument
    // constructor takes the hosting activity instead; with none it gets no view and none of the
    // listeners or observers below.
    if (appStaticActivity == null) {
      appStaticActivity = activity as? AppStaticActivity ?: return null
    }

    binding = RaveInstantFragmentBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    // Puts the option into the view model so the layout and the verification link can read it.
    viewModel.option.value = fundInstantCardData

    // mounted runs loadFirst before watch attaches observers, but LiveData still delivers the
    // latest card to the card observer once the view is active.
    mounted()
    watch()

    return binding.root
  }

  fun mounted() {
    binding.pad100.setOnClickListener {
      onClickPad(100.0)
    }

    binding.pad200.setOnClickListener {
      onClickPad(200.0)
    }

    binding.pad500.setOnClickListener {
      onClickPad(500.0)
    }

    binding.pad1000.setOnClickListener {
      onClickPad(1000.0)
    }

    binding.cards.setOnClickListener {
      onClickCard()
    }

    binding.btnSend.setOnClickListener {
      onSubmitForm()
    }

    binding.verification.setOnClickListener {
      openBrowserHelper(requireContext(), Uri.parse(viewModel.option.value?.fundInstantCardOption?.verificationLink ?: ""))
    }

    loadFirst()
  }

  fun watch() {
    viewModel.amount.observe(viewLifecycleOwner) {
      viewModel.purchaseData.amount = it
      loadCharges()
    }

    viewModel.card.observe(viewLifecycleOwner) {
      // A card with id 0 is sent as "new_card" and any other id as its text, so id 42 becomes
      // "42".
      viewModel.purchaseData.card = if(it?.id == 0) "new_card" else it?.id.toString()
    }

    viewModel.pin.observe(viewLifecycleOwner) {
      viewModel.purchaseData.pin = it
      // Submission needs both a PIN and verification. This is recomputed when either the PIN
      // or verification changes.
      viewModel.canSubmit.value = it != null && (viewModel.isVerified.value == true)
    }

    viewModel.isVerified.observe(viewLifecycleOwner) {
      viewModel.canSubmit.value = viewModel.pin.value != null && it == true
      if(it == false) {
        // The threshold shown in the message falls back to 0.0 when no option is set.
        val number: Number = viewModel.option.value?.fundInstantCardOption?.verificationThreshold ?: 0.0
        binding.verification.text = getString(R.string.verification_message, number.toString()).fromHtml()
      }
    }
  }

  fun onSubmitForm() {
    // Each callback of the request calls appFree, so the busy state ends on success, error and
    // network failure alike.
    appBusy()
    api().fundInstantCardRave(viewModel.purchaseData).enqueue {
      onResponse {
        appFree()

        if(it.isSuccessful) {
          val authUrl = it.body()?.instantCardData?.authUrl
          if(authUrl != null) {
            notifyInfo().setTitle("FlutterWave Instant Funding")
              .setText("You will be redirect to FlutterWave to complete your payment.")
              .show()

            // The two-second delay leaves the notice on screen first, and context?.let skips the
            // browser if the fragment has been detached by then.
            withDelay(2_000) {
              context?.let { openBrowserHelper(it, Uri.parse(authUrl)) }
            }

          } else {
            // A successful body with neither an auth URL nor a transaction leaves the screen as it
            // is.
            gotoThankYouTransaction(it.body()?.instantCardData?.transaction ?: return@onResponse)
          }

        } else {
          showErrorDialog(it.toApiError())
        }
      }

      onFailure {
        appFree()
        showInternetError()
      }
    }
  }

  /**
   * Runs on every amount change and ends by setting isVerified, which feeds canSubmit. With a flat
   * fundChargeAmount of 50 and no cap, amount 1000 gives charges 50 and expectedAmount 950. With a
   * cap of 30 it gives charges 30 and expectedAmount 970.
   */
  fun loadCharges() {
    val amount = viewModel.amount.value

    if (amount == null) {
      viewModel.info.value = null
      viewModel.charges.value = 0.0
      return
    }

    val option = fundInstantCardData.fundInstantCardOption

    // A zero amount or an option without fund charges resets charges to 0.
    if (amount > 0 && option.isFundCharge) {
      viewModel.charges.value = if (option.fundChargeType == "percent")
        amount.getPctOnly(option.fundChargeAmount)
      else option.fundChargeAmount.twoDecimalPlaces()

      // A cap of 0 or less means the charge is not capped.
      if (option.fundChargeAmountCap > 0) {
        if (viewModel.charges.value!! > option.fundChargeAmountCap)
          viewModel.charges.value = option.fundChargeAmountCap.twoDecimalPlaces()
      }

      viewModel.expectedAmount.value =
        (amount - viewModel.charges.value!!).twoDecimalPlaces()

    } else {
      viewModel.info.value = null
      viewModel.charges.value = 0.0
    }

    // Verification is only required at or above the threshold for users without a verified name
    viewModel.isVerified.value = !(amount >= option.verificationThreshold) || mUser.nameVerifiedAt != null
  }

  fun onClickPad(padAmount: Double) {
    if (viewModel.amount.value != null) {
      // Pad presses add up, so 100 then 500 gives 600. Each change triggers the amount observer
      // and so loadCharges.
      viewModel.amount.value = viewModel.amount.value!! + padAmount
    } else {
      viewModel.amount.value = padAmount
    }
  }

  fun onClickCard() {
    SheetOption.Builder(requireContext())
      .setTitle("Choose Card")
      .apply {
        val option = fundInstantCardData.fundInstantCardOption

        // With no cards the sheet opens without an adapter.
        if(option.cards.isNotEmpty()){
          setAdapter(
            CardOptionAdapter(option.cards, viewModel.card.value?.id){ sheet, card ->
              viewModel.card.value = card

              sheet.dismiss()
            }
          )
        }

      }
      .show()
  }

  private fun loadFirst() {
    // Preselects the first card so purchaseData.card is filled before the user opens the sheet.
    viewModel.card.value = fundInstantCardData.fundInstantCardOption.cards.first()
  }
}
