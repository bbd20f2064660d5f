/*
 * Carries a response's status, message and bank data, decoded by kotlinx.serialization with the
 * JSON key "data" mapped to bankData, and sent between Android components as a Parcelable; writing
 * and reading go status, message, then BankData.
 */
package com.brividex.npgt.api.model.bank

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankAPI(
    var status: String = "",
    var message: String = "",

    @SerialName("data")
    var bankData: BankData = BankData()

): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(message)
        // BankData writes its own fields into the same parcel, so BankData.CREATOR must read them
        // back in matching order.
        bankData.writeToParcel(dest, flags);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAPI> = object : Parcelable.Creator<BankAPI> {
            override fun createFromParcel(parcel: Parcel): BankAPI {
                // Arguments are read in the order writeToParcel wrote them; a null string throws
                // on the non-null assertion.
                return BankAPI(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    BankData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BankAPI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
