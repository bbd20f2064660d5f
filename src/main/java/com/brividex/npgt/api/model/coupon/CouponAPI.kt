/*
 * API response with status, message and coupon data, decoded from JSON and passed between Android
 * components as a Parcelable.
 */
package com.brividex.npgt.api.model.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let JSON that lacks any of these keys still decode; the key data fills couponData.
 */
@Serializable
@Parcelize
data class CouponAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data") var couponData: CouponData = CouponData()
) : Parcelable
