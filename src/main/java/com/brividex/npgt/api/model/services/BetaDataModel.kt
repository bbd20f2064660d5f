/*
 * Carries a list of timeline entries and five optional strings, encoded as JSON by
 * kotlinx.serialization, with "product_id" as productId's key, and passed through Android Parcels.
 * The parcel format is positional, so writeToParcel and createFromParcel must keep the same order:
 * list size, each entry, then phone, coupon, pin, variation, productId.
 */
package com.brividex.npgt.api.model.services

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetaDataModel(
    var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var phone: String? = null,
    var coupon: String? = null,
    var pin: String? = null,
    var variation: String? = null,
    @SerialName("product_id") var productId: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BetaDataModel> = object : Parcelable.Creator<BetaDataModel> {
            override fun createFromParcel(parcel: Parcel): BetaDataModel {
                // The leading count decides how many timeline entries are read before the strings;
                // a count of 2 reads two entries.
                val size = parcel.readInt()
                val timeline = ArrayList<LogTimeline>(size)
                repeat(size) {
                    timeline.add(LogTimeline.CREATOR.createFromParcel(parcel))
                }
                // Named arguments keep the read order, which must match the write order.
                return BetaDataModel(
                    timeline = timeline,
                    phone = parcel.readString(),
                    coupon = parcel.readString(),
                    pin = parcel.readString(),
                    variation = parcel.readString(),
                    productId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BetaDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0, so the strings follow directly.
        parcel.writeInt(timeline.size)
        for(t in timeline){
            t.writeToParcel(parcel, flags )
        }
        parcel.writeString(phone)
        parcel.writeString(coupon)
        parcel.writeString(pin)
        parcel.writeString(variation)
        parcel.writeString(productId)
    }
}
