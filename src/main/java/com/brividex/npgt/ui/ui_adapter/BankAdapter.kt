/*
 * Shows a list of bank records as rows that each hold HTML-formatted details and a delete icon,
 * while any entry whose id is -1 is drawn as a loading-more row instead. Tapping delete opens the
 * activity's warning dialog. Confirming calls the API's bank delete, and the same dialog is then
 * reused to show success or the error. On success the bank is removed from mBanks and the whole
 * list is redrawn. mBanks is a public, mutable list shared with callers, so anything that changes
 * it elsewhere must also notify the adapter.
 */
package com.brividex.npgt.ui.ui_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.bank.Bank
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.auth.toHtmlError
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder

/**
 * Callers append a Bank whose id is -1 to mBanks to show the loading row, and remove it themselves
 * when they are done.
 */
class BankAdapter(var appStaticActivity: AppStaticActivity, var mBanks: ArrayList<Bank> = arrayListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_ITEM = 1
        private const val VIEW_PROG = 0
    }

    /**
     * viewType comes from getItemViewType, and any value other than VIEW_ITEM gets the progress
     * layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_ITEM) {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_bank, viewGroup, false)
            return ViewHolder(v)
        } else {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.progress_more, viewGroup, false)
            return ProgressMoreHolder(v)
        }
    }

    /**
     * Only real bank rows need binding; the loading row is left as inflated.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewHolder) {
            is ViewHolder -> {
                val bank = mBanks[position]
                // Each field is labelled in bold and separated by line breaks, then fromHtml turns
                // the markup into styled text for the single TextView.
                val sb = StringBuilder()
                        .append("<strong>Bank Name:</strong> ${bank.bankName} <br/>")
                        .append("<strong>Account Name:</strong> ${bank.accountName} <br/>")
                        .append("<strong>Account No:</strong> ${bank.accountNo} <br/>")
                        .append("<strong>Created At:</strong> ${bank.createdAt.humanReadable()}")
                viewHolder.mContent.text = sb.fromHtml()
                // The listener captures the Bank object rather than the position, so the later
                // removal targets the right entry even if rows have shifted since binding.
                viewHolder.mDelete.setOnClickListener {
                    appStaticActivity.alertWarning()
                            .setTitleText("Are you sure?")
                            .setContentText("Won't be able to recover this bank!")
                            .setCancelText("No")
                            .setConfirmText("Yes")
                            .showCancelButton(true)
                            .setConfirmClickListener { sweet ->
                                appStaticActivity.appBusy()
                                // appBusy runs before the request, and both callbacks call
                                // appFree, so the busy state is cleared whatever the outcome.
                                appStaticActivity.api().bankDel(bank.id).enqueue {
                                    onResponse {
                                        appStaticActivity.appFree()
                                        // A response that is not successful is still delivered
                                        // here, so its error body is converted to HTML for the
                                        // dialog.
                                        if (it.isSuccessful) {
                                            sweet.setTitleText("Deleted!")
                                                    .setContentText("Your bank has been deleted!")
                                                    .setConfirmText("OK")
                                                    .showCancelButton(false)
                                                    .setConfirmClickListener(null)
                                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                                            // remove matches by object equality, and
                                            // notifyDataSetChanged redraws every row instead of
                                            // animating a single removal.
                                            mBanks.remove(bank)
                                            notifyDataSetChanged()
                                        } else {
                                            sweet.setTitleText("Error!")
                                                    .setContentText(it.toApiError().toHtmlError())
                                                    .setConfirmText("OK")
                                                    .showCancelButton(false)
                                                    .setConfirmClickListener(null)
                                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE)
                                        }
                                    }
                                    // Reached when no HTTP response arrives at all, so only the
                                    // exception's message is available to show.
                                    onFailure {
                                        appStaticActivity.appFree()
                                        sweet.setTitleText("Error!")
                                                .setContentText(it.message)
                                                .setConfirmText("OK")
                                                .showCancelButton(false)
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.ERROR_TYPE)
                                    }
                                }
                            }
                            .show()
                }
            }
        }
    }

    /**
     * For example, banks with ids [5, 8, -1] give view types [1, 1, 0].
     */
    override fun getItemViewType(position: Int): Int {
        return if (mBanks[position].id != -1) VIEW_ITEM else VIEW_PROG
    }

    override fun getItemCount(): Int {
        return mBanks.size
    }

    /**
     * Looks up the delete icon and content text once per inflated row, so later binds reuse them.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val mDelete = view.findViewById(R.id.delete) as ImageView
        val mContent = view.findViewById(R.id.content) as TextView
    }
}
