/*
 * Runs the airtime purchase screen. It loads a category of network products from the server, lets
 * the user pick a network, amount, phone number and coupon, and submits one purchase. Each input
 * lives as LiveData in AirtimeViewModel. The observers set up in watch() copy those values into
 * purchaseData and recompute cashback, discount and coupon amounts whenever the amount or product
 * changes. A valid phone number triggers network detection, which selects the matching product. On
 * submit, the request carries a timeline of user actions recorded through LogTimelineObject, and
 * on success the number is saved as a beneficiary before the thank-you screen opens.
 */
package com.brividex.npgt.ui

import com.brividex.npgt.Config
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityAirtimeBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnlyDirect
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.ListOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.ProductOptionAdapter
import com.brividex.npgt.ui.viewModel.AirtimeViewModel
import com.brividex.npgt.walletFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AirtimeActivity : AppStaticActivity() {
    private val mViewModel: AirtimeViewModel by viewModels()

    private lateinit var mBinding: ActivityAirtimeBinding

    var isVerifying: Boolean = false

    /**
     * These flags drive the timeline wording. isInputAmount is true while an amount edit is in
     * progress, so "Entering/Changing amount..." is logged once per edit rather than per
     * keystroke. isChangeAmount turns true after the first finished entry, so later messages say
     * "Changed" instead of "Entered". The phone and network flags follow the same pattern.
     */
    private var isInputAmount = false
    private var isChangeAmount = false
    private var isInputPhoneNumber = false
    private var isChangePhoneNumber = false
    private var isChangeNetwork = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAirtimeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME)

        // When authRequired() fails, setup stops after the layout is shown: no binding, listeners,
        // fetch or observers are set up.
        if (!authRequired()) return

        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        LogTimelineObject.startCount()

        mBinding.appStaticBar.onClickBackListener { onBackPressed() }

        // Pushes the current user's balance and avatar into the view model through the override
        // below.
        onUserListener(this.mUser)

        mounted()

        // Pull-to-refresh reloads the category; fetchData posts isRefreshing false on both success
        // and failure so the spinner stops.
        mBinding.swipeRefresh.setOnRefreshListener {
            LogTimelineObject.refreshCount()
            fetchData()
        }

        watch()
    }

    private fun mounted() {
        // Each pad adds its value to the current amount instead of replacing it; see onClickPad.
        mBinding.pad100.setOnClickListener { onClickPad(100.0) }
        mBinding.pad200.setOnClickListener { onClickPad(200.0) }
        mBinding.pad500.setOnClickListener { onClickPad(500.0) }
        mBinding.pad1000.setOnClickListener { onClickPad(1000.0) }

        mBinding.networks.setOnClickListener { onClickProduct() }

        mBinding.btnSend.setOnClickListener { onSubmitForm() }

        // Losing focus ends an amount edit. Clearing isInputAmount lets the next change log again.
        // The first blur logs "Entered", and every later one logs "Changed".
        mBinding.amount.setOnFocusChangeListener { _, focus ->
            when {
                !focus -> {
                    isInputAmount = false
                    when {
                        isChangeAmount -> {
                            LogTimelineObject.timelineSecondary("Changed amount to ${mViewModel.amount.value?.walletFormat()}")
                        }
                        else -> {
                            isChangeAmount = true
                            LogTimelineObject.timelineSecondary("Entered amount to ${mViewModel.amount.value?.walletFormat()}")
                        }
                    }
                }
            }
        }

        // The coupon is checked with the server only when the field loses focus, so typing does
        // not send one request per character.
        mBinding.coupon.setOnFocusChangeListener { _, focus ->
            when {
                !focus -> onCouponChange()
            }
        }

        mBinding.txtInputPhone.setEndIconOnClickListener {
            onClickContact()
        }

        mBinding.gloAwuf.setOnClickListener {
            onClickGloAwuf()
        }

        fetchData()
    }

    private fun onClickGloAwuf() {
        val sheetOption = SheetOption.Builder(this)
        sheetOption.setTitle("Choose Glo Awuf Amount")
        // Fixed Glo Awuf amounts offered in the sheet; choosing one replaces the amount, which
        // fires the amount observer.
        val list = listOf(
            120,
            220,
            320,
            420,
            520,
            620,
            720,
            820,
            920,
            1020,
            1120,
            1220
        )
        // The current amount is passed as an Int so the adapter can mark it. For example, "220.00"
        // becomes 220.0 and then 220. A non-numeric amount becomes null.
        val adapter = ListOptionAdapter(
            list,
            mViewModel.amount.value?.toDoubleOrNull()?.toInt()
        ) { dialog: SheetOption, item: Int ->
            mViewModel.amount.value = item.toString()
            dialog.dismiss()
        }
        // dropLast(1) removes the final character of the configured base, whose default ends in a
        // slash, before the product imageUrl is appended.
        sheetOption.setIconNetwork("${Config.url("https://bills.example/").dropLast(1)}${mViewModel.product.value?.imageUrl}")
        sheetOption.setAdapter(adapter)
        sheetOption.show()
    }

    private fun watch() {
        // Any non-null pin enables purchase. The phone observer also writes canPurchase, so
        // whichever of the two ran last decides its value.
        mViewModel.pin.observe(this) {
            mViewModel.purchaseData.pin = it
            mViewModel.canPurchase.value = (it != null)
        }
        // Null amounts are ignored. Otherwise the value is stored rounded in purchaseData and
        // cashback, discount and coupon are all recomputed from it.
        mViewModel.amount.observe(this) {
            if (it == null) return@observe
            when {
                !isInputAmount -> {
                    isInputAmount = true
                    when {
                        isChangeAmount -> {
                            LogTimelineObject.timelineSecondary("Changing amount...")
                        }
                        else -> {
                            LogTimelineObject.timelineSecondary("Entering amount...")
                        }
                    }
                }
            }
            mViewModel.purchaseData.amount = it.twoDecimalPlaces()
            calcCashBack()
            calcDiscount()
            calcCoupon()
        }
        mViewModel.isMtnAwuf.observe(this) {
            mViewModel.purchaseData.isMtnAwuf = it
        }
        // A new category sets the HTML title and selects its first product, which in turn runs the
        // product observer.
        mViewModel.category.observe(this) { category ->
            mViewModel.headTitle.value = HtmlCompat.fromHtml(category.categoryName, 0)
            loadFirstProduct()
        }
        mViewModel.product.observe(this) {
            // A product with id 0 is not logged to the timeline.
            if (it.id != 0) {
                when {
                    isChangeNetwork -> {
                        LogTimelineObject.timelineSecondary("Changing Network to ${it.productName}")
                    }
                    else -> {
                        isChangeNetwork = true
                        LogTimelineObject.timelineSecondary("Set Network to ${it.productName}")
                    }
                }
            }
            // fetchData assigns isMtnAwufEnabled before category, so when the first product
            // arrives through the category observer the flag already holds the server value. Code
            // "01" shows the MTN Awuf option only while that flag is true.
            if (mViewModel.isMtnAwufEnabled.value!!) {
                mViewModel.showIfMtnAwuf.value = it.productCode == "01"
            }

            mViewModel.showIfGloAwuf.value = it.productCode == "02"
            // Leaving Glo or MTN turns that network's Awuf choice off, so it does not carry over
            // to another network.
            if (it.productCode != "02" && mViewModel.isGloAwuf.value == true) {
                mViewModel.isGloAwuf.value = false
            }
            if (it.productCode != "01" && mViewModel.isMtnAwuf.value == true) {
                mViewModel.isMtnAwuf.value = false
            }

            // Changing product also rechecks the coupon, because the coupon request is tied to the
            // product name and category.
            mViewModel.purchaseData.productId = it.productId
            calcCashBack()
            calcDiscount()
            onCouponChange()
        }
        // Logs the start of a phone edit once. The number counts as valid only when it has exactly
        // 11 characters and starts with "0": "08012345678" passes, while "8012345678" (10
        // characters) does not. An invalid number disables purchase, and a valid one hands off to
        // onPhoneVerify, which decides canPurchase from network detection.
        mViewModel.phone.observe(this) {
            when {
                !it.isNullOrEmpty() && !isInputPhoneNumber -> {
                    isInputPhoneNumber = true
                    when {
                        isChangePhoneNumber -> {
                            LogTimelineObject.timelineSecondary("Changing phone number...")
                        }
                        else -> {
                            LogTimelineObject.timelineSecondary("Entering phone number...")
                        }
                    }
                }
            }
            mViewModel.purchaseData.phone = it
            mViewModel.phoneIsValid.value =
                (it != null && it.length == 11 && it.startsWith("0"))

            when {
                mViewModel.phoneIsValid.value!! -> {
                    onPhoneVerify()
                }
                else -> {
                    mViewModel.canPurchase.value = false
                }
            }
        }
        // Any change to the coupon terms, including the server's reply in onCouponChange, reruns
        // calcCoupon.
        mViewModel.couponOption.observe(this) {
            calcCoupon()
        }
        mViewModel.coupon.observe(this) {
            mViewModel.purchaseData.coupon = it
        }
        mViewModel.couponAmount.observe(this) {
            // The helper text shows the discount only when it is positive; otherwise it shows the
            // default prompt.
            when {
                it != null && it > 0.0 -> {
                    mBinding.textInputCoupon.helperText =
                        fromHtml("<strong>whoop!</strong> ${it.walletFormat()} Discount!")
                }
                else -> {
                    mBinding.textInputCoupon.helperText = "Have a coupon code? Apply it here."
                }
            }
        }
    }

    /**
     * An empty code resets couponAmount to 0 and deactivates the current option without a request.
     * A product must be selected, or an alert is shown. If couponOption is null the method returns
     * silently. On success the server's couponData, which may be null, replaces the option. On an
     * error response or a network failure, the old option is marked inactive and re-posted so
     * calcCoupon sets the amount to 0.
     */
    fun onCouponChange() {
        if (mViewModel.coupon.value.isNullOrEmpty()) {
            mViewModel.couponAmount.value = 0.0
            mViewModel.couponOption.value?.isCoupon = false
            return
        }

        val product = when {
            mViewModel.product.value == null -> {
                alertError().setTitleText("Coupon")
                    .setContentText("Kindly select service before applying coupon.").show()
                return
            }
            else -> {
                mViewModel.product.value!!
            }
        }

        val couponData = when {
            mViewModel.couponOption.value == null -> {
                return
            }
            else -> {
                mViewModel.couponOption.value!!
            }
        }

        // Both callbacks call appFree, so the busy state always ends.
        appBusy()

        enqueue(
            api().coupon(
                mViewModel.coupon.value!!,
                product.productName,
                product.categoryId
            )
        ) {
            onResponse {
                appFree()
                when {
                    it.isSuccessful -> {
                        notifySuccess().setTitle("Coupon")
                            .setText(fromHtml(it.body()?.message))
                            .show()
                        mViewModel.couponOption.value = it.body()?.couponData
                    }
                    else -> {
                        couponData.isCoupon = false
                        mViewModel.couponOption.value = couponData
                        showErrorDialog(it.toApiError())
                    }
                }
            }

            onFailure {
                appFree()
                showInternetError()
                couponData.isCoupon = false
                mViewModel.couponOption.value = couponData
            }
        }
    }

    /**
     * The coupon stays 0 unless the amount is positive and the option exists and is active. A
     * minAmount or maxAmount of 0 means no bound. Example: a "fixed" coupon with amount 50, a
     * service amount of 1000 and min 100 gives 50, and with a cap of 30 it becomes 30.
     */
    fun calcCoupon() {
        val currentAmount = mViewModel.amount.value.twoDecimalPlaces()
        val couponOption = mViewModel.couponOption.value
        if (currentAmount <= 0.0 || couponOption == null || !couponOption.isCoupon) {
            mViewModel.couponAmount.value = 0.0
            return
        }

        if (couponOption.minAmount > 0) {
            if (currentAmount < couponOption.minAmount) {
                mViewModel.couponAmount.value = 0.0
                return
            }
        }

        if (couponOption.maxAmount > 0) {
            if (currentAmount > couponOption.maxAmount) {
                mViewModel.couponAmount.value = 0.0
                return
            }
        }

        when (couponOption.type) {
            "fixed" -> {
                mViewModel.couponAmount.value = couponOption.amount
            }
            else -> {
                mViewModel.couponAmount.value =
                    currentAmount.getPctOnlyDirect(couponOption.amount)
            }
        }

        // This runs before the cap, so a coupon larger than the service amount is rejected even if
        // capping would bring it under. For example, a fixed 1500 on 1000 warns and gives 0.
        if (mViewModel.couponAmount.value!! > currentAmount) {
            notifyWarning().setTitle("Coupon")
                .setText("Coupon ${mViewModel.couponAmount.value?.walletFormat()} is greater than Service amount ${currentAmount.walletFormat()}")
                .show()
            mViewModel.couponAmount.value = 0.0
            return
        }

        if (couponOption.cap > 0.0) {
            if (mViewModel.couponAmount.value!! > couponOption.cap) {
                mViewModel.couponAmount.value = couponOption.cap
                notifyWarning().setTitle("Coupon")
                    .setText("Coupon capped at ${mViewModel.couponAmount.value?.walletFormat()}")
                    .show()
            }
        }
    }

    /**
     * Shows the user's formatted wallet balance and avatar.
     */
    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mViewModel.walletBalance.value = user.walletBalance.walletFormat()
        mViewModel.avatarUrl.value = user.avatar
    }

    /**
     * A successful response with an empty body changes nothing. Error responses show the API
     * error, and network failures show the internet error.
     */
    private fun fetchData() {
        appBusy()
        enqueue(api().airtime()) {
            onResponse = {
                appFree()
                mViewModel.isRefreshing.postValue(false)
                when {
                    it.isSuccessful -> {
                        it.body()?.let {
                            // The Awuf flag is set before category because assigning category
                            // selects the first product right away, and the product observer reads
                            // this flag.
                            mViewModel.isMtnAwufEnabled.value = it.categoryData.isMtnAwufEnabled
                            mViewModel.category.value = it.categoryData.category
                            mViewModel.coverImage.value = it.categoryData.coverImage
                        }
                    }
                    else -> {
                        showErrorDialog(it.toApiError())
                    }
                }
            }
            onFailure = {
                appFree()
                mViewModel.isRefreshing.postValue(false)
                showInternetError()
            }
        }
    }

    fun onSubmitForm() {
        onServerRequest()
    }

    /**
     * If the category has not loaded, the sheet opens with no adapter. The current product id lets
     * the adapter mark the selection.
     */
    fun onClickProduct() {
        val sheetOption = SheetOption.Builder(this)
        sheetOption.setTitle("Choose Network")

        mViewModel.category.value?.let { category ->
            val adapter = ProductOptionAdapter(
                category.products, mViewModel.product.value?.id
            ) { dialog: SheetOption, item: Product ->
                mViewModel.product.value = item
                dialog.dismiss()
            }
            sheetOption.setAdapter(adapter)
        }
        sheetOption.show()
    }

    private fun loadFirstProduct() {
        // Requires category to be set; it is called from the category observer. An empty product
        // list leaves the product unchanged.
        if (mViewModel.category.value!!.products.isNotEmpty()) {
            mViewModel.product.value = mViewModel.category.value!!.products.first()
        }
    }

    private fun loadProductByCode(code: String?) {
        if (code == null) return
        if (mViewModel.category.value?.products?.isNotEmpty() == true) {
            // map is used only for its side effect. Every matching product is assigned in turn, so
            // the last match wins, and no match leaves the product as it was.
            mViewModel.category.value!!.products.map {
                if (it.productCode == code) {
                    mViewModel.product.value = it
                }
            }
        }
    }

    /**
     * Same lookup as loadProductByCode but by product id. The !! requires category to be loaded.
     */
    private fun loadProductById(id: Int?) {
        if (id == null) return
        val dataId = id.toInt()
        if (mViewModel.category.value!!.products.isNotEmpty()) {
            mViewModel.category.value!!.products.map {
                if (it.id == dataId) {
                    mViewModel.product.value = it
                }
            }
        }
    }

    /**
     * Applies only when the product has isCashBack. "fixed" uses cbValue directly. Any other type
     * multiplies cbValue by the amount, so 0.02 × 1000 gives 20.0.
     */
    private fun calcCashBack() {
        if (mViewModel.product.value == null) return
        val product = mViewModel.product.value
        when {
            product!!.isCashBack -> {
                when (product.cashBack.cbType) {
                    "fixed" -> {
                        mViewModel.cashBack.value = product.cashBack.cbValue
                    }
                    else -> {
                        val dataAmount = mViewModel.amount.value.twoDecimalPlaces()
                        mViewModel.cashBack.value =
                            (product.cashBack.cbValue * dataAmount).twoDecimalPlaces()
                    }
                }
            }
        }
    }

    private fun calcDiscount() {
        if (mViewModel.product.value == null) return
        val product = mViewModel.product.value
        val amount = mViewModel.amount.value.twoDecimalPlaces()

        when {
            // Both bounds are inclusive, and discountPercent multiplies the amount directly: with
            // min 100 and max 5000, an amount of 500 at 0.05 gives 25.0.
            product!!.discount.isDiscount && (amount >= product.discount.discountMin && amount <= product.discount.discountMax) -> {
                mViewModel.discount.value =
                    (amount * product.discount.discountPercent).twoDecimalPlaces()
            }
        }
    }

    private fun onServerRequest() {
        LogTimelineObject.timelineSecondary("Attempt to submit form...")
        appBusy()
        LogTimelineObject.timelineSecondary("Submitted form... processing form...")
        // The timeline is copied into a new list before being cleared, so the clear does not empty
        // what is sent. The two entries logged just above are included in it.
        mViewModel.purchaseData.timeline = ArrayList(LogTimelineObject.timeline())
        LogTimelineObject.timelineClear()

        enqueue(api().airtime(mViewModel.purchaseData)) {
            onResponse = {
                appFree()
                when {
                    it.isSuccessful -> {
                        // Follow-up work runs only when the body carries a transaction; other
                        // successful bodies only end the busy state.
                        it.body()?.transactionData?.transaction?.let {
                            // The category id and phone are captured before the form is reset
                            // below, so the coroutine saves the number that was actually
                            // purchased.
                            val categoryId = mViewModel.category.value?.id
                            val dataValue = mViewModel.phone.value
                            // Save the number as a beneficiary if it is not stored yet
                            GlobalScope.launch {
                                when {
                                    categoryId != null && dataValue != null -> {
                                        when {
                                            !room().beneficiaryDao().isExists(
                                                categoryId,
                                                dataValue
                                            ) -> {
                                                room().beneficiaryDao().add(
                                                    Beneficiary(
                                                        categoryName = mViewModel.category.value?.categoryName,
                                                        categoryId = categoryId,
                                                        productName = mViewModel.product.value?.productName,
                                                        productId = mViewModel.product.value?.productId,
                                                        dataValue = dataValue,
                                                        imageUrl =
                                                        mViewModel.product.value?.imageUrl
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // Resetting phone to "" makes the phone observer mark it invalid and
                            // disable purchase. The amount "0.00" recomputes the derived values.
                            mViewModel.phone.value = ""
                            mViewModel.amount.value = "0.00"

                            LogTimelineObject.timelineSuccess("Airtime purchase completed. :)")
                            // Attaches the recorded timeline to the new transaction id.
                            LogTimelineObject.timelineUpdate(
                                this@AirtimeActivity,
                                it.id
                            )

                            gotoThankYouTransaction(it)
                        }
                    }
                    else -> {
                        showErrorDialog(it.toApiError())
                    }
                }
            }
            onFailure = {
                appFree()
                showInternetError()
            }
        }
    }

    /**
     * Ends the current phone edit so the next change logs again, then records "Entered" the first
     * time and "Changed" after. A detected network id is used as a product code to select the
     * matching product; no detection disables purchase.
     */
    private fun onPhoneVerify() {
        if (mViewModel.phone.value == null) return
        isInputPhoneNumber = false
        when {
            isChangePhoneNumber -> {
                LogTimelineObject.timelineSecondary("Changed phone number to ${mViewModel.phone.value}")
            }
            else -> {
                isChangePhoneNumber = true
                LogTimelineObject.timelineSecondary("Entered phone number to ${mViewModel.phone.value}")
            }
        }

        when {
            mViewModel.phoneIsValid.value!! -> {
                LogTimelineObject.timelineInfo("Validating phone number")
                val response = detectNetwork(mViewModel.phone.value!!)
                when {
                    response.id != null -> {
                        LogTimelineObject.timelineSuccess("Phone number valid.")
                        notifyInfo().setText("phone network detected as ${response.name}.").show()
                        mViewModel.canPurchase.value = true
                        loadProductByCode(response.id)
                    }
                    else -> {
                        mViewModel.canPurchase.value = false
                        notifyError().setText("phone network not detected").show()
                    }
                }
            }
        }
    }

    fun onClickPad(padAmount: Double) {
        // Adds the pad value to the current amount. If the field reads "150.00", pressing 200
        // gives 350.0, stored as "350.0".
        mViewModel.amount.value =
            (mViewModel.amount.value.twoDecimalPlaces() + padAmount).toString()
    }

    private fun onClickContact() {
        val intent = Intent(this@AirtimeActivity, ContactActivity::class.java)
        // The category id travels to ContactActivity, and the picked entry returns through
        // activityResultLauncher.
        intent.putExtra("categoryId", mViewModel.category.value?.id)
        activityResultLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires. The result is
     * normalised to "0" plus the last 10 digits: "+2348012345678" becomes "08012345678". Values
     * shorter than 11 characters are ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val dataContact = data.getParcelableExtra<Contact>("contact")
                if (dataContact != null) {
                    // A contact with a null phone returns here, before the beneficiary extra is
                    // read. When both extras are present, the beneficiary's number is set last and
                    // wins.
                    val phone = dataContact.phone ?: return@registerForActivityResult
                    if (phone.length >= 11) {
                        mViewModel.phone.value = "0${phone.takeLast(10)}"
                    }
                }
                val dataBeneficiary = data.getParcelableExtra<Beneficiary>("beneficiary")
                if (dataBeneficiary != null) {
                    val dataValue = dataBeneficiary.dataValue ?: return@registerForActivityResult
                    if (dataValue.length >= 11) {
                        mViewModel.phone.value = "0${dataValue.takeLast(10)}"
                    }
                }
            }
        }
}
