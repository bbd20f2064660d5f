/*
 * Holds a transfer charge option decoded from JSON and passes it between Android components by
 * writing its four fields to a Parcel and reading them back in the same order through CREATOR.
 */
package com.brividex.npgt.api.model.wallets.transfer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserOption (
    @SerialName("charge_amount")
    var chargeAmount: Double = 0.0,
    @SerialName("charge_amount_cap")
    var chargeAmountCap: Double = 0.0,
    @SerialName("charge_type")
    var chargeType: String = "",
    @SerialName("is_transfer")
    var isTransfer: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the argument order in createFromParcel, and the Boolean is stored as
     * an int (1 for true).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(chargeAmount)
        parcel.writeDouble(chargeAmountCap)
        parcel.writeString(chargeType)
        parcel.writeInt(if (isTransfer) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOption> = object : Parcelable.Creator<UserOption> {
            override fun createFromParcel(parcel: Parcel): UserOption {
                // A null string read from the parcel throws here.
                return UserOption(parcel.readDouble(), parcel.readDouble(), parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UserOption?> {
                return arrayOfNulls(size)
            }
        }
    }

}
