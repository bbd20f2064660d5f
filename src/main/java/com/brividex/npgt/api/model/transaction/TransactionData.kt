/*
 * Models a transaction API payload: a list of labelled transactions or a single transaction, plus
 * links, meta, an optional info string and three optional string-to-string maps.
 * kotlinx.serialization fills it from JSON, mapping snake_case keys through SerialName. As a
 * Parcelable, writeToParcel and CREATOR must handle fields in one identical order, since Parcel
 * data carries no field names.
 */
package com.brividex.npgt.api.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionData(
    var transactions: List<TransactionAndLabel> = listOf(),
    var transaction: Transaction? = null,
    var links: Links = Links(),
    var meta: Meta = Meta(),

    @SerialName("how_to_info")          var howToInfo       : String?             = null,
    @SerialName("payment_methods")      var paymentMethods  : HashMap<String,String>? = null,
    var statuses        : HashMap<String,String>? = null,
    var types           : HashMap<String,String>? = null,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionData> = object : Parcelable.Creator<TransactionData> {
            override fun createFromParcel(parcel: Parcel): TransactionData {
                // Reads fields strictly in writeToParcel order: a count, then that many list
                // items; a 0/1 presence flag before the transaction and before each map; and for a
                // present map, its size followed by key/value string pairs. A null key or value
                // read back throws through !!.
                return TransactionData(
                    MutableList(parcel.readInt()) { TransactionAndLabel.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                    Links.CREATOR.createFromParcel(parcel),
                    Meta.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else HashMap<String,String>().apply { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) } },
                    if (parcel.readInt() == 0) null else HashMap<String,String>().apply { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) } },
                    if (parcel.readInt() == 0) null else HashMap<String,String>().apply { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) } }
                )
            }
            override fun newArray(size: Int): Array<TransactionData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count comes first so CREATOR knows how many items to read; an empty list writes
            // just 0.
            writeInt(transactions.size)
            transactions.forEach { it.writeToParcel(this, flags) }
            if (transaction == null) writeInt(0) else {
                writeInt(1)
                transaction!!.writeToParcel(this, flags)
            }
            links.writeToParcel(this, flags)
            meta.writeToParcel(this, flags)
            // writeString accepts null and readString returns it, so this field needs no presence
            // flag.
            writeString(howToInfo)
            // A map with two entries is written as 1, 2, key1, value1, key2, value2; a null map is
            // just 0.
            if (paymentMethods == null) writeInt(0) else {
                writeInt(1)
                writeInt(paymentMethods!!.size)
                paymentMethods!!.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            // statuses and types use the same flag, size and pairs layout, in this fixed order.
            if (statuses == null) writeInt(0) else {
                writeInt(1)
                writeInt(statuses!!.size)
                statuses!!.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            if (types == null) writeInt(0) else {
                writeInt(1)
                writeInt(types!!.size)
                types!!.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }
    }
}
