/*
 * Models a response holding status, message and a FundInstantCardData taken from the JSON "data"
 * key, with empty defaults for absent keys. Parceling writes both strings, then the nested
 * object's own fields inline.
 */
package com.brividex.npgt.api.model.funds.instant_card

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundInstantCardAPI(
    var status: String = "",
    var message: String = "",
    @SerialName(value = "data")
    var instantCardData: FundInstantCardData = FundInstantCardData()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(message)
        // The nested fields go in directly, with no null marker, so createFromParcel must call
        // FundInstantCardData.CREATOR at this same point.
        instantCardData.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundInstantCardAPI> = object : Parcelable.Creator<FundInstantCardAPI> {
            override fun createFromParcel(parcel: Parcel): FundInstantCardAPI = FundInstantCardAPI(
                parcel.readString()!!,
                parcel.readString()!!,
                FundInstantCardData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FundInstantCardAPI?> = arrayOfNulls(size)
        }
    }
}
