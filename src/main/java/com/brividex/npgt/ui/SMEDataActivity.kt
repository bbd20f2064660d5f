/*
 * A screen for buying a data bundle: it loads a category of products, each with variations, from
 * the server, then submits the user's choices as a purchase. The LiveData observers set up in
 * watch form a chain. A new category selects its first product, the product selects its first
 * variation, and the variation sets the amount, which recomputes cashback, discount and coupon.
 * Entering a phone number validates it and can switch the product by the detected network. Each
 * choice is also copied into mViewModel.purchaseData, which onServerRequest sends along with the
 * timeline log gathered in LogTimelineObject.
 */
package com.brividex.npgt.ui

import com.brividex.npgt.Config
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.google.android.material.button.MaterialButton
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.databinding.ActivitySmeDataBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.getPctOnlyDirect
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.ProductOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.VariationOptionAdapter
import com.brividex.npgt.ui.viewModel.SMEDataViewModel
import com.brividex.npgt.walletFormat
import com.brividex.npgt.auth.toApiError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SMEDataActivity : AppStaticActivity() {

    /**
     * Holds the LiveData for category, product, variation, amount, phone and coupon state, plus
     * purchaseData, the request body that the observers fill field by field before submit.
     */
    val mViewModel : SMEDataViewModel by viewModels()
    private lateinit var mBinding: ActivitySmeDataBinding

    /**
     * These four flags let the timeline log say "Set/Entered" the first time a value appears and
     * "Changing/Changed" afterwards; nothing in this class resets them.
     */
    private var isChangePhoneNumber = false
    private var isChangeAmount = false
    private var isChangeNetwork = false
    private var isChangeDataSize = false

    /**
     * Set when a non-empty phone first appears and cleared by onPhoneVerify, so the
     * "Entering/Changing phone number..." entry is logged once per edit until a valid number is
     * reached.
     */
    private var isInputPhoneNumber = false
    var isVerifying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivitySmeDataBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME);
        // When authRequired returns false, onCreate stops before binding, listeners, the data
        // request and the observers are set up.
        if (!authRequired()) return;
        mBinding.apply {
            lifecycleOwner = this@SMEDataActivity
            viewModel = mViewModel
        }

        mBinding.appStaticBar.onClickBackListener { onBackPressed() };

        LogTimelineObject.startCount();

        // Pushes the current user's wallet balance and avatar into the view model before any data
        // arrives.
        onUserListener(mUser)
        mounted()

        mBinding.swipeRefresh.setOnRefreshListener {
            LogTimelineObject.refreshCount();
            fetchData();
        }

        // Observers are registered here, after mounted has started fetchData; the selection chain
        // starts only once fetchData sets the category.
        watch();
    }

    private fun mounted() {

        mBinding.apply {

            networks.setOnClickListener { onClickProduct() }
            dataCap.setOnClickListener { onClickVariation() }

            btnSend.setOnClickListener { onSubmitForm(); }

            // The coupon is checked with the server only when the field loses focus, not on every
            // keystroke.
            coupon.setOnFocusChangeListener { _, focused ->
                if (!focused) onCouponChange()
            }

            txtInputPhone.setEndIconOnClickListener { onClickContact() }
            listOf(pad100, pad200, pad500, pad1000).forEach { it.setOnClickListener(::onClickPad) }
        }

        fetchData();
    }

    private fun watch() {
        mViewModel.apply {

            // A non-null pin alone sets canPurchase; the phone observer and onPhoneVerify also
            // write canPurchase, so whichever runs last decides.
            pin.observe(this@SMEDataActivity) {
                purchaseData.pin = it
                canPurchase.value = it != null;
            }

            // A null amount skips the recalculation; any other value, including 0.0 after a
            // purchase, reruns cashback, discount and coupon.
            amount.observe(this@SMEDataActivity) {
                if (it != null) {
                    if(isChangeAmount){
                        LogTimelineObject.timelineSecondary("Changed amount to ${amount.value?.let { value -> walletFormat(value) }}")
                    }else{
                        isChangeAmount = true;
                        LogTimelineObject.timelineSecondary("Entered amount to ${amount.value?.let { value -> walletFormat(value) }}")
                    }
                    calcCashBack();
                    calcDiscount();
                    calcCoupon();
                }
            }
            // A new category replaces the title and selects its first product, which in turn
            // selects that product's first variation.
            category.observe(this@SMEDataActivity) {
                headTitle.value = HtmlCompat.fromHtml(it.categoryName,HtmlCompat.FROM_HTML_MODE_LEGACY)
                loadFirstProduct();
            }
            product.observe(this@SMEDataActivity) {

                // An id of 0 only suppresses the timeline entry; productId is still copied into
                // purchaseData.
                if(it.id != 0){
                    if(isChangeNetwork){
                        LogTimelineObject.timelineSecondary("Changing Network to ${it.productName}")
                    }else{
                        isChangeNetwork = true;
                        LogTimelineObject.timelineSecondary("Set Network to ${it.productName}")
                    }
                }

                purchaseData.productId = it.productId;
                // Switching product resets the data size to that product's first variation and
                // rechecks any entered coupon against the new product.
                loadFirstVariation();
                onCouponChange();
            }
            variation.observe(this@SMEDataActivity) {

                if(it.id != 0){
                    if(isChangeDataSize){
                        LogTimelineObject.timelineSecondary("Changing Data Size to ${it.vName}")
                    }else{
                        isChangeDataSize = true;
                        LogTimelineObject.timelineSecondary("Set Data Size to ${it.vName}")
                    }
                }

                purchaseData.variation = it.vCode;
                // Setting the amount from the variation overwrites any total built up with the
                // pads and fires the amount observer.
                amount.value = it.surfaceAmount;
            }

            phone.observe(this@SMEDataActivity) {

                if(!it.isNullOrEmpty()){
                    if(!isInputPhoneNumber){
                        isInputPhoneNumber = true
                        if(isChangePhoneNumber){
                            LogTimelineObject.timelineSecondary("Changing phone number...")
                        }else{
                            LogTimelineObject.timelineSecondary("Entering phone number...")
                        }
                    }
                }

                purchaseData.phone = it
                // Valid means exactly 11 characters beginning with "0", e.g. "08012345678"; only
                // then is the network detected, otherwise purchasing is disabled.
                phoneIsValid.value = (it.length == 11 && it.startsWith( "0"));
                if(phoneIsValid.value!!) onPhoneVerify()
                else canPurchase.value = false;
            }

            couponOption.observe(this@SMEDataActivity) {
                // A new or reassigned coupon option recomputes couponAmount against the current
                // amount.
                calcCoupon()
            }
            coupon.observe(this@SMEDataActivity) {
                purchaseData.coupon = it
            }
            couponAmount.observe(this@SMEDataActivity) {
                if(it != null && it > 0){
                   mBinding.textInputCoupon.helperText = fromHtml("<strong>whoop!</strong> ${walletFormat(it)} Discount!")
                }else{
                   mBinding.textInputCoupon.helperText = "Have a coupon code? Apply it here."
                }
            }
        }
    }

    /**
     * An empty code clears the coupon. Otherwise the code is checked on the server for the
     * selected product's name and category. On success, the server's couponData replaces
     * couponOption, and the couponOption observer then runs calcCoupon. On an error or failed
     * call, the existing option is marked as not a coupon and reassigned, so couponAmount drops to
     * 0.0.
     */
    fun onCouponChange() {
        if (mViewModel.coupon.value.isNullOrEmpty()) {
            mViewModel.couponAmount.value = 0.0;
            mViewModel.couponOption.value?.isCoupon = false;
            return;
        }

        val product = mViewModel.product.value ?:
        return alertError()
            .setTitleText("Coupon")
            .setContentText("Kindly select service before applying coupon.")
            .show();

        // When no coupon option exists yet, nothing is sent and the busy state is never entered.
        var option = mViewModel.couponOption.value ?: return;

        appBusy()

        enqueue(api().coupon(mViewModel.coupon.value!!,product.productName ,product.categoryId)){

            onResponse {

                appFree()
                if (it.isSuccessful()) {
                    notifySuccess()
                        .setTitle("Coupon")
                        .setText(fromHtml(it.body()?.message))
                        .show()
                    mViewModel.couponOption.value = it.body()?.couponData;
                } else {
                    option.isCoupon = false;
                    // Reassigning the same object is what notifies the couponOption observer, so
                    // calcCoupon runs again and zeroes the amount.
                    mViewModel.couponOption.value = option;
                    showErrorDialog(it.toApiError());
                }
            }
            onFailure{
                appFree()
                showInternetError();
                option.isCoupon = false;
                mViewModel.couponOption.value = option;
            }
        }
    }

    /**
     * A minAmount or maxAmount of 0 means that bound is not checked. Example: amount 1000 and a
     * "fixed" option of 300 with a cap of 200 give 300, which is not above 1000, so it is capped
     * to 200 with a warning. A fixed 300 on an amount of 250 triggers the warning and resets the
     * coupon to 0.0.
     */
    fun calcCoupon() {
        val amount = mViewModel.amount.value;
        val option = mViewModel.couponOption.value;

        if (amount == null || option == null || !option.isCoupon) {
            mViewModel.couponAmount.value = 0.0;
            return;
        }

        if (option.minAmount > 0 && amount < option.minAmount) {
            mViewModel.couponAmount.value = 0.0;
            return;
        }

        if (option.maxAmount > 0 && amount > option.maxAmount) {
            mViewModel.couponAmount.value = 0.0;
            return;

        }

        if (option.type == "fixed") {
            mViewModel.couponAmount.value = option.amount;
        } else {
            // Any type other than "fixed" is computed from the amount and option.amount by
            // getPctOnlyDirect.
            mViewModel.couponAmount.value = getPctOnlyDirect(amount, option.amount);
        }

        if (mViewModel.couponAmount.value!! > amount) {
            notifyWarning()
                .setTitle("Coupon")
                .setText(
                    "Coupon ${mViewModel.couponAmount.value?.let { walletFormat(it) }} is greater than " +
                    "Service amount ${walletFormat(amount)}"
                )
                .show();

            mViewModel.couponAmount.value = 0.0;
            return;
        }

        if (option.cap > 0 && mViewModel.couponAmount.value!! > option.cap) {
            mViewModel.couponAmount.value = option.cap;

            notifyWarning()
                .setTitle("Coupon")
                .setText("Coupon capped at ${mViewModel.couponAmount.value?.let { walletFormat(it) }}")
                .show();
        }
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)

        mViewModel.apply {
            walletBalance.value = walletFormat(user.walletBalance )
            avatarUrl.value = user.avatar
        }
    }

    /**
     * Both callbacks stop the swipe-refresh spinner and release the busy state; postValue is used
     * for the refresh flag.
     */
    private fun fetchData() {
        appBusy()

        enqueue(api().smeData()) {
            onResponse {

                mViewModel.isRefreshing().postValue(false)
                appFree()

                if (it.isSuccessful()) {
                    mViewModel.apply {
                        // A successful body without a category returns early, leaving the category
                        // and cover image as they were.
                        category.value = it.body()?.categoryData?.category ?: return@onResponse
                        coverImage.value = it.body()?.categoryData?.coverImage
                    }
                } else {
                    showErrorDialog(it.toApiError());
                }
            }
            onFailure{
                mViewModel.isRefreshing().postValue(false)
                appFree()
                showInternetError();
            }
        }
    }

    fun onSubmitForm() {
        onServerRequest()
    }

    /**
     * If the category has not loaded, the sheet opens with no adapter; otherwise the current
     * product id is passed so it can be marked as selected.
     */
    fun onClickProduct() {
        val sheet = SheetOption.Builder(this);
        sheet.setTitle("Choose Network");
        mViewModel.category.value?.let { category ->
            sheet.setAdapter(ProductOptionAdapter(
                category.products,
                mViewModel.product.value?.id
            ) { sheetOption, productModel ->
                mViewModel.product.value = productModel
                sheetOption.dismiss()
            })
        };
        sheet.show()
    }

    /**
     * Called only from the category observer, so the category is non-null here; an empty product
     * list leaves the current product unchanged.
     */
    private fun loadFirstProduct() {
        val category = mViewModel.category.value!!;
        if (category.products.isNotEmpty()) {
            mViewModel.product.value = category.products.first()
        }
    }

    /**
     * Called from the product observer, so the product is non-null; an empty variations list keeps
     * the previous variation and amount.
     */
    private fun loadFirstVariation() {
        val product = mViewModel.product.value!!;
        if (product.variations.isNotEmpty()) {
            mViewModel.variation.value = product.variations.first()
        }
    }

    /**
     * Used with the network id detected from the phone number. If several products share the code,
     * the last one wins; if none match, the selection stays as it is.
     */
    private fun loadProductByCode(productCode: String?) {
        productCode ?: return;

        val category = mViewModel.category.value ?: return;
        if (category.products.isNotEmpty()) {
            category.products.forEach {
                if (it.productCode == productCode) {
                    mViewModel.product.value = it
                }
            }
        }
    }

    private fun loadProductById(id: Int?) {
        id ?: return;

        val category = mViewModel.category.value!!;
        if (category.products.isNotEmpty()) {
            category.products.forEach {
                if (id == it.id) {
                    mViewModel.product.value = it
                }
            }
        }
    }

    /**
     * Applies only to products with isCashBack. If cashback is eligible and the amount reaches
     * cbMin, the result is cbUseValue times the amount. Otherwise a "fixed" cbType gives cbValue
     * as is, and any other type gives cbValue times the amount. Example: cbValue 0.02 on 500 gives
     * twoDecimalPlaces(10.0).
     */
    private fun calcCashBack() {
        val product = mViewModel.product.value ?: return;
        val amount = mViewModel.amount.value ?: 0.0;

        if (product.isCashBack) {
            if (product.cashBack?.cbEligible == true && amount >= product.cashBack!!.cbMin) {
                mBinding.txtInputCashback.helperText = fromHtml(product.cashBack?.cbHelperText);
                mViewModel.cashBack.value = twoDecimalPlaces(product.cashBack!!.cbUseValue * amount);
            } else {
                mBinding.txtInputCashback.helperText = "Cashback you will get";

                if (product.cashBack?.cbType == "fixed") {
                    mViewModel.cashBack.value = product.cashBack!!.cbValue
                } else {
                    mViewModel.cashBack.value = twoDecimalPlaces(product.cashBack!!.cbValue * amount)
                }
            }
        }
    }

    /**
     * The discount is set only when isDiscount holds and the amount lies within discountMin to
     * discountMax inclusive, e.g. discountPercent 0.05 on 1000 gives 50.0.
     */
    private fun calcDiscount() {
        if (mViewModel.product.value == null) return;
        if (mViewModel.amount.value == null) return;

        val product = mViewModel.product.value;
        val amount = mViewModel.amount.value!!;

        if (product!!.discount.isDiscount &&
            amount >= product.discount.discountMin && amount <= product.discount.discountMax
        ) {
            mViewModel.discount.value = twoDecimalPlaces(product.discount.discountPercent * amount);
        }
    }

    private fun onServerRequest() {
        LogTimelineObject.timelineSecondary("Attempt to submit form...");
        appBusy()

        LogTimelineObject.timelineSecondary("Submitted form... processing form...")
        // The timeline is copied into a new list before it is cleared, so the request still
        // carries the entries logged for this attempt.
        mViewModel.purchaseData.timeline = ArrayList(LogTimelineObject.timeline());
        LogTimelineObject.timelineClear();

        enqueue(api().smeData(mViewModel.purchaseData)) {
            onResponse {

                appFree()

                if (it.isSuccessful()) {

                    val transaction = it.body()?.transactionData?.transaction
                        ?: return@onResponse;

                    // Captured now, before the phone is reset below, so the coroutine saves the
                    // number that was actually purchased.
                    val categoryId = mViewModel.category.value?.id
                    val dataValue = mViewModel.phone.value

                    // Remember the number as a beneficiary unless it is already saved
                    GlobalScope.launch {
                        // GlobalScope.launch runs this off the main thread, where Room queries are
                        // allowed, and it is not tied to this activity's lifecycle.
                        if (
                            categoryId != null &&
                            dataValue != null &&
                            !room().beneficiaryDao().isExists(categoryId, dataValue)
                        ) {
                            room().beneficiaryDao().add(
                                Beneficiary(
                                    categoryName = mViewModel.category.value?.categoryName,
                                    categoryId = categoryId,
                                    productName = mViewModel.product.value?.productName,
                                    productId = mViewModel.product.value?.productId,
                                    dataValue = dataValue,
                                    imageUrl = mViewModel.product.value?.imageUrl
                                )
                            )
                        }
                    }

                    // Clearing the phone makes it invalid and disables purchasing through the
                    // phone observer; the 0.0 amount reruns the cashback, discount and coupon
                    // calculations.
                    mViewModel.phone.value = "";
                    mViewModel.amount.value = 0.0;

                    LogTimelineObject.timelineSuccess("Data Bundle purchase completed. :)");
                    // The timeline entries logged after the clear, including the success line, are
                    // attached to the returned transaction id.
                    LogTimelineObject.timelineUpdate(this@SMEDataActivity, transaction.id);

                    gotoThankYouTransaction(transaction);

                } else {
                    showErrorDialog(it.toApiError());
                }
            }
            onFailure{
                appFree()
                showInternetError();
            }
        }
    }

    private fun onPhoneVerify() {

        // Resetting isInputPhoneNumber lets the next edit log a fresh "Changing phone number..."
        // entry.
        val phone = mViewModel.phone.value ?: return;
        isInputPhoneNumber = false
        if(isChangePhoneNumber){
            LogTimelineObject.timelineSecondary("Changed phone number to $phone")
        }else{
            isChangePhoneNumber = true
            LogTimelineObject.timelineSecondary("Entered phone number to $phone")
        }

        if (mViewModel.phoneIsValid.value!!) {
            LogTimelineObject.timelineInfo("Validating phone number");
            // A non-null id means a network was recognised; that id is matched against product
            // codes, so the chosen product can change and cascade to its first variation.
            val result = detectNetwork(phone);
            if (result.id != null) {
                LogTimelineObject.timelineSuccess("Phone number valid.");
                notifyInfo()
                    .setText(
                        "phone network detected as ${ result.name }."
                    )
                    .show();
                mViewModel.canPurchase.value = true;
                loadProductByCode(result.id);
            } else {
                mViewModel.canPurchase.value = false;
                notifyError()
                    .setText("phone network not detected")
                    .show();
            }
        }
    }

    fun onClickPad(view: View) {
        // The button label carries a one-character prefix before the amount
        val amount = (view as MaterialButton).text.toString().drop(1).toDouble()

        // Pads accumulate: pressing 200 and then 500 on an empty amount gives 700.0.
        if (mViewModel.amount.value != null) {
            mViewModel.amount.value = mViewModel.amount.value!! + amount
        } else {
            mViewModel.amount.value = amount
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * created, as registerForActivityResult requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data ?: return@registerForActivityResult

                val contact :Contact? = intent.getParcelableExtra("contact")
                contact?.apply {
                    // This return exits the whole callback, so a beneficiary extra in the same
                    // result is not read.
                    if(phone == null) return@registerForActivityResult;
                    // Numbers shorter than 11 characters are ignored; longer ones keep their last
                    // 10 digits behind a "0", e.g. "2348012345678" becomes "08012345678".
                    if(phone!!.length >= 11) mViewModel.phone.value = "0" + phone!!.takeLast(10);
                }

                val beneficiary :Beneficiary? = intent.getParcelableExtra("beneficiary")
                beneficiary?.apply {
                    // Same normalisation as for a contact: the last 10 characters of dataValue
                    // prefixed with "0".
                    if(dataValue == null) return@registerForActivityResult;
                    if(dataValue!!.length >= 11) mViewModel.phone.value =  "0" + dataValue!!.takeLast(10);
                }
            }
        }

    private fun onClickContact() {
        // The result comes back through activityResultLauncher above, with the category id passed
        // as the "categoryId" extra.
        val intent = Intent(this, ContactActivity::class.java)
        intent.putExtra("categoryId", mViewModel.category.value?.id)
        activityResultLauncher.launch(intent)
    }

    fun onClickVariation() {

        val sheet = SheetOption.Builder(this);
        sheet.setTitle("Choose Data Size");

        mViewModel.product.value?.let { product ->

            sheet.setAdapter(VariationOptionAdapter(
                product.variations,
                mViewModel.variation.value?.id
            ) { sheetOption, variationModel ->
                mViewModel.variation.value = variationModel;
                sheetOption.dismiss();
            });
            // The final character of the configured base URL is dropped before product.imageUrl is
            // appended; in the literal passed that character is the trailing slash.
            sheet.setIconNetwork(Config.url("https://app.example/").dropLast(1) + product.imageUrl);
        };

        sheet.show();
    }

    companion object {
        const val PICK_CONTACT = 1;
    }
}
