/*
 * Holds a list of plans, an optional single plan, links and meta, serializable with kotlinx and
 * passable between Android components as a Parcel. writeToParcel and createFromParcel must keep
 * the same field order: plan count, each plan, a presence flag with the optional plan, then links,
 * then meta.
 */
package com.brividex.npgt.api.model.plan

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.Serializable

@Serializable
data class PlanData(
    var plans: List<Plan> = listOf(),
    var plan: Plan? = null,
    var links: Links = Links(),
    var meta: Meta = Meta()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(plans.size)
            plans.forEach { it.writeToParcel(parcel, flags) }
            // Writes 0 for an absent plan and 1 before a present one, since a Parcel has no null
            // marker for this object.
            if (plan == null) {
                writeInt(0)
            } else {
                writeInt(1)
                plan?.writeToParcel(this, flags)
            }
            links.writeToParcel(this, flags)
            meta.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanData> = object : Parcelable.Creator<PlanData> {
            override fun createFromParcel(parcel: Parcel): PlanData {
                // Reads the count first, then that many plans, so a count of 2 consumes two Plan
                // records before the presence flag.
                val plans = mutableListOf<Plan>().let {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(Plan.CREATOR.createFromParcel(parcel))
                    }
                    return@let it.toList()
                }
                return PlanData(
                    plans = plans,
                    plan = parcel.readInt().let {
                        // Any nonzero flag counts as present.
                        when (it) {
                            0 -> null
                            else -> Plan.CREATOR.createFromParcel(parcel)
                        }
                    },
                    links = Links.CREATOR.createFromParcel(parcel),
                    meta = Meta.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PlanData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
