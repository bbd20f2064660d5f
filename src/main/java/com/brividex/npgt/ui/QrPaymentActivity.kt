/*
 * Runs a QR payment screen where the user builds an amount from preset pads, enters a PIN and
 * description, sees the computed charge and submits the payment. On creation it binds the view
 * model to the layout, fetches the QR payment options and installs observers. The observers copy
 * the PIN, amount and description into viewModel.paymentData and recompute canSubmit. Each amount
 * change recalculates the charge from the charge type, amount and cap stored by fetchData.
 * Submitting posts paymentData and, on success, resets the amount and opens QrPaymentCodeActivity
 * with the returned transaction.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityQrPaymentBinding
import com.brividex.npgt.getPctOnly
import com.brividex.npgt.getRandomString
import com.brividex.npgt.moneyFormat
import com.brividex.npgt.ui.viewModel.QrPaymentViewModel
import com.brividex.npgt.walletFormat

class QrPaymentActivity : AppStaticActivity() {

    private lateinit var binding: ActivityQrPaymentBinding
    private val viewModel by viewModels<QrPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needed so LiveData used in the layout bindings refreshes the views as values change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.appStaticBar.onClickBackListener { onBackPressed() }
        // Fills wallet balance and avatar from the current user before any network data arrives.
        onUserListener(mUser)
        mounted()
        binding.swipeRefresh.setOnRefreshListener { fetchData() }
        watch()
    }

    private fun mounted() {
        binding.pad100.setOnClickListener { onClickPad(100.0) }
        binding.pad200.setOnClickListener { onClickPad(200.0) }
        binding.pad500.setOnClickListener { onClickPad(500.0) }
        binding.pad1000.setOnClickListener { onClickPad(1000.0) }

        // Runs once per onCreate, so every submission from this screen instance sends the same
        // requestId.
        viewModel.paymentData.requestId = getRandomString(10)
        binding.btnSend.setOnClickListener { onSubmitForm() }
        fetchData()
    }

    private fun watch() {
        // For canSubmit, this observer requires a non-null PIN, a non-empty description and an
        // amount above zero.
        viewModel.pin.observe(this) {
            viewModel.paymentData.pin = it
            viewModel.canSubmit.value = it != null && !viewModel.description.value.isNullOrEmpty() &&
                    (viewModel.amount.value ?: 0.0) > 0.0
        }
        viewModel.amount.observe(this) {
            // A null amount leaves paymentData, charges and canSubmit untouched.
            if (it != null) {
                viewModel.paymentData.amount = it
                loadCharges()
                viewModel.canSubmit.value =
                    !viewModel.description.value.isNullOrEmpty() && it > 0.0
            }
        }
        viewModel.description.observe(this) {
            viewModel.paymentData.desc = it
            viewModel.canSubmit.value = (viewModel.amount.value ?: 0.0) > 0.0 &&
                    !it.isNullOrEmpty()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        viewModel.walletBalance.value = walletFormat(user.walletBalance)
        viewModel.avatarUrl.value = user.avatar
    }

    /**
     * Called on mount and on swipe refresh. Both callbacks stop the refresh spinner and release
     * the busy state. A successful response with an empty body changes nothing. Otherwise the
     * option's charge fields are copied into separate LiveData that loadCharges reads.
     */
    private fun fetchData() {
        appBusy()
        api().qrPaymentCreate().enqueue {
            onResponse {
                viewModel.isRefreshing.postValue(false)
                appFree()
                if (it.isSuccessful) {
                    val data = it.body() ?: return@onResponse
                    val qrPaymentOption = data.qrPaymentData.qrPaymentOption
                    viewModel.apply {
                        option.value = qrPaymentOption
                        isQrCharge.value = qrPaymentOption.isQrCharge
                        qrChargeType.value = qrPaymentOption.qrChargeType
                        qrChargeAmount.value = qrPaymentOption.qrChargeAmount
                        qrChargeAmountCap.value = qrPaymentOption.qrChargeAmountCap
                    }
                } else {
                    showErrorDialog(it.toApiError())
                }
            }
            onFailure {
                viewModel.isRefreshing.postValue(false)
                appFree()
                showInternetError()
            }
        }
    }

    private fun processQrPayment() {
        appBusy()
        api().qrPaymentCreate(viewModel.paymentData).enqueue {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    val data = it.body()?.qrPaymentData?.transaction ?: return@onResponse
                    // Setting the amount to zero fires the amount observer, which recomputes the
                    // charge and turns canSubmit false before navigating away.
                    viewModel.amount.value = 0.0
                    val args = Bundle().apply { putParcelable("transaction", data) }
                    gotoActivity(QrPaymentCodeActivity::class.java, args)
                } else {
                    showErrorDialog(it.toApiError())
                }
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    /**
     * Any type other than "percent" is a flat charge equal to qrChargeAmount. A cap of zero or
     * less means no cap. Example: flat 20, cap 15, amount 1000 gives charge 15, isCharge true and
     * expectedAmount 985.
     */
    private fun loadCharges() {
        if (viewModel.qrChargeType.value == "percent") {
            viewModel.charge.value = getPctOnly(
                viewModel.amount.value!!,
                viewModel.qrChargeAmount.value!!
            )
        } else {
            viewModel.charge.value = viewModel.qrChargeAmount.value
        }
        if (viewModel.qrChargeAmountCap.value!! > 0.0 &&
            viewModel.charge.value!! > viewModel.qrChargeAmountCap.value!!
        ) {
            viewModel.charge.value = viewModel.qrChargeAmountCap.value
        }

        viewModel.isCharge.value = viewModel.charge.value!! > 0.0
        viewModel.expectedAmount.value = viewModel.amount.value!! - viewModel.charge.value!!

        // The cap text is added only when the cap is positive and is parsed as HTML in compact
        // mode.
        val str = StringBuilder()
        str.append("Additional charges")
        if (viewModel.qrChargeAmountCap.value!! > 0.0) {
            str.append(
                " CAPPED at ${moneyFormat(viewModel.qrChargeAmountCap.value!!.toString())}"
            )
        }
        viewModel.qrChargeHelperText.value =
            HtmlCompat.fromHtml(str.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Pads add to the current amount rather than replace it, for example 200 then pad 500 gives
     * 700. A null amount starts at the pad value.
     */
    fun onClickPad(padAmount: Double) {
        if (viewModel.amount.value != null)
            viewModel.amount.value = viewModel.amount.value!!.plus(padAmount)
        else
            viewModel.amount.value = padAmount
    }

    fun onSubmitForm() {
        processQrPayment()
    }
}
