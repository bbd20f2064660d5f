/*
 * Holds one e-pin API response body that kotlinx.serialization fills from JSON keys such as
 * e_pins, with each absent key falling back to an empty list, null, or a fresh Links or Meta. The
 * same object is flattened into an Android Parcel by hand: writeToParcel emits the fields in a
 * fixed sequence and CREATOR rebuilds them by reading that sequence back, so the two must change
 * together.
 */
package com.brividex.npgt.api.model.epin

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class EPinData(
    @SerialName("e_pins")
    var ePins: List<EPin> = emptyList(),
    @SerialName("e_pin")
    var ePin: EPin? = null,
    @SerialName("e_pin_bulks")
    var ePinBulks: List<EPinBulk> = emptyList(),
    @SerialName("e_pin_bulk")
    var ePinBulk: EPinBulk? = null,
    @SerialName("e_pin_categories")
    var ePinCategories: List<EPinCategory> = emptyList(),
    @SerialName("e_pin_category")
    var ePinCategory: EPinCategory? = null,
    var links: Links = Links(),
    var meta: Meta = Meta()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by its entries, so the reader knows how many
        // records to pull; an empty list writes just 0.
        parcel.writeInt(ePins.size)
        for (entry in ePins) {
            entry.writeToParcel(parcel, flags)
        }
        // Nullable single items get a 0 or 1 marker first; on 1 the item follows, and on 0 nothing
        // else is written for it.
        if (ePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ePin!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(ePinBulks.size)
        for (entry in ePinBulks) {
            entry.writeToParcel(parcel, flags)
        }
        if (ePinBulk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ePinBulk!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(ePinCategories.size)
        for (entry in ePinCategories) {
            entry.writeToParcel(parcel, flags)
        }
        if (ePinCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ePinCategory!!.writeToParcel(parcel, flags)
        }

        // Links and Meta are never null here, so they are written with no marker.
        links.writeToParcel(parcel, flags)
        meta.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EPinData> = object : Parcelable.Creator<EPinData> {
            override fun createFromParcel(parcel: Parcel): EPinData {
                // Constructor arguments are evaluated left to right, which keeps reads in write
                // order: with two ePins the parcel yields 2, then two EPin records, then the ePin
                // marker.
                return EPinData(
                    MutableList(parcel.readInt()) { parcelableCreator<EPin>().createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcelableCreator<EPin>().createFromParcel(parcel),
                    MutableList(parcel.readInt()) { parcelableCreator<EPinBulk>().createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcelableCreator<EPinBulk>().createFromParcel(parcel),
                    MutableList(parcel.readInt()) { parcelableCreator<EPinCategory>().createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcelableCreator<EPinCategory>().createFromParcel(parcel),
                    Links.CREATOR.createFromParcel(parcel),
                    Meta.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<EPinData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
