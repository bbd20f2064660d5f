/*
 * Holds one outlet charge setting that kotlinx.serialization maps from snake_case JSON keys and
 * that Android can pass between components as a Parcel. The private Parcel constructor must read
 * fields in exactly the order writeToParcel writes them: two doubles, a string, then an int.
 */
package com.brividex.npgt.api.model.outlet.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutletCharge(
    @SerialName("charge_amount")
    var chargeAmount: Double =  0.0,
    @SerialName("charge_cap")
    var chargeCap: Double =  0.0,
    @SerialName("charge_type")
    var chargeType: String = "",
    @SerialName("is_charge")
    var isCharge: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutletCharge> = object : Parcelable.Creator<OutletCharge> {
            override fun createFromParcel(parcel: Parcel): OutletCharge {
                return OutletCharge(parcel)
            }

            override fun newArray(size: Int): Array<OutletCharge?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The non-null assertion holds because chargeType is a non-null String, so writeToParcel never
     * writes a null there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(chargeAmount)
        parcel.writeDouble(chargeCap)
        parcel.writeString(chargeType)
        // Stored as 1 or 0; the constructor reads any nonzero value back as true.
        parcel.writeInt(if (isCharge) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
