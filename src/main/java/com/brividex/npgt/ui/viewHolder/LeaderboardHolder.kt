/*
 * Finds the gigs, rank and username text views and the RelativeLayout container of one leaderboard
 * row once, for reuse whenever the row is rebound.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.R

class LeaderboardHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mGigs: TextView = view.findViewById(R.id.gigs)
    val mRank: TextView = view.findViewById(R.id.rank)
    val mUsername: TextView = view.findViewById(R.id.username)
    val mContainer: RelativeLayout = view.findViewById(R.id.container)
}
