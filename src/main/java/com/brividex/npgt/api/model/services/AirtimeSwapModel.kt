/*
 * Carries an airtime swap's amount, phone, pin, product id and log timeline, decoded from JSON
 * keys like product_id and passed between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key still decodes, and timeline starts as an
 * empty list instead of null.
 */
@Serializable
@Parcelize
data class AirtimeSwapModel(
    @SerialName("timeline") var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var amount: Double? = null,
    var phone: String? = null,
    @SerialName("pin")
    var pin: String? = null,
    @SerialName("product_id")
    var productId: String? = null
) : Parcelable
