/*
 * Holds one request's fields so kotlinx.serialization can encode it as JSON and Android can pass
 * it between components as a Parcelable.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded JSON take their defaults, such as type "renew", and three properties
 * are mapped to snake_case keys.
 */
@Parcelize
@Serializable
data class CableModel(
    var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var pin: String? = null,
    var coupon: String? = null,
    var type: String = "renew",
    var amount: Double = 0.0,
    var month: Int = 0,
    var variation: String = "none",
    @SerialName("product_id") var productId: String? = null,
    @SerialName("iuc_number") var iucNumber: String? = null,
    @SerialName("is_box_office") var isBoxOffice: Boolean = false,
) : Parcelable
