/*
 * Holds the state of an instant card funding screen as lazily created LiveData fields: amount,
 * card, option, charges, expected amount, info text, PIN and submit flags. A view that shares this
 * ViewModel can observe and set them.
 */
package com.brividex.npgt.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brividex.npgt.api.model.funds.instant_card.FundCard
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardData
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardModel

class RaveInstantViewModel : ViewModel() {
    val amount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val card: MutableLiveData<FundCard?> by lazy { MutableLiveData(null) }
    val option: MutableLiveData<FundInstantCardData?> by lazy { MutableLiveData(null) }
    val charges: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val expectedAmount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val info: MutableLiveData<CharSequence?> by lazy { MutableLiveData(null) }
    /**
     * Starts as true, while canSubmit starts as false, so submitting stays off until something
     * sets canSubmit.
     */
    val isVerified: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    val pin: MutableLiveData<String?> by lazy { MutableLiveData(null) }
    /**
     * Built eagerly when the ViewModel is created, not lazily, and only the callback is passed.
     */
    val purchaseData =
        FundInstantCardModel(
            callback = "mbapp://paytop.example/?gateway=rave"
        )

    val canSubmit: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
}
