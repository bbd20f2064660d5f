/*
 * Handles the reply to an add-voucher request on VoucherActivity. Either path first frees the busy
 * state. After that, an error reply shows the server's error, a network failure shows the internet
 * error, and a success inserts and announces the voucher.
 */
package com.brividex.npgt.ui

import com.brividex.npgt.api.CallbackKt
import com.brividex.npgt.api.model.voucher.VoucherAPI
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.fromHtml

/**
 * Result of adding a voucher: the new voucher goes to the top of the list.
 */
internal class AddVoucherCallback(private val activity: VoucherActivity) :
    (CallbackKt<VoucherAPI>) -> Unit {
    override fun invoke(callback: CallbackKt<VoucherAPI>) {
        callback.onResponse { response ->
            activity.appFree()
            if (!response.isSuccessful) {
                activity.showErrorDialog(toApiError(response))
                return@onResponse
            }
            // A successful reply with no body ends quietly; a reply without a voucher still shows
            // the success message.
            val body = response.body() ?: return@onResponse
            body.voucherData.voucher?.let { voucher ->
                activity.mVouchers.add(0, voucher)
                activity.animateRV()
                activity.loadMetaStats()
            }
            activity.alertSuccess()
                .setTitleText("Voucher")
                .setContentText(fromHtml(body.message))
                .show()
        }
        callback.onFailure {
            activity.appFree()
            activity.showInternetError()
        }
    }
}
