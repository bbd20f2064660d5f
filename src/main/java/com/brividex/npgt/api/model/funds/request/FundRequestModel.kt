/*
 * Holds a fund request's amount, name, type, bank, reference, pin and log timeline, encodable with
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.funds.request

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a no-argument constructor call, or decoding input that lacks
 * some keys, gives an empty timeline and null for the rest.
 */
@Serializable
@Parcelize
data class FundRequestModel(
    var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var amount: Double? = null,
    var name : String? = null,
    var type : String? = null,
    var bank : String? = null,
    var reference : String? = null,
    var pin : String? = null
) : Parcelable
