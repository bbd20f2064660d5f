/*
 * Runs the screen for buying internet data. It loads a category from the API, lets the user pick
 * an operator (product) and a data size (variation) from bottom sheets or from a saved
 * beneficiary, then checks the smart number, applies a coupon and submits the purchase. All state
 * lives in InternetViewModel LiveData, and the observers in watch() chain the changes. A new
 * category selects its first product, which selects its first variation, which sets the amount,
 * and the amount recalculates cashback, discount and coupon. Each observer also copies its value
 * into purchaseData, the object sent to the server. LogTimelineObject records each user step, and
 * the whole timeline is attached to the purchase.
 */
package com.brividex.npgt.ui

import com.brividex.npgt.Config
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
import com.brividex.npgt.databinding.ActivityInternetBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnlyDirect
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.ProductOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.VariationOptionAdapter
import com.brividex.npgt.ui.viewModel.InternetViewModel
import com.brividex.npgt.walletFormat
import com.brividex.npgt.withDelay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InternetActivity : AppStaticActivity() {
    private lateinit var mBinding: ActivityInternetBinding
    val mViewModel : InternetViewModel by viewModels()
    /**
     * Guards onSmartNumberVerify against overlapping requests; it is set before the call and reset
     * in both the response and failure callbacks.
     */
    var isVerifying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityInternetBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME)
        // When authRequired() returns false, the layout is shown but no binding, listeners or data
        // fetch are set up.
        if (!authRequired()) return
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(mViewModel)
        mBinding.appStaticBar.onClickBackListener { onBackPressed() }
        // The timeline count starts here, before any user step is logged, so later entries belong
        // to this screen.
        LogTimelineObject.startCount()
        onUserListener(mUser)
        mounted()
        // Pull to refresh fetches the category again; fetchData clears the refreshing flag in both
        // the response and failure paths.
        mBinding.swipeRefresh.setOnRefreshListener {
            LogTimelineObject.refreshCount()
            fetchData()
        }
        // mounted() has already started fetchData, but the category is set only in the
        // asynchronous response, and a LiveData observer also receives the latest value when it
        // becomes active.
        watch()
    }

    private fun mounted () {
        mBinding.providers.setOnClickListener { onClickProduct() }
        mBinding.dataCap.setOnClickListener { onClickVariation() }
        mBinding.btnSend.setOnClickListener { onSubmitForm() }
        mBinding.validateIcon.setOnClickListener { onSmartNumberVerify() }
        // The coupon is checked with the server only when the field loses focus, not on each
        // keystroke.
        mBinding.coupon.setOnFocusChangeListener { view, b ->
           if (!b) onCouponChange()
        }
        mBinding.txtInputSmartCard.setEndIconOnClickListener { onClickBeneficiary() }
        fetchData()
    }
    private fun onClickBeneficiary () {
        val i = Intent(this, BeneficiaryActivity::class.java)
        i.putExtra("categoryId",mViewModel.category.value?.id)
        activityResultLauncher.launch(i)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK) {
                val intent = it.data ?: return@registerForActivityResult
                val beneficiary = intent.getParcelableExtra<Beneficiary>("beneficiary")
                if (beneficiary != null) {
                    // Selecting the product by id fires the product observer, which picks its
                    // first variation and rechecks the coupon. Setting the number fires the
                    // smartNumber observer, which copies it into purchaseData before verification
                    // sends that object.
                    loadProductById(beneficiary.productId)
                    mViewModel.smartNumber.value = beneficiary.dataValue
                    withDelay(500L) { onSmartNumberVerify() }
                }
            }
        }

    /**
     * Disables purchase and marks the number invalid before any check, so a failed, skipped or
     * bodiless verification leaves canPurchase false.
     */
    fun onSmartNumberVerify() {
        val smartNo = mViewModel.smartNumber.value ?: return
        mViewModel.canPurchase.value = false
        mViewModel.smartNoIsValid.value = false
        // Resetting this lets the smartNumber observer log and show the validation icon again on
        // the next edit.
        isInputSmartNumber = false
        if (isChangeSmartNumber) {
            LogTimelineObject.timelineSecondary("Changed smart number to ${mViewModel.smartNumber.value}")
        } else {
            isChangeSmartNumber = true
            LogTimelineObject.timelineSecondary("Entered smart number to ${mViewModel.smartNumber.value}")
        }
        // Numbers of five characters or fewer, for example "12345", stop here after purchase has
        // been disabled, so no request is sent.
        if (smartNo.isEmpty() || smartNo.length <= 5) return
        if (isVerifying) return
        LogTimelineObject.timelineInfo("Validating smart number")
        isVerifying = true
        appBusy()
        mViewModel.validateIcon.value = R.drawable.more
        // The request body is purchaseData, not smartNo, so it depends on the observers having
        // already copied the smart number and product id into it.
        enqueue(api().verifyInternet(mViewModel.purchaseData)) {
            onResponse {
                appFree()
                isVerifying = false
                if (!it.isSuccessful) {
                    LogTimelineObject.timelineSuccess("Smart number not valid.")
                    mViewModel.smartNoIsValid.value = false
                    mViewModel.validateIcon.value = R.drawable.cancel
                    showErrorDialog(it.toApiError())
                    return@onResponse
                }
                // A successful response with no body returns here, leaving canPurchase false and
                // the icon on R.drawable.more.
                val body = it.body() ?: return@onResponse
                mViewModel.validateIcon.value = R.drawable.ok
                LogTimelineObject.timelineSuccess("SmartNumber valid.")
                alertSuccess()
                    .setTitleText("SmartNumber Validation.")
                    .setContentText(body.message.fromHtml()).show()
                mViewModel.canPurchase.value = true
                mViewModel.smartNoIsValid.value = true
                mViewModel.validateMessage.value = body.toString().fromHtml()
            }
            onFailure {
                isVerifying = false
                mViewModel.smartNoIsValid.value = false
                appFree()
                showInternetError()
            }
        }
    }
    /**
     * These first-time flags switch the log wording from "Set"/"Entered" to "Changing"/"Changed"
     * once a value has been chosen before.
     */
    private var isChangeOperator = false
    private var isChangeDataSize = false
    private var isChangeAmount = false
    private var isChangeSmartNumber : Boolean = false
    /**
     * True once the current round of editing has been logged; onSmartNumberVerify sets it back to
     * false.
     */
    private var isInputSmartNumber : Boolean = false
    private fun watch () {
        mViewModel.pin.observe(this) {
            mViewModel.purchaseData.pin = it
            mViewModel.canPurchase.value = it != null
        }
        // Null amounts are ignored. Otherwise the cashback, discount and coupon are recalculated
        // in that order from the new amount.
        mViewModel.amount.observe(this) {
            it ?: return@observe
            if (isChangeAmount) {
                LogTimelineObject.timelineSecondary("Changed amount to ${mViewModel.amount.value?.walletFormat()}")
            } else {
                isChangeAmount = true
                LogTimelineObject.timelineSecondary("Entered amount to ${mViewModel.amount.value?.walletFormat()}")
            }
            calcCashBack()
            calcDiscount()
            calcCoupon()
        }
        // Each new category, including one from a refresh, resets the selection to its first
        // product and so to that product's first variation.
        mViewModel.category.observe(this) {
            mViewModel.headTitle.value = HtmlCompat.fromHtml(it.categoryName, HtmlCompat.FROM_HTML_MODE_LEGACY)
            loadFirstProduct()
        }
        mViewModel.product.observe(this) {
            // A product with id 0 is not logged, but its productId is still copied into
            // purchaseData.
            if (it.id != 0) {
                if (isChangeOperator) {
                    LogTimelineObject.timelineSecondary("Changing Operator to ${it.productName}")
                } else {
                    isChangeOperator = true
                    LogTimelineObject.timelineSecondary("Set Operator to ${it.productName}")
                }
            }
            mViewModel.purchaseData.productId = it.productId
            loadFirstVariation()
            // The coupon is checked again because the coupon request carries the product name and
            // category. The old validation message is cleared for the new product.
            onCouponChange()
            mViewModel.validateMessage.value = null
        }
        mViewModel.smartNumber.observe(this) {
            // Only the first change after each verification is logged; later keystrokes only
            // update purchaseData.
            if (!it.isNullOrEmpty() && !isInputSmartNumber) {
                isInputSmartNumber = true
                mViewModel.validateIcon.value = R.drawable.validation
                if (isChangeSmartNumber) {
                    LogTimelineObject.timelineSecondary("Changing smart number...")
                } else {
                    LogTimelineObject.timelineSecondary("Entering smart number...")
                }
            }
            mViewModel.purchaseData.smartNumber = it
        }
        mViewModel.variation.observe(this) {
            if (it.id != 0) {
                if (isChangeDataSize) {
                    LogTimelineObject.timelineSecondary("Changing Data Size to ${it.vName}")
                } else {
                    isChangeDataSize = true
                    LogTimelineObject.timelineSecondary("Set Data Size to ${it.vName}")
                }
            }
            mViewModel.purchaseData.variation = it.vCode
            // Setting the amount from the variation's surfaceAmount fires the amount observer and
            // so recalculates all the reductions.
            mViewModel.amount.value = it.surfaceAmount
        }
        // Reassigning couponOption, after a server reply or a failure, recomputes couponAmount.
        mViewModel.couponOption.observe(this) { calcCoupon() }
        mViewModel.coupon.observe(this) { mViewModel.purchaseData.coupon = it }
        mViewModel.couponAmount.observe(this) {
            if (it != null && it > .0) {
                mBinding.textInputCoupon.helperText = "<strong>whoop!</strong> ${it.walletFormat()} Discount!".fromHtml()
            } else {
                mBinding.textInputCoupon.helperText = "Have a coupon code? Apply it here."
            }
        }
    }
    /**
     * An empty coupon zeroes the amount and clears isCoupon in place. Because the value is not
     * reassigned, the couponOption observer does not fire. A product must be selected before the
     * server is asked.
     */
    fun onCouponChange () {
        val couponV = mViewModel.coupon.value
        if (couponV.isNullOrEmpty()) {
            mViewModel.couponAmount.value = .0
            mViewModel.couponOption.value?.isCoupon = false
            return
        }
        val productV = mViewModel.product.value
        if (productV == null) {
            alertError()
                .setTitleText("Coupon")
                .setContentText("Kindly select service before applying coupon.")
                .show()
            return
        }
        // couponOption is the object the view model holds, not a copy; on failure it is marked not a
        // coupon and reassigned so observers recompute to zero.
        val couponOption = mViewModel.couponOption.value ?: return
        appBusy()
        enqueue(api().coupon(couponV, productV.productName, productV.categoryId)) {
            onResponse {
                appFree()
                if (!it.isSuccessful) {
                    couponOption.isCoupon = false
                    mViewModel.couponOption.value = couponOption
                    showErrorDialog(it.toApiError())
                    return@onResponse
                }
                notifySuccess().setTitle("Coupon").setText(it.body()?.message.fromHtml()).show()
                // On success, the server's couponData replaces the option and the observer
                // recalculates. A null body sets null, which calcCoupon turns into 0.
                mViewModel.couponOption.value = it.body()?.couponData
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
     * Turns couponOption into couponAmount for the current amount. For example, a fixed coupon of
     * 20 on an amount of 500 gives 20, while a fixed coupon of 600 on 500 gives a warning and 0. A
     * fixed 80 with cap 50 gives 50.
     */
    fun calcCoupon() {
        val amount = mViewModel.amount.value
        val couponOption = mViewModel.couponOption.value
        if (amount == null || couponOption == null || !couponOption.isCoupon) {
            mViewModel.couponAmount.value = .0
            return
        }
        // A minAmount or maxAmount of 0 means no bound. With minAmount 100, an amount of 50 gives
        // 0.
        if (couponOption.minAmount > .0 && amount < couponOption.minAmount) {
            mViewModel.couponAmount.value = .0
            return
        }
        if (couponOption.maxAmount > .0 && amount > couponOption.maxAmount) {
            mViewModel.couponAmount.value = .0
            return
        }
        if (couponOption.type == "fixed") {
            mViewModel.couponAmount.value = couponOption.amount
        } else {
            mViewModel.couponAmount.value = getPctOnlyDirect(amount, couponOption.amount)
        }
        // The excess check runs before the cap, so a coupon larger than the amount is dropped
        // rather than capped.
        if (mViewModel.couponAmount.value!! > amount) {
            notifyWarning().setTitle("Coupon")
                .setText("Coupon ${mViewModel.couponAmount.value?.walletFormat()} is greater than Service amount ${amount.walletFormat()}").show()
            mViewModel.couponAmount.value = .0
            return
        }
        if (couponOption.cap > .0 && mViewModel.couponAmount.value!! > couponOption.cap) {
            mViewModel.couponAmount.value = couponOption.cap
            notifyWarning().setTitle("Coupon")
                .setText("Coupon capped at ${mViewModel.couponAmount.value?.walletFormat()}").show()
        }
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mViewModel.walletBalance.value = user.walletBalance.walletFormat()
        mViewModel.avatarUrl.value = user.avatar
    }
    /**
     * Loads the category; setting it triggers the product, variation and amount cascade in
     * watch(). isRefreshing uses postValue and is cleared in both paths.
     */
    private fun fetchData() {
        appBusy()
        enqueue(api().internet()) {
            onResponse {
                mViewModel.isRefreshing().postValue(false)
                appFree()
                if (!it.isSuccessful) {
                    showErrorDialog(it.toApiError())
                    return@onResponse
                }
                val body = it.body() ?: return@onResponse
                mViewModel.category.value = body.categoryData.category
                mViewModel.coverImage.value = body.categoryData.coverImage
            }
            onFailure {
                mViewModel.isRefreshing().postValue(false)
                appFree()
                showInternetError()
            }
        }
    }
    fun onSubmitForm() {
        onServerRequest()
    }
    /**
     * If no category has loaded yet, the sheet opens with only its title and no options.
     */
    fun onClickProduct() {
        val builder = SheetOption.Builder(this)
        builder.setTitle("Choose Operator")
        val category = mViewModel.category.value
        if (category != null) {
            builder.setAdapter(
                ProductOptionAdapter(
                    category.products, mViewModel.product.value?.id
                ) { dialog, option ->
                    mViewModel.product.value = option
                    dialog.dismiss()
                })
        }
        builder.show()
    }
    private fun loadFirstProduct () {
        // Called only from the category observer, so the category is set here; an empty product
        // list leaves the current product as it is.
        val category = mViewModel.category.value!!
        if (category.products.isNotEmpty()) {
            mViewModel.product.value = category.products.first()
        }
    }
    private fun loadFirstVariation () {
        // Called only from the product observer, after the product value has been set.
        val product = mViewModel.product.value!!
        if (product.variations.isNotEmpty()) {
            mViewModel.variation.value = product.variations.first()
        }
    }
    private fun loadProductByCode(code : String?) {
        code ?: return
        val category = mViewModel.category.value!!
        if (category.products.isNotEmpty()) {
            category.products.forEach { product ->
                if (product.productCode == code) {
                    mViewModel.product.value = product
                }
            }
        }
    }
    /**
     * Requires a loaded category. Every matching product is assigned in turn, so with duplicate
     * ids the last one wins. With no match the product is left unchanged.
     */
    private fun loadProductById(id : String?) {
        id ?: return
        val category = mViewModel.category.value!!
        if (category.products.isNotEmpty()) {
            category.products.forEach { product ->
                if (product.productId == id) {
                    mViewModel.product.value = product
                }
            }
        }
    }
    /**
     * A fixed cashback is used as given. Otherwise cbValue is treated as a fraction of the amount,
     * for example 0.02 × 1000 = 20, passed through twoDecimalPlaces.
     */
    private fun calcCashBack() {
        val product = mViewModel.product.value ?: return
        if (!product.isCashBack) return
        if (product.cashBack.cbType == "fixed") {
            mViewModel.cashBack.value = product.cashBack.cbValue
        } else {
            val amount = mViewModel.amount.value ?: return
            mViewModel.cashBack.value = (product.cashBack.cbValue * amount).twoDecimalPlaces()
        }
    }
    private fun calcDiscount() {
        val product = mViewModel.product.value ?: return
        val amount = mViewModel.amount.value ?: return
        if (!product.discount.isDiscount) return
        // The range includes both ends. With min 100, max 5000, percent 0.05 and amount 1000, the
        // discount is 50.
        if (amount in product.discount.discountMin..product.discount.discountMax) {
            mViewModel.discount.value = (product.discount.discountPercent * amount).twoDecimalPlaces()
        }
    }

    private fun onServerRequest() {
        LogTimelineObject.timelineSecondary("Attempt to submit form...")
        appBusy()
        LogTimelineObject.timelineSecondary("Submitted form... processing form...")
        // The timeline is copied into purchaseData and then cleared, so the next purchase starts a
        // fresh timeline.
        mViewModel.purchaseData.timeline = ArrayList(LogTimelineObject.timeline())
        LogTimelineObject.timelineClear()
        enqueue(api().internet(mViewModel.purchaseData)) {
            onResponse {
                appFree()
                if (!it.isSuccessful) {
                    showErrorDialog(it.toApiError())
                    return@onResponse
                }
                val body = it.body()
                val txn = body?.transactionData?.transaction ?: return@onResponse
                // Category id and smart number are read before the coroutine starts, because the
                // number is cleared a few lines below.
                val categoryId = mViewModel.category.value?.id
                val smartNumberVal = mViewModel.smartNumber.value
                GlobalScope.launch {
                    if (categoryId != null && smartNumberVal != null) {
                        // A beneficiary is saved only if no entry with this category id and number
                        // exists, so repeat purchases add no duplicates.
                        if (!room().beneficiaryDao().isExists(categoryId, smartNumberVal)) {
                            val beneficiary = Beneficiary(
                                categoryName =  mViewModel.category.value?.categoryName,
                                categoryId = categoryId,
                                productName = mViewModel.product.value?.productName,
                                productId = mViewModel.product.value?.productId,
                                dataValue = smartNumberVal,
                                imageUrl = mViewModel.product.value?.imageUrl
                            )
                            room().beneficiaryDao().add(beneficiary)
                        }
                    }
                }
                // Clearing the number and setting the amount to 0 fires their observers, which
                // blank purchaseData and recalculate the reductions before leaving for the
                // thank-you screen.
                mViewModel.smartNumber.value = ""
                mViewModel.amount.value = .0
                LogTimelineObject.timelineSuccess("Internet purchase completed. :)")
                // This update runs after the clear, so it carries only entries logged since then,
                // such as the completion line, with the transaction id.
                LogTimelineObject.timelineUpdate(this@InternetActivity, txn.id)
                gotoThankYouTransaction(txn)
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }
    private fun onClickVariation() {
        val builder = SheetOption.Builder(this)
        builder.setTitle("Choose Data Size")
        val product = mViewModel.product.value
        if (product != null) {
            val adapter = VariationOptionAdapter(
                product.variations, mViewModel.variation.value?.id
            ) { dialog, option ->
                mViewModel.variation.value = option
                dialog.dismiss()
            }
            // Drops the last character of the configured base before appending the product's
            // imageUrl to build the icon address.
            builder.setIconNetwork("${Config.url("https://media.example/").dropLast(1)}${product.imageUrl}")
            builder.setAdapter(adapter)
        }
        builder.show()
    }
}
