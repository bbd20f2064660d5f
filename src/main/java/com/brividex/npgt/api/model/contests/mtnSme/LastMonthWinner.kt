/*
 * Holds one prior-month contest winner, decoded from JSON by kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.contests.mtnSme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults make every JSON key optional; the key user_id maps to userId.
 */
@Parcelize
@Serializable
data class LastMonthWinner(
    var gigabytes: Double = 0.0,
    var rank: Int = 0,
    var type: String = "",
    @SerialName("user_id")
    var userId: Int = 0,
    var username: String = ""
) : Parcelable
