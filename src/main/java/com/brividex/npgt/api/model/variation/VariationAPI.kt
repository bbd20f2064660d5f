/*
 * Wraps a response carrying status, message and a VariationData body read from the JSON key data,
 * and flattens all three into one Parcel.
 */
package com.brividex.npgt.api.model.variation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class VariationAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var variationData: VariationData = VariationData()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(status)
        parcel.writeString(message)
        // Writes the body's fields inline, with no class name recorded, so the reader must rebuild
        // it at exactly this position.
        variationData.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationAPI> = object : Parcelable.Creator<VariationAPI> {
            // Reads both strings first, then hands the same parcel to VariationData's creator,
            // mirroring writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) = VariationAPI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<VariationData>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<VariationAPI?> = arrayOfNulls(size)
        }
    }
}
