/*
 * Holds a labelled list of Line entries, decoded by kotlinx.serialization from JSON that keeps the
 * list under the "data" key, and passed between Android components as a Parcelable. The secondary
 * constructor must read fields in the same order writeToParcel writes them: count, then lines,
 * then label.
 */
package com.brividex.npgt.api.model.timeline

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Timeline(
    @SerialName(value = "data") var items: List<Line> = listOf(),
    var label: String = ""
) : Parcelable {
    /**
     * Reads the count, builds that many Lines one after another from the same parcel, then reads
     * the label; the !! holds because writeToParcel always writes a non-null label.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Line.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Item count first, then each item written inline
        parcel.writeInt(items.size)
        for (line in items) {
            line.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timeline> = object : Parcelable.Creator<Timeline> {
            override fun createFromParcel(parcel: Parcel): Timeline {
                return Timeline(parcel)
            }

            override fun newArray(size: Int): Array<Timeline?> {
                return arrayOfNulls(size)
            }
        }
    }
}
