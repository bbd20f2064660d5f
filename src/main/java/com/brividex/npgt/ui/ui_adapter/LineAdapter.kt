/*
 * Shows a timeline as a RecyclerView list built from one flat list of CursorSource<Line> entries,
 * and each entry's type picks one of three rows: a timeline line, a text label or a loading row.
 * getItemViewType reads the entry type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it from the entry at the same index. mCursorSource is the only state
 * these methods share. Taps on a line are passed to TimelineActivity, which opens a profile, marks
 * the line read, or opens a transaction, broadcast or browser screen depending on the line's
 * timeable type.
 */
package com.brividex.npgt.ui.ui_adapter

import android.os.Bundle
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.lib.CursorHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R
import com.brividex.npgt.api.model.timeline.Line
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.datasource.CursorSource
import com.brividex.npgt.toAgo
import com.brividex.npgt.toColorInt
import com.brividex.npgt.toValue
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.BroadcastActivity
import com.brividex.npgt.ui.ProfileActivity
import com.brividex.npgt.ui.TimelineActivity
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.viewHolder.HeaderHolder
import com.brividex.npgt.ui.viewHolder.LineHolder
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder
import kotlinx.serialization.json.jsonPrimitive

/**
 * mCursorSource starts empty, so the list shows nothing until entries are added and the adapter is
 * notified.
 */
class LineAdapter(
    var timelineActivity: TimelineActivity,
    var mCursorSource: ArrayList<CursorSource<Line>> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than ITEM and LABEL becomes the loading row, which onBindViewHolder leaves
     * unbound.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CursorHelper.ITEM -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_line, viewGroup, false)
                LineHolder(view)
            }
            CursorHelper.LABEL -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_label, viewGroup, false)
                HeaderHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.progress_more, viewGroup, false)
                ProgressMoreHolder(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is LineHolder -> {
                // An entry that maps to a LineHolder must carry a non-null model, or the !! throws
                // here.
                val currentLine = mCursorSource[position].model!!
                // Avatar
                try {
                    // Glide ties this load to the activity's lifecycle and shows the placeholder
                    // until the circle-cropped avatar arrives.
                    Glide.with(timelineActivity)
                        .load(currentLine.doer.avatar)
                        .placeholder(R.drawable.ic_male_avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(viewHolder.mAvatar)
                } catch (e: OutOfMemoryError) {
                    // Leave the avatar unloaded when memory runs out
                }

                // Details
                viewHolder.mDetails.setHtml(currentLine.content.toValue())

                // Date
                viewHolder.mDate.text = currentLine.createdAt.toAgo().toValue()

                // Avatar border
                if (currentLine.doer.isOnline)
                    // The border end color is green when the doer is online and red otherwise;
                    // toColorInt converts the color resource id before it is assigned.
                    viewHolder.mAvatar.borderColorEnd =
                        R.color.green.toColorInt(timelineActivity)
                else
                    viewHolder.mAvatar.borderColorEnd = R.color.red.toColorInt(timelineActivity)

                // Container
                viewHolder.mContainer.setBackgroundResource(
                    if (currentLine.isRead)
                        0
                    else
                        R.drawable.line_unread
                )

                // Listeners
                viewHolder.mAvatarContainer.setOnClickListener {
                    // The profile screen gets the doer's id under the key "current_user_id".
                    val bundle = Bundle()
                    bundle.putInt("current_user_id", currentLine.doer.id)
                    timelineActivity.gotoActivity(ProfileActivity::class.java, bundle)
                }
                // Each bind sets a new listener that captures this bind's currentLine, so a
                // recycled holder does not act on the line it showed before.
                viewHolder.mDetails.setOnClickListener {
                    // markAsRead is called only for unread lines and runs before any navigation,
                    // including the cases that end up opening nothing.
                    if (!currentLine.isRead)
                        timelineActivity.markAsRead(uuid = currentLine.uuid)
                    // The type is compared as an exact string; in Kotlin source
                    // "App\\Models\\Transaction" is the text App\Models\Transaction.
                    if (currentLine.timeableType == "App\\Models\\Transaction") {
                        val bundle = Bundle()
                        bundle.putInt("transaction_id", currentLine.timeableId)
                        timelineActivity.gotoActivity(
                            TransactionDetailActivity::class.java,
                            bundle
                        )
                    } else if (currentLine.timeableType == "App\\Models\\Broadcast") {
                        val bundle = Bundle()
                        // A broadcast with a null timeable opens nothing, although an unread line
                        // was still marked read above.
                        val timeable = currentLine.timeable ?: return@setOnClickListener

                        // A missing title_fmt becomes an empty string, while a non-primitive JSON
                        // value makes jsonPrimitive throw.
                        bundle.putString(
                            "title",
                            timeable["title_fmt"]?.jsonPrimitive?.content ?: ""
                        )
                        bundle.putString(
                            "content",
                            timeable["message_fmt"]?.jsonPrimitive?.content ?: ""
                        )
                        timelineActivity.gotoActivity(BroadcastActivity::class.java, bundle)
                    } else {
                        // Every other timeable type falls back to the route, and a null or empty
                        // route means the tap only marks the line read.
                        val route = currentLine.route
                        if (!route.isNullOrEmpty()) {
                            openBrowserHelper(timelineActivity, Uri.parse(route))
                        }
                    }
                }
            }
            is HeaderHolder -> viewHolder.mContent.text =
                mCursorSource[position].label.fromHtml()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The stored type decides the row: ITEM gives a line, LABEL gives a header, and any other
        // value gives the loading row.
        return mCursorSource[position].type
    }

    override fun getItemCount(): Int {
        // The count covers every entry, including label and loading rows as well as lines.
        return mCursorSource.size
    }
}
