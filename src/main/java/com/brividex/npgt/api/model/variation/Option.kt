/*
 * Holds one option's months, invoice, price and name, with zero or empty defaults when decoding
 * through kotlinx.serialization, and passes it between Android components through a hand-written
 * Parcelable whose write order and read order must match.
 */
package com.brividex.npgt.api.model.variation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Option(
    var months: Int = 0,
    var invoice: Int = 0,
    var price: Int = 0,
    var name: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeInt(months)
        parcel.writeInt(invoice)
        parcel.writeInt(price)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            // Reads three ints and then the string, in the same order writeToParcel wrote them;
            // changing the order on either side shifts every value.
            override fun createFromParcel(parcel: Parcel) = Option(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
        }
    }
}
