/*
 * Holds a voucher API payload: a list of vouchers, an optional single voucher, links, meta, and
 * optional status and type string maps. It is also Parcelable, written by hand. writeToParcel
 * writes the fields in a fixed order, with an int flag before each nullable part and a count
 * before each collection. CREATOR.createFromParcel reads them back in exactly that order, so any
 * change to one side must be made to the other too.
 */
package com.brividex.npgt.api.model.voucher

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.Serializable

@Serializable
data class VoucherData(
    var vouchers: List<Voucher> = listOf(),
    var voucher: Voucher? = null,
    var links: Links = Links(),
    var meta: Meta = Meta(),
    var statuses: HashMap<String, String>? = null,
    var types: HashMap<String, String>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many Voucher records follow.
        val size = vouchers.size
        parcel.writeInt(size)
        for (i in 0 until size) {
            vouchers[i].writeToParcel(parcel, flags)
        }
        // Presence flag: 1 followed by the voucher, or a lone 0 when it is null.
        voucher?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        links.writeToParcel(parcel, flags)
        meta.writeToParcel(parcel, flags)
        // Written as flag, entry count, then key and value strings; an empty map writes 1 then 0,
        // which reads back as an empty map rather than null.
        statuses?.let {
            parcel.writeInt(1)
            val secondSize = it.size
            parcel.writeInt(secondSize)
            for (word in it) {
                parcel.writeString(word.key)
                parcel.writeString(word.value)
            }
        } ?: parcel.writeInt(0)
        types?.let {
            parcel.writeInt(1)
            val secondSize = it.size
            parcel.writeInt(secondSize)
            for (word in it) {
                parcel.writeString(word.key)
                parcel.writeString(word.value)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherData> {
            // Entries are read as nullable strings, as Parcel.readString() may return null
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): VoucherData {
                return VoucherData(
                    mutableListOf<Voucher>().apply {
                        // The count read here bounds the loop, so a written count of 3 consumes
                        // three Voucher records.
                        repeat(parcel.readInt()) {
                            add(Voucher.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt().let { if (it == 0) null else Voucher.CREATOR.createFromParcel(parcel) },
                    Links.CREATOR.createFromParcel(parcel),
                    Meta.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else hashMapOf<String?, String?>().apply {
                        repeat(parcel.readInt()) {
                        // The key is read before the value, matching the order used in
                        // writeToParcel.
                        this[parcel.readString()] = parcel.readString()
                        }
                    } as HashMap<String, String>,
                    if (parcel.readInt() == 0) null else hashMapOf<String?, String?>().apply {
                        repeat(parcel.readInt()) {
                        this[parcel.readString()] = parcel.readString()
                        }
                    } as HashMap<String, String>
                )
            }

            override fun newArray(size: Int): Array<VoucherData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
