/*
 * Keeps the single content text view of a header row, found once at construction.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.R

class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mContent: TextView = view.findViewById(R.id.content)
}
