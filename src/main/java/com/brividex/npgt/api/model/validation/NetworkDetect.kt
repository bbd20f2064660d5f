/*
 * Holds a status, a message and a map of string keys to string lists, read from and written to the
 * JSON key "data".
 */
package com.brividex.npgt.api.model.validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has an empty default, so JSON lacking a key still decodes.
 */
@Serializable
@Parcelize
data class NetworkDetect(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var networkData: HashMap<String, List<String>> = HashMap()
) : Parcelable
