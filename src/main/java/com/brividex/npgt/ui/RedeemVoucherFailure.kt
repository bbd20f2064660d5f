package com.brividex.npgt.ui

internal class RedeemVoucherFailure(private val activity: VoucherActivity) : (Throwable) -> Unit {
    /**
     * Runs when no HTTP response arrived.
     */
    override fun invoke(error: Throwable) {
        activity.appFree()
        activity.showInternetError()
    }
}
