/*
 * Holds one card entry decoded from JSON, where buildTitle comes from the "build_title" key. It
 * flattens into an Android Parcel as a string followed by an int.
 */
package com.brividex.npgt.api.model.funds.instant_card

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundCard(
    @SerialName(value = "build_title")
    var buildTitle: String = "",
    var id: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel, which reads the title first and the id second.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(buildTitle)
        out.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundCard> = object : Parcelable.Creator<FundCard> {
            override fun createFromParcel(parcel: Parcel): FundCard = FundCard(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array< FundCard?> = arrayOfNulls(size)
        }
    }
}
