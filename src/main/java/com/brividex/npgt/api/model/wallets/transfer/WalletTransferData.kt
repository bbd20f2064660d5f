/*
 * Bundles a list of available banks, bank/user/outlet option objects, a cover image string and an
 * optional transaction. It is decoded from snake_case JSON keys and can be passed through an
 * Android Parcel. writeToParcel writes the fields in a fixed order and createFromParcel reads them
 * back in that same order, so any field change must be made in both places.
 */
package com.brividex.npgt.api.model.wallets.transfer

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.bank.AvailableBank
import com.brividex.npgt.api.model.transaction.Transaction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class WalletTransferData(
    @SerialName("available_banks")
    var availableBanks: List<AvailableBank> = emptyList(),
    @SerialName("bank_option")
    var bankOption: BankOption = BankOption(),
    @SerialName("cover_image")
    var coverImage: String = "",
    @SerialName("user_option")
    var userOption: UserOption = UserOption(),
    @SerialName("outlet_option")
    var outletOption: OutletOption = OutletOption(),
    var transaction: Transaction? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletTransferData> {
            override fun createFromParcel(parcel: Parcel): WalletTransferData {
                // Reads a count followed by that many banks, matching the size-prefixed list
                // written by writeToParcel.
                val availableBanks = arrayListOf<AvailableBank>()
                val availableBanksSize = parcel.readInt()
                repeat(availableBanksSize) {
                    availableBanks.add(AvailableBank.CREATOR.createFromParcel(parcel))
                }
                val bankOption = BankOption.CREATOR.createFromParcel(parcel)
                // writeToParcel always writes the non-null coverImage here, so the read is
                // asserted non-null.
                val coverImage = parcel.readString()!!
                val userOption = UserOption.CREATOR.createFromParcel(parcel)
                val outletOption = parcelableCreator<OutletOption>().createFromParcel(parcel)
                // A flag int of 1 means a Transaction follows and 0 means it is null, so a null
                // transaction takes up only that one int.
                val hasTransaction = parcel.readInt() != 0
                val transaction = if (hasTransaction) Transaction.CREATOR.createFromParcel(parcel) else null
                return WalletTransferData(
                    availableBanks, bankOption,
                    coverImage, userOption, outletOption, transaction
                )
            }

            override fun newArray(size: Int): Array<WalletTransferData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only the 0 count, and the reader then loops zero times.
        parcel.writeInt(availableBanks.size)
        availableBanks.forEach {
            it.writeToParcel(parcel, flags)
        }
        bankOption.writeToParcel(parcel, flags)
        parcel.writeString(coverImage)
        userOption.writeToParcel(parcel, flags)
        outletOption.writeToParcel(parcel, flags)

        if (transaction != null) {
            parcel.writeInt(1)
            // The !! is needed because a mutable var property cannot be smart-cast after the null
            // check.
            transaction!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
