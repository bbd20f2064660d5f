/*
 * Models a category response with status, message and payload, decodable by kotlinx.serialization
 * and passable between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing JSON keys decode to empty strings or CategoryData();
 * the JSON key "data" fills categoryData.
 */
@Serializable
@Parcelize
data class CategoryAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var categoryData: CategoryData = CategoryData()
) : Parcelable
