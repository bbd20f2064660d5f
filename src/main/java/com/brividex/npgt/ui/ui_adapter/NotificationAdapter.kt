/*
 * Shows notifications in a RecyclerView with text search, and opens a detail screen when one is
 * tapped. Two lists are kept: mNotifications holds everything last passed to addNotifications, and
 * mNotificationsList holds the rows actually shown. The Filter from getFilter searches the full
 * list off the UI thread and swaps the result into the shown list, reporting the new count to
 * listener. Rows whose notifiableId is -1 get the progress_more layout. All other rows show a read
 * icon and HTML text, and have a tap handler that marks the notification read on the phone and on
 * the API.
 */
package com.brividex.npgt.ui.ui_adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.notification.Notification
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.nl2br
import com.brividex.npgt.ui.BroadcastActivity
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.viewHolder.NotificationHolder
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime

class NotificationAdapter(
    var appStaticActivity: AppStaticActivity
):
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        private const val VIEW_PROG = 0
        private const val VIEW_ITEM = 1
    }

    // This is the actual dataset releasing to RV
    private var mNotificationsList: ArrayList<Notification> = ArrayList()
    var isSearching: Boolean = false // just to detect while search

    /**
     * Replaces the shown list and reports its size. Only publishResults calls this, so listener
     * hears about filter results but not about addNotifications.
     */
    private fun setMNotificationsList(value: ArrayList<Notification>) {
        mNotificationsList = value
        // Return size
        if (listener != null) listener!!.invoke(value.size)
    }

    // This is the full dataset (for search)
    var mNotifications: ArrayList<Notification> = ArrayList()

    /**
     * Refills the full list in place under the same lock that getFilteredResults holds, so a
     * search pass never walks the list while it changes. While isSearching is true, the shown list
     * keeps the current filtered rows.
     */
    fun addNotifications(notifications: List<Notification>) {
        synchronized(this) {
            mNotifications.clear()
            mNotifications.addAll(notifications)

            if (!isSearching) {
                mNotificationsList.clear()
                mNotificationsList.addAll(notifications)
            }
        }

        // Runs outside the lock and fires whether or not the shown list changed.
        notifyDataSetChanged()
    }

    /**
     * Receives the number of shown rows after each filter result is published.
     */
    var listener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // VIEW_ITEM gets the item_notify layout. Every other type, here only VIEW_PROG, gets
        // progress_more.
        return if (viewType == VIEW_ITEM) {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_notify, viewGroup, false)
            NotificationHolder(v)
        } else {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.progress_more, viewGroup, false)
            ProgressMoreHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is NotificationHolder) {
            val model = mNotificationsList[position]

            // Set read icon
            if (model.readAt == null) holder.mIcon.setImageDrawable(ContextCompat.getDrawable(appStaticActivity, R.drawable.ic_baseline_mail_24))
            else holder.mIcon.setImageDrawable(ContextCompat.getDrawable(appStaticActivity, R.drawable.ic_baseline_mail_outline_24))

            // Set notification message
            val htmlMessage = StringBuilder().append(
                (model.notifyData.title?.nl2br() ?: model.title?.nl2br() ?: "") + " <br/>"
            ).append(
                "<strong>Created At:</strong> " + model.createdAt.humanReadable()
            )

            // The text is the title run through nl2br, taken from notifyData.title first, then
            // title, else empty. It is followed by a line break and the creation time, so a title
            // "Paid" gives "Paid <br/><strong>Created At:</strong> " plus the time.
            holder.mContent.text = htmlMessage?.fromHtml()
            // Types are matched by substring. AdminTransactionReceipt is tested before
            // TransactionReceipt because it also contains that text. A type matching none of the
            // three only does the mark-read step.
            holder.mContainer.setOnClickListener {
                // Mark read
                // Mark read on API
                runBlocking(Dispatchers.IO) {
                    // Mark as read on phone database
                    model.readAt = DateTime.now()
                    // readAt is set before the dao call so the stored row carries the timestamp.
                    // runBlocking holds the tapped thread until this block returns. The empty
                    // enqueue callback ignores the API response.
                    val dao = appStaticActivity.room().notificationDao()
                    dao.markAsRead(model)

                    // This is called when notification is clicked
                    // to mark it as read
                    appStaticActivity.api().notificationsRead(
                        appStaticActivity.mUser.id,
                        model.id
                    ).enqueue { }
                }

                // Check what type of notification it is
                if (model.type.contains("AdminTransactionReceipt")) {
                    // Start TransactionDetailActivity to display transaction details
                    val data = Bundle()
                    // A zero id in notifyData falls back to the model's own transactionId. For
                    // example, notifyData.id 0 with transactionId 57 sends 57, while notifyData.id
                    // 12 sends 12.
                    val transactionId =
                        if (model.notifyData.id == 0) model.transactionId
                        else model.notifyData.id
                    data.putInt("transaction_id", transactionId)
                    // Only admin receipts set this flag; the plain receipt branch below leaves it
                    // out.
                    data.putBoolean("is_admin", true)
                    appStaticActivity.gotoActivity(TransactionDetailActivity::class.java, data)
                }
                else if (model.type.contains("TransactionReceipt")) {
                    // Start TransactionDetailActivity to display transaction details
                    val data = Bundle()
                    val transactionId =
                        if (model.notifyData.id == 0) model.transactionId
                        else model.notifyData.id
                    data.putInt("transaction_id", transactionId)
                    appStaticActivity.gotoActivity(TransactionDetailActivity::class.java, data)
                }
                else if (model.type.contains("Broadcast")) {
                    // Send as title and content of BroadcastActivity
                    val data = Bundle()
                    // The title can still be null if both fields are null, whereas content always
                    // falls back to an empty string.
                    val title = model.notifyData.title ?: model.title
                    val content = model.notifyData.message ?: model.message ?: ""
                    data.putString("title", title)
                    data.putString("content", content)
                    appStaticActivity.gotoActivity(BroadcastActivity::class.java, data)
                }
            }
        }
    }

    /**
     * A notifiableId of -1 marks a row that is drawn as a progress row instead of a notification.
     */
    override fun getItemViewType(position: Int): Int {
        val model = mNotificationsList[position]
        return if (model.notifiableId != -1) VIEW_ITEM else VIEW_PROG
    }

    override fun getItemCount(): Int {
        return mNotificationsList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread. A null or empty query hands back the full list
             * unfiltered.
             */
            override fun performFiltering(query: CharSequence?): FilterResults {
                val filteredResults = if (query == null || query.isEmpty()) {
                    mNotifications
                } else {
                    getFilteredResults(query)
                }

                val results = FilterResults()
                results.values = filteredResults
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results show an empty list; otherwise the values set in performFiltering
                // are cast back to a list.
                val filteredNotifications = if (results == null) ArrayList<Notification>() else results.values as ArrayList<Notification>
                with(filteredNotifications) {
                    setMNotificationsList(this)
                    notifyDataSetChanged()
                }
            }

            /**
             * Keeps the default Filter conversion.
             */
            override fun convertResultToString(result: Any?): CharSequence {
                return super.convertResultToString(result)
            }
        }
    }

    /**
     * Does a case-insensitive substring match over title, message and the two notifyData fields,
     * keeping the original order. A null field never matches because of the == true checks. For
     * example, the query "pay" keeps an item whose message is "Payment received".
     */
    private fun getFilteredResults(query: CharSequence): ArrayList<Notification> {
        val filteredResults = ArrayList<Notification>()
        // Locks the adapter, as addNotifications does, while reading mNotifications.
        synchronized(this) {
        for (item in mNotifications) {
            val title = item.title
            val message = item.message

            val pTitle = item.notifyData.title
            val pMessage = item.notifyData.message

            // If what's in search query is in ANY of the fields
            if (
                title?.contains(query, true) == true ||
                message?.contains(query, true) == true ||
                pTitle?.contains(query, true) == true ||
                pMessage?.contains(query, true) == true
                ) {
                filteredResults.add(item)
            }
        }
        }
        return filteredResults
    }
}
