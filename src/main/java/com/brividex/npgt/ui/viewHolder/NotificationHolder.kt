/*
 * Finds a notification row's icon, content text and container once per holder; any missing id
 * makes the non-null property throw at construction.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.R

class NotificationHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mIcon: ImageView = view.findViewById(R.id.icon)
    val mContent: TextView = view.findViewById(R.id.content)
    val mContainer: RelativeLayout = view.findViewById(R.id.container)
}
