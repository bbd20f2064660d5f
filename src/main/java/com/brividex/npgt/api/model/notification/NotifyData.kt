/*
 * Describes one notify record with a creation time, an id, and an optional title and message;
 * createdAt uses the created_at key and goes through DateSerializer. For parceling, the DateTime
 * is written as a Java Serializable, then id, title and message. CREATOR reads them in that same
 * order to rebuild the object.
 */
package com.brividex.npgt.api.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.brividex.npgt.api.DateSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import org.joda.time.DateTime

@Serializable
data class NotifyData(
        @SerialName("created_at")
        @Serializable(with = DateSerializer::class)
        var createdAt: DateTime = DateTime(),
        var id: Int = 0,
        var title: String? = null,
        var message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(createdAt)
        out.writeInt(id)
        // writeString accepts null and readString returns it, so a null title or message survives
        // the round trip.
        out.writeString(title)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotifyData> = object : Parcelable.Creator<NotifyData> {
            override fun createFromParcel(parcel: Parcel): NotifyData {
                return NotifyData(
                    parcel.readSerializable() as DateTime,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<NotifyData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
