/*
 * Carries a coupon response of status, message and a coupon payload taken from the JSON "data" key
 * by kotlinx.serialization, and flattens it into an Android Parcel and back.
 */
package com.brividex.npgt.api.model.outlet.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class OutletCouponAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data") var couponData: OutletCoupon = OutletCoupon()
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutletCouponAPI> = object : Parcelable.Creator<OutletCouponAPI> {
            // Reads fields in exactly the order writeToParcel writes them; the non-null asserts
            // hold because both strings are always written non-null.
            override fun createFromParcel(parcel: Parcel) =
                OutletCouponAPI(
                    status = parcel.readString()!!,
                    message = parcel.readString()!!,
                    couponData = OutletCoupon.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<OutletCouponAPI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(message)
        // The coupon writes its own fields inline, after the two strings.
        couponData.writeToParcel(out, flags)
    }
}
