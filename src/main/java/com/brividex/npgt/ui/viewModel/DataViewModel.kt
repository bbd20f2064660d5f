package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.api.model.coupon.CouponData
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.services.DataModel
import com.brividex.npgt.api.model.variation.Variation

/**
 * Data bundle form state. The amount is not typed: it follows the chosen variation's price.
 */
class DataViewModel : ViewModel() {
    val walletBalance: MutableLiveData<CharSequence> by lazy(WalletBalanceLiveDataFactory)
    val avatarUrl: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val headTitle: MutableLiveData<CharSequence> by lazy { MutableLiveData<CharSequence>("") }
    val coverImage: MutableLiveData<String?> by lazy { MutableLiveData("") }

    val amount: MutableLiveData<Double?> by lazy { MutableLiveData<Double?>(null) }
    val phone: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val phoneIsValid: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val pin: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val coupon: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    /**
     * Starts as an empty option, not null: a null option makes the screen skip the coupon request.
     */
    val couponOption: MutableLiveData<CouponData?> by lazy { MutableLiveData<CouponData?>(CouponData()) }
    val couponAmount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val cashBack: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val discount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }

    val category: MutableLiveData<Category> by lazy { MutableLiveData<Category>() }
    val product: MutableLiveData<Product> by lazy { MutableLiveData(Product()) }
    val variation: MutableLiveData<Variation> by lazy(VariationLiveDataFactory)

    val canPurchase: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isRefreshing: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val purchaseData = DataModel()
}
