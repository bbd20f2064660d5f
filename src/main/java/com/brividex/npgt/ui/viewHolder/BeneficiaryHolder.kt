/*
 * Finds one row's icon, delete, details and container views once, so a recycled row is rebound
 * without new lookups.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.R

class BeneficiaryHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Construction fails if any id is absent.
     */
    val mIcon: ImageView = view.findViewById(R.id.icon)
    val mDelete: ImageView = view.findViewById(R.id.delete)
    val mDetails: TextView = view.findViewById(R.id.details)
    val mContainer: RelativeLayout = view.findViewById(R.id.container)
}
