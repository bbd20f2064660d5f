/*
 * Handles a repeat-transaction response by adding the returned transaction to the top of the
 * adapter's list, or by showing an error dialog for an unsuccessful status.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.api.model.transaction.TransactionAPI
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.datasource.CursorSource
import com.brividex.npgt.fromHtml
import com.brividex.npgt.lib.CursorHelper
import retrofit2.Response

class RepeatTransactionSuccessHandler(private val adapter: TransactionAdapter):
    Function1<Response<TransactionAPI>, Unit> {

    override fun invoke(response: Response<TransactionAPI>) {
        // Runs first, so appFree is called even when an early return below skips everything else.
        adapter.transactionActivity.appFree()
        if (response.isSuccessful){
            // A missing body or transaction ends here silently, with no list change and no dialog.
            val data = response.body()?: return
            val transaction = data.transactionData.transaction?: return
            // Index 0 puts the new transaction first, ahead of existing rows.
            adapter.mCursorSource.add(0, CursorSource(CursorHelper.ITEM, model = transaction))
            adapter.notifyDataSetChanged()
            adapter.transactionActivity.alertSuccess()
                .setTitleText("Transaction")
                .setContentText(data.message.fromHtml())
                .show()
        } else {
            adapter.transactionActivity.showErrorDialog(
                response.toApiError()
            )
        }
    }
}
