/*
 * A mutable record of timeline entries, amount, phone, coupon, pin, product id and one flag, which
 * kotlinx.serialization can encode and Parcelize can pass between Android components.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty instance can be built and filled in later; isMtnAwuf
 * and productId use snake_case JSON keys.
 */
@Parcelize
@Serializable
data class AirtimeModel(
    var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var amount: Double? = null,
    var phone : String? = null,
    var coupon : String? = null,
    var pin : String? = null,
    @SerialName("is_mtn_awuf") var isMtnAwuf  : Boolean = false,
    @SerialName("product_id") var productId: String? = null
) : Parcelable
