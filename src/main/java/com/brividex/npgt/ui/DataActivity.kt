/*
 * Runs a data-bundle purchase screen. It loads one category from the API, with its products
 * (networks) and their variations (data sizes), and lets the user pick a network, size, phone
 * number and optional coupon. Observers registered in watch cascade the choices: category selects
 * the first product, product selects its first variation, and variation sets the amount, which
 * recomputes cashback, discount and coupon. Each observer also copies its value into
 * mViewModel.purchaseData, which is sent on submit together with the recorded timeline. A valid
 * phone number triggers network detection, which may switch the selected product.
 */
package com.brividex.npgt.ui

import com.brividex.npgt.Config
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.category.CategoryAPI
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.api.model.transaction.TransactionAPI
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.databinding.ActivityDataBinding
import com.brividex.npgt.getPctOnlyDirect
import com.brividex.npgt.fromHtml
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.walletFormat
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.ProductOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.VariationOptionAdapter
import com.brividex.npgt.ui.viewModel.DataViewModel
import java.io.Serializable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DataActivity: AppStaticActivity() {
    private lateinit var mBinding: ActivityDataBinding
    val mViewModel: DataViewModel by viewModels()

    /**
     * These flags only choose timeline wording: the first event logs "Set"/"Entered" and later
     * ones log "Changing"/"Changed".
     */
    private var isChangePhoneNumber: Boolean = false
    private var isChangeDataSize: Boolean = false
    private var isChangeAmount: Boolean = false
    /**
     * Set when a new run of phone typing starts and cleared by onPhoneVerify, so
     * "Entering/Changing phone number..." is logged once per run rather than on every keystroke.
     */
    private var isInputPhoneNumber: Boolean = false
    private var isChangeNetwork: Boolean = false
    var isVerifying: Boolean = false

    /**
     * Receives the contact or beneficiary picked in ContactActivity and writes its number into
     * mViewModel.phone, which runs the phone observer and validation.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled result or one without data leaves the phone unchanged.
            val data: Intent = result.data ?: return@registerForActivityResult
            // Numbers are normalised to the local 11-digit form starting with 0
            data.getParcelableExtra<Contact>("contact")?.let {
                val phone = it.phone ?: return@registerForActivityResult
                if (phone.length >= 11)
                    // Numbers shorter than 11 characters are ignored; for example, "2341234567890"
                    // keeps "1234567890" and becomes "01234567890".
                    mViewModel.phone.value ="0" + phone.takeLast(10)
        }

            data.getParcelableExtra<Beneficiary>("beneficiary")?.let {
                // Beneficiaries keep the number in dataValue and follow the same 11-character
                // rule.
                val dataValue = it.dataValue ?: return@registerForActivityResult
                if (dataValue.length >= 11)
                    mViewModel.phone.value ="0" +  dataValue.takeLast(10)

            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityDataBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME)

        // When authRequired returns false, setup stops here, so no listeners, observers or fetch
        // are installed.
        if(!authRequired())
            return

        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        // Starts the timeline that onServerRequest later attaches to the purchase; a
        // pull-to-refresh calls refreshCount instead.
        LogTimelineObject.startCount()

        mBinding.appStaticBar.onClickBackListener {
          onBackPressed()
        }

        // Fills wallet balance and avatar from the already loaded user before any API call.
        onUserListener(mUser)
        mounted()

        mBinding.swipeRefresh.setOnRefreshListener {
            LogTimelineObject.refreshCount();
            fetchData()
        }

        watch()


    }

    private fun mounted() {
        mBinding.networks.setOnClickListener { onClickProduct() }
        mBinding.dataCap.setOnClickListener { onClickVariation() }
        mBinding.btnSend.setOnClickListener { onSubmitForm() }
        // The coupon is checked against the server only when the field loses focus, not on each
        // keystroke.
        mBinding.coupon.setOnFocusChangeListener { v, hasFocus ->
        if(!hasFocus)
            onCouponChange()
    }

        mBinding.txtInputPhone.setEndIconOnClickListener { onClickContact() }
    // The response arrives asynchronously; by then watch has registered the observers that react
    // to the category.
    fetchData()


}

    private fun watch() {
        // A non-null pin sets canPurchase to true, and a null pin sets it to false, independently
        // of the phone check.
        mViewModel.pin.observe(this) {
            mViewModel.purchaseData.pin = it
            mViewModel.canPurchase.value = it != null
        }

        mViewModel.amount.observe(this) {
            // Null amounts are skipped; the recalculation order is cashback, then discount, then
            // coupon.
            if(it == null) return@observe

            if(isChangeAmount) {
                LogTimelineObject.timelineSecondary("Changed amount to ${mViewModel.amount.value?.let { amount -> walletFormat(amount) }}")
            } else {
                isChangeAmount = true
                LogTimelineObject.timelineSecondary("Entered amount to ${mViewModel.amount.value?.let { amount -> walletFormat(amount) }}")
            }

            calcCashBack()
            calcDiscount()
            calcCoupon()
        }

        mViewModel.category.observe(this) {
            // The category name is HTML and is rendered for the header; selecting the first
            // product starts the product → variation → amount cascade.
            mViewModel.headTitle.value = HtmlCompat.fromHtml(it.categoryName, 0)
            loadFirstProduct()
        }

        mViewModel.product.observe(this) {
            // A product with id 0 is not logged, but it still updates purchaseData and the
            // variation.
            if(it.id != 0) {
                if(isChangeNetwork) {
                    LogTimelineObject.timelineSecondary("Changing Network to ${it.productName}")
                }
                else {
                 isChangeNetwork = true
                    LogTimelineObject.timelineSecondary("Set Network to ${it.productName}")
                }

            }
            mViewModel.purchaseData.productId = it.productId
            loadFirstVariation()
            // The coupon is revalidated because the server check depends on the product name.
            onCouponChange()

        }

        mViewModel.variation.observe(this) {
            if(it.id != 0) {
                if(isChangeDataSize) {
                    LogTimelineObject.timelineSecondary("Changing Data Size to ${it.vName}")
                }
                else {
                    isChangeDataSize = true
                    LogTimelineObject.timelineSecondary("Set Data Size to ${it.vName}")
                }
            }
            mViewModel.purchaseData.variation = it.vCode
            // Setting amount runs the amount observer, so every size change recomputes cashback,
            // discount and coupon.
            mViewModel.amount.value = it.surfaceAmount
        }

        mViewModel.phone.observe(this) {
            if(!it.isNullOrEmpty() && !isInputPhoneNumber) {
                isInputPhoneNumber = true
                if(isChangePhoneNumber) {
                    LogTimelineObject.timelineSecondary("Changing phone number...")
                }

                else {
                    LogTimelineObject.timelineSecondary("Entering phone number...")
                }
            }
            mViewModel.purchaseData.phone = it
            // Only an 11-character number starting with "0" is valid: "08012345678" passes, while
            // "8012345678" and "008012345678" fail.
            mViewModel.phoneIsValid.value = it != null && it.length == 11 && it.startsWith("0")
            // phoneIsValid was assigned on the line above, so it is non-null here.
            if(mViewModel.phoneIsValid.value!!)
                onPhoneVerify()
            else
                mViewModel.canPurchase.value = false
        }

        // Any change of coupon data, including reassigning the same object after a failure,
        // recomputes couponAmount.
        mViewModel.couponOption.observe(this) {
            calcCoupon()
        }

        mViewModel.coupon.observe(this) {
            mViewModel.purchaseData.coupon = it
        }

        mViewModel.couponAmount.observe(this) {
            // A null or zero coupon amount shows the prompt text instead of the discount.
            if(it == null || it <= 0.0) {
                mBinding.textInputCoupon.helperText = "Have a coupon code? Apply it here."
            }
            else {
                mBinding.textInputCoupon.helperText = fromHtml("<strong>whoop!</strong> ${walletFormat(it)} Discount!")
            }
        }
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mViewModel.walletBalance.value = walletFormat(user.walletBalance)
        mViewModel.avatarUrl.value = user.avatar
    }

    /**
     * Validates the entered coupon code with the server for the current product and stores the
     * returned coupon data, which calcCoupon then applies.
     */
    fun onCouponChange() {
        val couponCode = mViewModel.coupon.value
        if(couponCode.isNullOrEmpty()) {
            mViewModel.couponAmount.value = 0.0
            // This flag is changed in place without notifying the couponOption observer;
            // couponAmount was already zeroed above.
            mViewModel.couponOption.value?.isCoupon = false
            return
        }
        val product = mViewModel.product.value
        if(product == null) {
            alertError().setTitleText("Coupon").setContentText("Kindly select service before applying coupon.").show()
            return
        }
        // Without loaded coupon data there is nothing to fall back on if the request fails, so the
        // check is skipped.
        val couponData = mViewModel.couponOption.value ?: return
        appBusy()
        api().coupon(couponCode, product.productName, product.categoryId).apply {
            enqueue {
                onResponse {
                    appFree()
                    if(it.isSuccessful) {
                        notifySuccess().setTitle("Coupon").setText(fromHtml(it.body()?.message)).show()
                        // The new coupon data runs the couponOption observer, which calls
                        // calcCoupon.
                        mViewModel.couponOption.value = it.body()?.couponData
                    }
                    else {
                        // Reassigning the same object with isCoupon false makes the observer run
                        // calcCoupon, which zeroes couponAmount.
                        couponData.isCoupon = false
                        mViewModel.couponOption.value = couponData
                        showErrorDialog(it.toApiError())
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
    }

    /**
     * Turns the coupon data into couponAmount for the current amount. Example: amount 500, type
     * "fixed", value 200, no min or max, cap 150; 200 is not above 500, but it exceeds the cap, so
     * the result is 150 and a warning is shown.
     */
    fun calcCoupon() {
        val amt = mViewModel.amount.value
        val couponData = mViewModel.couponOption.value
        if(amt == null || couponData == null || !couponData.isCoupon) {
            mViewModel.couponAmount.value = 0.0
            return
        }
        // A minAmount or maxAmount of 0 means that bound is not applied.
        if(couponData.minAmount > 0.0 && amt < couponData.minAmount) {
            mViewModel.couponAmount.value = 0.0
            return
        }

        if(couponData.maxAmount > 0.0 && amt > couponData.maxAmount) {
            mViewModel.couponAmount.value = 0.0
            return
        }

        if(couponData.type == "fixed") {
            mViewModel.couponAmount.value = couponData.amount
        } else {
            // Any type other than "fixed" uses getPctOnlyDirect with the amount and the coupon
            // value.
            mViewModel.couponAmount.value = getPctOnlyDirect(amt, couponData.amount)
        }

        // A coupon larger than the service amount is rejected entirely (for example, fixed 600 on
        // 500 gives 0), not reduced.
        if(mViewModel.couponAmount.value!! > amt) {
            notifyWarning().setTitle("Coupon").setText("Coupon ${mViewModel.couponAmount.value?.let { walletFormat(it) }} is greater than Service amount ${walletFormat(amt)}").show()
            mViewModel.couponAmount.value = 0.0
            return
        }

        if(couponData.cap > 0.0 && mViewModel.couponAmount.value!! > couponData.cap) {
            mViewModel.couponAmount.value = couponData.cap
            notifyWarning().setTitle("Coupon").setText("Coupon capped at ${mViewModel.couponAmount.value?.let { walletFormat(it) }}").show()
        }
    }

    /**
     * Loads the category for this screen. Both outcomes clear the refresh spinner and the busy
     * state before anything else.
     */
    private fun fetchData() {
        appBusy()
        api().data().apply {
            enqueue {
                onResponse {
                    mViewModel.isRefreshing.postValue(false)
                    appFree()
                    if(it.isSuccessful) {
                        val data: CategoryAPI = it.body() ?: return@onResponse
                            // Setting the category runs its observer, which selects the first
                            // product and so replaces the current product and variation.
                            mViewModel.category.value = data.categoryData.category
                            mViewModel.coverImage.value = data.categoryData.coverImage
                    }
                    else {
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
    }

    fun onSubmitForm() {
       onServerRequest()
    }

    /**
     * The sheet opens even before the category loads, just without an adapter; picking an item
     * sets the product and runs the product observer.
     */
    fun onClickProduct() {
        val builder = SheetOption.Builder(this)
        builder.setTitle("Choose Network")
        val category = mViewModel.category.value
        if(category != null) {
            builder.setAdapter(ProductOptionAdapter(category.products, mViewModel.product.value?.id) { sheet, product ->
                mViewModel.product.value = product
                sheet.dismiss()
            })
        }

        builder.show()
    }

    private fun loadFirstProduct() {
        // Called only from the category observer, so the category is already set; an empty product
        // list leaves the previous product in place.
        val products = mViewModel.category.value!!.products
        if(products.isNotEmpty())
            mViewModel.product.value = products.first()
    }

    private fun loadFirstVariation() {
        // Called only from the product observer; an empty variation list keeps the previous
        // variation and amount.
        val variations = mViewModel.product.value!!.variations
        if(variations.isNotEmpty()) {
            mViewModel.variation.value = variations.first()
        }
    }

    /**
     * Selects the product whose productCode equals the detected network code; each match sets the
     * product, so with duplicates the last match wins.
     */
    private fun loadProductByCode(networkCode: String?) {
        if(networkCode == null) return
        val products = mViewModel.category.value?.products ?: return
        if(products.isNotEmpty()) {
            for (product in products) {
                    if(product.productCode == networkCode) {
                        mViewModel.product.value = product
                    }
            }
        }
    }

    private fun loadProductById(productCode: Int?) {
        if(productCode == null) return
        val products = mViewModel.category.value!!.products
        if(products.isNotEmpty()) {
            for (product in products) {
                if(product.id == productCode) {
                    mViewModel.product.value = product
                }
            }
        }
    }

    /**
     * Fixed cashback uses cbValue as is; otherwise cbValue is a multiplier, for example 0.02 ×
     * 1000 = 20.0 after twoDecimalPlaces. Without cashback the previous value is kept.
     */
    private fun calcCashBack() {
        val product = mViewModel.product.value ?: return
        if(product.isCashBack) {
            if (product.cashBack.cbType == "fixed") {
                mViewModel.cashBack.value = product.cashBack.cbValue
            } else {
                val amt = mViewModel.amount.value ?: return
                mViewModel.cashBack.value = (product.cashBack.cbValue * amt).twoDecimalPlaces()
            }
        }
    }

    /**
     * Discount applies only when the amount is within [discountMin, discountMax], inclusive; for
     * example, 0.05 × 2000 = 100.0.
     */
    private fun calcDiscount() {
        val product = mViewModel.product.value ?: return
        val amt = mViewModel.amount.value ?: return
        if(product.discount.isDiscount) {
            if(amt >= product.discount.discountMin && amt <= product.discount.discountMax) {
                mViewModel.discount.value = (product.discount.discountPercent * amt).twoDecimalPlaces()
            }
        }
    }

   /**
    * Sends purchaseData with a copy of the timeline, then clears the live timeline so the next
    * attempt starts a fresh log.
    */
   private fun onServerRequest() {
       LogTimelineObject.timelineSecondary("Attempt to submit form...")
       appBusy()
       LogTimelineObject.timelineSecondary("Submitted form... processing form...")
       mViewModel.purchaseData.timeline = ArrayList(LogTimelineObject.timeline())
       LogTimelineObject.timelineClear()
       api().data(mViewModel.purchaseData).apply {
            enqueue {
                onResponse {
                    appFree()
                    if(it.isSuccessful) {
                        val data: TransactionAPI = it.body() ?: return@onResponse
                        val transaction = data.transactionData?.transaction ?: return@onResponse
                        val category = mViewModel.category.value
                        val categoryId = category?.id
                        // The phone is read into a local before it is cleared below, so the
                        // coroutine saves the number that was actually submitted.
                        val phone = mViewModel.phone.value

                        // Remember the number as a beneficiary if it is not saved yet
                        GlobalScope.launch {
                            if(categoryId != null &&  phone != null) {
                                // The pair (categoryId, phone) is checked first, so repeated
                                // purchases to the same number add only one beneficiary.
                                if (!room().beneficiaryDao().isExists(categoryId, phone)) {
                                    room().beneficiaryDao().add(
                                            Beneficiary(
                                                    categoryName = mViewModel.category.value?.categoryName,
                                                    categoryId = categoryId,
                                                    productName = mViewModel.product.value?.productName,
                                                    productId = mViewModel.product.value?.productId,
                                                    dataValue = phone,
                                                    imageUrl = mViewModel.product.value?.imageUrl
                                            )
                                    )
                                }

                            }

                        }
                        // Clearing the phone makes it invalid, so its observer sets canPurchase to
                        // false; the zero amount recomputes the coupon to 0.
                        mViewModel.phone.value = ""
                        mViewModel.amount.value = 0.0
                        LogTimelineObject.timelineSuccess("Data Bundle purchase completed. :)")
                        // The timeline update is tied to the new transaction id before leaving for
                        // the thank-you screen.
                        LogTimelineObject.timelineUpdate(this@DataActivity, transaction.id)
                        gotoThankYouTransaction(transaction)
                    }
                    else {
                        showErrorDialog(it.toApiError())
                    }
                }
                onFailure {
                    appFree()
                    showInternetError()
                }
            }
        }
    }

   /**
    * Logs the entered number, detects its network, enables purchase and switches to the matching
    * product when detection gives an id; otherwise purchase stays disabled.
    */
   private fun onPhoneVerify() {
       val phone = mViewModel.phone.value ?: return
       // Resetting this flag lets the next edit of the phone log a new "Changing phone number..."
       // entry.
       isInputPhoneNumber = false
       if(isChangePhoneNumber) {
           LogTimelineObject.timelineSecondary("Changed phone number to $phone")
       } else {
           isChangePhoneNumber = true
           LogTimelineObject.timelineSecondary("Entered phone number to $phone")
       }
       if(mViewModel.phoneIsValid.value!!) {
           LogTimelineObject.timelineInfo("Validating phone number")
           val networkResponse = detectNetwork(phone)
           if(networkResponse.id != null) {
               LogTimelineObject.timelineSuccess("Phone number valid.")
               notifyInfo().setText("phone network detected as ${networkResponse.name}.").show()
               mViewModel.canPurchase.value = true
               // The detected id is matched against productCode, and a match runs the product
               // observer, resetting the data size to that product's first variation.
               loadProductByCode(networkResponse.id)
           }
           else {
               mViewModel.canPurchase.value = false
               notifyError().setText("phone network not detected").show()
           }
       }
    }

    private fun onClickContact() {
        val intent: Intent = Intent(this, ContactActivity::class.java)
        // The category id is passed so ContactActivity can work with the current category; the
        // result returns through activityResultLauncher.
        intent.putExtra("categoryId", mViewModel.category.value?.id as Serializable?)
        activityResultLauncher.launch(intent)
    }

    private fun onClickVariation() {
        val builder = SheetOption.Builder(this)
        builder.setTitle("Choose Data Size")
        val product = mViewModel.product.value
        if(product != null) {

            val adapter = VariationOptionAdapter(product.variations, mViewModel.variation.value?.id) { sheet, variation ->
                mViewModel.variation.value = variation
                sheet.dismiss()
            }
            // The last character of the Config.url result is dropped before imageUrl is appended,
            // so a trailing separator there and a leading one in imageUrl are not doubled.
            builder.setIconNetwork("${Config.url("https://topup.example/").dropLast(1)}${product.imageUrl}")
            builder.setAdapter(adapter)
        }
        builder.show()
    }


}
