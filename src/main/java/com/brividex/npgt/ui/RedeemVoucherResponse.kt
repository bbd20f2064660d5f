/*
 * Applies a redeem reply on VoucherActivity. It frees the busy state, shows the server's error on
 * failure, and on success updates the matching row and shows a confirmation.
 */
package com.brividex.npgt.ui

import com.brividex.npgt.api.model.voucher.VoucherAPI
import com.brividex.npgt.auth.toApiError
import retrofit2.Response

/**
 * Result of redeeming a scanned voucher: the redeemed voucher replaces its row when listed.
 */
internal class RedeemVoucherResponse(private val activity: VoucherActivity) :
    (Response<VoucherAPI>) -> Unit {
    override fun invoke(response: Response<VoucherAPI>) {
        activity.appFree()
        if (!response.isSuccessful) {
            activity.showErrorDialog(toApiError(response))
            return
        }
        val voucher = response.body()?.voucherData?.voucher ?: return
        // Rows are matched by id; a voucher that is not in the loaded pages changes no row, yet
        // the confirmation still shows.
        val position = activity.mVouchers.indexOfFirst { it.id == voucher.id }
        if (position >= 0) {
            activity.mVouchers[position] = voucher
            activity.mVoucherAdapter.notifyItemChanged(position)
        }
        activity.alertSuccess()
            .setTitleText("Redeem!")
            .setContentText("Voucher was successfully redeem!")
            .show()
    }
}
