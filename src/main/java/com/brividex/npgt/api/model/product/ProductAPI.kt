/*
 * Wraps a product response: status and message strings, plus the payload read from the JSON key
 * "data".
 */
package com.brividex.npgt.api.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty strings and a default ProductData.
 */
@Parcelize
@Serializable
data class ProductAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var productData: ProductData = ProductData()
) : Parcelable
