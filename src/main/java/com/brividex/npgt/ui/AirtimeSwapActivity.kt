/*
 * Runs the airtime swap screen. It loads the swap category and its networks from the API, lets the
 * user pick a network and enter an amount and a phone number, then submits a swap request. User
 * input lands in LiveData fields on AirtimeSwapViewModel, and the observers in watch() copy each
 * value into purchaseData, recompute the swap charge and payout, and toggle canPurchase.
 * Product-dependent steps only make sense after a successful fetch, because that fetch sets the
 * category and then the first product. Each user step is logged to LogTimelineObject, and the
 * collected timeline is sent with the request and then cleared.
 */
package com.brividex.npgt.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityAirtimeSwapBinding
import com.brividex.npgt.getPctOnly
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.ProductOptionAdapter
import com.brividex.npgt.ui.viewModel.AirtimeSwapViewModel
import com.brividex.npgt.walletFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AirtimeSwapActivity : AppStaticActivity() {
    val mViewModel:AirtimeSwapViewModel by viewModels()
    private lateinit var mBinding: ActivityAirtimeSwapBinding
    var isVerifying = false
    /**
     * Paired flags drive the timeline wording. The isInput flags mark an edit in progress so its
     * "Entering/Changing" line is logged once. The isChange flags switch later log lines from
     * "Entered/Set" to "Changed/Changing" once a first value was recorded.
     */
    private var isInputAmount = false
    private var isInputPhoneNumber = false
    private var isChangeAmount = false
    private var isChangePhoneNumber = false
    private var isChangeNetwork = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAirtimeSwapBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME)
        // Returns before the binding, listeners and observers are set up when authRequired()
        // reports false, so nothing below runs in that case.
        if (authRequired().not()) return
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        LogTimelineObject.startCount()
        mBinding.appStaticBar.onClickBackListener {
            this.onBackPressed()
        }
        // Seeds the wallet balance and avatar from the current user before any update arrives
        // through the listener.
        onUserListener(mUser)
        mounted()
        mBinding.swipeRefresh.setOnRefreshListener {
            LogTimelineObject.refreshCount()
            fetchData()
        }
        // Observers are attached after mounted() has started the fetch; the response arrives
        // asynchronously, and LiveData delivers its latest value to a new observer.
        watch()
    }
    private fun mounted(){
        mBinding.pad100.setOnClickListener {
            onClickPad(100.0)

        }
        mBinding.pad200.setOnClickListener {
            onClickPad(200.0)
        }
        mBinding.pad500.setOnClickListener {
            onClickPad(500.0)
        }
        mBinding.pad1000.setOnClickListener {
            onClickPad(1000.0)
        }
        mBinding.networks.setOnClickListener {
            onClickProduct()
        }
        mBinding.btnSend.setOnClickListener {
            onSubmitForm()
        }
        // Losing focus ends an amount edit. It clears isInputAmount so the next edit logs a fresh
        // "Entering/Changing" line, and it records the final amount.
        mBinding.amount.setOnFocusChangeListener { _, focused ->
            if (!focused) {
                isInputAmount = false
                val amount = mViewModel.amount.value
                if (isChangeAmount) {
                    LogTimelineObject.timelineSecondary("Changed amount to ${amount?.walletFormat()}")
                } else {
                    isChangeAmount = true
                    LogTimelineObject.timelineSecondary("Entered amount to ${amount?.walletFormat()}")
                }
            }
        }
        mBinding.txtInputPhone.setEndIconOnClickListener {
            onClickContact()
        }
        fetchData()
    }

    private fun watch(){
        // A non-null pin alone sets canPurchase to true; the phone observer and onPhoneVerify
        // write the same flag, so the latest write wins.
        mViewModel.pin.observe(this){
            mViewModel.purchaseData.pin = it
            mViewModel.canPurchase.value = it != null
        }
        mViewModel.amount.observe(this){
            if (it != null) {
                // Logs only on the first change of an edit; further keystrokes skip this until
                // focus loss resets isInputAmount.
                if (!isInputAmount){
                    isInputAmount = true
                    if (!isChangeAmount) {
                        LogTimelineObject.timelineSecondary("Entering amount...")
                    } else {
                        LogTimelineObject.timelineSecondary("Changing amount...")
                    }
                }
                // calcSwap reads product with !!, so this path relies on a product already being
                // selected.
                mViewModel.purchaseData.amount = it.twoDecimalPlaces()
                calcSwap()
            } else {
                mViewModel.isSwapConv().value = false
            }

        }
        mViewModel.category.observe(this){ category ->
            mViewModel.headTitle.value = HtmlCompat.fromHtml(category!!.categoryName, HtmlCompat.FROM_HTML_MODE_LEGACY)
            loadFirstProduct()
        }
        mViewModel.product.observe(this){ product ->
            if (product!!.id != 0) {
                if (!isChangeNetwork) {
                    isChangeNetwork = true
                    LogTimelineObject.timelineSecondary("Set Network to ${product.productName}")
                } else {
                    LogTimelineObject.timelineSecondary("Changing Network to ${product.productName}")
                }
            }
            // purchaseData takes productId, not id; the two fields are distinct on the product.
            mViewModel.purchaseData.productId = product.productId
            calcSwap()

        }
        mViewModel.phone.observe(this){
            if (!it.isNullOrEmpty() && !isInputPhoneNumber) {
                isInputPhoneNumber = true
                if (!isChangePhoneNumber) {
                    LogTimelineObject.timelineSecondary("Entering phone number...")
                } else {
                    LogTimelineObject.timelineSecondary("Changing phone number...")
                }
            }
            mViewModel.purchaseData.phone = it
            // Valid means exactly 11 characters with a leading 0, e.g. "08012345678"; "8012345678"
            // (10 chars) or "+2348012345678" fail.
            mViewModel.phoneIsValid.value = it != null && it.length == 11 && it.startsWith("0")
            if (mViewModel.phoneIsValid.value!!) {
                onPhoneVerify()
            } else {
                mViewModel.canPurchase.value = false
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mViewModel.walletBalance.value = user.walletBalance.walletFormat()
        mViewModel.avatarUrl.value = user.avatar
    }

    private fun fetchData(){
        appBusy()
        // Loads the category used for the whole screen. Both outcomes free the busy state and
        // clear the refreshing flag so the swipe refresh stops.
        api().airtimeSwap().enqueue {
            onResponse = onResponse@{
                appFree()
                mViewModel.isRefreshing().postValue(false)
                if (it.isSuccessful) {
                    // A successful response with no body just returns, leaving the previous
                    // category in place.
                    val bodyResponse = it.body() ?: return@onResponse
                    mViewModel.category.value = bodyResponse.categoryData.category
                    mViewModel.coverImage.value = bodyResponse.categoryData.coverImage
                } else showErrorDialog(it.toApiError())
            }
            onFailure = {
                appFree()
                mViewModel.isRefreshing().postValue(false)
                showInternetError()
            }
        }
    }

    fun onSubmitForm(){
        onServerRequest()
    }

    fun onClickProduct() {
        SheetOption.Builder(this).let {
            it.setTitle("Choose Network")
            // Without a loaded category the sheet is shown with only its title and no options; the
            // current product id goes to the adapter with the list.
            mViewModel.category.value?.let { category ->
                it.setAdapter(
                    ProductOptionAdapter(
                        category.products,
                        mViewModel.product.value?.id
                    ) { sheetOption, option ->
                        mViewModel.product.value = option
                        sheetOption.dismiss()
                    }
                )
            }
            it.show()
        }
    }

    private fun loadFirstProduct() {
        // Requires the category to be set; it is only called from the category observer, which
        // guarantees that.
        val category = mViewModel.category.value!!
        if (category.products.isNotEmpty()) {
            mViewModel.product.value = category.products.first()
        }
    }

    private fun loadProductByCode(code: String?) {
        if (code != null) {
            val category = mViewModel.category.value ?: return
            if (category.products.isNotEmpty()) {
                // The loop does not stop on a match, so if several products share the code the
                // last one is selected.
                for (product in category.products) {
                    if (product.productCode == code) {
                        mViewModel.product.value = product
                    }
                }
            }
        }
    }
    private fun loadProductById(id: Int?) {
        if (id != null) {
            val category = mViewModel.category.value!!
            if (category.products.isNotEmpty()) {
                for (product in category.products) {
                    if (product.id == id) {
                        mViewModel.product.value = product
                    }

                }
            }
        }
    }

    private fun calcSwap(){
        // Clears the swap flag for a zero or negative amount, but a swap product still sets it
        // back to true below.
        if (mViewModel.amount.value.twoDecimalPlaces() <= 0.0) {
            mViewModel.isSwapConv().value = false
        }
        val product = mViewModel.product.value!!
        if (product.isSwapConv){
            mViewModel.isSwapConv().value = true
            // The charge is either a fixed value or a percentage of the amount
            if (product.swapConvType == "fixed"){
                mViewModel.swapCharge.value = product.swapConvValue
            } else {
                mViewModel.swapCharge.value = mViewModel.amount.value.twoDecimalPlaces().getPctOnly(product.swapConvValue)
            }
            // Expected payout is amount minus charge, e.g. amount 1000 with a fixed charge of 50
            // gives 950.0.
            mViewModel.swapExpected.value = (mViewModel.amount.value.twoDecimalPlaces() - mViewModel.swapCharge.value!!).twoDecimalPlaces()
        }
    }

    private fun onServerRequest(){
        mViewModel.canShowInfo.value = false
        LogTimelineObject.timelineSecondary("Attempt to submit form...")
        appBusy()
        LogTimelineObject.timelineSecondary("Submitted form... processing form...")

        // The timeline is copied into a new ArrayList before clearing, so the cleared log does not
        // empty the list sent with the request; the next attempt starts a fresh log.
        mViewModel.purchaseData.timeline = ArrayList(LogTimelineObject.timeline())
        LogTimelineObject.timelineClear()
        api().airtimeSwap(mViewModel.purchaseData).enqueue {
            onResponse = onResponse@{
                appFree()
                if (it.isSuccessful){
                    val bodyResponse = it.body() ?: return@onResponse
                    // A successful response without a transaction returns early, so the form is
                    // not reset and no thank-you screen opens.
                    val transaction = bodyResponse.transactionData.transaction ?: return@onResponse
                    val categoryId = mViewModel.category.value?.id
                    val phone = mViewModel.phone.value

                    // Save the number as a beneficiary if it is not stored yet
                    GlobalScope.launch {
                        var isExists : Boolean
                        categoryId?.let { id ->
                            phone?.let { p->
                                isExists = room().beneficiaryDao().isExists(id, p)
                                if (!isExists) {
                                    room().beneficiaryDao().add(
                                        Beneficiary(
                                            categoryName = mViewModel.category.value?.categoryName,
                                            categoryId = categoryId,
                                            productName = mViewModel.product.value?.productName,
                                            productId = mViewModel.product.value?.productId,
                                            imageUrl = mViewModel.product.value?.imageUrl,
                                            dataValue = phone
                                        )
                                    )
                                }
                            }
                        }

                    }

                    // Resetting phone and amount runs their observers. The empty phone makes
                    // phoneIsValid and canPurchase false, and the "0.00" amount recalculates the
                    // swap.
                    mViewModel.phone.value = ""
                    mViewModel.amount.value = "0.00"
                    LogTimelineObject.timelineSuccess("Airtime swap completed. :)")
                    // The timeline update is tied to the returned transaction id before leaving
                    // for the thank-you screen.
                    LogTimelineObject.timelineUpdate(this@AirtimeSwapActivity,transaction.id)
                    gotoThankYouTransaction(transaction, bodyResponse.transactionData.howToInfo)
                } else {
                    showErrorDialog(it.toApiError())
                }
            }
            onFailure = {
                appFree()
                showInternetError()
            }
        }
    }
    private fun onPhoneVerify(){
        val phone = mViewModel.phone.value ?: return
        // Ends the phone edit so a later non-empty change logs a new "Changing phone number..."
        // line.
        isInputPhoneNumber = false
        if (isChangePhoneNumber) {
            LogTimelineObject.timelineSecondary("Changed phone number to ${phone}")
        } else {
            isChangePhoneNumber = true
            LogTimelineObject.timelineSecondary("Entered phone number to ${phone}")
        }
        if (mViewModel.phoneIsValid.value!!) {
            LogTimelineObject.timelineInfo("Validating phone number")
            val network = detectNetwork(phone)
            // detectNetwork returns an id that is matched against productCode, so a detected
            // network also switches the selected product.
            if (network.id != null) {
                LogTimelineObject.timelineSuccess("Phone number valid.")
                notifyInfo().setText("phone network detected as ${network.name}.").show()
                mViewModel.canPurchase.value = true
                loadProductByCode(network.id)
            } else {
                mViewModel.canPurchase.value = false
                notifyError().setText("phone network not detected").show()
            }


        }
    }

    fun onClickPad(padAmount:Double){
        // Adds the pad value to the current amount and stores it via Double.toString. If the
        // amount reads as 150.0, pad200 stores "350.0", which the amount observer then processes.
        mViewModel.amount.value = (mViewModel.amount.value.twoDecimalPlaces() + padAmount).toString()
    }
    private fun onClickContact(){
        val intent = Intent(this, ContactActivity::class.java)
        intent.putExtra("categoryId", mViewModel.category.value?.id)
        // The launcher is a property registered while the activity is constructed, which AndroidX
        // requires to happen before the activity is started.
        activityResultLauncher.launch(intent)
    }

    // Picked numbers are normalised to a leading 0 followed by the last 10 digits
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            data.getParcelableExtra<Contact>("contact")?.let {
                val phone = it.phone ?: return@registerForActivityResult
                // Example: "+2348012345678" keeps "8012345678" and becomes "08012345678"; numbers
                // shorter than 11 characters are ignored.
                if (phone.length >= 11) {
                    mViewModel.phone.value = "0" + phone.takeLast(10)
                }
            }
            // Both extras are checked. If a result carries both, the beneficiary is applied second
            // and its number overrides the contact's.
            data.getParcelableExtra<Beneficiary>("beneficiary")?.let {
                val dataValue = it.dataValue ?: return@registerForActivityResult
                if (dataValue.length >= 11) {
                    mViewModel.phone.value = "0" + dataValue.takeLast(10)
                }
            }
        }
    }





}
