/*
 * Goes to and from JSON through kotlinx.serialization and through a Parcel by hand; writeToParcel
 * puts url, label, then active as 1 or 0, and CREATOR reads them back in that order.
 */
package com.brividex.npgt.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One entry of Meta.links: a page's address, its label and whether it is the current page.
 */
@Serializable
data class Link(
    var url: String? = null,
    var label: String? = null,
    var active: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(label)
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                // Reads must mirror the write order, two strings then an int; any int but 1 reads
                // back as false.
                return Link(parcel.readString(), parcel.readString(), parcel.readInt() == 1)
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }
}
