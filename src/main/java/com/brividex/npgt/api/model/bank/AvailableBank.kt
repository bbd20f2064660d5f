/*
 * Holds one bank entry decoded from JSON with capitalised keys, and lets it travel between Android
 * components as a Parcel that is read back in the order it was written.
 */
package com.brividex.npgt.api.model.bank

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class AvailableBank(
    @SerialName("BankCode") var bankCode: String = "",
    @SerialName("BankName") var bankName: String = "",
    @SerialName("BankSortCode") var bankSortCode: String? = "",
    @SerialName("PaymentGateway") var paymentGateway: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The fields go out in declaration order, and createFromParcel must read them in this same
     * order or values land in the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bankCode)
        out.writeString(bankName)
        out.writeString(bankSortCode)
        out.writeString(paymentGateway)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableBank> =
            object : Parcelable.Creator<AvailableBank> {
                override fun createFromParcel(parcel: Parcel): AvailableBank {
                    // Code and name are non-null types, so their reads are asserted, while sort
                    // code and gateway may come back null.
                    return AvailableBank(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AvailableBank?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
