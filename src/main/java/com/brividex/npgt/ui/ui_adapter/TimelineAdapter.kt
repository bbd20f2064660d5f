/*
 * Draws log entries as a vertical timeline, one row per LogTimeline. The view type comes from
 * TimelineView.getTimeLineViewType using the position and the list size. onCreateViewHolder passes
 * that type to ViewHolder, whose init calls initLine once, so the line setup is fixed when the
 * holder is created and is not redone on bind. Binding fills the time and log text through
 * fromHtml and picks a marker drawable from log.type.
 */
package com.brividex.npgt.ui.ui_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.transaction.LogTimeline
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.TimelineView

class TimelineAdapter constructor(var appStaticActivity: AppStaticActivity, private var mLogTimelines: ArrayList<LogTimeline> = ArrayList()):RecyclerView.Adapter<TimelineAdapter.ViewHolder>()  {


    /**
     * viewType is handed to ViewHolder so that its init can set up the line for that type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_timeline, viewGroup, false), viewType)

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val log = mLogTimelines[position]
        holder.mDate.text = fromHtml(log.minute)
        holder.mDetails.text = fromHtml(log.log)
        // A type not listed here sets no marker, so a recycled row keeps the marker it had before.
        // "t-" and "t-primary" share the primary drawable, and "t-error" and "t-danger" share the
        // danger one.
        when(log.type) {
            "t-warning" -> holder.mTimeline.marker = ContextCompat.getDrawable(appStaticActivity, R.drawable.warning)
            "t-info" -> holder.mTimeline.marker = ContextCompat.getDrawable(appStaticActivity, R.drawable.info)
            "t-" -> holder.mTimeline.marker = ContextCompat.getDrawable(appStaticActivity, R.drawable.primary)
            "t-success" -> holder.mTimeline.marker = ContextCompat.getDrawable(appStaticActivity, R.drawable.success)
            "t-danger" -> holder.mTimeline.marker = ContextCompat.getDrawable(appStaticActivity, R.drawable.danger)
            "t-secondary" -> holder.mTimeline.marker = ContextCompat.getDrawable(appStaticActivity, R.drawable.secondary)
            "t-error" -> holder.mTimeline.marker = ContextCompat.getDrawable(appStaticActivity, R.drawable.danger)
            "t-primary" -> holder.mTimeline.marker = ContextCompat.getDrawable(appStaticActivity, R.drawable.primary)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Whatever int this returns reaches onCreateViewHolder and then initLine, so rows needing
        // different line setups must get different types.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun getItemCount(): Int {
        return mLogTimelines.size
    }


    class ViewHolder constructor(view: View, viewType: Int): RecyclerView.ViewHolder(view) {
        val mTimeline: TimelineView = view.findViewById(R.id.timeline)
        val mDate: TextView = view.findViewById(R.id.text_timeline_date)
        val mDetails: TextView = view.findViewById(R.id.text_timeline_content)

        init {
            // This runs only when the holder is built, never when a recycled holder is rebound.
            mTimeline.initLine(viewType)
        }
    }
}
