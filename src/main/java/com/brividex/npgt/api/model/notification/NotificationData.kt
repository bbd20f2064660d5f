/*
 * Carries a list of notifications together with one optional notification, in a form
 * kotlinx.serialization can encode and Android can pass in a Parcel. writeToParcel writes the list
 * length, then each element, then a 0/1 presence flag followed by the single element when present.
 * CREATOR reads those values back in the same order, so the two sides must change together.
 */
package com.brividex.npgt.api.model.notification

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class NotificationData(
        var notifications: List<Notification> = listOf<Notification>(),
        var notification: Notification? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(notifications.size)
        for (element in notifications) {
            element.writeToParcel(out, flags)
        }
        // Zero marks a null notification, so nothing follows it; one means its fields come next.
        out.writeInt(if (notification == null) 0 else 1)
        notification?.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = object : Parcelable.Creator<NotificationData> {
            override fun createFromParcel(parcel: Parcel): NotificationData {
                val size = parcel.readInt()
                val arrayList = ArrayList<Notification>(size)
                for (i in 0 until size) {
                    arrayList.add(parcelableCreator<Notification>().createFromParcel(parcel))
                }
                val notification = if (parcel.readInt() == 0) null else parcelableCreator<Notification>().createFromParcel(parcel)
                return NotificationData(arrayList, notification)
            }

            override fun newArray(size: Int): Array<NotificationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
