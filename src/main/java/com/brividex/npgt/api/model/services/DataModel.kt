/*
 * Holds a timeline list and five optional strings, and can be serialized with kotlinx or passed
 * between Android components as a Parcelable. writeToParcel writes the timeline size, then each
 * entry, then the strings. CREATOR reads them back in exactly that order, so both sides must
 * change together.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataModel(
    var timeline: ArrayList<LogTimeline> = ArrayList(),

    var phone: String? = null,

    var coupon: String? = null,

    var pin: String? = null,

    var variation: String? = null,

    @SerialName(value = "product_id")
    var productId: String? = null,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataModel> = object : Parcelable.Creator<DataModel> {
            override fun createFromParcel(parcel: Parcel): DataModel {
                // The count written first tells the reader how many timeline entries to read
                // before the strings.
                val size: Int = parcel.readInt()
                val list: ArrayList<LogTimeline> = ArrayList<LogTimeline>(size)
                for (i in 0 until size) {
                    list.add(LogTimeline.CREATOR.createFromParcel(parcel))
                }
                // Argument order must match the write order: phone, coupon, pin, variation,
                // productId.
                return DataModel(
                    list,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero marks no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeline.size)
        // Each entry writes itself, matching LogTimeline.CREATOR on the read side.
        for (i in timeline) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(phone)
        parcel.writeString(coupon)
        parcel.writeString(pin)
        parcel.writeString(variation)
        parcel.writeString(productId)

    }
}
