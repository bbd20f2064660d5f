/*
 * Holds an e-pin entry with its log timeline, and copies it into an Android Parcel and back by
 * hand, while kotlinx serialization maps its snake_case keys. writeToParcel and createFromParcel
 * must keep the same field order: timeline count, the entries, the quantity flag, pin, productId,
 * then the category flag.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EPinModel(
        var timeline: ArrayList<LogTimeline> = arrayListOf(),
        var quantity: Int? = null,
        var pin: String? = null,
        @SerialName("product_id")
        var productId: String? = null,
        @SerialName("e_pin_category_id")
        var ePinCategoryId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many LogTimeline entries follow; an empty
        // list writes just 0.
        parcel.writeInt(timeline.size)
        timeline.forEach { it.writeToParcel(parcel, flags) }
        // A nullable Int is written as a flag and then the value, so quantity 3 writes 1 then 3,
        // and null writes only 0.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }
        parcel.writeString(pin)
        parcel.writeString(productId)
        if (ePinCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ePinCategoryId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EPinModel> = object : Parcelable.Creator<EPinModel> {
            override fun createFromParcel(parcel: Parcel): EPinModel {
                val timelineLength = parcel.readInt()
                val t = mutableListOf<LogTimeline>()
                for (i in 0 until timelineLength) {
                    t.add(LogTimeline.CREATOR.createFromParcel(parcel))
                }
                // The value is read only when the flag is nonzero, which mirrors the writer.
                val q = if (parcel.readInt() == 0) null else parcel.readInt()
                val p = parcel.readString()
                val pI = parcel.readString()
                val eP = if (parcel.readInt() == 0) null else parcel.readInt()
                return EPinModel(
                        timeline = ArrayList(t),
                        quantity = q,
                        pin = p,
                        productId = pI,
                        ePinCategoryId = eP
                )
            }

            override fun newArray(size: Int): Array<EPinModel?> = arrayOfNulls(size)
        }
    }
}
