/*
 * Wraps a status, message and ad payload for JSON decoding and Parcelable transfer.
 */
package com.brividex.npgt.api.model.ads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "data" fills adData.
 */
@Parcelize
@Serializable
data class AdAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var adData: AdData = AdData()
): Parcelable
