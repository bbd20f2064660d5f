/*
 * Lets a signed-in user send wallet money to a wallet account, an outlet or a bank account, and
 * shows the fee before sending. onCreate binds the view model and mounted starts fetchData.
 * fetchData loads the three transfer options, and addUserBank merges them into one selectable
 * list. The watch observers then copy every form field into transferData, and they keep the fee
 * and the submit state current. Verification and submission both read transferData, which is the
 * request body. A bank code of "merrybills" routes to the wallet endpoints, "outlet" to the outlet
 * endpoints, and any other code to the bank endpoints.
 */
package com.brividex.npgt.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.bank.AvailableBank
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.api.model.wallets.transfer.BankOption
import com.brividex.npgt.api.model.wallets.transfer.OutletOption
import com.brividex.npgt.api.model.wallets.transfer.UserOption
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityTransferWalletBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnly
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.AvailableBankOptionAdapter
import com.brividex.npgt.ui.viewModel.TransferWalletViewModel
import com.brividex.npgt.walletFormat
import com.brividex.npgt.withDelay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TransferWalletActivity : AppStaticActivity() {

    private lateinit var binding: ActivityTransferWalletBinding
    /**
     * Holds each form field as LiveData, plus transferData, the request object the observers in
     * watch keep in step with those fields.
     */
    val mViewModel by viewModels<TransferWalletViewModel>()

    /**
     * Returns from BeneficiaryActivity. A saved beneficiary selects its bank by productId and
     * fills the account number. The order matters: the observers copy the bank code and account
     * number into transferData, and onVerifyAccount reads both from there. If productId matches no
     * listed bank, the current bank stays and is used.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val beneficiary = it.getParcelableExtra<Beneficiary>("beneficiary")
                    if (beneficiary != null) {
                        loadBankByCode(beneficiary.productId)
                        mViewModel.accountNo.value = beneficiary.dataValue
                        withDelay(500) {
                            onVerifyAccount()
                        }
                    }
                }
            }
        }

    /**
     * When authRequired returns false, setup stops after the layout is set: no listeners,
     * observers or fetch are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        if (!authRequired()) return
        // The lifecycle owner lets data-bound views follow the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }
        // Fills the balance and avatar from the current user before any server response.
        onUserListener(mUser)
        mounted()

        // A pull to refresh reloads the options. Both callbacks of fetchData set isRefreshing back
        // to false.
        binding.swipeRefresh.setOnRefreshListener {
            fetchData()
        }

        watch()
    }

    /**
     * Prefills the form only when the "merry" extra equals "qr-transfer". A literal "null" text in
     * amount or remarks counts as absent, and a missing "type" falls back to the wallet code.
     */
    fun loadIntentData() {
        intent?.let {
            if (intent.getStringExtra("merry") != null && intent.getStringExtra("merry") == "qr-transfer") {

                val amount = intent.getStringExtra("amount")?.takeIf { it != "null" }
                val username = intent.getStringExtra("username")
                val remarks = intent.getStringExtra("remarks")?.takeIf { it != "null" }
                val bank = intent.getStringExtra("type") ?: "merrybills"

                mViewModel.amount.value = amount?.toDouble()
                mViewModel.accountNo.value = username
                mViewModel.remarks.value = remarks
                val bankOption = mViewModel.bankOption.value
                // Amount, account number and remarks are set in every case. Bank choice and
                // verification happen only once a non-empty bank list is loaded. On the first
                // load, the call from fetchData finds no list yet, because addUserBank stores it
                // after a delay. The call at the end of addUserBank does the prefill.
                if (bankOption != null && bankOption.banks.isNotEmpty()) {
                    loadFirstBank(bank)
                    withDelay(500) {
                        onVerifyAccount()
                    }
                }
            }
        }
    }

    /**
     * Wires the quick-amount pads, bank picker, send button, manual verify icon and beneficiary
     * picker, then starts the first load.
     */
    private fun mounted() {
        binding.pad100.setOnClickListener { onClickPad(100.0) }
        binding.pad200.setOnClickListener { onClickPad(200.0) }
        binding.pad500.setOnClickListener { onClickPad(500.0) }
        binding.pad1000.setOnClickListener { onClickPad(1000.0) }
        binding.banks.setOnClickListener { onClickBank() }
        binding.btnSend.setOnClickListener { onSubmitForm() }
        binding.validateIcon.setOnClickListener {
            onVerifyAccount()
        }
        binding.txtInputAccountNo.setEndIconOnClickListener {
            onClickBeneficiary()
        }

        fetchData()
    }

    private fun onClickBeneficiary() {
        val transferWallet = Intent(this, BeneficiaryActivity::class.java)
        transferWallet.putExtra("categoryName", "transfer-wallet")
        activityResultLauncher.launch(transferWallet)
    }

    /**
     * Checks every bank, so when several share the code, the last match wins. A null code, no list
     * or no match leaves the selection unchanged.
     */
    fun loadBankByCode(code: String?) {
        if (code == null) return

        val bankOptions = mViewModel.bankOption.value?.banks ?: return

        if (bankOptions.isNotEmpty()) {
            bankOptions.forEach {
                if (it.bankCode == code) {
                    mViewModel.availableBank.value = it
                }
            }
        }
    }

    /**
     * canSubmit is true only when a pin is set and the account is verified. Both observers
     * recompute it, so a change to either value updates it.
     */
    private fun watch() {
        mViewModel.pin.observe(this) {
            mViewModel.transferData.pin = it
            mViewModel.canSubmit.value = it != null && mViewModel.isVerified.value == true
        }
        mViewModel.isVerified.observe(this) {
            mViewModel.canSubmit.value = it == true && mViewModel.pin.value != null
        }
        // A null amount is ignored, so transferData keeps the previous amount. Any non-null
        // amount, including 0.0, recalculates the fee.
        mViewModel.amount.observe(this) {
            if (it != null) {
                mViewModel.transferData.amount = it.toDouble()
                onLoadCharges()
            }
        }
        mViewModel.remarks.observe(this) {
            mViewModel.transferData.remarks = it
        }
        mViewModel.accountName.observe(this) {
            mViewModel.transferData.accountName = it
        }
        mViewModel.accountNo.observe(this) {
            mViewModel.transferData.accountNo = it
            // Any change of account number drops the name and the state of the last verification.
            mViewModel.accountName.value = null
            mViewModel.isVerified.value = false
        }
        mViewModel.availableBank.observe(this) {
            mViewModel.transferData.bankCode = it?.bankCode
            // A verification holds only for the bank it was made at.
            mViewModel.isVerified.value = false
            onLoadCharges()
        }
        // Each newly stored option list resets the selection to its head. That fires the
        // availableBank observer, which clears verification and recomputes the fee.
        mViewModel.bankOption.observe(this) {
            loadFirstBank()
        }
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mViewModel.walletBalance.value = walletFormat(user.walletBalance)
        mViewModel.avatarUrl.value = user.avatar
    }

    /**
     * appBusy and appFree bracket the request on every path. A successful response with no body
     * only frees the screen.
     */
    private fun fetchData() {
        appBusy()
        enqueue(api().transferWallet()) {
            onResponse {
                mViewModel.isRefreshing.postValue(false)
                appFree()
                if (it.isSuccessful) {
                    val body = it.body() ?: return@onResponse
                    val bankOption = body.walletTransferData.bankOption
                    val userOption = body.walletTransferData.userOption
                    val outletOption = body.walletTransferData.outletOption
                    addUserBank(bankOption, userOption, outletOption)
                    loadIntentData()
                    return@onResponse
                }
                showErrorDialog(it.toApiError())
            }
            onFailure {
                mViewModel.isRefreshing.postValue(false)
                appFree()
                showInternetError()
            }
        }

    }

    /**
     * Sends transferData exactly as the observers left it.
     */
    private fun processTransfer() {

        appBusy()
        enqueue(api().transferWallet(mViewModel.transferData)) {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    val body = it.body()

                    // A success without a transaction frees the screen and leaves the form
                    // untouched.
                    val transaction = body?.walletTransferData?.transaction ?: return@onResponse
                    mViewModel.amount.value = 0.0
                    // Captured before accountNo is cleared below, because that clear also nulls
                    // accountName through its observer.
                    val accountNo = mViewModel.accountNo.value
                    val accountName = mViewModel.accountName.value
                    // Stores the recipient as a "transfer-wallet" beneficiary off the main thread,
                    // and only when no entry for that account number exists yet.
                    GlobalScope.launch {
                        if (accountNo != null) {
                            val isExists = room().beneficiaryDao()
                                .isExists("transfer-wallet", accountNo)
                            if (!isExists) {
                                room().beneficiaryDao().add(
                                    Beneficiary(
                                        productId = mViewModel.availableBank.value?.bankCode,
                                        productName = mViewModel.availableBank.value?.bankName,
                                        categoryName = "transfer-wallet",
                                        name = accountName,
                                        dataValue = accountNo
                                    )
                                )
                            }
                        }
                    }
                    // Clearing the account number sets isVerified to false through its observer,
                    // so canSubmit turns false for the next transfer.
                    mViewModel.accountNo.value = null
                    gotoThankYouTransaction(transaction)
                    return@onResponse
                }
                showErrorDialog(it.toApiError())
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    /**
     * Fee for a wallet-to-wallet transfer. Only "percent" uses getPctOnly; any other type is a
     * flat fee. A positive cap limits the fee: a flat 50 with cap 30 gives 30. The same flat 50
     * with cap 0 stays 50. No user option or no amount leaves the previous fee in place.
     */
    private fun loadUserCharges() {
        val userOption = mViewModel.userOption.value ?: return
        val amount = mViewModel.amount.value ?: return
        if (userOption.chargeType == "percent") {
            mViewModel.transferCharge.value = amount.getPctOnly(userOption.chargeAmount)
        } else {
            mViewModel.transferCharge.value = userOption.chargeAmount
        }

        if (userOption.chargeAmountCap > 0) {
            if (mViewModel.transferCharge.value!! > userOption.chargeAmountCap) {
                mViewModel.transferCharge.value = userOption.chargeAmountCap
            }
        }

        // The fee row shows only for a fee above zero, so a flat 0 hides it.
        mViewModel.isTransferCharge.value = mViewModel.transferCharge.value!! > 0
        // The cap is named in the helper text only when one is set. The text goes through fromHtml
        // before display.
        val text = StringBuilder()
        text.append("Additional charges")
        if (userOption.chargeAmountCap > 0) {
            val cap = walletFormat(userOption.chargeAmountCap)
            text.append(" CAPPED at $cap")
        }
        mViewModel.transferChargeHelperText.value = text.toString().fromHtml()
    }

    /**
     * Same fee rule as loadUserCharges, but with the outlet option's type, amount and cap.
     */
    private fun loadOutletCharges() {
        val outletOption = mViewModel.outletOption.value ?: return
        val amount = mViewModel.amount.value ?: return
        if (outletOption.chargeType == "percent") {
            mViewModel.transferCharge.value = amount.getPctOnly(outletOption.chargeAmount)
        } else {
            mViewModel.transferCharge.value = outletOption.chargeAmount
        }

        if (outletOption.chargeAmountCap > 0) {
            if (mViewModel.transferCharge.value!! > outletOption.chargeAmountCap) {
                mViewModel.transferCharge.value = outletOption.chargeAmountCap
            }
        }

        mViewModel.isTransferCharge.value = mViewModel.transferCharge.value!! > 0
        val text = StringBuilder()
        text.append("Additional charges")
        if (outletOption.chargeAmountCap > 0) {
            val cap = walletFormat(outletOption.chargeAmountCap)
            text.append(" CAPPED at $cap")
        }
        mViewModel.transferChargeHelperText.value = text.toString().fromHtml()
    }

    /**
     * Same fee rule, using the option shared by every bank in the list.
     */
    private fun loadBankCharges() {
        val bankOption = mViewModel.bankOption.value ?: return
        val amount = mViewModel.amount.value ?: return
        if (bankOption.chargeType == "percent") {
            mViewModel.transferCharge.value = amount.getPctOnly(bankOption.chargeAmount)
        } else {
            mViewModel.transferCharge.value = bankOption.chargeAmount
        }

        if (bankOption.chargeAmountCap > 0) {
            if (mViewModel.transferCharge.value!! > bankOption.chargeAmountCap) {
                mViewModel.transferCharge.value = bankOption.chargeAmountCap
            }
        }

        mViewModel.isTransferCharge.value = mViewModel.transferCharge.value!! > 0

        val text = StringBuilder()
        text.append("Additional charges")
        if (bankOption.chargeAmountCap > 0) {
            val cap = walletFormat(bankOption.chargeAmountCap)
            text.append(" CAPPED at $cap")
        }
        mViewModel.transferChargeHelperText.value = text.toString().fromHtml()
    }

    /**
     * Pads add to the amount rather than replacing it. From empty, tapping 100 then 500 gives 600.
     */
    fun onClickPad(padAmount: Double) {
        if (mViewModel.amount.value != null) {
            mViewModel.amount.value = mViewModel.amount.value!! + padAmount
            return
        }
        mViewModel.amount.value = padAmount
    }

    fun onSubmitForm() {
        processTransfer()
    }

    /**
     * Picks the fee rule by the selected bank code. With no bank selected, nothing is
     * recalculated.
     */
    fun onLoadCharges() {
        val bankCode = mViewModel.transferData.bankCode ?: return

        if (bankCode == "merrybills") {
            loadUserCharges()
            return
        }

        if (bankCode == "outlet") {
            loadOutletCharges()
            return
        }

        loadBankCharges()
    }
    var isVerifying = false
    /**
     * Picks the verification endpoint by bank code. With no bank selected, nothing is sent.
     */
    fun onVerifyAccount() {
        val bankCode = mViewModel.transferData.bankCode ?: return

        if (bankCode == "merrybills") {
            onUserVerify()
            return
        }

        if (bankCode == "outlet") {
            onOutletVerify()
            return
        }

        onBankVerify()
    }

    /**
     * An empty or null account number sends nothing. isVerified turns false while the request
     * runs, so submit stays off until a success. A success with no body leaves the account
     * unverified. On an error or a failed call, the name is cleared to empty text.
     */
    private fun onUserVerify() {
        val accountNo = mViewModel.transferData.accountNo ?: return
        if (accountNo.isNotEmpty()) {
            appBusy()
            mViewModel.isVerified.value = false
            enqueue(api().verifyUser(accountNo)) {
                onResponse {
                    appFree()
                    if (it.isSuccessful) {
                        val body = it.body() ?: return@onResponse
                        mViewModel.isVerified.value = true
                        mViewModel.accountName.value = body.validationData.validateUser.name
                        alertSuccess()
                            .setTitleText("Validation.")
                            .setContentText(body.message.fromHtml())
                            .show()
                        return@onResponse

                    }
                    mViewModel.accountName.value = ""
                    showErrorDialog(it.toApiError())
                }
                onFailure {
                    mViewModel.accountName.value = ""
                    appFree()
                    showInternetError()
                }
            }
        }
    }

    /**
     * Same flow as onUserVerify, but it checks the number against outlets and reads the outlet
     * name from the reply.
     */
    private fun onOutletVerify() {
        val accountNo = mViewModel.transferData.accountNo ?: return
        if (accountNo.isNotEmpty()) {
            appBusy()
            mViewModel.isVerified.value = false
            enqueue(api().verifyOutlet(accountNo)) {
                onResponse {
                    appFree()
                    if (it.isSuccessful) {
                        val body = it.body() ?: return@onResponse
                        mViewModel.isVerified.value = true
                        mViewModel.accountName.value = body.validationData.validateOutlet.name
                        alertSuccess()
                            .setTitleText("Validation.")
                            .setContentText(body.message.fromHtml())
                            .show()
                        return@onResponse

                    }
                    mViewModel.accountName.value = ""
                    showErrorDialog(it.toApiError())
                }
                onFailure {
                    mViewModel.accountName.value = ""
                    appFree()
                    showInternetError()
                }
            }
        }
    }

    /**
     * Sends a request only for account numbers of 10 or more characters. A 9-digit entry sends
     * nothing and leaves the verification state as it was. On success, the name and verified flag
     * come from the reply.
     */
    private fun onBankVerify() {
        val accountNo = mViewModel.transferData.accountNo ?: return
        val bankCode = mViewModel.transferData.bankCode ?: return
        if (accountNo.isNotEmpty() && accountNo.length >= 10) {
            appBusy()
            mViewModel.isVerified.value = false
            enqueue(api().verifyBank(bankCode = bankCode, accountNo = accountNo)) {
                onResponse {
                    appFree()
                    if (it.isSuccessful) {
                        val body = it.body() ?: return@onResponse
                        alertSuccess()
                            .setTitleText("Validation")
                            .setContentText(body.message.fromHtml())
                            .show()
                        mViewModel.accountName.value =
                            body.validationData.accountName
                        mViewModel.isVerified.value = true
                        return@onResponse

                    }
                    mViewModel.accountName.value = ""
                    showErrorDialog(it.toApiError())
                }
                onFailure {
                    appFree()
                    mViewModel.accountName.value = ""
                    showInternetError()
                }
            }
        }
    }

    // Puts the wallet and outlet options in front of the bank list.
    fun addUserBank(bankOption: BankOption, userOption: UserOption, outletOption: OutletOption) {
        // Runs after a 500 ms delay. The wallet entry goes first, then the outlet entry, then the
        // server's banks, each only when its option allows transfers. With all three allowed and
        // two server banks, the list has four entries, with the wallet first.
        withDelay(500) {
            val banks = arrayListOf<AvailableBank>()
            if (userOption.isTransfer) {
                val user = AvailableBank(
                    bankCode = "merrybills",
                    bankName = "MerryBills Account",
                )
                banks.add(user)
            }
            if (outletOption.isTransfer) {
                val outlet = AvailableBank(
                    bankCode = "outlet",
                    bankName = "MerryBills Outlet",
                )
                banks.add(outlet)
            }
            if (bankOption.isTransfer) {
                banks.addAll(bankOption.banks)
            }
            // Replaces the server list in place on the same option object before it is stored.
            bankOption.banks = banks
            // Storing the list triggers the bankOption observer, which selects the head entry.
            mViewModel.bankOption.value = bankOption
            mViewModel.userOption.value = userOption
            mViewModel.outletOption.value = outletOption
            // Runs after the list is stored, so a QR prefill can find its bank.
            loadIntentData()
        }
    }

    /**
     * With a key, the first bank with that code is chosen; when no bank has it, for example a "type"
     * extra naming a code the server did not list, the current choice is kept. Without a key the
     * head of the list is chosen, which is the wallet entry whenever that option allows transfers.
     */
    private fun loadFirstBank(key: String? = null) {
        val bankOption = mViewModel.bankOption.value ?: return
        if (bankOption.banks.isNotEmpty()) {
            if (key != null) {
                mViewModel.availableBank.value = bankOption.banks.firstOrNull {
                    it.bankCode == key
                } ?: return
            } else {
                mViewModel.availableBank.value = bankOption.banks.first()
            }
        }
    }

    /**
     * Opens a searchable sheet of the merged list with the current bank marked. If no options are
     * loaded, the sheet opens with no list. Picking an entry goes through the availableBank
     * observer, which clears verification and recomputes the fee.
     */
    fun onClickBank() {

        val builder = SheetOption.Builder(this)
        builder.setTitle("Choose Bank")
            .enableSearch()
        mViewModel.bankOption.value?.let {
            builder.setAdapter(
                AvailableBankOptionAdapter(
                    it.banks,
                    selectedID = mViewModel.availableBank.value?.bankCode
                ) { sheet, item ->
                    mViewModel.availableBank.value = item
                    sheet.dismiss()
                }
            )
        }
        builder.show()
    }

}
