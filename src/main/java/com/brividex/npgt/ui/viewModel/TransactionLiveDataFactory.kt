/*
 * Zero-argument function object that gives each caller its own new MutableLiveData for an optional
 * Transaction.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.brividex.npgt.api.model.transaction.Transaction

internal object TransactionLiveDataFactory : () -> MutableLiveData<Transaction?> {
    override fun invoke(): MutableLiveData<Transaction?> {
        // Starts as null until a transaction is posted.
        return MutableLiveData(null)
    }
}
