/*
 * Models a user response whose JSON "data" object fills userData, with message and status beside
 * it.
 */
package com.brividex.npgt.api.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults make every field optional when decoding; Parcelize generates the Parcelable code.
 */
@Serializable
@Parcelize
data class UserAPI(
    @SerialName("data") var userData: UserData = UserData(),
    var message: String? = null,
    var status: String = ""
) : Parcelable
