/*
 * Keeps the state of an instant card funding screen in LiveData fields that outlive configuration
 * changes. It has no methods, so callers set, combine and check these values.
 */
package com.brividex.npgt.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brividex.npgt.api.model.funds.instant_card.FundCard
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardData
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardModel

class PayStackInstantViewModel : ViewModel() {

    val amount by lazy { MutableLiveData(0.0) }
    val card by lazy { MutableLiveData<FundCard>(null) }
    val option by lazy { MutableLiveData<FundInstantCardData>(null) }
    val charges by lazy { MutableLiveData(0.0) }
    val expectedAmount by lazy { MutableLiveData(0.0) }
    val info by lazy { MutableLiveData<CharSequence>(null) }
    val isVerified by lazy { MutableLiveData(true) }
    val pin by lazy { MutableLiveData<String>(null) }
    /**
     * Built as soon as the ViewModel is, with a fixed callback, while each LiveData field is
     * created on first access.
     */
    val purchaseData = FundInstantCardModel(callback = "mbapp://paytop.example/?gateway=pay_stack")
    val canSubmit by lazy { MutableLiveData(false) }

}
