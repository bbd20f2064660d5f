/*
 * Serializable, parcelable wrapper that pairs status and message strings with one
 * OutletProductData object.
 */
package com.brividex.npgt.api.model.outlet.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key data fills outletProductData, and every field has a default, so a missing key
 * leaves the empty value in place.
 */
@Parcelize
@Serializable
data class OutletProductAPI (
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var outletProductData: OutletProductData = OutletProductData()
) : Parcelable
