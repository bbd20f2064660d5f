package com.brividex.npgt.ui

import com.brividex.npgt.api.model.bank.BankAPI
import com.brividex.npgt.auth.toApiError
import retrofit2.Response

/**
 * Applies one bank page response. more tells whether it was a next-page load with a placeholder
 * row or a full refresh. A null response is a request that failed without an answer.
 */
internal class FetchBanksResponseHandler(
    private val more: Boolean,
    private val activity: BankActivity
) : (Response<BankAPI>?) -> Unit {
    private val listGen = activity.mListGen

    override fun invoke(response: Response<BankAPI>?) {
        if (more) {
            activity.mLoading = false
            // The placeholder is removed only if it is still where it was added. Loading state
            // is reset before the success check, so errors and failures clear it too.
            if (activity.mBanksModel.size > activity.mLastItem && activity.mBanksModel[activity.mLastItem].id == -1) {
                activity.mBanksModel.removeAt(activity.mLastItem)
                activity.mBankAdapter.notifyItemRemoved(activity.mLastItem)
            }
            // The list was reset by a refresh meanwhile; this page no longer fits.
            if (listGen != activity.mListGen) return
        } else {
            activity.binding.swipeRefresh.isRefreshing = false
            activity.appFree()
        }
        if (response == null) {
            activity.showInternetError()
            return
        }
        if (response.isSuccessful) {
            val body = response.body() ?: return
            activity.mAvailableBanks = body.bankData.availableBanks
            activity.mMeta = body.bankData.meta
            activity.mLinks = body.bankData.links
            // A refresh clears the old rows only after a successful reply, so they stay visible on
            // failure.
            if (!more) {
                activity.mBanksModel.clear()
                activity.mListGen++
            }
            activity.mBanksModel.addAll(body.bankData.banks)
            activity.animateRV()
            activity.loadMetaStats()
        } else activity.showErrorDialog(response.toApiError())
    }
}
