/*
 * Keeps screen state as lazily created LiveData fields and one plain CommissionMoveModel; there
 * are no methods, so callers set and observe each value directly.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brividex.npgt.api.model.API
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.wallets.commission.CommissionMoveModel

class CommissionWViewModel : ViewModel() {
    /**
     * Starts null, as do transaction and pin, until a caller sets a value.
     */
    val api: MutableLiveData<API?> by lazy {
        MutableLiveData<API?>(null)
    }

    val transaction: MutableLiveData<Transaction?> by lazy {
        MutableLiveData<Transaction?>(null)
    }

    val walletBalance: MutableLiveData<CharSequence?> by lazy {
        MutableLiveData("0")
    }

    val avatarUrl: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }

    val amount: MutableLiveData<Double?> by lazy {
        MutableLiveData(0.0)
    }

    val canSubmit: MutableLiveData<Boolean?> by lazy {
        MutableLiveData(false)
    }

    val pin: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>(null)
    }

    /**
     * Created with the view model and never replaced; being a plain object, changes to it notify
     * no observers.
     */
    val purchaseData: CommissionMoveModel = CommissionMoveModel()
}
