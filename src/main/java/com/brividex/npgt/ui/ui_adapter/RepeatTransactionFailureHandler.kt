/*
 * On a failed request, calls appFree on the adapter's activity and then shows an internet error,
 * whatever the Throwable.
 */
package com.brividex.npgt.ui.ui_adapter

class RepeatTransactionFailureHandler(private val adapter: TransactionAdapter):
    Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        adapter.transactionActivity.appFree()
        adapter.transactionActivity.showInternetError()
    }
}
