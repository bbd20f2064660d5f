package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.api.model.coupon.CouponData
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.services.AirtimeModel

/**
 * Airtime form state. Text fields start null until typed; product starts as an empty Product
 * (id 0), so its observer runs once before any network is loaded.
 */
class AirtimeViewModel : ViewModel() {
    val walletBalance: MutableLiveData<CharSequence> by lazy(WalletBalanceLiveDataFactory)
    val avatarUrl: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val headTitle: MutableLiveData<CharSequence> by lazy { MutableLiveData<CharSequence>("") }
    val coverImage: MutableLiveData<String?> by lazy { MutableLiveData("") }

    val amount: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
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

    val canPurchase: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isRefreshing: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * isMtnAwufEnabled is read with !!, so it starts false rather than null.
     */
    val isMtnAwufEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isMtnAwuf: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val showIfMtnAwuf: MutableLiveData<Boolean> by lazy(ShowIfMtnAwufInitializer::invoke)
    val isGloAwuf: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val showIfGloAwuf: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Plain object, not LiveData: the screen copies each field into it as it changes.
     */
    val purchaseData = AirtimeModel()
}
