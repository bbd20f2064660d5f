/*
 * Each invoke call returns a new MutableLiveData for a Transaction, so its value reads null until
 * a Transaction is set.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.brividex.npgt.api.model.transaction.Transaction
import kotlin.jvm.functions.Function0

internal object TransactionInitializer : Function0<MutableLiveData<Transaction>> {
    override fun invoke(): MutableLiveData<Transaction> {
        return MutableLiveData(null)
    }

}
