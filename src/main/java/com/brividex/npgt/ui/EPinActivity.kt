/*
 * A screen for buying ePins: it loads categories from the API, lets the user pick a category and
 * then an ePin inside it through option sheets, and posts the purchase. Selection state lives in
 * EPinViewModel LiveData, and the observers in watch form a cascade: a new categories list selects
 * the first category, that selects its first ePin, and the ePin together with the quantity decides
 * canPurchase and the amount. Those observers fill purchaseData, which onServerRequest sends along
 * with the timeline collected through LogTimelineObject.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityEPinBinding
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.CategoryOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.EPinOptionAdapter
import com.brividex.npgt.ui.viewModel.EPinViewModel
import com.brividex.npgt.walletFormat

class EPinActivity : AppStaticActivity() {
    private lateinit var mBinding: ActivityEPinBinding
    val mViewModel: EPinViewModel by viewModels()
    var isVerifying: Boolean = false
    /**
     * These flags make the first logged value for amount, category and ePin read as entered or
     * set, and every later one as changed; nothing resets them while the activity lives.
     */
    private var isChangeAmount: Boolean = false
    private var isChangeEPin: Boolean = false
    private var isChangeCat: Boolean = false
        

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityEPinBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        selectMenu(ID_HOME)

        // When authRequired reports false, onCreate returns before binding and listeners are set
        // up.
        if(!authRequired()) {
            return
        }

        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        mBinding.appStaticBar.onClickBackListener {
            onBackPressed()
        }

        LogTimelineObject.startCount()

        // Fills wallet balance and avatar from the current user right away, since the override
        // only runs on its own otherwise.
        onUserListener(mUser)

        mounted()

        // Pull-to-refresh reloads categories; fetchData clears isRefreshing on both success and
        // failure.
        mBinding.swipeRefresh.setOnRefreshListener {
            LogTimelineObject.refreshCount()

            fetchData()
        }

        watch()
    }

    private fun mounted() {
        mBinding.ePinCategory.setOnClickListener {
            onClickCategory()
        }

        mBinding.ePins.setOnClickListener {
            onClickEPinCategory()
        }

        mBinding.btnSend.setOnClickListener {
            onSubmitForm()
        }

        // The initial load sets categories, which starts the selection cascade in watch.
        fetchData()
    }

    private fun watch() {
        // Only the pin decides canPurchase here, with no quantity check; the quantity and ePin
        // observers overwrite it on their next change.
        mViewModel.pin.observe(this) { pin ->
            mViewModel.purchaseData.pin = pin

            mViewModel.canPurchase.value = pin != null
        }

        // This observer only logs; amount is usually set by the quantity observer, so each
        // recomputation is logged as a change.
        mViewModel.amount.observe(this) { amount ->
            if(amount != null) {
                if (isChangeAmount) {
                    LogTimelineObject.timelineSecondary("Changed amount to ${mViewModel.amount.value?.walletFormat()}")
                } else {
                    isChangeAmount = true
                    LogTimelineObject.timelineSecondary("Entered amount to ${mViewModel.amount.value?.walletFormat()}")
                }
            }
        }

        mViewModel.quantity.observe(this) { quantity ->
            if(quantity != null) {
                mViewModel.purchaseData.quantity = quantity

                val category = mViewModel.ePinCategory.value
                if (category != null) {
                    // With 5 active pins, quantity 3 allows purchase and 0 or 6 does not; the
                    // amount for 3 at 9.99 is about 29.97, passed through twoDecimalPlaces.
                    mViewModel.canPurchase.value = quantity > 0 && quantity <= category.activePins
                    mViewModel.amount.value = twoDecimalPlaces((quantity * category.surfaceAmount))
                }
            } else {
                // A cleared quantity resets the order to zero and blocks purchase.
                mViewModel.purchaseData.quantity = 0
                mViewModel.amount.value = 0.0
                mViewModel.canPurchase.value = false
            }
        }

        // Every new list, including each refresh, resets the choice to the first category.
        mViewModel.categories.observe(this) {
            loadFirstCategory()
        }

        mViewModel.category.observe(this) { category ->
            if(category.id != 0) {
                if(isChangeCat) {
                    LogTimelineObject.timelineSecondary("Changing Category to ${category.categoryName}")
                } else {
                    isChangeCat = true
                    LogTimelineObject.timelineSecondary("Set Category to ${category.categoryName}")
                }
            }

            loadFirstEPin()
        }

        mViewModel.ePinCategory.observe(this) { category ->
            if(category.id != 0) {
                if(isChangeEPin) {
                    LogTimelineObject.timelineSecondary("Changing ePin to ${category.pinName}")
                } else {
                    isChangeEPin = true
                    LogTimelineObject.timelineSecondary("Set ePin to ${category.pinName}")
                }
            }

            // The id is stored even when it is 0.
            mViewModel.purchaseData.ePinCategoryId = category.id
            mViewModel.availablePins.value = "${category.activePins} Available ePins"

            val quantity = mViewModel.quantity.value
            // Checks the current quantity against the new ePin's stock; amount is not recomputed
            // here and keeps the old value until quantity changes.
            if(quantity != null) {
                mViewModel.canPurchase.value = quantity > 0 && quantity <= category.activePins
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        // Home is handled by going back and is still passed to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)

        mViewModel.walletBalance.value = user.walletBalance.walletFormat()
        mViewModel.avatarUrl.value = user.avatar
    }

    private fun fetchData() {
        appBusy()

        api().ePins().enqueue {
            onResponse { response ->
                mViewModel.isRefreshing.postValue(false)
                appFree()

                if(response.isSuccessful) {
                    // A successful response without a body returns without changing anything.
                    val data = response.body() ?: return@onResponse

                    mViewModel.categories.value = data.categoryData.categories
                    mViewModel.coverImage.value = data.categoryData.coverImage
                } else {
                    showErrorDialog(response.toApiError())
                }
            }

            onFailure {
                mViewModel.isRefreshing.postValue(false)
                appFree()

                showInternetError()
            }
        }
    }

    fun onSubmitForm() {
        onServerRequest()
    }

    private fun onClickCategory() {
        val sheet = SheetOption.Builder(this)
        sheet.setTitle("Choose Category")
        // If categories have not loaded, the sheet shows only its title with no adapter.
        val categories = mViewModel.categories.value
        if (categories != null) {
            // The current id lets the adapter mark the selection; picking one sets category, whose
            // observer then loads its first ePin.
            sheet.setAdapter(CategoryOptionAdapter(categories, mViewModel.category.value?.id) { sheetOption, category ->
                mViewModel.category.value = category

                sheetOption.dismiss()
            })
        }
        sheet.show()
    }

    private fun onClickEPinCategory() {
        val sheet = SheetOption.Builder(this)
        sheet.setTitle("Choose ePin")

        val category = mViewModel.category.value
        if (category != null) {
            // Picking an ePin sets ePinCategory, so its observer updates purchaseData, the
            // available count and canPurchase.
            sheet.setAdapter(EPinOptionAdapter(category.ePinCategories, mViewModel.ePinCategory.value?.id) { sheetOption, ePinCategory ->
                mViewModel.ePinCategory.value = ePinCategory

                sheetOption.dismiss()
            })
        }

        sheet.show()
    }

    private fun loadFirstCategory() {
        val categories = mViewModel.categories.value

        if(categories != null && categories.isNotEmpty()) {
            mViewModel.category.value = categories.first()
        }
    }

    private fun loadFirstEPin() {
        val category = mViewModel.category.value

        if(category != null) {
            if(category.ePinCategories.isNotEmpty()) {
                mViewModel.ePinCategory.value = category.ePinCategories.first()
            } else {
                // With no ePins in the category, the field and count are cleared and purchase
                // blocked, but ePinCategory and purchaseData keep their previous id.
                mBinding.ePins.setText("")
                mViewModel.availablePins.value = ""
                mViewModel.canPurchase.value = false
            }
        }
    }

    private fun onServerRequest() {
        LogTimelineObject.timelineSecondary("Attempt to submit form...")
        appBusy()
        LogTimelineObject.timelineSecondary("Submitted form... processing form...")
        
        // The timeline is copied into the request before it is cleared, so clearing does not empty
        // the list being sent.
        mViewModel.purchaseData.timeline = ArrayList(LogTimelineObject.timeline())
        LogTimelineObject.timelineClear()

        api().ePins(mViewModel.purchaseData).enqueue {
            onResponse { response ->
                appFree()

                if(response.isSuccessful) {
                    val data = response.body()
                    // A success without a transaction stops here; the timeline has already been
                    // cleared.
                    val transaction = data?.transactionData?.transaction ?: return@onResponse

                    // Setting quantity to 0 runs its observer, which sets amount to 0 and disables
                    // purchase.
                    mViewModel.quantity.value = 0

                    LogTimelineObject.timelineSuccess("ePin purchase completed. :)")
                    LogTimelineObject.timelineUpdate(this@EPinActivity, transaction.id)

                    gotoThankYouTransaction(transaction)
                } else {
                    showErrorDialog(response.toApiError())
                }
            }

            onFailure {
                appFree()

                showInternetError()
            }
        }
    }
}
