/*
 * Carries a timeline of log entries plus five optional strings, and converts between JSON via
 * kotlinx.serialization and Android parcels. writeToParcel and createFromParcel must stay mirror
 * images: timeline count, entries, then phone, pin, coupon, variation and productId in that order.
 * Adding or reordering a field means changing both sides.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SMEDataModel(
    var timeline: ArrayList<LogTimeline> = ArrayList(),
    var phone: String? = null,
    var pin: String? = null,
    var coupon: String? = null,
    var variation: String? = null,
    @SerialName("product_id")
    var productId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Timeline is written as its size followed by each entry, without null markers
        parcel.writeInt(timeline.size)
        for (entry in timeline) {
            entry.writeToParcel(parcel, flags)
        }
        // Each entry's writer must leave the parcel exactly where LogTimeline.CREATOR stops
        // reading, or these strings are read from the wrong position.
        parcel.writeString(phone)
        parcel.writeString(pin)
        parcel.writeString(coupon)
        parcel.writeString(variation)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by name when it rebuilds the object from a
         * parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SMEDataModel> = object : Parcelable.Creator<SMEDataModel> {
            override fun createFromParcel(parcel: Parcel): SMEDataModel {
                val size = parcel.readInt()
                val timeline = ArrayList<LogTimeline>(size)
                var i = 0
                // A count of 0 skips the loop and yields an empty list.
                while (i != size) {
                    timeline.add(LogTimeline.CREATOR.createFromParcel(parcel))
                    i++
                }
                // Arguments are evaluated left to right, so the strings are read back in their
                // written order, with nulls kept as null.
                return SMEDataModel(
                    timeline,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SMEDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
