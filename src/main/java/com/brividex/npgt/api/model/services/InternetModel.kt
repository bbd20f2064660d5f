/*
 * Carries a list of LogTimeline entries and five optional strings, serialized through kotlinx with
 * two snake_case JSON names and parcelled by hand. writeToParcel writes a count, each entry, then
 * the strings, and CREATOR reads them back in that order, so both sides must change together.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternetModel(
    var timeline: ArrayList<LogTimeline> = ArrayList(),

    @SerialName("smart_number")
    var smartNumber: String? = null,

    var pin: String? = null,

    var coupon: String? = null,

    var variation: String? = null,

    @SerialName("product_id")
    var productId: String? = null,

    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many LogTimeline records come before the
        // strings.
        parcel.writeInt(timeline.size)
        timeline.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(smartNumber)
        parcel.writeString(pin)
        parcel.writeString(coupon)
        parcel.writeString(variation)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternetModel> = object : Parcelable.Creator<InternetModel> {
            override fun createFromParcel(parcel: Parcel): InternetModel {
                // Fields are read in the order writeToParcel writes them
                val size = parcel.readInt()
                // A count of zero yields an empty list and skips the loop.
                val timeline = ArrayList<LogTimeline>(size)
                repeat(size) {
                    timeline.add(LogTimeline.CREATOR.createFromParcel(parcel))
                }
                // The arguments are positional, so the reads map to smartNumber, pin, coupon,
                // variation and productId; reordering the constructor parameters would swap
                // values.
                return InternetModel(
                    timeline,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InternetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
