/*
 * Holds the state of the SME data purchase form as one lazily created LiveData holder per field,
 * so the screen can observe and write each field on its own. Fields the form has not filled yet
 * start as null, false or 0.0. The holders that feed the coupon, cashback and discount figures
 * start at 0.0 rather than null. purchaseData is a plain object alongside them.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.api.model.coupon.CouponData
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.services.SMEDataModel
import com.brividex.npgt.api.model.variation.Variation

/**
 * SME data form state. The phone holder has no start value and is never set to null, because
 * its observer reads the length without a null check.
 */
class SMEDataViewModel : ViewModel() {
    /**
     * Created on first read by WalletBalanceLiveDataFactory, which is passed to lazy as its
     * initializer.
     */
    val walletBalance: MutableLiveData<CharSequence> by lazy(WalletBalanceLiveDataFactory)
    val avatarUrl: MutableLiveData<String?> by lazy { MutableLiveData("") }
    val headTitle: MutableLiveData<CharSequence> by lazy { MutableLiveData<CharSequence>("") }
    val coverImage: MutableLiveData<String?> by lazy { MutableLiveData("") }

    /**
     * Starting at null keeps "no amount entered" apart from an entered 0.0.
     */
    val amount: MutableLiveData<Double?> by lazy { MutableLiveData<Double?>(null) }
    val phone: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val phoneIsValid: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val pin: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    val coupon: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    /**
     * Starts with a default CouponData instance rather than null.
     */
    val couponOption: MutableLiveData<CouponData?> by lazy { MutableLiveData<CouponData?>(CouponData()) }
    val couponAmount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val cashBack: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    val discount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }

    /**
     * Has no start value, so its value reads as null until the screen sets one, even though the
     * type is non-null.
     */
    val category: MutableLiveData<Category> by lazy { MutableLiveData<Category>() }
    val product: MutableLiveData<Product> by lazy { MutableLiveData(Product()) }
    val variation: MutableLiveData<Variation> by lazy(VariationLiveDataFactory)

    val canPurchase: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * A function, not a property, because the screen calls isRefreshing() with parentheses.
     */
    private val refreshing: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    fun isRefreshing(): MutableLiveData<Boolean> = refreshing

    /**
     * Created eagerly with the view model and not wrapped in LiveData, so changing it notifies no
     * observer.
     */
    val purchaseData = SMEDataModel()
}
