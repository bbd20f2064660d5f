/*
 * Carries an option set, an auth URL, an auth code and an optional transaction, read from JSON
 * through kotlinx.serialization and moved between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.brividex.npgt.api.model.funds.instant_card

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.Transaction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundInstantCardData(
    @SerialName("options")
    var fundInstantCardOption: FundInstantCardOption = FundInstantCardOption(),
    @SerialName("auth_url")
    var authUrl: String? = null,
    @SerialName("auth_code")
    var authCode: String? = null,
    var transaction: Transaction? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the option, authUrl, authCode, then a 0/1 flag and the transaction if present;
     * createFromParcel reads them back in exactly this order, so reordering either side corrupts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fundInstantCardOption.writeToParcel(parcel, flags)
        parcel.writeString(authUrl)
        parcel.writeString(authCode)
        // Presence flag for the nullable transaction
        transaction?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundInstantCardData> = object : Parcelable.Creator<FundInstantCardData> {
            override fun createFromParcel(parcel: Parcel) = FundInstantCardData(
                fundInstantCardOption = FundInstantCardOption.CREATOR.createFromParcel(parcel),
                authUrl = parcel.readString(),
                authCode = parcel.readString(),
                transaction = if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<FundInstantCardData?>(size)
        }
    }
}
