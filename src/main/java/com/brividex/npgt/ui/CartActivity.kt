/*
 * Shows the cart kept in CartHelper, takes a coupon code and a four-digit PIN, and sends the
 * payment. onCreate binds the view model and CartHelper to the layout, fills in the wallet balance
 * and avatar from the user, and sets up the list over CartHelper.carts. It then loads charge
 * options once the list has been laid out. mounted attaches the coupon and send listeners, and
 * watch copies the coupon and PIN into CartHelper.payload, so the pay request carries what the
 * user typed. Each network call pairs appBusy with appFree on both response and failure.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.walletFormat
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.outlet.product.OutletCoupon
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityCartBinding
import com.brividex.npgt.lib.CartHelper
import com.brividex.npgt.ui.ui_adapter.CartAdapter
import com.brividex.npgt.ui.viewModel.CartViewModel

class CartActivity : AppStaticActivity() {
    val mViewModel by viewModels<CartViewModel>()
    private lateinit var binding: ActivityCartBinding
    private lateinit var mCartAdapter: CartAdapter
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_QR_SCAN)
        // When authRequired returns false, the activity stops here, so no listeners, adapter or
        // observers are set up.
        if (!authRequired()) return
        binding.apply {
            lifecycleOwner = this@CartActivity
            viewModel = mViewModel
            cartHelper = CartHelper

            appStaticBar.onClickBackListener { onBackPressed() }


            onUserListener(mUser)

            mLayoutManager = LinearLayoutManager(this@CartActivity)
            // The adapter is built over CartHelper.carts, and watch redraws it whenever
            // amountTotal changes.
            mCartAdapter = CartAdapter(this@CartActivity, CartHelper.carts)
            recycler.setHasFixedSize(true)
            recycler.isNestedScrollingEnabled = false
            recycler.layoutManager = mLayoutManager
            recycler.adapter = mCartAdapter
            recycler.itemAnimator = DefaultItemAnimator()
            // post runs fetchCharge from the view's message queue, after the current layout pass,
            // rather than during onCreate.
            recycler.post {
                fetchCharge()
            }
        }
        mounted()
        watch()
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mViewModel.apply {
            walletBalance.value = user.walletBalance.walletFormat()
            avatarUrl.value = user.avatar
        }
    }

    private fun mounted() {
        binding.apply {
            // Leaving the coupon field validates the typed code, while the end icon clears the
            // field and calls fetchCoupon(null), which only resets the applied coupon.
            coupon.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) fetchCoupon(mViewModel.coupon.value)
            }
            textInputCoupon.setEndIconOnClickListener {
                mViewModel.coupon.value = ""
                fetchCoupon(null)
            }
            btnSend.setOnClickListener { onServerRequest() }
        }
    }

    fun watch() {
        CartHelper.count.observe(this@CartActivity) {
            // A null count shows as "Cart (0)", and a count of 3 gives "Cart (3)".
            mViewModel.headTitle.value = "Cart (${if (it == null) 0 else it})"
        }
        CartHelper.amountTotal.observe(this@CartActivity) {
            // Any change to the total redraws every row.
            mCartAdapter.notifyDataSetChanged()
        }
        mViewModel.coupon.observe(this@CartActivity) {
            CartHelper.payload.coupon = it
        }
        mViewModel.pin.observe(this@CartActivity) {
            CartHelper.payload.pin = it
            // The purchase is allowed only for exactly four characters, so "123" gives false and
            // "1234" gives true, and null is false.
            mViewModel.canPurchase.value =  it != null && it?.length == 4
        }
    }

     /**
      * Sets the fade-in layout animation on the list, rebinds all rows and plays the animation on
      * the next layout.
      */
     fun animateRV() {
        val controller =
            AnimationUtils.loadLayoutAnimation(this, R.anim.fade_in_anim)
        binding.recycler.apply {
            layoutAnimation = controller
            mCartAdapter.notifyDataSetChanged()
            scheduleLayoutAnimation()
        }
    }

    private fun fetchCoupon(code: String?) {
        // Reset the applied coupon before validating a new code
        CartHelper.coupon = OutletCoupon()
        // A null or empty code returns after the reset, so CartHelper.coupon stays a default
        // OutletCoupon.
        if (code.isNullOrEmpty()) return
        appBusy()
        enqueue(api().qrOutletCoupon(code)) {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    // If the body is null, the coupon stays at the reset default.
                    it.body()?.let { api ->
                        CartHelper.coupon = api.couponData
                    }
                } else {
                    showErrorDialog(it.toApiError())
                }
            }
            onFailure {
                appFree()
                showInternetError(it.message.orEmpty())
            }
        }
    }

    private fun fetchCharge() {
        appBusy()
        enqueue(api().qrOutletOption()) {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    // Options are stored only when the body, its data and its options are all
                    // non-null, and otherwise the previous chargeOption is kept.
                    it.body()?.outletProductData?.options?.let { options ->
                        CartHelper.chargeOption = options
                    }
                } else {
                    showErrorDialog(it.toApiError())
                }
            }
            onFailure {
                appFree()
                showInternetError(it.message.orEmpty())
            }
        }
    }

    private fun onServerRequest()  {
        appBusy()
        enqueue (
            api().qrOutletPay(CartHelper.payload)
        ) {
            setOnResponse {
                appFree()
                if (it.isSuccessful) {
                    // Only a present transaction clears the cart and the fields, and the cleared
                    // PIN also sets canPurchase to false through watch. A successful response
                    // without a transaction does nothing beyond appFree.
                    it.body()?.transactionData?.transaction?.let { data ->
                        CartHelper.clear()
                        mViewModel.apply {
                            coupon.value = ""
                            pin.value = ""
                        }
                        gotoThankYouTransaction(data)
                    }
                } else {
                    showErrorDialog(it.toApiError())
                }

            }
            setOnFailure {
                appFree()
                // This failure shows the internet error with no message, unlike the coupon and
                // charge calls.
                showInternetError()
            }
        }
    }

}
