/*
 * Shows contest entries as leaderboard rows with gigabytes to two decimal places plus "GB", the
 * rank and the username. The entries come from the list passed to the constructor, and nothing
 * here changes that list afterwards. Tapping a row opens ProfileActivity with the entry's userId
 * in a Bundle under "current_user_id".
 */
package com.brividex.npgt.ui.ui_adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.fromHtml
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.api.model.contests.mtnSme.Contest
import com.brividex.npgt.ui.ProfileActivity
import com.brividex.npgt.ui.viewHolder.LeaderboardHolder

class LeaderboardAdapter(
    var appStaticActivity: AppStaticActivity,
    private var mContests: ArrayList<Contest> = arrayListOf()
) : RecyclerView.Adapter<LeaderboardHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LeaderboardHolder =
        LeaderboardHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_leaderboard, viewGroup, false)
        )

    override fun onBindViewHolder(holder: LeaderboardHolder, position: Int) {
        val contest: Contest = mContests[position]

        holder.mGigs.text = fromHtml("${twoDecimalPlaces(contest.gigabytes)}GB")

        holder.mRank.text = fromHtml("No. ${contest.rank}")

        holder.mUsername.text = contest.username

        // The click handler captures this row's contest, so a recycled holder always opens the
        // profile of the entry it last bound.
        holder.mContainer.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("current_user_id", contest.userId)
            appStaticActivity.gotoActivity(ProfileActivity::class.java, bundle)
        }
    }

    override fun getItemCount(): Int {
        return mContests.size
    }
}
