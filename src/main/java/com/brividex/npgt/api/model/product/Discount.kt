/*
 * Carries a product's discount bounds, percentage and on/off flag, decoded from snake_case JSON
 * keys.
 */
package com.brividex.npgt.api.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key decodes to 0.0 or false.
 */
@Parcelize
@Serializable
data class Discount(
    @SerialName("discount_max") var discountMax: Double = 0.0,
    @SerialName("discount_min") var discountMin: Double = 0.0,
    @SerialName("discount_percent") var discountPercent: Double = 0.0,
    @SerialName("is_discount") var isDiscount: Boolean = false
) : Parcelable
