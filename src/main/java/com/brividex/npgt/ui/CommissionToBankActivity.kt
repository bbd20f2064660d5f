/*
 * Lets the user withdraw their commission balance to a bank account. onCreate binds the layout,
 * and mounted() wires the buttons and loads the withdrawal options. watch() then registers
 * observers that copy the pin, amount, remarks and bank LiveData into withdrawData and recompute
 * charges whenever the amount changes. Submitting posts withdrawData and, on success, opens the
 * thank-you transaction screen.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityCommissionToBankBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnly
import com.brividex.npgt.moneyFormat
import com.brividex.npgt.ui.adapter.BankAdapter
import com.brividex.npgt.ui.viewModel.CommissionBankViewModel
import com.brividex.npgt.walletFormat

class CommissionToBankActivity : AppStaticActivity() {
    private lateinit var mBinding: ActivityCommissionToBankBinding

    val mViewModel by viewModels<CommissionBankViewModel>()

    var isVerifying: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCommissionToBankBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME)


        // Setup stops here when authRequired() returns false, so no bindings, listeners or data
        // loading happen in that case.
        if (!authRequired()) return
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel


        mBinding.appStaticBar.onClickBackListener { onBackPressed() }
        // Seeds the balance and avatar from the current user before any later user update arrives.
        onUserListener(mUser)

        mounted()

        mBinding.swipeRefresh.setOnRefreshListener {
            fetchData()
        }

        // LiveData hands its latest value to a newly registered observer once the activity starts,
        // so values set before this call are still seen.
        watch()
    }

    private fun mounted() {
        // Each pad adds to the current amount instead of replacing it, so tapping 100 and then 500
        // gives 600.
        mBinding.pad100.setOnClickListener { onClickPad(100.0) }
        mBinding.pad200.setOnClickListener { onClickPad(200.0) }
        mBinding.pad500.setOnClickListener { onClickPad(500.0) }
        mBinding.pad1000.setOnClickListener { onClickPad(1000.0) }

        mBinding.banks.setOnClickListener { onClickBank() }
        mBinding.btnSend.setOnClickListener { onSubmitForm() }

        fetchData()
    }


    private fun watch() {
        // Submitting needs a non-null pin and a positive amount.
        mViewModel.pin.observe(this) {
            mViewModel.withdrawData.pin = it
            mViewModel.canSubmit.value = it != null && (mViewModel.amount.value ?: 0.0) > 0
        }

        // A null amount is ignored. Any other value is copied into withdrawData and the charges
        // are recomputed. Resetting the amount to 0.0 turns canSubmit off.
        mViewModel.amount.observe(this) {
            if (it == null) return@observe
            mViewModel.withdrawData.amount = it
            loadCharges()
            mViewModel.canSubmit.value = it > 0.0
        }

        mViewModel.remarks.observe(this) { mViewModel.withdrawData.remarks = it }

        mViewModel.bank.observe(this) { bank ->
            mViewModel.withdrawData.bank = bank.id

            // Renders the bank name with the account number in brackets, then a line break and the
            // account name in parentheses.
            mViewModel.bankDetails.value = HtmlCompat.fromHtml(
                bank.bankName + " [${bank.accountNo}]<br/>" +
                        "(${bank.accountName})", HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }

        // Every new bank list resets the selection to its first bank.
        mViewModel.banks.observe(this) { loadFirstBank() }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mViewModel.walletBalance.value = walletFormat(user.commissionBalance)
        mViewModel.avatarUrl.value = user.avatar
    }

    /**
     * Also runs on swipe-to-refresh. A successful response with an empty body leaves the view
     * model unchanged. An error response shows the API error, and a network failure shows the
     * internet error.
     */
    private fun fetchData() {
        appBusy()
        api().withdrawCommission().enqueue {
            onResponse {
                appFree()
                if (isSuccessful) {
                    val data = body() ?: return@onResponse

                    val option = data.commissionWithdrawData.commissionWithdrawOption
                    mViewModel.option.value = option
                    // Setting banks triggers the banks observer, which selects the first bank.
                    mViewModel.banks.value = option.banks
                    mViewModel.isWithdrawal.value = option.isCommissionWithdraw
                    mViewModel.withdrawalChargeType.value = option.chargeType
                    mViewModel.withdrawalChargeAmount.value = option.chargeAmount
                    mViewModel.withdrawalChargeAmountCap.value = option.chargeAmountCap
                    mViewModel.coverImage.value = data.commissionWithdrawData.coverImage

                } else showErrorDialog(toApiError())
            }

            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    /**
     * Sends the accumulated withdrawData, so the observers in watch() must already have copied the
     * pin, amount, remarks and bank into it.
     */
    private fun processTransferBank() {
        appBusy()
        api().withdrawCommission(mViewModel.withdrawData).enqueue {
            onResponse {
                appFree()
                if (isSuccessful) {
                    // Clearing the amount goes through the amount observer, which recomputes
                    // charges and disables submit before navigation.
                    mViewModel.amount.value = 0.0
                    val transaction = body()?.commissionWithdrawData?.transaction
                    gotoThankYouTransaction(transaction)
                } else showErrorDialog(toApiError())
            }

            onFailure {
                appFree()
                showInternetError()
            }
        }
    }


    /**
     * A "percent" charge type derives the charge from the amount. Any other type uses the flat
     * charge amount unchanged.
     */
    private fun loadCharges() {
        if (mViewModel.withdrawalChargeType.value == "percent") {
            mViewModel.withdrawalCharge.value =
                getPctOnly(mViewModel.amount.value!!, mViewModel.withdrawalChargeAmount.value!!)
        } else mViewModel.withdrawalCharge.value = mViewModel.withdrawalChargeAmount.value

        // A positive cap limits the charge
        if (mViewModel.withdrawalChargeAmountCap.value!! > 0.0 && mViewModel.withdrawalCharge.value!! > mViewModel.withdrawalChargeAmountCap.value!!) {
            mViewModel.withdrawalCharge.value = mViewModel.withdrawalChargeAmountCap.value
        }
        // The charge is only marked as present when it is above zero.
        mViewModel.isWithdrawalCharge.value = mViewModel.withdrawalCharge.value!! > 0.0
        var chargeHelperText = "Additional charges"
        // The helper text only mentions the cap when a positive cap exists.
        if (mViewModel.withdrawalChargeAmountCap.value!! > 0.0) {
            chargeHelperText += " CAPPED at ${moneyFormat(mViewModel.withdrawalChargeAmountCap.value.toString())}"
        }
        mViewModel.withdrawalChargeHelperText.value = fromHtml(chargeHelperText)
    }


    /**
     * When no amount is set yet, the pad value becomes the amount.
     */
    fun onClickPad(padAmount: Double) {
        if (mViewModel.amount.value != null) mViewModel.amount.value =
            mViewModel.amount.value!! + padAmount
        else
            mViewModel.amount.value = padAmount
    }

    fun onSubmitForm() {
        processTransferBank()
    }

    /**
     * An empty bank list leaves the current selection as it is.
     */
    private fun loadFirstBank() {
        val banks = mViewModel.banks.value!!
        if (banks.isNotEmpty()) mViewModel.bank.value = banks.first()
    }

    /**
     * Shows a single-choice list with the current bank preselected through indexOf. Picking an
     * entry updates bank, and its observer then refreshes withdrawData and the bank details.
     */
    fun onClickBank() {
        val dialog = AppStaticDialog(this)
        val banks = mViewModel.banks.value!!
        val adapter = BankAdapter(this, banks)
        dialog.setTitle("Choose Bank")
        dialog.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        dialog.setSingleChoiceItems(adapter, banks.indexOf(mViewModel.bank.value!!)) { dialog, which ->
            mViewModel.bank.value = adapter.getItem(which)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Delegates to onBackPressed, which simply finishes the activity.
     */
    fun onBackClick(v: View) = onBackPressed()
}
