/*
 * Holds a withdrawal setup decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * through SerialName, and packs it into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: each field is written and read in one fixed
 * sequence. Adding or reordering a property means changing both together.
 */
package com.brividex.npgt.api.model.wallets.withdraw

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.bank.Bank
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class WithdrawOption(
    var banks: List<Bank> = emptyList(),
    @SerialName("charge_amount")
    var chargeAmount: Double = 0.0,
    @SerialName("charge_amount_cap")
    var chargeAmountCap: Double = 0.0,
    @SerialName("charge_type")
    var chargeType: String = "",
    @SerialName("is_withdraw")
    var isWithdraw: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Bank count followed by each bank written in place
        parcel.writeInt(banks.size)
        for (bank in banks) {
            bank.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(chargeAmount)
        parcel.writeDouble(chargeAmountCap)
        parcel.writeString(chargeType)
        // The flag is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isWithdraw) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawOption> = object : Parcelable.Creator<WithdrawOption> {
            override fun createFromParcel(parcel: Parcel): WithdrawOption {
                // The count comes first so the list can be sized, then that many banks are rebuilt
                // with Bank's own creator, matching the unprefixed writes above.
                val size = parcel.readInt()
                val banks = ArrayList<Bank>(size)
                for (i in 0 until size) {
                    banks.add(parcelableCreator<Bank>().createFromParcel(parcel))
                }
                // The positional arguments follow the write order: charge amount, cap, type, then
                // the withdraw flag.
                return WithdrawOption(
                    banks,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WithdrawOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
