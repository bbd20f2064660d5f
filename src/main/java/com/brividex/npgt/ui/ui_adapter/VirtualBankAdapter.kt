/*
 * Lists reserve bank accounts, with a loading row for each placeholder entry whose id is -1. Each
 * real account gets a card that shows bank, account name, account number, creation time, expiry if
 * any, and charges as one HTML text. It also has a copy button that puts the account number on the
 * system clipboard and shows a success notice through the activity. The activity supplies both the
 * clipboard service and the notice.
 */
package com.brividex.npgt.ui.ui_adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.user.ReserveAccount
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.nl2br
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder

/**
 * mVirtualBanks is read directly on every bind and count, so the owner must notify the adapter
 * after changing it.
 */
class VirtualBankAdapter(private var appStaticActivity: AppStaticActivity, private var mVirtualBanks: ArrayList<ReserveAccount> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        /**
         * getItemViewType returns these values, and onCreateViewHolder switches on them.
         */
        private const val VIEW_PROG = 0
        private const val VIEW_ITEM = 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_ITEM -> ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_virtual_bank, viewGroup, false))
            else -> ProgressMoreHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.progress_more, viewGroup, false))
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress rows are left unbound.
        if(holder is ViewHolder) {
            val account = mVirtualBanks[position]
            var content = ""
            content += "<strong>Bank Name:</strong> ${account.bankName} <br/>"
            content += "<strong>Account Name:</strong> ${account.accountName} <br/>"
            content += "<strong>Account No:</strong> ${account.accountNumber} <br/>"
            content += "<strong>Created At:</strong> ${humanReadable(account.createdAt)} <br/>"
            // The expiry line appears only when expiredAt is set. Otherwise the card goes from
            // creation time straight to charges.
            if (account.expiredAt != null) content += "<strong>Expired At:</strong> ${account.expiredAt?.let { humanReadable(it) }} <br/>"
            content += "<strong>Charges:</strong> ${nl2br(account.chargesWords)}"
            holder.mContent.text = fromHtml(content)
            // The clipboard is looked up on each bind, and the listener below captures this bind's
            // account. A recycled view therefore copies the account it currently shows.
            val myClipboard = appStaticActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            holder.mCopy.setOnClickListener {
                // Only the account number is copied, under the label "text", not the whole card.
                val myClip = ClipData.newPlainText("text", account.accountNumber)
                myClipboard.setPrimaryClip(myClip)
                appStaticActivity.notifySuccess().setText("Account Number copied.").show()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An id of -1 marks the placeholder, so [id 3, id -1] gives one card and one loading row.
        return if(mVirtualBanks[position].id != -1) VIEW_ITEM else VIEW_PROG
    }

    override fun getItemCount(): Int {
        return mVirtualBanks.size
    }

    class ViewHolder (view: View): RecyclerView.ViewHolder(view) {
        val mContent: TextView = view.findViewById(R.id.details)
        val mCopy: ImageView = view.findViewById(R.id.copy)
    }
}
