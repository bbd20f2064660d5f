/*
 * Holds one e-pin record, read from snake_case JSON keys with kotlinx.serialization and parcelable
 * for passing between Android components. Every property has a default, so a missing key falls
 * back to an empty string, zero, or the current time.
 */
package com.brividex.npgt.api.model.epin

import android.os.Parcelable

import com.brividex.npgt.api.DateSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import org.joda.time.DateTime

/**
 * Dates are converted through DateSerializer. Only pinDesc and thumb are nullable, so only those
 * two accept a JSON null.
 */
@Parcelize
@Serializable
data class EPin(
    var amount: String = "",
    @SerialName("e_pin_category")
    var ePinCategory: EPinCategory = EPinCategory(),
    @SerialName("category_name")
    var categoryName: String = "",
    @SerialName("created_at")
    @Serializable(with = DateSerializer::class)
    var createdAt: DateTime = DateTime(),
    @SerialName("e_pin_category_id")
    var ePinCategoryId: String = "",
    var id: Int = 0,
    var pin: String = "",
    @SerialName("pin_name")
    var pinName: String = "",
    @SerialName("pin_desc")
    var pinDesc: String? = "",
    @SerialName("serial_number")
    var serialNumber: String = "",
    @SerialName("display_amount")
    var displayAmount: String = "",
    var status: String = "",
    var thumb: String? = "",
    @SerialName("updated_at")
    @Serializable(with = DateSerializer::class)
    var updatedAt: DateTime = DateTime(),
    @SerialName("user_id")
    var userId: String = "") : Parcelable
