/*
 * Caches one transaction row's container and seven text views for reference, type, status, amount,
 * date, user and details, found once per holder.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.R

class TransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The container is looked up by the transaction id, not a container id.
     */
    val mContainer: LinearLayout = view.findViewById(R.id.transaction)
    val mReference: TextView = view.findViewById(R.id.reference)
    val mType: TextView = view.findViewById(R.id.type)
    val mStatus: TextView = view.findViewById(R.id.status)
    val mAmount: TextView = view.findViewById(R.id.amount)
    val mDate: TextView = view.findViewById(R.id.date)
    val mUser: TextView = view.findViewById(R.id.user)
    val mDetails: TextView = view.findViewById(R.id.details)
}
