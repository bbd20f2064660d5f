/*
 * Line is a timeline entry that is decoded from JSON through kotlinx.serialization and passed
 * between Android components as a Parcelable. The SerialName annotations map snake_case keys onto
 * these properties, and DateSerializer handles the three timestamp fields. writeToParcel writes
 * every property in constructor order, and CREATOR reads them back positionally in that same
 * order, so any added, removed or reordered field must change both sides together.
 */
package com.brividex.npgt.api.model.timeline

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import com.brividex.npgt.api.model.user.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.joda.time.DateTime

/**
 * Every property has a default, so JSON that lacks a key still decodes to a value instead of
 * failing.
 */
@Serializable
data class Line(
    var content: String = "",
    @SerialName("created_at")
    @Serializable(DateSerializer::class)
    var createdAt: DateTime = DateTime(),
    @SerialName("data")
    var other: JsonObject? = null,
    var doer: User = User(),
    @SerialName("for")
    var forX: String = "",
    var id: Int = 0,
    @SerialName("is_read")
    var isRead: Boolean = false,
    @SerialName("private")
    var isPrivate: Boolean = false,
    @SerialName("read_at")
    @Serializable(DateSerializer::class)
    var readAt: DateTime? = null,
    var route: String? = null,
    var timeable: JsonObject? = null,
    @SerialName("timeable_id")
    var timeableId: Int = 0,
    @SerialName("timeable_type")
    var timeableType: String = "",
    @SerialName("updated_at")
    @Serializable(DateSerializer::class)
    var updatedAt: DateTime = DateTime(),
    var user: User = User(),
    @SerialName("user_id")
    var userId: Int = 0,
    var uuid: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Line> {
                // The !! reads are only for fields written from non-null Strings, so they cannot
                // hit a null marker.
                override fun createFromParcel(parcel: Parcel): Line =
                    Line(
                        parcel.readString()!!,
                        parcel.readSerializable() as DateTime,
                        parcel.readString()?.let { Json.parseToJsonElement(it) as JsonObject },
                        User.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readSerializable() as DateTime?,
                        parcel.readString(),
                        parcel.readString()?.let { Json.parseToJsonElement(it) as JsonObject },
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readSerializable() as DateTime,
                        User.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<Line?> = arrayOfNulls(size)
            }
    }

    /**
     * Zero marks that no file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeSerializable(createdAt)
        parcel.writeString(other?.toString())
        doer.writeToParcel(parcel, flags)
        parcel.writeString(forX)
        parcel.writeInt(id)
        // Booleans are encoded as 1 or 0 and decoded as "not equal to 0".
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeSerializable(readAt)
        parcel.writeString(route)
        parcel.writeString(timeable?.toString())
        parcel.writeInt(timeableId)
        parcel.writeString(timeableType)
        parcel.writeSerializable(updatedAt)
        user.writeToParcel(parcel, flags)
        parcel.writeInt(userId)
        parcel.writeString(uuid)
    }
}
