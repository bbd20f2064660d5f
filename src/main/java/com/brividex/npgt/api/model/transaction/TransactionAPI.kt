/*
 * Holds a status, a message and a nested TransactionData, which kotlinx.serialization fills from
 * JSON, taking the payload from the key "data". It also carries the same three fields across
 * Android Parcels.
 */
package com.brividex.npgt.api.model.transaction

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var transactionData: TransactionData = TransactionData()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        // The nested object writes into this same parcel with no marker, so createFromParcel must
        // read status and message before handing the parcel to TransactionData.CREATOR.
        transactionData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionAPI> {
            override fun createFromParcel(parcel: Parcel) = TransactionAPI(
                parcel.readString()!!,
                parcel.readString()!!,
                TransactionData.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<TransactionAPI?> = arrayOfNulls(size)
        }
    }
}
