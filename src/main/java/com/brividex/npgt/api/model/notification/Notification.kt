/*
 * Defines one notification record that serves as a Room table row, a kotlinx JSON model mapped
 * from snake_case keys, and a Parcelable for passing between Android components, with its three
 * timestamps converted through DateSerializer.
 */
package com.brividex.npgt.api.model.notification

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brividex.npgt.api.DateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Parcelize
@Serializable
@Entity(tableName = "notification")
data class Notification(
        @SerialName("created_at")
        @ColumnInfo(name = "dateCreated")
        @Serializable(with = DateSerializer::class) var createdAt:DateTime = DateTime(),
        @SerialName("data")
        var notifyData: NotifyData = NotifyData(),
        @PrimaryKey(autoGenerate = true)
        var dbId:Int = 0,
        var id:String = "",
        @SerialName("notifiable_id")
        var notifiableId:Int = 0,
        @SerialName("notifiable_type")
        var notifiableType:String = "",
        @SerialName("read_at")
        @Serializable(with = DateSerializer::class) var readAt: DateTime? = null,
        var type: String = "",
        @SerialName("transaction_id")
        var transactionId:Int = 0,
        var title:String? = null,
        var message:String? = null,
        @SerialName("updated_at")
        @Serializable(with = DateSerializer::class) var updatedAt:DateTime = DateTime(),
        var isRead: Boolean = readAt != null
):Parcelable
