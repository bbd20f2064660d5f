/*
 * Holds instant-card funding settings that kotlinx.serialization decodes from JSON, mapping
 * snake_case keys onto properties and using the defaults for absent keys. It also implements
 * Parcelable by hand. writeToParcel writes a card count, then each card, then the scalar fields in
 * constructor order. CREATOR reads them back in that same order, so any field change must be made
 * to both sides together.
 */
package com.brividex.npgt.api.model.funds.instant_card

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundInstantCardOption(
    var cards: List<FundCard> = listOf(),

    @SerialName("fund_charge_amount")
    var fundChargeAmount: Double = 0.0,

    @SerialName("fund_charge_amount_cap")
    var fundChargeAmountCap: Double = 0.0,

    @SerialName("fund_charge_type")
    var fundChargeType: String = "",

    @SerialName("is_enable")
    var isEnable: Boolean = false,

    @SerialName("is_fund_charge")
    var isFundCharge: Boolean = false,

    @SerialName("is_live")
    var isLive: Boolean = false,

    @SerialName("live_public_key")
    var livePublicKey: String = "",

    @SerialName("test_public_key")
    var testPublicKey: String = "",

    @SerialName("verification_threshold")
    var verificationThreshold: Int = 0,

    @SerialName("verification_link")
    var verificationLink: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FundInstantCardOption> {
            override fun createFromParcel(parcel: Parcel): FundInstantCardOption {
                val cards = ArrayList<FundCard>()
                // The range bound is evaluated once, so the count is read a single time before any
                // card is read. For example, a count of 2 reads exactly two cards.
                for (i in 0 until parcel.readInt()) {
                    cards.add(FundCard.CREATOR.createFromParcel(parcel))
                }
                return FundInstantCardOption(
                    cards,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FundInstantCardOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many cards follow before the scalar fields
        // start.
        parcel.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(fundChargeAmount)
        parcel.writeDouble(fundChargeAmountCap)
        parcel.writeString(fundChargeType)
        parcel.writeInt(if (isEnable) 1 else 0)
        parcel.writeInt(if (isFundCharge) 1 else 0)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeString(livePublicKey)
        parcel.writeString(testPublicKey)
        parcel.writeInt(verificationThreshold)
        parcel.writeString(verificationLink)
    }
}
