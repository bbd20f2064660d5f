/*
 * Runs the wallet withdrawal screen: it loads the withdraw option (banks, charge rules, cover
 * image) from the API, lets the user build an amount with pad buttons, pick a bank, and enter a
 * pin and remarks, then posts the assembled request. Observers registered in watch copy each
 * WithdrawViewModel field into withdrawData, which processTransferBank sends as it stands. Charges
 * are recomputed whenever the amount or the option changes, and a new option also selects its
 * first bank. watch runs after mounted starts the first fetch, and LiveData still delivers the
 * latest value to observers once they become active.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityWithdrawWalletBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnly
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.BankOptionAdapter
import com.brividex.npgt.ui.viewModel.WithdrawViewModel
import com.brividex.npgt.walletFormat

class WithdrawWalletActivity : AppStaticActivity() {

    private lateinit var mBinding: ActivityWithdrawWalletBinding
    val mViewModel: WithdrawViewModel by viewModels()

    var isVerifying = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWithdrawWalletBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        selectMenu(ID_ACCOUNT)

        // When authRequired returns false, the binding, listeners, first fetch and observers below
        // are all skipped.
        if (!authRequired()) return

        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        mBinding.appStaticBar.onClickBackListener {
            onBackPressed()
        }

        // Seeds the balance and avatar from the already loaded user before any later user update
        // arrives.
        onUserListener(mUser)


        mounted()

        mBinding.swipeRefresh.setOnRefreshListener {
            fetchData()
        }

        watch()
    }

    private fun mounted() {
        mBinding.pad100.setOnClickListener {
            onClickPad(100.00)
        }
        mBinding.pad200.setOnClickListener {
            onClickPad(200.00)
        }
        mBinding.pad500.setOnClickListener {
            onClickPad(500.00)
        }
        mBinding.pad1000.setOnClickListener {
            onClickPad(1000.00)
        }
        mBinding.banks.setOnClickListener {
            onClickBank()
        }
        mBinding.btnSend.setOnClickListener {
            onSubmitForm()
        }

        fetchData()
    }


    /**
     * Observes the form fields and copies them into the withdraw request
     */
    private fun watch() {
        mViewModel.pin.observe(this) {
            mViewModel.withdrawData.pin = it
            // canSubmit is also written by the amount observer; both require a pin and a positive
            // amount.
            mViewModel.canSubmit.value = !it.isNullOrEmpty() && (mViewModel.amount.value ?: 0.0) > 0.0
        }

        mViewModel.amount.observe(this) {
            // A null amount is ignored, so withdrawData keeps its previous amount and the charges
            // stay as they were.
            if (it != null) {
                mViewModel.withdrawData.amount = it

                loadCharges()

                mViewModel.canSubmit.value = it > 0.0 && !mViewModel.pin.value.isNullOrEmpty()
            }
        }

        mViewModel.remarks.observe(this) {
            mViewModel.withdrawData.remarks = it
        }

        mViewModel.bank.observe(this) {
            mViewModel.withdrawData.bank = it?.id

            // Renders as bank name and account number in brackets, with the account name in
            // parentheses on a second line.
            mViewModel.bankDetails.value = HtmlCompat.fromHtml("${it!!.bankName} [${it.accountNo}]<br/>(${it.accountName})", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        // Selecting the first bank here sets bank, which in turn fills withdrawData.bank and
        // bankDetails through the observer above.
        mViewModel.option.observe(this) {
            loadFirstBank()
            loadCharges()
        }
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }


    override fun onUserListener(user: User) {
        super.onUserListener(user)

        mViewModel.walletBalance.value = user.walletBalance.walletFormat()
        mViewModel.avatarUrl.value = user.avatar
    }


    private fun fetchData() {
        appBusy()
        api().withdrawWallet().enqueue {
            onResponse {
                // Clears the pull-to-refresh spinner on every response, whether it succeeds or
                // fails.
                mViewModel.isRefreshing.postValue(false)
                appFree()
                if (it.isSuccessful) {
                    // An empty body leaves the option and cover image unchanged.
                    val data = it.body() ?: return@onResponse

                    val option = data.walletWithdrawData.withdrawOption

                    mViewModel.option.value = option
                    mViewModel.coverImage.value = data.walletWithdrawData.coverImage
                } else {
                    showErrorDialog(it.toApiError())
                }
            }

            onFailure {
                mViewModel.isRefreshing.postValue(false)
                appFree()
                showInternetError()
            }
        }
    }


    /**
     * process bank transfer
     */
    private fun processTransferBank() {
        appBusy()
        api().withdrawWallet(mViewModel.withdrawData).enqueue {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    val data = it.body() ?: return@onResponse
                    // Without a transaction, the screen neither navigates nor resets the amount.
                    val transaction = data.walletWithdrawData?.transaction ?: return@onResponse

                    // Setting the amount to 0.0 also turns canSubmit off and recomputes the
                    // charges through the amount observer.
                    mViewModel.amount.value = 0.0

                    gotoThankYouTransaction(transaction)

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
     * charges
     */
    private fun loadCharges() {
        // Needs both the option and an amount, and otherwise leaves the charge fields untouched.
        val option = mViewModel.option.value ?: return
        val amount = mViewModel.amount.value ?: return

        //type
        if (option.chargeType == "percent") {
            mViewModel.withdrawalCharge.value = amount.getPctOnly(option.chargeAmount)
        } else {
            mViewModel.withdrawalCharge.value = option.chargeAmount
        }

        /**
         * capping charge
         */
        if (option.chargeAmountCap > 0.0) {
            if (mViewModel.withdrawalCharge.value!! > option.chargeAmountCap) mViewModel.withdrawalCharge.value = option.chargeAmountCap
        }

        // Drives whether a charge is shown at all; a zero charge hides it.
        mViewModel.isWithdrawalCharge.value = mViewModel.withdrawalCharge.value!! > 0.0

        val sb = StringBuilder()
        sb.append("Additional charges")
        // The cap is mentioned in the helper text only when it is positive, which matches the
        // clamping rule above.
        if (option.chargeAmountCap > 0.0) sb.append(" CAPPED at " + option.chargeAmountCap.walletFormat())
        mViewModel.withdrawalChargeHelperText.value = sb.toString().fromHtml()
    }



    /********************
     * UI ACTIONS
     ********************/

    fun onClickPad(padAmount: Double) {
        // Pads add to the current amount rather than replacing it: tapping 100 then 500 gives 600,
        // and the first tap on a null amount sets it directly.
        if (mViewModel.amount.value != null) {
            mViewModel.amount.value = mViewModel.amount.value!! + padAmount
        } else {
            mViewModel.amount.value = padAmount
        }
    }

    fun onSubmitForm() {
        // Sends withdrawData exactly as the observers last filled it.
        processTransferBank()
    }

    private fun loadFirstBank() {
        val option = mViewModel.option.value ?: return
        // An empty bank list leaves any earlier selection in place.
        if (option.banks.isNotEmpty()) {
            mViewModel.bank.value = option.banks.first()
        }
    }

    fun onClickBank() {
        val sheetOption = SheetOption.Builder(this)
        sheetOption.setTitle("Choose Bank")
        // When no option has loaded yet, the sheet opens with only its title and no bank list.
        mViewModel.option.value?.let {
            // The current bank id is passed so the adapter can mark it; picking a bank sets bank,
            // which updates withdrawData and bankDetails, and then closes the sheet.
            val adapter = BankOptionAdapter(it.banks, mViewModel.bank.value?.id) { sheet, option ->

                mViewModel.bank.value = option
                sheet.dismiss()
            }
            sheetOption.setAdapter(adapter)
        }
        sheetOption.show()
    }
}
