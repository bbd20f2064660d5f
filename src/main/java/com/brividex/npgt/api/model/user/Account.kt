/*
 * Holds an account number, bank code and bank name that can be serialized with kotlinx and passed
 * through an Android Parcel, where writeToParcel and CREATOR must use the same field order.
 */
package com.brividex.npgt.api.model.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Account(
    var accountNumber: String = "",
    var bankCode: String = "",
    var bankName: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Account> {
                // Reads the three strings in the order writeToParcel writes them, and the !!
                // throws if any read returns null.
                override fun createFromParcel(parcel: Parcel) =
                    Account(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<Account>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountNumber)
        out.writeString(bankCode)
        out.writeString(bankName)
    }
}
