/*
 * Holds an outlet product that is decoded from JSON with kotlinx.serialization, using snake_case
 * keys and DateSerializer for both timestamps, and is also passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Nullable ints are stored as a presence flag followed by the value. Only the parcel carries
 * quantity.
 */
package com.brividex.npgt.api.model.outlet.product

import android.os.Parcel
import android.os.Parcelable

import com.brividex.npgt.api.DateSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import org.joda.time.DateTime

@Serializable
data class OutletProduct(
    @SerialName("created_at")
    @Serializable(with = DateSerializer::class)
    var createdAt: DateTime = DateTime(),
    var id: Int = 0,
    var amount: Double = 0.0,
    var name: String = "",
    var logo: String = "",
    var desc: String? = "",
    @SerialName("qr_code")
    var qrCode: String? = "",
    @SerialName("merchant_id")
    var merchantId: Int = 0,
    @SerialName("is_available")
    var isAvailable: Boolean = false,
    @SerialName("outlet_id")
    var outletId: Int? = 0,
    @SerialName("updated_at")
    @Serializable(with = DateSerializer::class)
    var updatedAt: DateTime = DateTime(),
    @SerialName("user_id")
    var userId: Int? = 0,
    // Only kept locally (parcel), never serialized
    @Transient
    var quantity: Int = 0
) : Parcelable {

    /**
     * The write order here defines the parcel layout. A new field must go in at the same position
     * in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeInt(id)
        parcel.writeDouble(amount)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(desc)
        parcel.writeString(qrCode)
        parcel.writeInt(merchantId)
        parcel.writeInt(if (isAvailable) 1 else 0)
        // A flag of 0 stands for null with no value after it. For example, outletId 7 writes 1 and
        // then 7.
        if (outletId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outletId!!)
        }
        parcel.writeSerializable(updatedAt)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutletProduct> = object : Parcelable.Creator<OutletProduct> {
            // Reads run in write order. The !! on name and logo holds because writeToParcel always
            // writes those non-null strings. For outletId and userId, the flag is read before the
            // value, and both treat 0 as null.
            override fun createFromParcel(parcel: Parcel): OutletProduct {
                return OutletProduct(
                    parcel.readSerializable() as DateTime,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as DateTime,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt()
                )
            }

            // The framework fills this null-filled array when it unparcels arrays of products.
            override fun newArray(size: Int): Array<OutletProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
