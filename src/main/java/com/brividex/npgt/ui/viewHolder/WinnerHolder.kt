/*
 * Holds gigs, rank and username text views like the leaderboard row, with a LinearLayout container
 * instead; all are found once at construction.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.R

class WinnerHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mGigs: TextView = view.findViewById(R.id.gigs)
    val mRank: TextView = view.findViewById(R.id.rank)
    val mUsername: TextView = view.findViewById(R.id.username)
    val mContainer: LinearLayout = view.findViewById(R.id.container)
}
