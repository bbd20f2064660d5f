package com.brividex.npgt.ui.ui_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.datasource.CursorSource
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.lib.CursorHelper
import com.brividex.npgt.lib.Utils
import com.brividex.npgt.toColorInt
import com.brividex.npgt.ui.TransactionActivity
import com.brividex.npgt.ui.viewHolder.HeaderHolder
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder
import com.brividex.npgt.ui.viewHolder.TransactionHolder
import com.brividex.npgt.walletFormat

/**
 * mCursorSource is the CursorHelper's own list, which the activity clears and refills in place.
 * Row types follow CursorSource.type: 1 a transaction, 2 a label, anything else the loading row.
 */
class TransactionAdapter(
    val transactionActivity: TransactionActivity,
    var mCursorSource: ArrayList<CursorSource<Transaction>>,
    var isAdmin: MutableLiveData<Boolean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mOnClickUser: ((Int) -> Unit)? = null
    private var mClickTransaction: ((Int, Transaction) -> Unit)? = null

    /**
     * Position of the last tapped row, so the activity can redraw it when the detail screen
     * returns an edited transaction.
     */
    var mClickTransactionPos: Int? = null

    /**
     * The listener receives the user id of the tapped row's owner.
     */
    fun setMOnClickUser(listener: (Int) -> Unit) {
        mOnClickUser = listener
    }

    /**
     * The listener receives the row position and its transaction.
     */
    fun setMClickTransaction(listener: (Int, Transaction) -> Unit) {
        mClickTransaction = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            CursorHelper.ITEM -> TransactionHolder(inflater.inflate(R.layout.item_transaction, viewGroup, false))
            CursorHelper.LABEL -> HeaderHolder(inflater.inflate(R.layout.item_label, viewGroup, false))
            else -> ProgressMoreHolder(inflater.inflate(R.layout.progress_more, viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is TransactionHolder -> {
                // Rows of type 1 must carry a model, because a null one throws here.
                val transaction = mCursorSource[position].model!!
                viewHolder.mReference.text = transaction.reference
                viewHolder.mType.text = transaction.type
                viewHolder.mStatus.text = transaction.status
                viewHolder.mStatus.setTextColor(
                    (Utils.orderStatusColors[transaction.status] ?: R.color.pending).toColorInt(transactionActivity)
                )
                viewHolder.mAmount.text = transaction.amount.walletFormat()
                viewHolder.mDate.text = fromHtml(transaction.createdAt.humanReadable())
                viewHolder.mDetails.text = fromHtml(transaction.details)

                // Only admins see whose transaction it is; tapping the name filters by that user.
                if (isAdmin.value == true) {
                    viewHolder.mUser.visibility = View.VISIBLE
                    viewHolder.mUser.text = fromHtml("${transaction.user.name} [${transaction.user.username}]")
                    viewHolder.mUser.setOnClickListener { mOnClickUser?.invoke(transaction.userId) }
                } else {
                    viewHolder.mUser.visibility = View.GONE
                    viewHolder.mUser.setOnClickListener(null)
                }

                viewHolder.mContainer.setOnClickListener {
                    val pos = viewHolder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    mClickTransactionPos = pos
                    mClickTransaction?.invoke(pos, transaction)
                }
                // As on the detail screen, only non-admins can repeat, and only a product purchase.
                viewHolder.mContainer.setOnLongClickListener {
                    if (isAdmin.value == true || transaction.product == null) return@setOnLongClickListener false
                    repeatTransaction(transaction)
                    true
                }
            }
            is HeaderHolder -> viewHolder.mContent.text = fromHtml(mCursorSource[position].label)
        }
    }

    /**
     * Asks first; the new transaction returned by the server is put at the top of the list.
     */
    private fun repeatTransaction(transaction: Transaction) {
        val dialog = AppStaticDialog(transactionActivity)
        dialog.setTitle("Repeat Transaction")
        dialog.setMessage("Are you sure?")
        dialog.setPositiveButton("Yes") { d, _ ->
            d.dismiss()
            transactionActivity.appBusy()
            transactionActivity.api().repeatTransaction(transaction.id)
                .enqueue(RepeatTransactionEnqueueHandler(this))
        }
        dialog.setNegativeButton("Cancel") { d, _ -> d.dismiss() }
        dialog.show()
    }

    override fun getItemViewType(position: Int): Int = mCursorSource[position].type

    override fun getItemCount(): Int = mCursorSource.size
}
