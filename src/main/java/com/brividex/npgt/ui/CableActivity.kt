/*
 * Runs a cable subscription purchase screen: it loads one category of decoder products from the
 * API, lets the user pick decoder, type, package and months through option sheets, verifies an IUC
 * number and submits the purchase. Choices flow through a chain of LiveData observers set up in
 * watch(): a category selects its first product, a product resets the type to renew, a non-renew
 * type selects the first variation, and a variation selects its first month option, which may set
 * the amount. Each observer copies its value into mViewModel.purchaseData, the object sent to both
 * the verify and purchase endpoints. Amount changes recompute cashback, discount and coupon. A
 * successful purchase stores the IUC number as a beneficiary.
 */
package com.brividex.npgt.ui

import com.brividex.npgt.Config
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityCableBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnlyDirect
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.MonthOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.PairStringOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.ProductOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.VariationOptionAdapter
import com.brividex.npgt.ui.viewModel.CableViewModel
import com.brividex.npgt.walletFormat
import com.brividex.npgt.withDelay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CableActivity : AppStaticActivity() {
    val mViewModel: CableViewModel by viewModels()
    private lateinit var mBinding: ActivityCableBinding
    /**
     * Each isChange flag stays false until its field is first logged, so the first entry is logged
     * as "Entered"/"Set" and later ones as "Changed"/"Changing"; isChangeIUCNumber is flipped in
     * onIUCNumberVerify rather than in the observer.
     */
    private var isChangeIUCNumber: Boolean = false
    private var isChangeAmount: Boolean = false
    private var isChangeDecoder: Boolean = false
    private var isChangePackageSize: Boolean = false
    /**
     * Lets the iucNumber observer log and reset the validate icon once per editing round instead
     * of on every keystroke; onIUCNumberVerify clears it again.
     */
    private var isInputIUCNumber: Boolean = false
    /**
     * Blocks overlapping verify requests; it is set before the request and cleared in both the
     * response and failure callbacks.
     */
    var isVerifying: Boolean = false
    /**
     * Customer name from the last successful verification; it is stored with the beneficiary after
     * a purchase and stays null if no verification succeeded.
     */
    private var beneficiaryName: String? = null
    /**
     * Reset to 0.0 when a verification starts and filled from its response (0.0 when absent);
     * onChangeType writes it into amount whenever the type is renew.
     */
    var outstandingAmount: Double = 0.0
    /**
     * Handles the beneficiary picker: with RESULT_OK and a beneficiary extra it selects that
     * product by id, fills the IUC number and verifies after withDelay(500); loadProductById needs
     * the category already loaded.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val beneficiary = data.getParcelableExtra<Beneficiary>("beneficiary")
                if (beneficiary != null) {
                    loadProductById(beneficiary.productId)
                    mViewModel.iucNumber.value = beneficiary.dataValue
                    withDelay(500) {
                        onIUCNumberVerify()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCableBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME)
        // If authRequired() returns false the method stops here, so no binding, listeners, fetch
        // or observers are set up.
        if (!authRequired()) return
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        LogTimelineObject.startCount()
        mBinding.appStaticBar.onClickBackListener { onBackPressed() }
        onUserListener(mUser)
        mounted()
        // A pull to refresh reloads the category; fetchData clears isRefreshing on both response
        // and failure.
        mBinding.swipeRefresh.setOnRefreshListener {
            LogTimelineObject.refreshCount()
            fetchData()
        }
        // Because LiveData hands its latest value to an observer once it becomes active, the
        // category from the fetch started in mounted() still reaches these observers.
        watch()
    }

    private fun mounted() {
        mBinding.pad100.setOnClickListener { onClickPad(100.00) }
        mBinding.pad200.setOnClickListener { onClickPad(200.00) }
        mBinding.pad500.setOnClickListener { onClickPad(500.00) }
        mBinding.pad1000.setOnClickListener { onClickPad(1000.00) }
        mBinding.decoders.setOnClickListener { onClickProduct() }
        mBinding.packages.setOnClickListener { onClickVariation() }
        mBinding.months.setOnClickListener { onClickMonth() }
        mBinding.type.setOnClickListener { onClickType() }
        mBinding.btnSend.setOnClickListener { onSubmitForm() }
        mBinding.validateIcon.setOnClickListener { onIUCNumberVerify() }
        // The coupon is checked only when the field loses focus, not on every keystroke.
        mBinding.coupon.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onCouponChange()
            }
        }
        mBinding.txtInputIUCNumber.setEndIconOnClickListener {
            onClickBeneficiary()
        }
        fetchData()
    }

    private fun onClickBeneficiary() {
        val intent = Intent(this, BeneficiaryActivity::class.java)
        // The category id is null until the first fetch has set the category.
        intent.putExtra("categoryId", mViewModel.category.value?.id)
        activityResultLauncher.launch(intent)
    }

    private fun watch() {
        // canPurchase follows the pin alone here, so a non-null pin enables purchase even when the
        // IUC number has not been verified.
        mViewModel.pin.observe(this) { pin ->
            mViewModel.purchaseData.pin = pin
            mViewModel.canPurchase.value = pin != null
        }
        // purchaseData.amount gets the amount rounded to two decimals. Cashback, discount and
        // coupon are then recomputed before showCashBack, because canDoCashBack reads all three.
        mViewModel.amount.observe(this) { amount ->
            mViewModel.purchaseData.amount = twoDecimalPlaces(amount)
            if (amount != null) {
                if (isChangeAmount) {
                    LogTimelineObject.timelineSecondary("Changed amount to ${mViewModel.amount.value?.walletFormat()}")
                } else {
                    isChangeAmount = true
                    LogTimelineObject.timelineSecondary("Entered amount to ${mViewModel.amount.value?.walletFormat()}")
                }
                calcCashBack()
                calcDiscount()
                calcCoupon()
                mViewModel.showCashBack.value = canDoCashBack()
            }
        }
        mViewModel.cashBack.observe(this) {
            mViewModel.showCashBack.value = canDoCashBack()
        }
        mViewModel.type.observe(this){
            onChangeType()
        }
        // Setting the title and first product starts the whole selection chain.
        mViewModel.category.observe(this) { category ->
            mViewModel.headTitle.value = HtmlCompat.fromHtml(category.categoryName, HtmlCompat.FROM_HTML_MODE_LEGACY)
            loadFirstProduct()
        }
        // A product with id 0 is not logged. Every product change resets the type to renew,
        // re-checks the coupon against the new product and clears the old validation message;
        // onChangeType runs here and again through the type observer.
        mViewModel.product.observe(this) { product ->
            if (product.id != 0) {
                if (isChangeDecoder) {
                    LogTimelineObject.timelineSecondary("Changing Decoder to ${product.productName}")
                } else {
                    isChangeDecoder = true
                    LogTimelineObject.timelineSecondary("Set Decoder to ${product.productName}")
                }
            }
            mViewModel.purchaseData.productId = product.productId
            mViewModel.type.value = "renew" to "Renewal / Free Entry / BoxOffice"
            onChangeType()
            onCouponChange()
            mViewModel.validateMessage.value = null
        }
        // An empty value (such as the reset after a purchase) skips the logging branch but is
        // still copied into purchaseData.
        mViewModel.iucNumber.observe(this) { iucNumber ->
            if (!iucNumber.isNullOrEmpty() && !isInputIUCNumber) {
                mViewModel.validateIcon.value = R.drawable.validation
                isInputIUCNumber = true
                if (isChangeIUCNumber) {
                    LogTimelineObject.timelineSecondary("Changing IUC number...")
                } else {
                    LogTimelineObject.timelineSecondary("Entering IUC Number...")
                }
            }
            mViewModel.purchaseData.iucNumber = iucNumber
        }
        // A variation with id 0 is not logged; its vCode goes into purchaseData and its first
        // option is selected, which can set the amount.
        mViewModel.variation.observe(this) { variation ->
            if (variation.id != 0) {
                if (isChangePackageSize) {
                    LogTimelineObject.timelineSecondary("Changing Package to ${variation.vName}")
                } else {
                    isChangePackageSize = true
                    LogTimelineObject.timelineSecondary("Set Package to ${variation.vName}")
                }
            }
            mViewModel.purchaseData.variation = variation.vCode
            loadFirstOption()
        }
        // Options with months 0 are ignored. In edit mode the option price does not replace the
        // amount, which then holds the outstanding amount.
        mViewModel.option.observe(this) { option ->
            if (option.months != 0 && !canDoEditMode()) {
                mViewModel.amount.value = option.price.toString()
                mViewModel.purchaseData.month = option.months
            }
        }
        mViewModel.isBoxOffice.observe(this){
            mViewModel.purchaseData.isBoxOffice = it
        }
        // Any new coupon option, from the API or a reset, recomputes the coupon amount.
        mViewModel.couponOption.observe(this){
            calcCoupon()
        }
        mViewModel.coupon.observe(this) {
            mViewModel.purchaseData.coupon = it
        }
        mViewModel.couponAmount.observe(this) {
            if (it != null && it > 0) {
                mBinding.textInputCoupon.helperText = "<strong>whoop!</strong> ${it.walletFormat()} Discount!".fromHtml()
            } else {
                mBinding.textInputCoupon.helperText = "Have a coupon code? Apply it here."
            }
        }
    }

    /**
     * True only for a cable product whose type is renew; a missing type counts as renew, so a
     * cable product with no type chosen is in edit mode.
     */
    fun canDoEditMode(): Boolean {
        return mViewModel.product.value?.isCable == true && (mViewModel.type.value?.first?:"renew") == "renew"
    }

    /**
     * Cashback shows only when it is positive and there is no discount or coupon. For a
     * no-cash-entry product in edit mode, the amount truncated to Int must also appear in
     * noCashEntry: "2500.50" becomes 2500, so the list must contain 2500.
     */
    fun canDoCashBack(): Boolean {
        return (mViewModel.cashBack.value ?: 0.00) > 0.0
                && (mViewModel.discount.value ?: 0.0) <= 0.0
                && (mViewModel.couponAmount.value ?: 0.00) <= 0.00
                && (if (mViewModel.product.value?.isNoCashEntry == true && canDoEditMode()){
            (mViewModel.product.value?.noCashEntry?: listOf()).contains(twoDecimalPlaces(mViewModel.amount.value).toInt())
        } else {
             true
        })
    }

    fun onCouponChange() {
        val coupon = mViewModel.coupon.value
        // Clearing isCoupon on the current value does not reassign the LiveData, so the
        // couponOption observer is not fired here.
        if (coupon.isNullOrEmpty()) {
            mViewModel.couponAmount.value = 0.00
            mViewModel.couponOption.value?.isCoupon = false
            return
        }

        // Without a selected product an error alert is shown and no request is sent; the product's
        // name and categoryId go to the coupon endpoint.
        val category = mViewModel.product.value ?: return alertError().setTitleText("Coupon")
            .setContentText("Kindly select service before applying coupon.").show()

        // With no existing couponOption object the method returns silently after the product
        // check.
        val couponOption = mViewModel.couponOption.value ?: return

        appBusy()
        api().coupon(coupon, category.productName, category.categoryId).enqueue {
            onResponse {
                appFree()
                if (isSuccessful) {
                    notifySuccess().setTitle("Coupon").setText(body()?.message.fromHtml())
                        .show()
                    // The new coupon data triggers calcCoupon through the couponOption observer.
                    mViewModel.couponOption.value = body()?.couponData
                } else {
                    // Marking the option as not a coupon and reassigning it makes calcCoupon set
                    // couponAmount to 0.
                    couponOption.isCoupon = false
                    mViewModel.couponOption.value = couponOption
                    showErrorDialog(toApiError())
                }
            }
            onFailure {
                appFree()
                showInternetError()
                couponOption.isCoupon = false
                mViewModel.couponOption.value = couponOption
            }
        }
    }

    /**
     * Coupon amount is 0 for a zero amount, a missing or inactive coupon, or an amount outside
     * minAmount/maxAmount; a limit of 0 means no bound. Example: fixed coupon 500 with minAmount
     * 1000 gives 0 at base 800 and 500 at base 5000.
     */
    fun calcCoupon() {
        val amount = mViewModel.amount.value
        val basePrice = twoDecimalPlaces(amount)
        val coupon = mViewModel.couponOption.value
        if (basePrice <= 0.00 || coupon == null || !coupon.isCoupon) {
            mViewModel.couponAmount.value = 0.0
            return
        }

        if (coupon.minAmount > 0 && basePrice < coupon.minAmount) {
            mViewModel.couponAmount.value = 0.0
            return
        }

        if (coupon.maxAmount > 0 && basePrice > coupon.maxAmount) {
            mViewModel.couponAmount.value = 0.0
            return
        }

        if (coupon.type == "fixed") {
            mViewModel.couponAmount.value = coupon.amount
        } else {
            // Non-fixed coupons take a percentage of basePrice through getPctOnlyDirect.
            mViewModel.couponAmount.value = basePrice.getPctOnlyDirect(coupon.amount)
        }

        // This price check runs before the cap, so a coupon larger than the price is zeroed even
        // if its cap is below the price. Example: fixed 500 on base 300 warns and gives 0.
        if (mViewModel.couponAmount.value!! > basePrice) {
            notifyWarning().setTitle("Coupon").setText("Coupon ${mViewModel.couponAmount.value?.walletFormat()} is greater than Service amount ${basePrice.walletFormat()}").show()
            mViewModel.couponAmount.value =  0.0
            return
        }

        // A result above a positive cap is replaced by the cap with a warning.
        if (coupon.cap > 0 && mViewModel.couponAmount.value!! > coupon.cap) {
            mViewModel.couponAmount.value = coupon.cap
            notifyWarning().setTitle("Coupon").setText("Coupon capped at ${mViewModel.couponAmount.value?.walletFormat()}")
                .show()
        }
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        // The wallet balance is stored already formatted for display.
        mViewModel.walletBalance.value = user.walletBalance.walletFormat()
        mViewModel.avatarUrl.value = user.avatar
    }

    private fun fetchData() {
        appBusy()
        api().cable().enqueue {
            onResponse {
                appFree()
                mViewModel.isRefreshing.postValue(false)
                if (isSuccessful) {
                    // A null body returns after the refresh indicator has already been cleared.
                    val data = body() ?: return@onResponse
                    // Setting the category starts the observer chain that picks the first product.
                    mViewModel.category.value = data.categoryData.category
                    mViewModel.coverImage.value = data.categoryData.coverImage
                } else {
                    showErrorDialog(toApiError())
                }
            }
            onFailure {
                appFree()
                mViewModel.isRefreshing.postValue(false)
                showInternetError()
            }
        }
    }

    fun onSubmitForm() {
        onServerRequest()
    }

    fun onClickProduct() {
        val sheet = SheetOption.Builder(this)
        sheet.setTitle("Choose Decoder")
        // Without a loaded category the sheet is shown with no adapter.
        if (mViewModel.category.value != null) {
            val adapter = ProductOptionAdapter(
                mViewModel.category.value?.products ?: listOf(),
                selectId = mViewModel.product.value?.id
            ) { pSheet, product ->
                mViewModel.product.value = product
                pSheet.dismiss()
            }
            sheet.setAdapter(adapter)
        }
        sheet.show()
    }

    /**
     * Each loadFirst helper needs its parent LiveData non-null (!!) and leaves the child unchanged
     * when the list is empty.
     */
    private fun loadFirstProduct() {
        if (mViewModel.category.value!!.products.isNotEmpty()) {
            mViewModel.product.value = mViewModel.category.value?.products?.first()
        }
    }

    private fun loadFirstVariation() {
        if (mViewModel.product.value!!.variations.isNotEmpty()) {
            mViewModel.variation.value = mViewModel.product.value?.variations?.first()
        }
    }

    private fun loadFirstOption() {
        if (mViewModel.variation.value!!.options.isNotEmpty()) {
            mViewModel.option.value = mViewModel.variation.value?.options?.first()
        }
    }

    /**
     * Renew sends variation "none" and takes the outstanding amount as the amount, "0.0" before
     * any verification. Other types select the first variation, which cascades to the first month
     * option and possibly its price.
     */
    private fun onChangeType() {
        val type = mViewModel.type.value?.first?:"renew"
        mViewModel.purchaseData.type = type
        mViewModel.showEditMode.value = canDoEditMode()
        if (type == "renew"){
            mViewModel.purchaseData.variation = "none"
            mViewModel.amount.value = outstandingAmount.toString()
        } else {
            loadFirstVariation()
        }
    }

    private fun loadProductByCode(productCode: String?) {
        // Every matching product is assigned in turn, so with duplicates the last match wins and
        // the product observer fires once per match; loadProductById scans the same way by
        // productId.
        if (productCode != null && mViewModel.category.value!!.products.isNotEmpty()) {
            for (product in mViewModel.category.value!!.products) {
                if (product.productCode == productCode) {
                    mViewModel.product.value = product
                }
            }
        }
    }

    private fun loadProductById(productId: String?) {
        if (productId != null && mViewModel.category.value!!.products.isNotEmpty()) {
            for (product in mViewModel.category.value!!.products) {
                if (product.productId == productId) {
                    mViewModel.product.value = product
                }
            }
        }
    }

    private fun calcCashBack() {
        val product = mViewModel.product.value ?: return
        // Products without cashback leave the previous cashBack value unchanged.
        if (product.isCashBack) {
            if (product.cashBack.cbType == "fixed") {
                mViewModel.cashBack.value = product.cashBack.cbValue
            } else {
                // Non-fixed cbValue is multiplied by the amount as a fraction: 0.02 × 5000 gives
                // 100.0.
                val amount = twoDecimalPlaces(mViewModel.amount.value)
                mViewModel.cashBack.value = twoDecimalPlaces(product.cashBack.cbValue * amount)
            }
        }
    }

    private fun calcDiscount() {
        val product = mViewModel.product.value ?: return
        val amount = twoDecimalPlaces(mViewModel.amount.value)
        // The discount is set only inside [discountMin, discountMax]; otherwise the previous value
        // stays. Example: discountPercent 0.05 and amount 2000 in range 1000–10000 give 100.0.
        if (product.discount.isDiscount && amount >= product.discount.discountMin && amount <= product.discount.discountMax) {
            mViewModel.discount.value = twoDecimalPlaces(product.discount.discountPercent * amount)
        }
    }

    private fun onServerRequest() {
        LogTimelineObject.timelineSecondary("Attempt to submit form...")
        appBusy()
        LogTimelineObject.timelineSecondary("Submitted form... processing form...")
        // The timeline is copied into purchaseData before being cleared, so the request carries
        // the log collected so far.
        mViewModel.purchaseData.timeline = ArrayList(LogTimelineObject.timeline())
        LogTimelineObject.timelineClear()
        api().cable(mViewModel.purchaseData).enqueue {
            onResponse {
                appFree()
                if (isSuccessful) {
                    val data = body() ?: return@onResponse
                    val transaction = data.transactionData.transaction ?: return@onResponse
                    val categoryId = mViewModel.category.value?.id
                    val dataValue = mViewModel.iucNumber.value
                    // Save the IUC number as a beneficiary unless it is already stored
                    GlobalScope.launch {
                        // Runs off the main flow; the exists check keeps one beneficiary per
                        // category and IUC value.
                        if (categoryId !=null && dataValue != null &&!room().beneficiaryDao().isExists(categoryId, dataValue)) {
                            room().beneficiaryDao().add(Beneficiary(
                                categoryName = mViewModel.category.value?.categoryName,
                                categoryId = categoryId,
                                productName = mViewModel.product.value?.productName,
                                productId = mViewModel.product.value?.productId,
                                name = beneficiaryName,
                                dataValue = dataValue,
                                imageUrl = mViewModel.product.value?.imageUrl
                            ))
                        }
                    }
                    // Resetting the fields happens immediately, without waiting for the
                    // beneficiary save.
                    mViewModel.iucNumber.value = ""
                    mViewModel.amount.value = "0.00"
                    LogTimelineObject.timelineSuccess("Cable purchase completed. :)")
                    // The cleared timeline now holds only the success entry, which is tied to the
                    // transaction id.
                    LogTimelineObject.timelineUpdate(this@CableActivity, transaction.id)
                    gotoThankYouTransaction(transaction)
                } else {
                    showErrorDialog(toApiError())
                }
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    private fun onIUCNumberVerify() {
        // canPurchase, iucIsValid and isInputIUCNumber are reset before the length check, so even
        // a short number cancels an earlier verification.
        val iucNumber = mViewModel.iucNumber.value ?: return
        mViewModel.canPurchase.value = false
        mViewModel.iucIsValid.value = false
        isInputIUCNumber = false
        if (isChangeIUCNumber) {
            LogTimelineObject.timelineSecondary("Changed IUC Number to ${mViewModel.iucNumber.value}")
        } else {
            isChangeIUCNumber = true
            LogTimelineObject.timelineSecondary("Entered IUC Number to ${mViewModel.iucNumber.value}")
        }
        // A request goes out only for six or more characters with none in flight; it sends
        // purchaseData, whose iucNumber the observer has already filled.
        if (iucNumber.isNotEmpty() && iucNumber.length > 5 && !isVerifying) {
            LogTimelineObject.timelineInfo("Validating iuc number")
            isVerifying = true
            outstandingAmount = 0.0
            appBusy()
            mViewModel.validateIcon.value = R.drawable.more
            api().verifyCable(mViewModel.purchaseData).enqueue {
                onResponse {
                    appFree()
                    isVerifying = false
                    if (isSuccessful) {
                        val data = body() ?: return@onResponse
                        mViewModel.validateIcon.value = R.drawable.ok
                        LogTimelineObject.timelineSuccess("IUC number valid.")
                        alertSuccess().setTitleText("IUC Validation.").setContentText(data.message.fromHtml()).show()
                        // The name and outstanding amount are stored before onChangeType, so a
                        // renew type picks up the new amount.
                        beneficiaryName = data.validationData.customerName
                        outstandingAmount = data.validationData.outstandingAmount?.toDouble() ?: 0.0
                        onChangeType()
                        mViewModel.canPurchase.value = true
                        mViewModel.iucIsValid.value = true
                        mViewModel.validateMessage.value = body().toString().fromHtml()
                    } else {
                        mViewModel.iucIsValid.value = false
                        LogTimelineObject.timelineSuccess("IUC number not valid.")
                        mViewModel.validateIcon.value = R.drawable.cancel
                        showErrorDialog(toApiError())
                    }
                }
                onFailure {
                    isVerifying = false
                    mViewModel.iucIsValid.value = false
                    appFree()
                    showInternetError()
                }
            }
        }
    }

    /**
     * Choosing a package sets the variation, whose observer selects that package's first month
     * option.
     */
    private fun onClickVariation() {
        val sheet = SheetOption.Builder(this)
        sheet.setTitle("Choose Package")
        if (mViewModel.product.value != null) {
            val adapter = VariationOptionAdapter(
                mViewModel.product.value?.variations ?: listOf(),
                selectId = mViewModel.variation.value?.id
            ) { pSheet, variation ->
                mViewModel.variation.value = variation
                pSheet.dismiss()
            }
            // dropLast(1) removes the last character of the Config base before the product's
            // imageUrl is appended.
            sheet.setIconNetwork("${Config.url("https://payments.example/").dropLast(1)}${mViewModel.product.value!!.imageUrl}")
            sheet.setAdapter(adapter)
        }
        sheet.show()
    }

    private fun onClickMonth() {
        val sheet = SheetOption.Builder(this)
        sheet.setTitle("Choose Package")
        // With no product selected the sheet is never shown.
        val product = mViewModel.product.value ?: return
        if (mViewModel.variation.value != null) {
            val adapter = MonthOptionAdapter(
                mViewModel.variation.value?.options ?: listOf(),
                selectedID = mViewModel.option.value?.months
            ) { pSheet, variation ->
                mViewModel.option.value = variation
                pSheet.dismiss()
            }
            sheet.setIconNetwork("${Config.url("https://payments.example/").dropLast(1)}${product.imageUrl}")
            sheet.setAdapter(adapter)
        }
        sheet.show()
    }

    /**
     * The chosen pair sets type, whose observer calls onChangeType.
     */
    fun onClickType() {
        val sheet = SheetOption.Builder(this)
        sheet.setTitle("Choose Type")
        val data = listOf(
            "renew" to "Renewal / Free Entry / BoxOffice",
            "change" to "Change Subscription"
        )
        val adapter = PairStringOptionAdapter(data, selectId = mViewModel.type.value?.first) { pSheet, variation ->
            mViewModel.type.value = variation
            pSheet.dismiss()
        }
        // With no product the icon path ends in the text "null".
        sheet.setIconNetwork("${Config.url("https://payments.example/").dropLast(1)}${mViewModel.product.value?.imageUrl}")
        sheet.setAdapter(adapter)
        sheet.show()
    }
    /**
     * Pads add to the current amount rather than replace it: "150" plus the 100 pad gives "250.0",
     * which triggers the amount observer.
     */
    fun onClickPad(padAmount: Double) {
        mViewModel.amount.value = (twoDecimalPlaces(mViewModel.amount.value) + padAmount).toString()
    }
}
