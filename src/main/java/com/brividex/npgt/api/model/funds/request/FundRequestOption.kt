/*
 * Holds the charge settings for a fund request (a charge, an amount threshold and a minimum),
 * decoded from JSON by kotlinx.serialization and passed between Android components as a
 * Parcelable. Each field defaults to 0.0 when absent from the JSON.
 */
package com.brividex.npgt.api.model.funds.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundRequestOption (
    @SerialName("fund_charge")
    var fundCharge: Double = 0.0,
    @SerialName("charge_below_amount")
    var chargeBelowAmount: Double = 0.0,
    var min: Double = 0.0
): Parcelable {

    /**
     * This write order is the parcel format: createFromParcel reads the three doubles back by
     * position, so reordering either side silently swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(fundCharge)
        parcel.writeDouble(chargeBelowAmount)
        parcel.writeDouble(min)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FundRequestOption> {
            override fun createFromParcel(parcel: Parcel): FundRequestOption {
                return FundRequestOption(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<FundRequestOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
