/*
 * Shows referred users in a RecyclerView, with a loading row wherever the list holds a
 * placeholder. Each User whose id is -1 gets a progress row. Every other user gets a card whose
 * single text view shows name, username, email, phone and creation time as HTML. The adapter reads
 * mRefers directly on every call, so the caller must notify it after changing that list.
 */
package com.brividex.npgt.ui.ui_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder

/**
 * mRefers is the caller's list, not a copy, so changes to it show up on the next bind or count.
 */
class ReferralAdapter constructor(var appStaticActivity : AppStaticActivity, var mRefers : ArrayList<User> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    companion object {
        /**
         * These are the values getItemViewType returns and onCreateViewHolder matches on.
         */
        private const val VIEW_PROG = 0
        private const val VIEW_ITEM = 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any type other than VIEW_ITEM gets the progress layout.
            VIEW_ITEM -> ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_refer, viewGroup, false))
            else -> ProgressMoreHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.progress_more, viewGroup, false))
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress rows have nothing to bind.
        if(holder is ViewHolder) {
            val user = mRefers[position]
            var content = ""
            content += "<strong>Name:</strong> ${user.name} <br/>"
            content += "<strong>Username:</strong> ${user.username} <br/>"
            content += "<strong>Email:</strong> ${user.email} <br/>"
            content += "<strong>Phone:</strong> ${user.phone} <br/>"
            // This is the last line of the card, so it has no trailing break.
            content += "<strong>Created At:</strong> "+ humanReadable(user.createdAt)
            holder.mContent.text = fromHtml(content)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An id of -1 marks the loading placeholder; for example, ids [7, 12, -1] give types 1, 1,
        // 0.
        return if(mRefers[position].id != -1) VIEW_ITEM else VIEW_PROG
    }

    override fun getItemCount(): Int {
        return mRefers.size
    }

    class ViewHolder constructor(view: View): RecyclerView.ViewHolder(view) {
        val mContent: TextView = view.findViewById(R.id.content)
    }
}
