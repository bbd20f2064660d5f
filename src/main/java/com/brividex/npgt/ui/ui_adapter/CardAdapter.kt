/*
 * Shows a list of saved funding cards in which any entry whose id is -1 is drawn as a loading row
 * instead of a card, and lets the user delete a card after confirming. A tap on a card's delete
 * icon opens a warning dialog. Confirming marks the activity busy and sends the request from
 * `api().userCard` for the current user and that card. The same dialog is then reused to show
 * success or the error. Only on a successful response is the card taken out of `mCards` and the
 * whole list redrawn.
 */
package com.brividex.npgt.ui.ui_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.funds.instant_card.FundCard
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.auth.toHtmlError
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder

import java.util.ArrayList

/**
 * `mCards` holds both real cards and loading placeholders, so its size and order decide every row,
 * including the loading ones.
 */
class CardAdapter(
    var appStaticActivity: AppStaticActivity,
    var mCards:ArrayList<FundCard> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_PROG   = 0
        private const val VIEW_ITEM   = 1
    }

    /**
     * `viewType` comes from `getItemViewType`, so any value other than `VIEW_ITEM` gets the
     * loading layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == VIEW_ITEM)
            ViewHolder(
                LayoutInflater.from(
                    viewGroup.context
                ).inflate(
                    R.layout.item_saved_card,
                    viewGroup,
                    false
                )
            )
        else
            ProgressMoreHolder(
                LayoutInflater.from(
                    viewGroup.context
                ).inflate(
                    R.layout.progress_more,
                    viewGroup,
                    false
                )
            )
    }

    /**
     * Loading rows are `ProgressMoreHolder` instances and are left unbound. Only card rows get
     * their text and delete handler set here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            val card = mCards[position]
            // `buildTitle` is read as HTML in compact mode, so tags in it are styled, not shown as
            // text.
            holder.mContent.text = HtmlCompat.fromHtml(card.buildTitle, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // The listener captures this `card` object rather than the position, so the request
            // and the later removal still target the right card if rows shift while the dialog is
            // open.
            holder.mDelete.setOnClickListener { view ->
                appStaticActivity.alertWarning()
                    .setTitleText("Are you sure?")
                    .setContentText("Won't be able to recover this card!")
                    .setCancelText("No")
                    .setConfirmText("Yes")
                    .showCancelButton(true)
                    .setConfirmClickListener { sweetAlertDialog ->
                        appStaticActivity.appBusy()
                        // `appBusy` is matched by `appFree` in both the response and the failure
                        // callback, so the busy state is cleared whichever way the call ends.
                        appStaticActivity.api().userCard(appStaticActivity.mUser.id, card.id)
                            .enqueue {
                                onResponse {
                                    appStaticActivity.appFree()
                                    // A response that arrives but is not successful is handled in
                                    // the else branch, not in `onFailure`, which only covers calls
                                    // that produce no response.
                                    if (it.isSuccessful) {
                                        // 2: success alert type
                                        sweetAlertDialog?.setTitleText("Deleted!")
                                            ?.setContentText("Your card has been deleted!")
                                            ?.setConfirmText("OK")
                                            ?.showCancelButton(false)
                                            ?.setConfirmClickListener(null)
                                            ?.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)

                                        // This removes the first element equal to `card`. If none
                                        // is left, nothing changes. The whole list is then
                                        // redrawn, not just the one row.
                                        mCards.remove(card)
                                        notifyDataSetChanged()
                                    } else {
                                        // The error body is converted to an API error and shown as
                                        // HTML. Clearing the confirm listener stops the OK button
                                        // from sending the delete again.
                                        val exception = it.toApiError()
                                        // 1: error alert type
                                        sweetAlertDialog?.setTitleText("Error!")
                                            ?.setContentText(exception.toHtmlError())
                                            ?.setConfirmText("OK")
                                            ?.showCancelButton(false)
                                            ?.setConfirmClickListener(null)
                                            ?.changeAlertType(SweetAlertDialog.ERROR_TYPE)
                                    }
                                }
                                onFailure {
                                    appStaticActivity.appFree()
                                    // `it.message` is the throwable's own message and may be null,
                                    // in which case the dialog shows no content text.
                                    sweetAlertDialog?.setTitleText("Error!")
                                        ?.setContentText(it.message)
                                        ?.setConfirmText("OK")
                                        ?.showCancelButton(false)
                                        ?.setConfirmClickListener(null)
                                        ?.changeAlertType(SweetAlertDialog.ERROR_TYPE)
                                }
                            }
                    }
                    .show()
            }
        }
    }

    override fun getItemCount(): Int = mCards.size

    /**
     * Example: a list of two cards followed by an entry with id -1 yields three rows, the last one
     * a loading row.
     */
    override fun getItemViewType(position: Int): Int = if(mCards[position].id != -1) VIEW_ITEM else VIEW_PROG

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mDelete:ImageView = view.findViewById(R.id.delete)
        val mContent:TextView = view.findViewById(R.id.content)
    }
}
