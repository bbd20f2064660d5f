/*
 * Holds the cart screen's observable state, with each MutableLiveData created on first access with
 * a default value. Nothing here derives or updates these values, so callers must set them.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CartViewModel : ViewModel() {
    
    val walletBalance by lazy { MutableLiveData<CharSequence>("0") }
    val avatarUrl by lazy { MutableLiveData("") }
    val headTitle by lazy { MutableLiveData<CharSequence>("") }
    
    val coupon by lazy { MutableLiveData<String?>(null) }
    val pin by lazy { MutableLiveData<String?>(null) }
    val canPurchase by lazy { MutableLiveData(false) }
    val isRefreshing by lazy { MutableLiveData(false) }
    
}
