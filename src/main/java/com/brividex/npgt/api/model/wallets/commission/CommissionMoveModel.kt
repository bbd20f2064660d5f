/*
 * Mutable data holder for timeline entries, amount, pin and remarks that kotlinx serialization can
 * encode and Android can pass as a Parcelable.
 */
package com.brividex.npgt.api.model.wallets.commission

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so fields missing from decoded input become an empty list or null.
 */
@Serializable
@Parcelize
data class CommissionMoveModel (
    var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var amount: Double? = null,
    var pin: String? = null,
    var remarks: String? = null,
) : Parcelable
