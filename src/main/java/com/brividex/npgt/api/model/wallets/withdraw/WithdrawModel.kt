/*
 * Mutable holder for an amount, bank, pin, remarks and timeline, which can be passed as a
 * Parcelable or serialized.
 */
package com.brividex.npgt.api.model.wallets.withdraw

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty instance can be built and filled in later.
 */
@Parcelize
@Serializable
data class WithdrawModel(
    var timeline: ArrayList<LogTimeline> = ArrayList(),
    var amount: Double? = null,
    var bank: Int? = null,
    var pin: String? = null,
    var remarks: String? = null
) : Parcelable
