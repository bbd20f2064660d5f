/*
 * Carries coupon values that kotlinx.serialization maps from snake_case JSON keys, using defaults
 * for absent keys, and passes them between Android components through a Parcel in one fixed field
 * order.
 */
package com.brividex.npgt.api.model.coupon

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CouponData(
    var type: String = "fixed",

    var amount: Double = 0.0,

    @SerialName("min_amount")
    var minAmount: Double = 0.0,

    @SerialName("max_amount")
    var maxAmount: Double = 0.0,

    var cap: Double = 0.0,

    @SerialName("is_coupon")
    var isCoupon: Boolean = false
) : Parcelable {
    /**
     * Parcel stores values by position, so this order must match the constructor arguments read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeDouble(amount)
        parcel.writeDouble(minAmount)
        parcel.writeDouble(maxAmount)
        parcel.writeDouble(cap)
        // True is written as 1 and false as 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isCoupon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable lookup
         * expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CouponData> = object : Parcelable.Creator<CouponData> {
            override fun createFromParcel(parcel: Parcel): CouponData {
                // The !! throws if the string read first is null.
                return CouponData(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CouponData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
