/*
 * Models one product variation as decoded from JSON: snake_case keys map onto properties,
 * timestamps go through DateSerializer, and Parcelable lets the object pass between Android
 * components.
 */
package com.brividex.npgt.api.model.variation

import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property has a default, so keys missing from the JSON decode as zero, an empty string, an
 * empty option list, or the current time for both timestamps.
 */
@Serializable
@Parcelize
data class Variation(
    @SerialName("agent_amount")
    var agentAmount: Double = 0.0,
    @SerialName("partner_amount")
    var partnerAmount: Double = 0.0,
    @SerialName("surface_amount")
    var surfaceAmount: Double = 0.0,
    var amount: Double = 0.0,
    var visibility: String = "",
    @SerialName("created_at")
    @Serializable(with = DateSerializer::class)
    var createdAt: DateTime = DateTime(),
    var id: Int = 0,
    @SerialName("product_id")
    var productId: Int = 0,
    @SerialName("updated_at")
    @Serializable(with = DateSerializer::class)
    var updatedAt: DateTime = DateTime(),
    @SerialName("v_code")
    var vCode: String = "",
    @SerialName("v_name")
    var vName: String = "",
    @SerialName("sort_by")
    var sortBy: Int = 0,
    var options: List<Option> = listOf()
) : Parcelable
