/*
 * Carries a commission withdrawal request that kotlinx.serialization can encode and Android can
 * pass as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep one field order:
 * timeline count and entries, then flagged amount and bank, then pin and remarks.
 */
package com.brividex.npgt.api.model.wallets.commission

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class CommissionWithdrawModel(
    var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var amount: Double? = null,
    var bank: Int? = null,
    var pin: String? = null,
    var remarks: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommissionWithdrawModel> {
            override fun createFromParcel(source: Parcel): CommissionWithdrawModel {
                // The leading count sizes the list, and LogTimeline's creator rebuilds each entry
                // from this same parcel, so each entry must read exactly what its writeToParcel
                // wrote.
                val timeline = with(source) { ArrayList(List(readInt()) { LogTimeline.CREATOR.createFromParcel(this) }) }
                val amount = if (source.readInt() == 0) null else source.readDouble()
                val bank = if (source.readInt() == 0) null else source.readInt()
                val pin = source.readString()
                val remarks = source.readString()
                return CommissionWithdrawModel(
                    timeline,
                    amount,
                    bank,
                    pin,
                    remarks
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CommissionWithdrawModel?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(timeline.size)
        timeline.forEach { it.writeToParcel(this, flags) }
        // A 0 flag marks null and a 1 comes before the value: an amount of 12.5 writes 1 then
        // 12.5, and the reader sees 1 and reads the double.
        if (amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(amount!!)
        }
        if (bank == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bank!!)
        }
        writeString(pin)
        writeString(remarks)
    }
}
