/*
 * Models a notification response with a status, a message and a NotificationData read from the
 * JSON key data, and makes it Parcelable for Android. The nested object is written inline into the
 * same parcel after the two strings.
 */
package com.brividex.npgt.api.model.notification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationAPI (
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var notificationData: NotificationData = NotificationData()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        notificationData.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationAPI> {
            override fun createFromParcel(parcel: Parcel): NotificationAPI {
                // Reads follow the writeToParcel order. status and message are non-null, so the !!
                // only fails on a mismatched parcel. NotificationData.CREATOR must consume exactly
                // what its writeToParcel wrote.
                return NotificationAPI(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    NotificationData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<NotificationAPI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
