/*
 * Caches one row's container, avatar, details, action and date views, using the app's own circular
 * image and HTML text view types.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.R
import com.brividex.npgt.ui.view.CircularImageView
import com.brividex.npgt.ui.view.HTMLTextView

class LineHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mContainer: RelativeLayout = view.findViewById(R.id.container)
    /**
     * Avatar, details and action containers are held apart from the views inside them, so whole
     * sections can be reached without further lookups.
     */
    val mAvatarContainer: LinearLayout = view.findViewById(R.id.avatar_container)
    val mDetailsContainer: LinearLayout = view.findViewById(R.id.details_container)
    val mActionContainer: LinearLayout = view.findViewById(R.id.action_container)
    val mAvatar: CircularImageView = view.findViewById(R.id.avatar)
    val mDetails: HTMLTextView = view.findViewById(R.id.details)
    val mDate: TextView = view.findViewById(R.id.date)
}
