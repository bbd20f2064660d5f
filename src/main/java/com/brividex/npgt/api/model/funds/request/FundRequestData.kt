/*
 * Holds a fund request (a map of banks keyed by string, options, one bank and an optional
 * transaction) and makes it both kotlinx-serializable and Android Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: map size, then each key followed by its
 * bank, then options, bank, and finally a 0/1 flag before any transaction.
 */
package com.brividex.npgt.api.model.funds.request

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.Transaction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundRequestData(
    @SerialName("our_banks")
    var ourBanks: HashMap<String, FundRequestBank> = HashMap(),
    var options: FundRequestOption = FundRequestOption(),
    var bank: FundRequestBank = FundRequestBank(),
    var transaction: Transaction? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FundRequestData> {

            override fun createFromParcel(parcel: Parcel): FundRequestData {
                val ourBanks_size = parcel.readInt()
                val ourBanks_map = HashMap<String, FundRequestBank>(ourBanks_size)
                // The range is empty when the size is 0, so nothing is read; a size of 2 reads two
                // key/bank pairs.
                for (i in 0..ourBanks_size-1) {
                    // The !! throws if a null key is read, but writeToParcel only writes keys
                    // taken from the map.
                    val key = parcel.readString()!!
                    ourBanks_map[key] = FundRequestBank.CREATOR.createFromParcel(parcel)
                }
                val options = FundRequestOption.CREATOR.createFromParcel(parcel)
                val bank = FundRequestBank.CREATOR.createFromParcel(parcel)
                // A leading 0 marks a missing transaction
                var transaction: Transaction? = null
                if (parcel.readInt() != 0) {
                    transaction = Transaction.CREATOR.createFromParcel(parcel)
                }
    
                return FundRequestData(
                    ourBanks = ourBanks_map,
                    options = options,
                    bank = bank,
                    transaction = transaction
                )
            }
    
            override fun newArray(size: Int): Array<FundRequestData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the size first lets the reader size the map and know how many pairs follow.
        out.writeInt(ourBanks.size)
        for ((key, value) in ourBanks) {
            out.writeString(key)
            value.writeToParcel(out, flags)
        }
        options.writeToParcel(out, flags)
        bank.writeToParcel(out, flags)
        val transaction = this.transaction
        if (transaction == null) {
            // Without this flag the reader could not tell whether transaction data follows.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transaction.writeToParcel(out, flags)
        }
    }
}
