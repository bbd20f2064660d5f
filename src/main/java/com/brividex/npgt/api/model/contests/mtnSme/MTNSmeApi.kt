/*
 * Wraps a response whose payload sits under the JSON key "data", alongside message and status
 * strings, and can be passed as a Parcelable.
 */
package com.brividex.npgt.api.model.contests.mtnSme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode JSON that lacks any of these
 * keys.
 */
@Serializable
@Parcelize
data class MTNSmeApi(
    @SerialName("data")
    var mtnSmeData: MTNSmeData = MTNSmeData(),
    var message: String = "",
    var status: String = ""
) : Parcelable
