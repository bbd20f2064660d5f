/*
 * Holds a coupon's discount terms, decoded by kotlinx.serialization from JSON with snake_case keys
 * and written to an Android Parcel to pass between components. writeToParcel and CREATOR must keep
 * the same field order, since a Parcel carries no field names.
 */
package com.brividex.npgt.api.model.outlet.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutletCoupon (
    var type: String = "fixed",
    var amount: Double = 0.0,
    @SerialName("couponable_type")
    var couponableType: String? = "",
    @SerialName("couponable_id")
    var couponableId: Int = 0,
    @SerialName("merchant_id")
    var merchantId: Int = 0,
    @SerialName("usage_left")
    var usageLeft: Int = 0,
    @SerialName("min_amount")
    var minAmount: Double = 0.0,
    @SerialName("max_amount")
    var maxAmount: Double = 0.0,
    var cap: Double = 0.0,
    @SerialName("is_coupon")
    var isCoupon: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeDouble(amount)
        // couponableType may be null; writeString and readString keep the null across the parcel.
        parcel.writeString(couponableType)
        parcel.writeInt(couponableId)
        parcel.writeInt(merchantId)
        parcel.writeInt(usageLeft)
        parcel.writeDouble(minAmount)
        parcel.writeDouble(maxAmount)
        parcel.writeDouble(cap)
        // The Boolean is written as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isCoupon) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutletCoupon> = object : Parcelable.Creator<OutletCoupon> {
            override fun createFromParcel(parcel: Parcel): OutletCoupon {
                // Values are read in write order; type is written from a non-null String, so the
                // !! holds for parcels built by writeToParcel.
                return OutletCoupon(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OutletCoupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
