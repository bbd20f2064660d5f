/*
 * Describes a voucher that is decoded from snake_case JSON through kotlinx.serialization, with its
 * three dates handled by DateSerializer, and that can also travel between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same
 * order, because a Parcel is read back by position. Nullable Ints and the nested User and
 * Transaction objects are written behind a presence flag, and the nested objects reuse their own
 * parcel code.
 */
package com.brividex.npgt.api.model.voucher

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.user.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property has a default, so fields missing from the JSON fall back to it; createdAt and
 * updatedAt then take the current time when the object is built.
 */
@Serializable
data class Voucher(
    var amount: Double = 0.0,
    @Serializable(with = DateSerializer::class)
    @SerialName("created_at")
    var createdAt: DateTime = DateTime(),
    @SerialName("created_by_id")
    var createdById: Int = 0,
    @Serializable(with = DateSerializer::class)
    @SerialName("expired_at")
    var expiredAt: DateTime? = null,
    var id: Int = 0,
    @SerialName("qr_code_image")
    var qrCodeImage: String? = null,
    var reference: String = "",
    var status: String = "",
    var type: String = "",
    @Serializable(with = DateSerializer::class)
    @SerialName("updated_at")
    var updatedAt: DateTime = DateTime(),
    @SerialName("used_by_id")
    var usedById: Int? = null,
    @SerialName("used_by_user")
    var usedByUser: User? = null,
    @SerialName("user_id")
    var userId: Int? = null,
    @SerialName("max_use")
    var maxUse: Int = 0,
    @SerialName("voucher_name")
    var voucherName: String? = "",
    @SerialName("transaction_id")
    var transactionId: Int? = null,
    var transaction: Transaction? = null
) : Parcelable {

    /**
     * Any new field must be written here and read in createFromParcel at the same position, or
     * every later field would be read as the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeSerializable(createdAt)
        parcel.writeInt(createdById)
        // expiredAt may be null; writeSerializable records the null, and readSerializable returns
        // it, so the cast to DateTime? holds.
        parcel.writeSerializable(expiredAt)
        parcel.writeInt(id)
        parcel.writeString(qrCodeImage)
        parcel.writeString(reference)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeSerializable(updatedAt)

        // For example, usedById = 42 writes 1 and then 42, while null writes only 0.
        if (usedById == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usedById!!)
        }

        if (usedByUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The User is written inline with the same flags, and User.CREATOR reads it back, so
            // User's own write and read order must also match.
            usedByUser!!.writeToParcel(parcel, flags)
        }

        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        parcel.writeInt(maxUse)
        // writeString accepts null, so voucherName needs no presence flag.
        parcel.writeString(voucherName)

        if (transactionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactionId!!)
        }

        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Voucher> = object : Parcelable.Creator<Voucher> {
            // The arguments are positional and follow the write order; readString()!! for
            // reference, status and type throws if a null string was stored.
            override fun createFromParcel(parcel: Parcel): Voucher {
                // Nullable values are preceded by a 0/1 presence flag
                return Voucher(
                    parcel.readDouble(),
                    parcel.readSerializable() as DateTime,
                    parcel.readInt(),
                    parcel.readSerializable() as DateTime?,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel)
                )
            }

            // This is used when Android reads typed arrays of vouchers from a Parcel.
            override fun newArray(size: Int): Array<Voucher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
