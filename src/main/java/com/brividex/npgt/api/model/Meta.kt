/*
 * Carries paging metadata decoded with kotlinx.serialization, where the SerialName annotations map
 * snake_case keys such as current_page onto camelCase properties, and lets it travel through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel are a pair that handle the same eight
 * fields in the same fixed order. A change to one must be mirrored in the other, or every later
 * field is read from the wrong position.
 */
package com.brividex.npgt.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class Meta (
    @SerialName("current_page")
    var currentPage: Int? = 0,
    var from: Int? = 0,
    @SerialName("last_page")
    var lastPage: Int? = 0,
    var links: List<Link> = emptyList(),
    var path: String? = null,
    @SerialName("per_page")
    var perPage: Int? = 0,
    var to: Int? = 0,
    var total: Int? = 0
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        currentPage.let {
            // For currentPage = 3 this writes 1 then 3; for null it writes only 0, so a null field
            // takes one int and a set field takes two.
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        from.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        lastPage.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        // The size goes first so the reader knows how many Link records follow; each Link writes
        // itself in place.
        parcel.writeInt(links.size)
        for (link in links) {
            link.writeToParcel(parcel, flags)
        }
        parcel.writeString(path)
        perPage.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        to.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        total.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return parcel.let {
                    // The flag int is read first, and only when it is nonzero is the next int read
                    // as the value.
                    val currentPage = if(it.readInt() == 0) null else it.readInt()
                    val from = if(it.readInt() == 0) null else it.readInt()
                    val lastPage = if(it.readInt() ==0) null else it.readInt()
                    val links = ArrayList<Link>()
                    // Rebuilds as many links as the writer counted, so Link.CREATOR must consume
                    // exactly what Link.writeToParcel wrote.
                    var linkSizes = parcel.readInt()
                    for(i in 0 until linkSizes){
                        links.add(Link.CREATOR.createFromParcel(parcel))
                    }
                    val path = it.readString()
                    val perPage = if(it.readInt() ==0) null else it.readInt()
                    val to = if (parcel.readInt() == 0) null else parcel.readInt()
                    val total = if (parcel.readInt() == 0) null else parcel.readInt()
                    Meta(currentPage, from, lastPage, links, path, perPage, to, total)
                }
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }

}
