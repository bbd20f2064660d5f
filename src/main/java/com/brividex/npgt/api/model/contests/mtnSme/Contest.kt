/*
 * Holds one user's contest entry, decodable by kotlinx.serialization and parcelable between
 * Android components.
 */
package com.brividex.npgt.api.model.contests.mtnSme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Contest (
    var gigabytes:Double = 0.0,
    var rank:Int = 0,
    var type: String = "",
    @SerialName("user_id")
    var userId:Int = 0,
    var username:String=""
): Parcelable
