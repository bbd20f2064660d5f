package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.services.AirtimeSwapModel

/**
 * Airtime swap form state. The product starts as an empty Product, because the swap charge is
 * computed from product.value!! as soon as an amount is typed.
 */
class AirtimeSwapViewModel : ViewModel() {
    val walletBalance: MutableLiveData<CharSequence> by lazy(WalletBalanceLiveDataFactory)
    val avatarUrl: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val headTitle: MutableLiveData<CharSequence> by lazy { MutableLiveData<CharSequence>("") }
    val coverImage: MutableLiveData<String?> by lazy { MutableLiveData("") }

    val amount: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val phone: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val phoneIsValid: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val pin: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val swapCharge: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val swapExpected: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }

    val category: MutableLiveData<Category> by lazy { MutableLiveData<Category>() }
    val product: MutableLiveData<Product> by lazy { MutableLiveData(Product()) }

    val canPurchase: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val canShowInfo: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Declared as functions, not properties, because the screen calls isSwapConv() and
     * isRefreshing() with parentheses.
     */
    private val swapConv: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    private val refreshing: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    fun isSwapConv(): MutableLiveData<Boolean> = swapConv
    fun isRefreshing(): MutableLiveData<Boolean> = refreshing

    val purchaseData = AirtimeSwapModel()
}
