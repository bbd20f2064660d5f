/*
 * Lists plan log entries in a RecyclerView. Each row shows plan ID, log text and creation time as
 * HTML, with an icon that opens TransactionDetailActivity for that entry's transaction. The
 * adapter reads mPlanLogs directly and never notifies itself, so code that changes the list must
 * call the RecyclerView notify methods. Entries whose id is -1 are drawn with the progress_more
 * layout instead of a log row.
 */
package com.brividex.npgt.ui.ui_adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.plan_log.PlanLog
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.nl2br
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder

class PlanLogAdapter(
        var appStaticActivity: AppStaticActivity,
        var mPlanLogs: ArrayList<PlanLog> = ArrayList()
):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_PROG = 0
        private const val VIEW_ITEM = 1
    }

    /**
     * VIEW_ITEM inflates item_plan_log into the nested ViewHolder, and any other type inflates
     * progress_more.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_plan_log, viewGroup, false)
            ViewHolder(v)
        } else {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.progress_more, viewGroup, false)
            ProgressMoreHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val model = mPlanLogs[position]

            // Set plan log
            val htmlMessage = StringBuilder().append(
                "<strong>Plan ID:</strong> ${model.planId} <br/>"
            ).append(
                    "<strong>Log Message:</strong> ${model.logText.nl2br()} <br/>"
            ).append(
                    "<strong>Created At:</strong> " + model.createdAt.humanReadable()
            )

            // Only the log text goes through nl2br; the plan ID and creation time are put into the
            // HTML as they are.
            holder.mContent.text = htmlMessage?.fromHtml()

            // Set transaction
            holder.mTransaction.setOnClickListener {
                // The whole transaction object goes in as the "transaction" extra, and the
                // activity is started with no options bundle.
                val bundle = Intent(appStaticActivity, TransactionDetailActivity::class.java)
                bundle.putExtra("transaction", model.transaction)
                ContextCompat.startActivity(appStaticActivity, bundle, null)
            }
        }
    }

    /**
     * An id of -1 marks a progress row. Any other id gets a log row.
     */
    override fun getItemViewType(position: Int): Int {
        val model = mPlanLogs[position]
        return if (model.id != -1) VIEW_ITEM else VIEW_PROG
    }

    override fun getItemCount(): Int {
        return mPlanLogs.size
    }

    /**
     * Looks up the transaction icon and content text once per inflated row, so binding only sets
     * the text and the click listener.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val mTransaction = view.findViewById(R.id.transaction) as ImageView
        val mContent = view.findViewById(R.id.content) as TextView
    }
}
