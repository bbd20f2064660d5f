/*
 * An ad record that kotlinx.serialization decodes from JSON with snake_case keys, using
 * DateSerializer for both timestamps, and that Android can pass between components as a
 * Parcelable. Missing JSON fields fall back to the defaults, and each timestamp defaults to the
 * time the object is built. writeToParcel and the private Parcel constructor must handle the same
 * fields in the same order and types, or every later field is misread.
 */
package com.brividex.npgt.api.model.ads

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
data class Ad (
    @SerialName("ad_desc") var adDesc: String? = null,
    @SerialName("ad_image") var adImage: String = "",
    @SerialName("ad_link") var adLink: String? = "",
    @SerialName("ad_name") var adName: String? = "",
    @SerialName("ad_position") var adPosition: String? = "",
    var click: Int = 0,
    @SerialName("created_at")
    @Serializable(with = DateSerializer::class) var createdAt: DateTime = DateTime(),
    var id: Int = 0,
    var impression: Int = 0,
    var status: String? = "",
    @SerialName("updated_at")
    @Serializable(with = DateSerializer::class) var updatedAt: DateTime = DateTime()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = object : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad {
                return Ad(parcel)
            }

            override fun newArray(size: Int): Array<Ad?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in writeToParcel's order. adImage uses !! because its property type is
     * non-null.
     */
    private constructor(parcel: Parcel) : this(
        adDesc = parcel.readString(),
        adImage = parcel.readString()!!,
        adLink = parcel.readString(),
        adName = parcel.readString(),
        adPosition = parcel.readString(),
        click = parcel.readInt(),
        createdAt = parcel.readSerializable() as DateTime,
        id = parcel.readInt(),
        impression = parcel.readInt(),
        status = parcel.readString(),
        updatedAt = parcel.readSerializable() as DateTime,
    )

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(adDesc)
            writeString(adImage)
            writeString(adLink)
            writeString(adName)
            writeString(adPosition)
            writeInt(click)
            // Joda DateTime implements java.io.Serializable, so both timestamps can go through
            // writeSerializable and come back by cast.
            writeSerializable(createdAt)
            writeInt(id)
            writeInt(impression)
            writeString(status)
            writeSerializable(updatedAt)
        }
    }
}
