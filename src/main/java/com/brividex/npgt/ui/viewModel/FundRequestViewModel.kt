/*
 * Holds the state of a fund request form as observable LiveData fields, plus one plain
 * FundRequestModel, with no logic of its own. Other code writes to these fields and observes them.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.funds.request.FundRequestBank
import com.brividex.npgt.api.model.funds.request.FundRequestModel
import com.brividex.npgt.api.model.funds.request.FundRequestOption
import java.util.HashMap

class FundRequestViewModel : ViewModel() {
    /**
     * Each lazy field builds its MutableLiveData on first access. Nullable fields start as null
     * until something assigns a value.
     */
    val walletBalance by lazy { MutableLiveData<CharSequence>("0") }
    val avatarUrl by lazy { MutableLiveData("") }
    val reference by lazy { MutableLiveData<String?>(null) }
    val requestName by lazy { MutableLiveData<String?>(null) }
    val type by lazy { MutableLiveData<Pair<String, String>?>(null) }
    val amount by lazy { MutableLiveData(0.0) }
    val ourBanks by lazy { MutableLiveData<HashMap<String, FundRequestBank>?>(null) }
    val bank by lazy { MutableLiveData<Pair<String, FundRequestBank>?>(null) }
    val option by lazy { MutableLiveData<FundRequestOption?>(null) }
    val charges by lazy { MutableLiveData(0.0) }
    /**
     * Charges and expected amount start at 0.0. Nothing in this class derives one from the other
     * or from amount.
     */
    val expectedAmount by lazy { MutableLiveData(0.0) }
    val info by lazy { MutableLiveData<CharSequence?>(null) }
    val pin by lazy { MutableLiveData<String?>(null) }
    /**
     * This field is created eagerly and is not LiveData, so changes to it notify no observers.
     */
    val purchaseData = FundRequestModel()

    val isRefreshing by lazy { MutableLiveData(false) }
    val isUSD by lazy { MutableLiveData(false) }
    val canSubmit by lazy { MutableLiveData(false) }
}
