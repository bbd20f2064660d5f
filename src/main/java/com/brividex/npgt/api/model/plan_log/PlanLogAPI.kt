/*
 * Holds an API reply of status, message and nested PlanLogData, parsed by kotlinx.serialization
 * with the JSON key "data" mapped to planLogData, and passed between Android components as a
 * Parcelable.
 */
package com.brividex.npgt.api.model.plan_log

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanLogAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var planLogData: PlanLogData = PlanLogData()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanLogAPI> = object : Parcelable.Creator<PlanLogAPI> {
            override fun createFromParcel(parcel: Parcel): PlanLogAPI {
                // Reads status, message, then the nested data, in the order writeToParcel writes
                // them; the !! throws if a null string is read.
                return PlanLogAPI(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PlanLogData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PlanLogAPI?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(message)
        // Writes the nested data inline, so createFromParcel reads it straight through
        // PlanLogData.CREATOR.
        planLogData.writeToParcel(out, flags)
    }
}
