/*
 * Moves a list of plan logs, an optional single log, links and meta across a Parcel by hand. The
 * creator reads fields back in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.brividex.npgt.api.model.plan_log

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class PlanLogData(
    var planLogs: List<PlanLog> = listOf(),
    var planLog: PlanLog? = null,
    var links: Links = Links(),
    var meta: Meta = Meta(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanLogData> = object : Parcelable.Creator<PlanLogData> {
            override fun createFromParcel(parcel: Parcel): PlanLogData {
                // Reads the leading count and then that many logs; two logs and no single log give
                // the stream 2, log, log, 0, links, meta.
                val size = parcel.readInt()
                val logs = mutableListOf<PlanLog>()
                for (i in 0 until size) {
                    logs.add(parcelableCreator<PlanLog>().createFromParcel(parcel))
                }
                val hasPlanLog = parcel.readInt()
                // Any nonzero flag counts as present, so only 0 yields null.
                val planLog = if (hasPlanLog == 0) null else parcelableCreator<PlanLog>().createFromParcel(parcel)
                // Links and meta carry no flag because writeToParcel always writes both.
                val links = Links.CREATOR.createFromParcel(parcel)
                val meta = Meta.CREATOR.createFromParcel(parcel)
                return PlanLogData(logs, planLog, links, meta)
            }

            override fun newArray(size: Int): Array<PlanLogData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // An empty list writes just 0, and no logs follow.
            writeInt(planLogs.size)
            for (log in planLogs) {
                log.writeToParcel(dest, flags)
            }
            // 0 marks a missing planLog, 1 a present one that follows
            if (planLog == null) {
                writeInt(0)
            } else {
                writeInt(1)
                planLog!!.writeToParcel(dest, flags)
            }
            links.writeToParcel(dest, flags)
            meta.writeToParcel(dest, flags)
        }
    }
}
