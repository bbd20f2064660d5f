/*
 * Holds one plan record that kotlinx.serialization decodes from JSON, mapping snake_case keys
 * through SerialName and converting both timestamps with DateSerializer. The same object can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * sequence, and CREATOR reads them back in that same sequence. The nested Transaction and User are
 * written inline through their own writeToParcel and rebuilt through their own CREATORs.
 */
package com.brividex.npgt.api.model.plan

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.user.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property has a default, so JSON that lacks a key still decodes, and Plan() builds an empty
 * instance.
 */
@Serializable
data class Plan (
        @Serializable(with = DateSerializer::class)
        @SerialName("created_at")
        var createdAt: DateTime = DateTime(),

        var id: Int = 0,

        @SerialName("log_count")
        var logCount: Int = 0,

        @SerialName("plan_code")
        var planCode: String = "",

        @SerialName("plan_cycle")
        var planCycle: String = "",

        @SerialName("plan_desc")
        var planDesc: String? = "",

        @SerialName("plan_name")
        var planName: String = "",

        var status: String = "",

        var transaction: Transaction = Transaction(),

        @SerialName("transaction_id")
        var transactionId: Int? = 0,

        @Serializable(with = DateSerializer::class)
        @SerialName("updated_at")
        var updatedAt: DateTime = DateTime(),

        var user: User = User(),

        @SerialName("user_id")
        var userId: Int? = 0
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Plan> = object : Parcelable.Creator<Plan> {
                        override fun createFromParcel(parcel: Parcel): Plan {
                                // Reads must mirror writeToParcel exactly, because moving one read
                                // shifts every later one. The non-null strings use !!, which never
                                // throws here since writeToParcel only writes non-null values for
                                // them; planDesc keeps a possible null. For a nullable int, a flag
                                // of 1 means a value follows.
                                return Plan(
                                        createdAt = parcel.readSerializable() as DateTime,
                                        id = parcel.readInt(),
                                        logCount = parcel.readInt(),
                                        planCode = parcel.readString()!!,
                                        planCycle = parcel.readString()!!,
                                        planDesc = parcel.readString(),
                                        planName = parcel.readString()!!,
                                        status = parcel.readString()!!,
                                        transaction = Transaction.CREATOR.createFromParcel(parcel),
                                        transactionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                                        updatedAt = parcel.readSerializable() as DateTime,
                                        user = User.CREATOR.createFromParcel(parcel),
                                        userId = if (parcel.readInt() == 0) null else parcel.readInt()
                                )
                        }

                        // Android uses this array factory when it unparcels arrays of Plan.
                        override fun newArray(size: Int): Array<Plan?> {
                                return arrayOfNulls<Plan>(size)
                        }
                }
        }

        /**
         * Zero means the parcel contains no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Joda DateTime implements java.io.Serializable, which lets the whole timestamp go
                // through writeSerializable.
                parcel.writeSerializable(createdAt)
                parcel.writeInt(id)
                parcel.writeInt(logCount)
                parcel.writeString(planCode)
                parcel.writeString(planCycle)
                parcel.writeString(planDesc)
                parcel.writeString(planName)
                parcel.writeString(status)
                // The nested objects have no length prefix, so each CREATOR must consume exactly
                // the bytes its writeToParcel produced.
                transaction.writeToParcel(parcel, flags)
                // A transactionId of 42 writes 1 then 42, while null writes only 0, so the reader
                // reads a value only after seeing the flag.
                if (transactionId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(transactionId!!)
                }
                parcel.writeSerializable(updatedAt)
                // The user is written after updatedAt, so the reader must rebuild it in that
                // position.
                user.writeToParcel(parcel, flags)
                // userId uses the same presence flag as transactionId.
                if (userId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(userId!!)
                }
        }
}
