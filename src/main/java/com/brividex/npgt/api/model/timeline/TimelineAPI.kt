/*
 * Wraps a TimelineData payload (JSON key "data") with message and status strings, for
 * kotlinx.serialization decoding and Android parcelling. The nested TimelineData is written inline
 * first, then message, then status, and the secondary constructor reads them back in that same
 * order. Changing either side alone would misalign every later field.
 */
package com.brividex.npgt.api.model.timeline

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class TimelineAPI(
    @SerialName(value = "data") var timelineData: TimelineData = TimelineData(),
    var message: String = "",
    var status: String = ""
) : Parcelable {
    /**
     * The nested TimelineData is read from the current parcel position. Message and status are
     * only read correctly if that read consumes exactly what TimelineData's writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<TimelineData>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        timelineData.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineAPI> =
            object : Parcelable.Creator<TimelineAPI> {
                override fun createFromParcel(parcel: Parcel): TimelineAPI {
                    return TimelineAPI(parcel)
                }

                override fun newArray(size: Int): Array<TimelineAPI?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
