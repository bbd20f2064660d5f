/*
 * Holds one bank destination for a fund request, decoded from JSON through kotlinx.serialization
 * using snake_case keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the same fields in the same order: four strings, then the nested option,
 * which uses its own parcel code.
 */
package com.brividex.npgt.api.model.funds.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundRequestBank(
    @SerialName("bank_name") var bankName: String = "",
    @SerialName("bank_code") var bankCode: String = "",
    @SerialName("account_name") var accountName: String = "",
    @SerialName("account_number") var accountNumber: String = "",
    var options: FundRequestOption = FundRequestOption()
): Parcelable {
    /**
     * Builds an HTML snippet for display, not a debug dump; bankCode and options are left out, and
     * the red notice always follows two line breaks.
     */
    override fun toString(): String {
        val name = "<strong>Bank Name:</strong> $bankName"
        val account = "<strong>Account Name:</strong> $accountName"
        val number = "<strong>Account Number:</strong> $accountNumber"
        val desc = "<br/><br/><span style='color:rgb(163,23,23);'><strong><u>Description must be your login ID</u></strong></span>"

        return "$name<br/>$account<br/>$number$desc"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel, or the strings would be read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(bankCode)
        parcel.writeString(accountName)
        parcel.writeString(accountNumber)
        options.writeToParcel(parcel,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundRequestBank> = object : Parcelable.Creator<FundRequestBank> {
            override fun createFromParcel(parcel: Parcel): FundRequestBank {
                // The non-null assertions hold because the String fields are non-null, so the
                // writer never writes a null string.
                return FundRequestBank(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    FundRequestOption.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FundRequestBank?> {
                return arrayOfNulls(size)
            }
        }
    }
}
