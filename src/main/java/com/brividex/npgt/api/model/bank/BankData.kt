/*
 * Holds a bank response (a bank list, an optional single bank, links, meta and available banks)
 * that kotlinx.serialization decodes and that Android passes between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order: banks count
 * then entries, a presence flag then the optional bank, links, meta, then available-bank count and
 * entries.
 */
package com.brividex.npgt.api.model.bank

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class BankData(
    var banks: List<Bank> = listOf(),
    var bank: Bank? = null,
    var links: Links = Links(),
    var meta: Meta = Meta(),
    @SerialName("available_banks")
    var availableBanks: List<AvailableBank> = listOf()
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many Bank entries follow; an empty list
        // writes only 0.
        dest.writeInt(banks.size)
        banks.forEach { bank ->
            bank.writeToParcel(dest, flags)
        }
        // A 1 or 0 flag marks whether a Bank follows.
        if (bank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bank?.writeToParcel(dest, flags)
        }
        links.writeToParcel(dest, flags)
        meta.writeToParcel(dest, flags)
        dest.writeInt(availableBanks.size)
        availableBanks.forEach { bank ->
            bank.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankData> = object : Parcelable.Creator<BankData> {
            override fun createFromParcel(parcel: Parcel): BankData {
                val bankSize = parcel.readInt()
                val banks = mutableListOf<Bank>()
                repeat (bankSize) {
                    banks.add(parcelableCreator<Bank>().createFromParcel(parcel))
                }
                // Reads that flag; 0 yields null without consuming any bank data.
                val bank = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Bank>().createFromParcel(parcel)
                }
                val links = Links.CREATOR.createFromParcel(parcel)
                val meta = Meta.CREATOR.createFromParcel(parcel)
                val availableBankSize = parcel.readInt()
                val availableBanks = mutableListOf<AvailableBank>()
                repeat (availableBankSize) {
                    availableBanks.add(AvailableBank.CREATOR.createFromParcel(parcel))
                }
                return BankData(banks, bank, links, meta, availableBanks)
            }

            override fun newArray(size: Int): Array<BankData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
