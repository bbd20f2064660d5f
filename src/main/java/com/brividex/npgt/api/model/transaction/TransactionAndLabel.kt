/*
 * Pairs a list of Transaction items, read from the JSON key "data", with a label. It writes both
 * to an Android Parcel as a count, then each item, then the label.
 */
package com.brividex.npgt.api.model.transaction

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionAndLabel(
        @SerialName("data") var items: List<Transaction> = listOf(),
        var label: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count lets the reader know how many Transaction records to pull before the label; an
        // empty list writes just 0 and no items.
        parcel.writeInt(items.size)
        for (transaction in items) {
            transaction.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionAndLabel> {
            override fun createFromParcel(parcel: Parcel): TransactionAndLabel {
                val size = parcel.readInt()
                val items = ArrayList<Transaction>(size)
                for (i in 0 until size) {
                    items.add(Transaction.CREATOR.createFromParcel(parcel))
                }
                // The label is read only after every item, matching the write order.
                return TransactionAndLabel(items, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TransactionAndLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
