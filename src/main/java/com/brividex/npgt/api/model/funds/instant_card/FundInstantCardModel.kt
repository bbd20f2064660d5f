/*
 * Carries a list of timeline entries, an optional amount and three optional strings, serializable
 * with kotlinx and passable between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: timeline count and entries, an amount
 * presence flag with its value, then card, callback and pin.
 */
package com.brividex.npgt.api.model.funds.instant_card

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.serialization.Serializable

@Serializable
data class FundInstantCardModel(
    var timeline: ArrayList<LogTimeline> = ArrayList(),
    var amount: Double? = null,
    var card: String? = null,
    var callback: String? = null,
    var pin: String? = null
) : Parcelable {

    // Parcelable implementation
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundInstantCardModel> = object : Parcelable.Creator<FundInstantCardModel> {
            override fun createFromParcel(parcel: Parcel): FundInstantCardModel {
                // The count written first by writeToParcel decides how many LogTimeline entries
                // are read back; a count of 2 reads two entries before the amount flag.
                val listSize = parcel.readInt()
                val timelineList = ArrayList<LogTimeline>(listSize)
                repeat(listSize) {
                    timelineList.add(LogTimeline.CREATOR.createFromParcel(parcel))
                }
                // A flag of 0 means amount was null and no double follows; any other flag reads
                // the double.
                val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val card = parcel.readString()
                val callback = parcel.readString()
                val pin = parcel.readString()
                return FundInstantCardModel(
                    timeline = timelineList,
                    amount = amount,
                    card = card,
                    callback = callback,
                    pin = pin
                )
            }

            override fun newArray(size: Int): Array<FundInstantCardModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeline.size)
        for (item in timeline) {
            item.writeToParcel(parcel, flags)
        }
        // The flag comes first so a null amount survives the round trip, since writeDouble has no
        // null form.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }
        // Written in the order createFromParcel reads them; writeString accepts null, so unset
        // strings come back as null.
        parcel.writeString(card)
        parcel.writeString(callback)
        parcel.writeString(pin)
    }
}
