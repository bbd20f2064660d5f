/*
 * Wraps a list of LogTimeline entries so a whole timeline can be serialized or parcelled as one
 * object; createFromParcel reads back the count and entries in the order writeToParcel wrote them.
 */
package com.brividex.npgt.api.model.transaction

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LogTimelineUpdate(
    var timeline: ArrayList<LogTimeline> = arrayListOf()
) : Parcelable {

    // Count followed by the entries, without per-entry null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeline.size)
        for (time in timeline) {
            // Entries are flattened inline, so two entries give an int 2 followed by six strings.
            time.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogTimelineUpdate> = object : Parcelable.Creator<LogTimelineUpdate> {
            override fun createFromParcel(parcel: Parcel): LogTimelineUpdate {
                val size = parcel.readInt()
                val timeline = ArrayList<LogTimeline>(size)
                for (i in 0 until size) {
                    // Each call consumes exactly one entry's three strings, so the parcel position
                    // is aligned for the next entry.
                    timeline.add(LogTimeline.CREATOR.createFromParcel(parcel))
                }
                return LogTimelineUpdate(timeline)
            }

            override fun newArray(size: Int): Array<LogTimelineUpdate?> = arrayOfNulls(size)
        }

    }
}
