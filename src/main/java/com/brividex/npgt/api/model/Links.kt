/*
 * Goes to and from JSON through kotlinx.serialization, and through a Parcel by hand as four
 * strings, first, last, prev, next, any of which may be null.
 */
package com.brividex.npgt.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The page links of a paginated list; next is null on the last page.
 */
@Serializable
data class Links(
    var first: String? = null,
    var last: String? = null,
    var prev: String? = null,
    var next: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(last)
        parcel.writeString(prev)
        parcel.writeString(next)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links {
                // Reads are positional and must match the write order; swapping two would silently
                // exchange links, such as next with prev, after a round trip.
                return Links(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Links?> {
                return arrayOfNulls(size)
            }
        }
    }
}
