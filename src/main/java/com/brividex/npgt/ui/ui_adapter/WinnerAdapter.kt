/*
 * Shows last month's contest winners, one row each with data in gigabytes, rank and username. It
 * has a single view type and no loading row. Tapping a row opens ProfileActivity for that winner
 * through the activity's gotoActivity, passing the user id in a Bundle.
 */
package com.brividex.npgt.ui.ui_adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.contests.mtnSme.LastMonthWinner
import com.brividex.npgt.fromHtml
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.ui.ProfileActivity
import com.brividex.npgt.ui.viewHolder.WinnerHolder

/**
 * Every position uses the default view type, so every row is a WinnerHolder.
 */
class WinnerAdapter constructor(var appStaticActivity: AppStaticActivity, private var mLastMonthWinners: ArrayList<LastMonthWinner> = ArrayList()) : RecyclerView.Adapter<WinnerHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WinnerHolder {
        return WinnerHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_winner, viewGroup, false))
    }

    override fun onBindViewHolder(holder: WinnerHolder, position: Int) {
        val winner = mLastMonthWinners[position]
        // The value goes through twoDecimalPlaces and then gets "GB" appended before HTML parsing.
        holder.mGigs.text = fromHtml(winner.gigabytes.twoDecimalPlaces().toString()+"GB")
        holder.mRank.text = fromHtml("No. ${winner.rank}")
        holder.mUsername.text = winner.username
        // The listener is reset on every bind, so a recycled row opens the profile of the winner
        // it now shows.
        holder.mContainer.setOnClickListener {
            val bundle = Bundle()
            // ProfileActivity gets winner.userId under the key "current_user_id".
            bundle.putInt("current_user_id", winner.userId)
            appStaticActivity.gotoActivity(ProfileActivity::class.java, bundle)
        }
    }

    override fun getItemCount(): Int {
        return mLastMonthWinners.size
    }

}
