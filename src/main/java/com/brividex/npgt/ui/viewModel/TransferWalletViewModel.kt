/*
 * Holds the observable state of a wallet transfer screen. Each field is a MutableLiveData made on
 * first access by a lazy delegate and seeded with a starting value, so UI code that observes or
 * sets it shares one instance for the life of the ViewModel. The class has no methods, so any
 * reading, checking or submitting of these values happens in the code that uses it.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.R
import com.brividex.npgt.api.model.API
import com.brividex.npgt.api.model.bank.AvailableBank
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.wallets.transfer.BankOption
import com.brividex.npgt.api.model.wallets.transfer.OutletOption
import com.brividex.npgt.api.model.wallets.transfer.TransferModel
import com.brividex.npgt.api.model.wallets.transfer.UserOption

class TransferWalletViewModel : ViewModel() {
    /**
     * Starts with no API value, so observers must handle null until one is posted.
     */
    val api: MutableLiveData<API> by lazy {
        MutableLiveData(null)
    }
    val transaction: MutableLiveData<Transaction> by lazy {
        MutableLiveData(null)
    }
    /**
     * Kept as CharSequence, so the balance is held as display text such as "0" and not as a
     * number.
     */
    val walletBalance: MutableLiveData<CharSequence> by lazy {
        MutableLiveData("0")
    }
    val avatarUrl: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    val coverImage: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    /**
     * The amount starts at 0.0 until a value is posted.
     */
    val amount: MutableLiveData<Double> by lazy {
        MutableLiveData(0.0)
    }
    val availableBank: MutableLiveData<AvailableBank> by lazy {
        MutableLiveData(AvailableBank())
    }
    val accountNo: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    val accountName: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    val remarks: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    val bankOption: MutableLiveData<BankOption> by lazy {
        MutableLiveData(BankOption())
    }
    val userOption: MutableLiveData<UserOption> by lazy {
        MutableLiveData(UserOption())
    }
    val outletOption: MutableLiveData<OutletOption> by lazy {
        MutableLiveData(OutletOption())
    }
    val transferCharge: MutableLiveData<Double> by lazy {
        MutableLiveData(0.0)
    }
    val transferChargeHelperText: MutableLiveData<CharSequence> by lazy {
        MutableLiveData("")
    }
    /**
     * Unlike the other text fields, which start as an empty string, the PIN starts as null.
     */
    val pin: MutableLiveData<String> by lazy {
        MutableLiveData(null)
    }
    /**
     * Holds a drawable resource id, so the validation icon can be changed by posting another id.
     */
    val validateIcon: MutableLiveData<Int> by lazy {
        MutableLiveData(R.drawable.validation)
    }
    val isVerified: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val isTransfer: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val isTransferCharge: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val canSubmit: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    /**
     * A plain object and not LiveData, so changes to its fields do not notify any observer.
     */
    val transferData = TransferModel()
    val isRefreshing: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
}
