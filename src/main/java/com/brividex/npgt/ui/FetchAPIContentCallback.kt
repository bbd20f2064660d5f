package com.brividex.npgt.ui

import com.brividex.npgt.api.CallbackKt
import com.brividex.npgt.api.model.voucher.VoucherAPI
import com.brividex.npgt.auth.toApiError

/**
 * Applies one voucher page. more tells whether it was a next-page load with a placeholder row or
 * a full refresh; a full refresh also runs a voucher redemption passed in by the QR scanner.
 */
internal class FetchAPIContentCallback(
    private val more: Boolean,
    private val activity: VoucherActivity
) : (CallbackKt<VoucherAPI>) -> Unit {
    private val listGen = activity.mListGen

    override fun invoke(callback: CallbackKt<VoucherAPI>) {
        callback.onResponse { response ->
            endLoading()
            // The list was reset by a refresh meanwhile; this page no longer fits.
            if (more && listGen != activity.mListGen) return@onResponse
            if (!response.isSuccessful) {
                activity.showErrorDialog(toApiError(response))
                return@onResponse
            }
            val data = response.body()?.voucherData ?: return@onResponse
            activity.mMeta = data.meta
            activity.mLinks = data.links
            // The filter pickers offer whatever statuses and types the server lists.
            data.statuses?.let { activity.mVoucherFilters.statuses = it }
            data.types?.let { activity.mVoucherFilters.types = it }
            // A refresh replaces the list only after a successful reply, so old rows stay on
            // failure.
            if (!more) {
                activity.mVouchers.clear()
                activity.mListGen++
            }
            activity.mVouchers.addAll(data.vouchers)
            activity.animateRV()
            activity.loadMetaStats()
            if (!more) activity.loadIntentData()
        }
        callback.onFailure {
            endLoading()
            activity.showInternetError()
        }
    }

    private fun endLoading() {
        if (more) {
            activity.mLoading = false
            // Removes the placeholder only if it is still where it was added.
            if (activity.mVouchers.size > activity.mLastItem && activity.mVouchers[activity.mLastItem].id == -1) {
                activity.mVouchers.removeAt(activity.mLastItem)
                activity.mVoucherAdapter.notifyItemRemoved(activity.mLastItem)
            }
        } else {
            activity.binding.swipeRefresh.isRefreshing = false
            activity.appFree()
        }
    }
}
