/*
 * Runs the electricity purchase form: it loads the electricity category and its companies, lets
 * the user pick a company, meter type, meter number and amount, checks the meter with the server,
 * applies an optional coupon and submits the purchase. Every form field is LiveData in
 * ElectViewModel, and the observers set up in watch copy each value into mViewModel.purchaseData
 * and recompute the cashback, discount and coupon amounts. The start-up order is onCreate, then
 * mounted (listeners and the first fetchData), then watch. When the category arrives, the first
 * company is selected, which in turn reruns the coupon check. The is* flags only choose between
 * "Entered" and "Changed" wording for LogTimelineObject, and submitting moves the collected
 * timeline into purchaseData before clearing it.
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
import com.brividex.npgt.databinding.ActivityElectBinding
import com.brividex.npgt.getPctOnlyDirect
import com.brividex.npgt.fromHtml
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.walletFormat
import com.brividex.npgt.withDelay
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.PairStringOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.ProductOptionAdapter
import com.brividex.npgt.ui.viewModel.ElectViewModel
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ElectActivity : AppStaticActivity() {
    /**
     * Holds every form value plus purchaseData, the request body sent both for meter checks and
     * for the purchase; the viewModels delegate keeps it across configuration changes.
     */
    val mViewModel by viewModels<ElectViewModel>()
    private lateinit var mBinding: ActivityElectBinding
    /**
     * True while an amount edit is in progress, so only its first keystroke logs; focus loss
     * resets it.
     */
    private var isInputAmount = false
    /**
     * Becomes true after the first amount edit ends, so later log lines say "Changing"/"Changed"
     * instead of "Entering"/"Entered".
     */
    private var isChangeAmount = false
    private var isChangeCompany = false
    /**
     * Set by the first non-empty meter number and cleared by onMeterNumberVerify, so each new edit
     * after a check logs once.
     */
    private var isInputMeterNumber = false
    private var isChangeMeterNumber = false
    /**
     * Customer name from the last successful meter check; stored with the beneficiary after a
     * purchase and stays null if no check succeeded.
     */
    var beneficiaryName:String? = null

    /**
     * Receives the pick from BeneficiaryActivity; on RESULT_OK with a beneficiary extra it selects
     * the matching company and fills in the meter number and type.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val beneficiary = data.getParcelableExtra<Beneficiary>("beneficiary")
                if(beneficiary != null) {
                    // Needs the category to be loaded already, since loadProductById reads its
                    // product list with !!.
                    loadProductById(beneficiary.productId)
                    mViewModel.meterNumber.value = beneficiary.dataValue
                    // The first part is the raw type, the second has its first letter upper-cased,
                    // so "prepaid" becomes Pair("prepaid", "Prepaid"), the same shape as the
                    // options in onClickType.
                    mViewModel.meterType.value = Pair(beneficiary.type.toString(), beneficiary.type?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }.toString())
                    // Verify the selected beneficiary's meter number shortly after it is filled in
                    withDelay(500) { onMeterNumberVerify() }
                }
            }
        }
    }

    /**
     * Blocks a second meter check while one is in flight; both response callbacks reset it.
     */
    var isVerifying = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityElectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME)
        // If authRequired returns false, setup stops here, after the layout is shown but before
        // any listener or request.
        if (!authRequired()) return
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        mBinding.appStaticBar.onClickBackListener { onBackPressed() }
        // Starts the timeline count for this screen; pull-to-refresh calls refreshCount instead.
        LogTimelineObject.startCount()
        // Fills the wallet balance and avatar from the current user right away, before any network
        // call.
        onUserListener(mUser)
        mounted()
        mBinding.swipeRefresh.setOnRefreshListener {
            LogTimelineObject.refreshCount()
            fetchData()
        }
        watch()
    }

    private fun mounted() {
        // Each pad adds to the current amount instead of replacing it; see onClickPad.
        mBinding.pad100.setOnClickListener { onClickPad(100.00) }
        mBinding.pad200.setOnClickListener { onClickPad(200.00) }
        mBinding.pad500.setOnClickListener { onClickPad(500.00) }
        mBinding.pad1000.setOnClickListener { onClickPad(1000.00) }
        mBinding.electricityCompany.setOnClickListener { onClickProduct() }
        mBinding.type.setOnClickListener { onClickType() }
        mBinding.btnSend.setOnClickListener { onSubmitForm() }
        // The coupon is checked again with the server only when its field loses focus, not on each
        // keystroke.
        mBinding.coupon.setOnFocusChangeListener { _, hasFocused -> if(!hasFocused) onCouponChange()}
        mBinding.amount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isInputAmount = false
                if(isChangeAmount) LogTimelineObject.timelineSecondary("Changed amount to ${mViewModel.amount.value?.walletFormat()}")
                else {
                    isChangeAmount = true
                    LogTimelineObject.timelineSecondary("Entered amount to ${mViewModel.amount.value?.walletFormat()}")
                }
            }
        }
        mBinding.validateIcon.setOnClickListener { onMeterNumberVerify() }
        // The end icon of the meter field opens the saved-beneficiary picker.
        mBinding.txtInputMeterNumber.setEndIconOnClickListener { onClickBeneficiary() }
        fetchData()
    }

    private fun onClickBeneficiary() {
        val gotoBeneficiary = Intent(this, BeneficiaryActivity::class.java)
        // The category id may be null if the category has not loaded yet; it is passed as a
        // Serializable extra.
        gotoBeneficiary.putExtra("categoryId", mViewModel.category.value?.id as Serializable?)
        activityResultLauncher.launch(gotoBeneficiary)
    }

    private fun watch() {
        mViewModel.pin.observe(this) {
            mViewModel.purchaseData.pin = it
            // Purchase is allowed whenever a pin is present, whatever meter check ran before.
            mViewModel.canPurchase.value = it != null
        }
        // Each non-null amount is stored rounded in purchaseData, and cashback, discount and
        // coupon amount are all recalculated from it.
        mViewModel.amount.observe(this) { value ->
            if (value != null) {
                if (!isInputAmount) {
                    isInputAmount = true
                    if (isChangeAmount) LogTimelineObject.timelineSecondary("Changing amount...")
                    else LogTimelineObject.timelineSecondary("Entering amount...")
                }
                mViewModel.purchaseData.amount = value.twoDecimalPlaces()
                calcCashBack()
                calcDiscount()
                calcCoupon()
            }
        }
        mViewModel.category.observe(this) {
            // The category name may hold HTML, so it is decoded before it becomes the title; then
            // the first company is selected, which fires the product observer.
            mViewModel.headTitle.value = HtmlCompat.fromHtml(it.categoryName, 0)
            loadFirstProduct()
        }
        mViewModel.product.observe(this) {
            // A product with id 0 is not logged, but it still updates purchaseData and the derived
            // amounts.
            if (it.id != 0) {
                if(isChangeCompany) LogTimelineObject.timelineSecondary("Changing Electricity Company to ${it.productName}")
                else {
                    isChangeCompany = true
                    LogTimelineObject.timelineSecondary("Set Electricity Company to ${it.productName}")
                }
            }
            mViewModel.purchaseData.productId = it.productId
            calcCashBack()
            calcDiscount()
            // A coupon may depend on the product name and category, so changing the company sends
            // the coupon to the server again, and any earlier meter result message is cleared.
            onCouponChange()
            mViewModel.validateMessage.value = null
        }
        mViewModel.meterType.observe(this) {
            // Only the raw key, such as "prepaid", goes into the request; the label is for
            // display.
            mViewModel.purchaseData.type = it.first
            mViewModel.validateMessage.value = null
        }
        mViewModel.meterNumber.observe(this) {
            // The first non-empty value of an edit session sets the validation icon and logs once.
            if(!it.isNullOrEmpty() && !isInputMeterNumber) {
                mViewModel.validateIcon.value = R.drawable.validation
                isInputMeterNumber = true
                if(isChangeMeterNumber) LogTimelineObject.timelineSecondary("Changing phone number...")
                else LogTimelineObject.timelineSecondary("Entering phone number...")
            }
            mViewModel.purchaseData.meterNumber = it
        }
        mViewModel.couponOption.observe(this) {
            // A coupon reply from the server, or a reset of it, changes couponOption and so
            // recalculates the coupon discount.
            calcCoupon()
        }
        mViewModel.coupon.observe(this) {
            mViewModel.purchaseData.coupon = it
        }
        mViewModel.couponAmount.observe(this) {
            // Helper text shows the discount only when it is above zero, otherwise the default
            // hint.
            if(it!=null && it>0) mBinding.textInputCoupon.helperText = "<strong>whoop!</strong> ${it.walletFormat()} Discount!".fromHtml()
            else mBinding.textInputCoupon.helperText = "Have a coupon code? Apply it here."
        }
    }

    /**
     * An empty code clears the coupon without a network call, and a missing product shows an
     * alert. Otherwise the server decides: on success its couponData replaces couponOption, and
     * the observer recalculates the discount; on error or failure the current option is marked as
     * not a coupon.
     */
    fun onCouponChange() {
        val coupon = mViewModel.coupon.value
        if(coupon.isNullOrEmpty()) {
            mViewModel.couponOption.value?.isCoupon = false
            mViewModel.couponAmount.value=0.00
            return
        }
        val product = mViewModel.product.value
        if (product == null) {
            return alertError().setTitleText("Coupon").setContentText("Kindly select service before applying coupon.").show()
        }
        // With no couponOption at all, typed coupon text is ignored.
        val couponLocal = mViewModel.couponOption.value ?: return
        appBusy()
        api().coupon(coupon, product.productName, product.categoryId).enqueue {
            onResponse {
                appFree()
                if(isSuccessful) {
                    notifySuccess().setTitle("Coupon").setText(body()?.message.fromHtml()).show()
                    mViewModel.couponOption.value = body()?.couponData
                } else {
                    couponLocal.isCoupon = false
                    // The same object is assigned back so that observers run again and calcCoupon
                    // sets couponAmount to 0.
                    mViewModel.couponOption.value = couponLocal
                    showErrorDialog(toApiError())
                }
            }
            onFailure {
                appFree()
                showInternetError()
                couponLocal.isCoupon = false
                mViewModel.couponOption.value = couponLocal
            }
        }
    }

    /**
     * Checks run in order and any failing check sets the discount to 0. Example: a fixed coupon of
     * 50 with minAmount 500, maxAmount 0 and amount 1000 gives 50. With amount 30 the same coupon
     * gives 50 > 30, so a warning shows and the discount becomes 0.
     */
    fun calcCoupon() {
        val amount = mViewModel.amount.value.twoDecimalPlaces()
        val couponData = mViewModel.couponOption.value
        if(amount<=0 || couponData==null || !couponData.isCoupon) {
            mViewModel.couponAmount.value=0.00
            return
        }
        // A minAmount or maxAmount of 0 means that bound is not checked.
        if (couponData.minAmount > 0 && amount < couponData.minAmount) {
            mViewModel.couponAmount.value=0.00
            return
        }
        if (couponData.maxAmount > 0 && amount > couponData.maxAmount) {
            mViewModel.couponAmount.value=0.00
            return
        }
        if(couponData.type=="fixed") mViewModel.couponAmount.value = couponData.amount
        else{
            mViewModel.couponAmount.value = getPctOnlyDirect(amount, couponData.amount)
        }

        if (mViewModel.couponAmount.value!! > amount){
            notifyWarning().setTitle("Coupon")
                .setText("Coupon ${mViewModel.couponAmount.value?.walletFormat()} is greater than Service amount ${amount.walletFormat()}")
                .show()
            mViewModel.couponAmount.value=0.00
            return
        }

        // A cap of 0 means no cap. Example: a computed 80 with cap 50 becomes 50, with a warning.
        if(couponData.cap > 0 && mViewModel.couponAmount.value!! > couponData.cap){
            mViewModel.couponAmount.value = couponData.cap
            notifyWarning().setTitle("Coupon").setText("Coupon capped at ${mViewModel.couponAmount.value?.walletFormat()}").show()
        }
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        // Keeps the balance and avatar in step whenever the user data changes.
        mViewModel.walletBalance.value = user.walletBalance.walletFormat()
        mViewModel.avatarUrl.value = user.avatar
    }

    /**
     * Loads the electricity category and cover image. Both paths stop the refresh spinner and
     * release the busy state, and a successful reply with no body changes nothing.
     */
    private fun fetchData() {
        appBusy()
        api().electricity().enqueue {
            onResponse {
                mViewModel.isRefreshing().postValue(false)
                appFree()
                if(isSuccessful) {
                    val data = body() ?: return@onResponse
                    mViewModel.category.value = data.categoryData.category
                    mViewModel.coverImage.value = data.categoryData.coverImage
                } else showErrorDialog(toApiError())
            }
            onFailure {
                mViewModel.isRefreshing().postValue(false)
                appFree()
                showInternetError()
            }
        }
    }

    fun onSubmitForm() {
        // Sends whatever purchaseData holds now, with no further checks here.
        onServerRequest()
    }

    fun onClickProduct() {
        SheetOption.Builder(this).apply {
            setTitle("Choose Electricity Company")
            mViewModel.category.value?.let { data ->
                val adapter = ProductOptionAdapter(data.products, mViewModel.product.value?.id) { sheet, option ->
                    mViewModel.product.value = option
                    sheet.dismiss()
                }
                setAdapter(adapter)
            }
            show()
        }
    }

    private fun loadFirstProduct() {
        val products = mViewModel.category.value.let { it!!.products }
        // An empty product list leaves the current product as it is.
        if(products.isNotEmpty()) mViewModel.product.value = products.first()
    }

    private fun loadProductByCode(productCode:String?) {
        if(productCode==null) return
        val products = mViewModel.category.value.let { it!!.products }
        if(products.isNotEmpty()) {
            for (product in products) {
                // The loop does not stop at the first match, so if several products share the
                // code, the last one is selected and each match fires the product observer.
                if (product.productCode==productCode) mViewModel.product.value = product
            }
        }
    }

    private fun loadProductById(productId:String?) {
        if(productId==null) return
        val products = mViewModel.category.value.let { it!!.products }
        if(products.isNotEmpty()) {
            for (product in products) {
                // Same matching as loadProductByCode but on productId: the last match wins.
                if (product.productId==productId) mViewModel.product.value = product
            }
        }
    }

    private fun calcCashBack() {
        val product = mViewModel.product.value ?: return
        if (product.isCashBack) {
            // A "fixed" cashback is used as given; any other type treats cbValue as a fraction of
            // the amount, so 0.02 on 500.00 gives 10.00.
            if (product.cashBack.cbType == "fixed")
                mViewModel.cashBack.value = product.cashBack.cbValue
            else {
                val amount: Double = mViewModel.amount.value.twoDecimalPlaces()
                mViewModel.cashBack.value =
                    (amount * product.cashBack.cbValue).twoDecimalPlaces()
            }
        }
    }

    private fun calcDiscount() {
        val product = mViewModel.product.value ?: return
        val amount: Double = mViewModel.amount.value.twoDecimalPlaces()
        // The discount applies only when the amount is within discountMin and discountMax,
        // inclusive, and is 0 outside. discountPercent is a fraction, so 500.00 * 0.05 gives 25.00.
        if (product.discount.isDiscount && amount >= product.discount.discountMin && amount <= product.discount.discountMax) {
            mViewModel.discount.value =
                (amount * product.discount.discountPercent).twoDecimalPlaces()
        } else {
            mViewModel.discount.value = 0.0
        }
    }

    private fun onServerRequest() {
        // The timeline is copied into purchaseData before it is cleared, so this request carries
        // all events logged so far and the next starts empty.
        LogTimelineObject.timelineSecondary("Attempt to submit form...")
        appBusy()
        LogTimelineObject.timelineSecondary("Submitted form... processing form...")
        mViewModel.purchaseData.timeline = ArrayList(LogTimelineObject.timeline())
        LogTimelineObject.timelineClear()
        api().electricity(mViewModel.purchaseData).enqueue {
            onResponse {
                appFree()
                if(isSuccessful) {
                    val data = body() ?: return@onResponse
                    // A successful reply with no transaction ends here without leaving the screen;
                    // the busy state was already released.
                    val res = data.transactionData?.transaction ?: return@onResponse
                    // The category id and meter number are read before the meter number is reset
                    // below, so the beneficiary check uses the number that was just bought for.
                    val categoryId = mViewModel.category.value?.id
                    val number = mViewModel.meterNumber.value
                    // Save the meter as a beneficiary if it is not stored yet
                    GlobalScope.launch {
                        if(categoryId!=null && number!=null && !room().beneficiaryDao().isExists(categoryId, number)) room().beneficiaryDao().add(
                            Beneficiary(
                                categoryName = mViewModel.category.value?.categoryName,
                                categoryId = categoryId,
                                productName = mViewModel.product.value?.productName,
                                productId = mViewModel.product.value?.productId,
                                name = beneficiaryName,
                                type = mViewModel.meterType.value?.first,
                                dataValue = number,
                                imageUrl = mViewModel.product.value?.imageUrl
                            )
                        )
                    }
                    // Clearing the meter number and amount leaves the form empty if the user comes
                    // back to it.
                    mViewModel.meterNumber.value = ""
                    mViewModel.amount.value = "0.00"
                    LogTimelineObject.timelineSuccess("Electricity purchase completed. :)")
                    // Links the logged timeline to the new transaction id.
                    LogTimelineObject.timelineUpdate(this@ElectActivity, res.id)
                    gotoThankYouTransaction(res)
                } else showErrorDialog(toApiError())
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    /**
     * Disables purchase and clears validity first, so a failed or skipped check always leaves the
     * form unable to buy. Values of five or fewer characters, for example "12345", are logged but
     * never sent. The request uses purchaseData, into which the meterNumber observer has already
     * copied the number.
     */
    fun onMeterNumberVerify() {
        val value = mViewModel.meterNumber.value ?: return
        mViewModel.canPurchase.value = false
        mViewModel.meterIsValid.value = false
        // Lets the next edit of the meter number log its "Entering" line again.
        isInputMeterNumber = false
        if(isChangeMeterNumber) LogTimelineObject.timelineSecondary("Changed Meter Number to ${mViewModel.meterNumber.value}")
        else {
            isChangeMeterNumber = true
            LogTimelineObject.timelineSecondary("Entered Meter Number to ${mViewModel.meterNumber.value}")
        }
        if (value.isEmpty() || value.length <= 5 || isVerifying) return
        LogTimelineObject.timelineInfo("Validating meter number")
        isVerifying = true
        appBusy()
        mViewModel.validateIcon.value = R.drawable.more
        api().verifyMeter(mViewModel.purchaseData).enqueue {
            onResponse {
                isVerifying = false
                appFree()
                if(isSuccessful) {
                    val data = body() ?: return@onResponse
                    mViewModel.validateIcon.value = R.drawable.ok
                    LogTimelineObject.timelineSuccess("Meter number valid.")
                    alertSuccess().setTitleText("Meter Validation.").setContentText(data.message.fromHtml()).show()
                    // Kept for the beneficiary saved after a successful purchase.
                    beneficiaryName = data.validationData.customerName
                    mViewModel.canPurchase.value = true
                    mViewModel.meterIsValid.value = true
                    mViewModel.validateMessage.value = data.toString().fromHtml()
                } else {
                    LogTimelineObject.timelineSuccess("Meter number not valid.")
                    mViewModel.validateIcon.value = R.drawable.cancel
                    mViewModel.meterIsValid.value = false
                    showErrorDialog(this.toApiError())
                }
            }
            onFailure {
                // A failed request leaves the validation icon at its in-progress drawable.
                isVerifying = false
                mViewModel.meterIsValid.value = false
                appFree()
                showInternetError()
            }
        }
    }

    fun onClickPad(padAmount: Double) {
        // The current amount is read as a Double and the pad added, so 150.00 plus 100.00 is
        // stored as the string "250.0"; the amount observer then recalculates everything.
        mViewModel.amount.value = ((mViewModel.amount.value.twoDecimalPlaces()) + padAmount).toString()
    }

    fun onClickType() {
        SheetOption.Builder(this).apply {
            setTitle("Choose Type")
            // The keys are sent to the server through meterType and purchaseData.type; the labels
            // are shown to the user.
            val options = listOf(Pair("prepaid", "Prepaid"), Pair("postpaid", "Postpaid"))
            val adapter = PairStringOptionAdapter(options, mViewModel.meterType.value?.first) { sheet, option ->
                mViewModel.meterType.value = option
                sheet.dismiss()
            }
            // The icon URL is the configured base URL without its last character, followed by the
            // selected product's imageUrl.
            setIconNetwork(Config.url("https://shop.example/").dropLast(1) + mViewModel.product.value?.imageUrl)
            setAdapter(adapter)
            show()
        }
    }
}
