/*
 * Holds the observable state of a commission withdrawal to a bank as MutableLiveData fields that
 * other code reads, observes and writes. The class has no methods, so it computes nothing and
 * checks nothing itself. Each holder is built on first access and starts with its default value,
 * and because it lives in a ViewModel it keeps that value across configuration changes of its
 * owner.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.API
import com.brividex.npgt.api.model.bank.Bank
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.wallets.commission.CommissionWithdrawModel
import com.brividex.npgt.api.model.wallets.commission.CommissionWithdrawOption

class CommissionBankViewModel : ViewModel() {
    /**
     * These start as null, so readers must handle null until something sets them.
     */
    val api: MutableLiveData<API?> by lazy { MutableLiveData(null) }
    val transaction: MutableLiveData<Transaction?> by lazy { MutableLiveData(null) }
    val walletBalance: MutableLiveData<CharSequence?> by lazy { MutableLiveData("0") }
    val avatarUrl: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val coverImage: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val amount: MutableLiveData<Double?> by lazy { MutableLiveData(0.0) }

    val banks: MutableLiveData<List<Bank>?> by lazy { MutableLiveData(listOf()) }
    /**
     * The declared types here are non-null, and each starts with a default-constructed instance
     * instead of null.
     */
    val bank: MutableLiveData<Bank> by lazy { MutableLiveData(Bank()) }
    val option: MutableLiveData<CommissionWithdrawOption> by lazy { MutableLiveData(CommissionWithdrawOption()) }
    val remarks: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val bankDetails: MutableLiveData<CharSequence?> by lazy { MutableLiveData("") }

    val withdrawalCharge: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val withdrawalChargeHelperText: MutableLiveData<CharSequence?> by lazy { MutableLiveData("") }

    /**
     * The pin starts as null, while every flag below starts as false.
     */
    val pin: MutableLiveData<String?> by lazy { MutableLiveData(null) }
    val isVerified: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isWithdrawal: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isWithdrawalCharge: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val withdrawalChargeType: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val withdrawalChargeAmount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val withdrawalChargeAmountCap: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val canSubmit: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * This is a plain object, not LiveData, so changes to it notify no observer.
     */
    val withdrawData = CommissionWithdrawModel()
    val isRefreshing: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
}
