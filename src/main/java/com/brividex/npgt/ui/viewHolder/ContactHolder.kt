/*
 * Finds a contact row's icon, details and container views once per holder; each non-null property
 * makes construction fail if its id is missing.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.R

class ContactHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mIcon: ImageView = view.findViewById(R.id.icon)
    val mDetails: TextView = view.findViewById(R.id.details)
    val mContainer: RelativeLayout = view.findViewById(R.id.container)
}
