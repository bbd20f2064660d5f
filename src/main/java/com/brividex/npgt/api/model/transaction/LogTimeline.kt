/*
 * Holds one timeline entry as three strings that kotlinx.serialization can encode and an Android
 * Parcel can carry.
 */
package com.brividex.npgt.api.model.transaction

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LogTimeline(
    var log: String = "",
    var minute: String = "",
    var type: String = ""
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel, since a Parcel stores values by
     * position without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(log)
        parcel.writeString(minute)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogTimeline> = object : Parcelable.Creator<LogTimeline> {
            // The non-null assertions hold for parcels written by writeToParcel, because every
            // field is a non-null String.
            override fun createFromParcel(parcel: Parcel): LogTimeline = LogTimeline(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<LogTimeline?> = arrayOfNulls(size)
        }
    }

}
