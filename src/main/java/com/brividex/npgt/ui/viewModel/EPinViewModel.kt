package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.api.model.epin.EPinCategory
import com.brividex.npgt.api.model.services.EPinModel

/**
 * ePin form state. The category lists have no start value, so their observers run only once the
 * server has sent them.
 */
class EPinViewModel : ViewModel() {
    val walletBalance: MutableLiveData<CharSequence> by lazy(WalletBalanceLiveDataFactory)
    val avatarUrl: MutableLiveData<String?> by lazy { MutableLiveData("") }
    /**
     * The screen never sets a title, so it starts with one.
     */
    val headTitle: MutableLiveData<CharSequence> by lazy { MutableLiveData<CharSequence>("ePins") }
    val coverImage: MutableLiveData<String?> by lazy { MutableLiveData("") }

    val pin: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val quantity: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>(null) }
    val amount: MutableLiveData<Double?> by lazy { MutableLiveData<Double?>(0.0) }
    val availablePins: MutableLiveData<String?> by lazy { MutableLiveData("") }

    val categories: MutableLiveData<List<Category>> by lazy { MutableLiveData<List<Category>>() }
    val category: MutableLiveData<Category> by lazy { MutableLiveData<Category>() }
    val ePinCategory: MutableLiveData<EPinCategory> by lazy { MutableLiveData<EPinCategory>() }

    val canPurchase: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isRefreshing: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val purchaseData = EPinModel()
}
