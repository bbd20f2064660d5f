/*
 * Models a plan API response (status, message and a PlanData payload) that is decoded from JSON
 * and passed between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.plan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes, and the payload is read
 * from the "data" key.
 */
@Serializable
@Parcelize
data class PlanAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var planData: PlanData = PlanData()
) : Parcelable
