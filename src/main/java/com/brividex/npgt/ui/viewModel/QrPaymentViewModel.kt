/*
 * Holds a QR payment form's state as MutableLiveData fields that views can observe and set. It has
 * no methods, so derived values such as charge, expected amount or canSubmit are computed and
 * written by whatever code holds this ViewModel.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.API
import com.brividex.npgt.api.model.qr_payment.QrPaymentModel
import com.brividex.npgt.api.model.qr_payment.QrPaymentOption
import com.brividex.npgt.api.model.transaction.Transaction

class QrPaymentViewModel: ViewModel() {
    /**
     * Each field is created lazily on first access, after which observers and setters share that
     * one instance. api, transaction and pin start as null, so readers must handle null before
     * use.
     */
    val api: MutableLiveData<API> by lazy {MutableLiveData<API>(null)}
    val transaction: MutableLiveData<Transaction> by lazy {MutableLiveData<Transaction>(null)}
    val walletBalance: MutableLiveData<CharSequence> by lazy {MutableLiveData<CharSequence>("0")}
    val avatarUrl: MutableLiveData<String> by lazy {MutableLiveData<String>("")}
    val amount: MutableLiveData<Double> by lazy {MutableLiveData<Double>(0.0)}
    val charge: MutableLiveData<Double> by lazy {MutableLiveData<Double>(0.0)}
    val expectedAmount: MutableLiveData<Double> by lazy {MutableLiveData<Double>(0.0)}
    val description: MutableLiveData<String> by lazy {MutableLiveData<String>("")}
    val isCharge: MutableLiveData<Boolean> by lazy {MutableLiveData<Boolean>(false)}
    val isQrCharge: MutableLiveData<Boolean> by lazy {MutableLiveData<Boolean>(false)}
    val option: MutableLiveData<QrPaymentOption> by lazy {
        MutableLiveData<QrPaymentOption>(QrPaymentOption())
    }
    val qrChargeAmount: MutableLiveData<Double> by lazy {MutableLiveData<Double>(0.0)}
    /**
     * The charge type starts as the string fixed and the cap as 100.0, and nothing here checks
     * either value.
     */
    val qrChargeType: MutableLiveData<String> by lazy {MutableLiveData<String>("fixed")}
    val qrChargeAmountCap: MutableLiveData<Double> by lazy {MutableLiveData<Double>(100.0)}
    val qrChargeHelperText: MutableLiveData<CharSequence> by lazy {MutableLiveData<CharSequence>("")}
    val pin: MutableLiveData<String> by lazy {MutableLiveData<String>(null)}
    val canSubmit: MutableLiveData<Boolean> by lazy {MutableLiveData<Boolean>(false)}
    val isRefreshing: MutableLiveData<Boolean> by lazy {MutableLiveData<Boolean>(false)}

    /**
     * paymentData is a plain object, not LiveData, so changes to it notify no observers.
     */
    val paymentData = QrPaymentModel()

    }
