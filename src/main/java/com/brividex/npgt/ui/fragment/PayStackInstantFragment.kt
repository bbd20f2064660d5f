/*
 * Runs a screen for funding an account by instant card payment through a payment provider.
 * onCreateView binds the view model and seeds it with the options from the arguments, mounted
 * wires the buttons and picks the first card, and watch keeps purchaseData and canSubmit in step
 * with the view model's amount, card, pin and isVerified. Each amount change reruns loadCharges,
 * which sets the charge, the expected amount and the verification gate. onSubmitForm sends
 * purchaseData, then either opens the returned authorisation URL or moves on to the thank-you
 * screen.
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
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardData
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.PayStackInstantFragmentBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnly
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.withDelay
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.CardOptionAdapter

class PayStackInstantFragment : AppStaticFragment() {
    companion object {
        /**
         * Stores the activity only in a field, which is lost when the system rebuilds the
         * fragment, while the card data goes into the arguments bundle through the setter below.
         */
        fun newInstance(
            appStaticActivity: AppStaticActivity,
            fundInstantCardData: FundInstantCardData,
        ): PayStackInstantFragment {
            val payWidgetFragment = PayStackInstantFragment()
            payWidgetFragment.appStaticActivity = appStaticActivity
            payWidgetFragment.fundInstantCardData = fundInstantCardData
            return payWidgetFragment
        }
    }

    var appStaticActivity: AppStaticActivity? = null
    // Kept in the arguments, so a fragment the system rebuilds gets the same options again.
    var fundInstantCardData: FundInstantCardData
        get() = arguments?.getParcelable("fund_instant_card_data") ?: FundInstantCardData()
        set(value) { arguments = Bundle().apply { putParcelable("fund_instant_card_data", value) } }

    private val viewModel: PayStackInstantViewModel by viewModels()
    private lateinit var binding: PayStackInstantFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // newInstance sets appStaticActivity. A fragment the system rebuilds through its
        // no-argument constructor takes the hosting activity instead; with none nothing is
        // inflated.
        if (appStaticActivity == null) appStaticActivity = activity as? AppStaticActivity ?: return null
        binding = PayStackInstantFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Setting option here lets the bound layout and the verification link read the same
        // options that loadCharges and onClickCard use.
        viewModel.option.value = fundInstantCardData
        // mounted sets the card before watch adds its observers. The card observer still fills
        // purchaseData.card, because LiveData hands its latest value to an observer once that
        // observer becomes active.
        mounted()
        watch()
        return binding.root
    }

    fun mounted() {
        binding.pad100.setOnClickListener { onClickPad(100.0) }
        binding.pad200.setOnClickListener { onClickPad(200.0) }
        binding.pad500.setOnClickListener { onClickPad(500.0) }
        binding.pad1000.setOnClickListener { onClickPad(1000.0) }

        binding.cards.setOnClickListener { onClickCard() }
        binding.btnSend.setOnClickListener { onSubmitForm() }
        binding.verification.setOnClickListener {
            val url = viewModel.option.value?.fundInstantCardOption?.verificationLink ?: ""
            requireContext().openBrowserHelper(Uri.parse(url))
        }

        loadFirst()
    }

    fun watch() {
        // Pad taps change amount, so each tap also updates purchaseData.amount and recomputes the
        // charges and the verification gate.
        viewModel.amount.observe(viewLifecycleOwner) {
            viewModel.purchaseData.amount = it
            loadCharges()
        }
        viewModel.card.observe(viewLifecycleOwner) {
            // A card with id 0 stands for paying with a new card
            viewModel.purchaseData.card = if (it?.id == 0) "new_card" else it?.id.toString()
        }

        viewModel.pin.observe(viewLifecycleOwner) {
            viewModel.purchaseData.pin = it
            // Submitting needs both a pin and a verified state. This is recomputed when either
            // changes.
            viewModel.canSubmit.value = it != null &&
                    viewModel.isVerified.value == true
        }
        viewModel.isVerified.observe(viewLifecycleOwner) {
            viewModel.canSubmit.value = viewModel.pin.value != null && it == true
            if (it == false) {
                // With no option loaded, the message shows a threshold of 0.0.
                val threshold = viewModel.option.value?.fundInstantCardOption?.verificationThreshold ?: 0.00
                val html = getString(R.string.verification_message, threshold.toString())
                binding.verification.text = html.fromHtml()
            }
        }
    }

    fun onSubmitForm() {
        appBusy()
        // The request body is purchaseData as the observers in watch left it: amount, card id or
        // "new_card", and pin.
        api().fundInstantCardPayStack(viewModel.purchaseData).enqueue {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    val instantCardData = it.body()?.instantCardData

                    val authUrl = instantCardData?.authUrl
                    // An authorisation URL means the payment is finished in the browser. The
                    // browser opens 2000 ms after the notice, using context so that nothing
                    // happens if the fragment has been detached by then.
                    if (authUrl != null) {
                        notifyInfo().setTitle("PayStack Instant Funding")
                            .setText("You will be redirect to PayStack to complete your payment.").show()
                        withDelay(2000) {
                            context?.openBrowserHelper(Uri.parse(authUrl))
                        }
                    } else {
                        // If the body has neither a URL nor a transaction, the busy state is
                        // cleared and the screen stays as it is.
                        val transaction = instantCardData?.transaction ?: return@onResponse
                        gotoThankYouTransaction(transaction)
                    }
                    return@onResponse
                }
                // Reached only for unsuccessful HTTP responses, because the successful branch
                // returns first.
                showErrorDialog(it.toApiError())
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    /**
     * For example, with a fixed charge of 50, a cap of 30 and an amount of 500, the charge becomes
     * 30 and the expected amount becomes 470.00. With no amount, the charge resets to 0.0.
     */
    fun loadCharges() {
        val amount = viewModel.amount.value
        if (amount == null) {
            viewModel.info.value = null
            viewModel.charges.value = 0.0
            return
        }

        val option = fundInstantCardData.fundInstantCardOption

        if (amount > 0.0 && option.isFundCharge) {
            viewModel.charges.value = if (option.fundChargeType == "percent") {
                amount.getPctOnly(option.fundChargeAmount)
            } else {
                option.fundChargeAmount.twoDecimalPlaces()
            }
            // A cap of 0 or less means the charge is not capped.
            if (option.fundChargeAmountCap > 0.0) {
                if (viewModel.charges.value!! > option.fundChargeAmountCap) {
                    viewModel.charges.value = option.fundChargeAmountCap.twoDecimalPlaces()
                }
            }
            // The charge is taken out of the amount, not added to it.
            viewModel.expectedAmount.value = (amount - viewModel.charges.value!!).twoDecimalPlaces()
        } else {
            viewModel.info.value = null
            viewModel.charges.value = 0.0
        }

        // Amounts at or above the threshold need a verified name
        viewModel.isVerified.value =
            !(amount >= option.verificationThreshold) || mUser.nameVerifiedAt != null
    }

    /**
     * Pad amounts add up. Tapping 100 and then 500 gives 600, and the first tap on an empty amount
     * just sets it.
     */
    fun onClickPad(padAmount: Double) {
        if (viewModel.amount.value != null) {
            viewModel.amount.value = viewModel.amount.value!! + padAmount
        } else {
            viewModel.amount.value = padAmount
        }
    }

    /**
     * The card list comes from the arguments. When it is empty, no adapter is set, so the sheet
     * shows only its title.
     */
    fun onClickCard() {
        val builder = SheetOption.Builder(requireContext())
        builder.setTitle("Choose Card")
        val list = fundInstantCardData.fundInstantCardOption.cards
        if (list.isNotEmpty()) {
            builder.setAdapter(
                CardOptionAdapter(
                    optionSource = list,
                    selectedID = viewModel.card.value?.id
                ) { sheet, option ->
                    viewModel.card.value = option
                    sheet.dismiss()
                }
            )
        }
        builder.show()
    }

    /**
     * Expects at least one card, since first() throws on an empty list. The chosen card becomes
     * the default that onClickCard marks as selected.
     */
    private fun loadFirst() {
        val list = fundInstantCardData.fundInstantCardOption.cards
        viewModel.card.value = list.first()
    }
}
