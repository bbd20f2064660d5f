/*
 * Passes the callback's onResponse a RepeatTransactionSuccessHandler and its onFailure a
 * RepeatTransactionFailureHandler, both bound to the same adapter.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.api.CallbackKt
import com.brividex.npgt.api.model.transaction.TransactionAPI

class RepeatTransactionEnqueueHandler(private val adapter: TransactionAdapter):
        Function1<CallbackKt<TransactionAPI>, Unit> {

    override fun invoke(callback: CallbackKt<TransactionAPI>) {
        callback.onResponse(RepeatTransactionSuccessHandler(adapter))
        callback.onFailure(RepeatTransactionFailureHandler(adapter))
    }
}
