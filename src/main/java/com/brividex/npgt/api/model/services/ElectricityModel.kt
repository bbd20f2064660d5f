/*
 * Holds an electricity purchase record that kotlinx.serialization maps from JSON, with snake_case
 * keys for meter and product ids, and that Android passes as a Parcelable.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor property has a default, so JSON with missing keys still decodes, giving null
 * or an empty timeline.
 */
@Parcelize
@Serializable
data class ElectricityModel(
    var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var amount: Double? = null,
    var type: String? = null,
    var coupon: String? = null,
    @SerialName("meter_number")
    var meterNumber: String? = null,
    var pin: String? = null,
    @SerialName("product_id")
    var productId: String? = null,
) : Parcelable
