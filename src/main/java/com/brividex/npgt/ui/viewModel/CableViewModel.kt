package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.api.model.coupon.CouponData
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.services.CableModel
import com.brividex.npgt.api.model.variation.Option
import com.brividex.npgt.api.model.variation.Variation

/**
 * Cable TV form state. The amount starts as an empty string, not null, because the screen rounds
 * it with twoDecimalPlaces as soon as a coupon option is observed.
 */
class CableViewModel : ViewModel() {
    val walletBalance: MutableLiveData<CharSequence> by lazy(WalletBalanceLiveDataFactory)
    val avatarUrl: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val headTitle: MutableLiveData<CharSequence> by lazy { MutableLiveData<CharSequence>("") }
    val coverImage: MutableLiveData<String?> by lazy { MutableLiveData("") }

    val amount: MutableLiveData<String?> by lazy { MutableLiveData<String?>("") }
    val iucNumber: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val iucIsValid: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val validateIcon: MutableLiveData<Int> by lazy(ValidateIconLiveDataFactory)
    val validateMessage: MutableLiveData<CharSequence?> by lazy(ValidateMessageLiveDataFactory)
    val pin: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val coupon: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val couponOption: MutableLiveData<CouponData?> by lazy { MutableLiveData<CouponData?>(CouponData()) }
    val couponAmount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val cashBack: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val discount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }

    /**
     * Subscription type as (code, label); starts on renewal.
     */
    val type: MutableLiveData<Pair<String, String>> by lazy(TypeLiveDataFactory)
    val category: MutableLiveData<Category> by lazy { MutableLiveData<Category>() }
    val product: MutableLiveData<Product> by lazy { MutableLiveData(Product()) }
    val variation: MutableLiveData<Variation> by lazy(VariationLiveDataFactory)
    val option: MutableLiveData<Option> by lazy { MutableLiveData(Option()) }

    val isBoxOffice: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val showEditMode: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val showCashBack: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val canPurchase: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isRefreshing: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val purchaseData = CableModel()
}
