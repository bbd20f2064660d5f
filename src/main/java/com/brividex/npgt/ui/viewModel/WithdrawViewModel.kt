/*
 * Holds the state of a withdrawal screen as LiveData that survives configuration changes, with
 * each holder created lazily on first access. The class has no methods, so callers read and write
 * these fields directly. Any checking or ordering, such as when to set canSubmit, happens in that
 * calling code.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.API
import com.brividex.npgt.api.model.bank.Bank
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.wallets.withdraw.WithdrawModel
import com.brividex.npgt.api.model.wallets.withdraw.WithdrawOption

class WithdrawViewModel : ViewModel(){
    /**
     * api, transaction and pin start as null, so observers must handle the unset case before a
     * value is posted.
     */
    val api: MutableLiveData<API?> by lazy { MutableLiveData(null) }
    val transaction: MutableLiveData<Transaction?> by lazy { MutableLiveData(null) }
    /**
     * The balance is kept as display text that starts at "0", while amount and the charge fields
     * are Doubles starting at 0.0.
     */
    val walletBalance: MutableLiveData<CharSequence> by lazy { MutableLiveData("0") }
    val avatarUrl: MutableLiveData<String> by lazy { MutableLiveData("") }
    val coverImage: MutableLiveData<String> by lazy { MutableLiveData("") }
    val amount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val bank: MutableLiveData<Bank> by lazy { MutableLiveData(Bank()) }
    val remarks: MutableLiveData<String> by lazy { MutableLiveData("") }
    val bankDetails: MutableLiveData<CharSequence> by lazy { MutableLiveData("") }
    val option: MutableLiveData<WithdrawOption> by lazy { MutableLiveData(WithdrawOption()) }
    val withdrawalCharge: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val withdrawalChargeHelperText: MutableLiveData<CharSequence> by lazy { MutableLiveData("") }
    val pin: MutableLiveData<String?> by lazy { MutableLiveData(null) }
    val isVerified: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isWithdrawal: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isWithdrawalCharge: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val withdrawalChargeAmount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val canSubmit: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Unlike the other fields, withdrawData is a plain object created eagerly, and changing it
     * notifies no observers.
     */
    val withdrawData = WithdrawModel()
    val isRefreshing: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
}
