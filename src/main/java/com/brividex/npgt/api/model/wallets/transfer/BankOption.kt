/*
 * Holds the available banks and the charge settings for a transfer. It is read from JSON using the
 * kotlinx.serialization names and passed between Android components as a Parcelable. writeToParcel
 * and CREATOR must use one field order: bank count, banks, both charge amounts, charge type,
 * transfer flag.
 */
package com.brividex.npgt.api.model.wallets.transfer

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.bank.AvailableBank
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankOption(
    var banks: List<AvailableBank> = listOf(),
    @SerialName("charge_amount") var chargeAmount: Double = 0.0,
    @SerialName("charge_amount_cap") var chargeAmountCap: Double = 0.0,
    @SerialName("charge_type") var chargeType: String = "",
    @SerialName("is_transfer") var isTransfer: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many banks to read back; an
        // empty list writes 0.
        parcel.writeInt(banks.size)
        banks.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeDouble(chargeAmount)
        parcel.writeDouble(chargeAmountCap)
        parcel.writeString(chargeType)
        // The reader treats any non-zero int as true.
        parcel.writeInt(if (isTransfer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankOption> = object : Parcelable.Creator<BankOption> {
            override fun createFromParcel(parcel: Parcel): BankOption {
                // Arguments are positional, so their order must match the constructor's. The
                // readString assertion holds because chargeType is non-null when it is written.
                return BankOption(
                    List(parcel.readInt()) { AvailableBank.CREATOR.createFromParcel(parcel) },
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BankOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
