/*
 * Binds a list of vouchers to RecyclerView rows, showing a progress row for placeholder entries
 * and a full voucher row for all others. For each voucher row the adapter shows date, amount and
 * name, shows the delete button only while the shared isAdmin LiveData is true, and runs a live
 * countdown for active vouchers. Row buttons call the activity's API to redeem or delete a
 * voucher, or download its QR image, and then patch mVouchers and notify the adapter so rows
 * refresh in place. Each holder keeps its admin observer and countdown timer so that rebinding a
 * recycled row first undoes the previous binding.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.Config
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.voucher.Voucher
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.auth.toHtmlError
import com.brividex.npgt.lib.Converter
import com.brividex.npgt.lib.Utils
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.VoucherActivity
import com.brividex.npgt.ui.view.JoshCountDownTimer
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder
import com.brividex.npgt.walletFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class VoucherAdapter(
    var voucherActivity: VoucherActivity,
    var mVouchers: ArrayList<Voucher> = arrayListOf(),
    var isAdmin: MutableLiveData<Boolean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The view-type codes returned by getItemViewType and read by onCreateViewHolder: 0 for
         * the loading placeholder, 1 for a real voucher.
         */
        private const val VIEW_PROG = 0
        private const val VIEW_ITEM = 1
    }
    var mOnClickUser: ((position: Int) -> Unit)? = null
    /**
     * Caches the row's views once per inflation, plus per-holder state that onBindViewHolder must
     * clean up before reusing the holder for another voucher.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mLayout = itemView.findViewById(R.id.container) as LinearLayout
        val mLogo = itemView.findViewById(R.id.logo) as AppCompatTextView
        val mCountDown = itemView.findViewById(R.id.count_down) as AppCompatTextView
        val mCreatedAt = itemView.findViewById(R.id.created_at) as AppCompatTextView
        val mAmount = itemView.findViewById(R.id.amount) as AppCompatTextView
        val mVoucherName = itemView.findViewById(R.id.voucher_name) as AppCompatTextView
        val mRedeem = itemView.findViewById(R.id.redeem) as ImageView
        val mDownload = itemView.findViewById(R.id.download) as ImageView
        val mDelete = itemView.findViewById(R.id.delete) as ImageView
        var mAdminObserver: Observer<Boolean>? = null
        var mCountDownTimer: JoshCountDownTimer? = null
    }

    /**
     * viewType is the value from getItemViewType. Anything other than VIEW_ITEM gets the progress
     * row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_ITEM -> {
                ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_voucher, viewGroup, false))
            }
            else -> {
                ProgressMoreHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.progress_more, viewGroup, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // The position must be in range of mVouchers; only non-placeholder entries reach
                // this branch because getItemViewType sends id -1 to the progress holder.
                val voucher = mVouchers[position]
                holder.mCreatedAt.text = Converter.fancyDateToString(voucher.createdAt)
                holder.mAmount.text = walletFormat(voucher.amount)
                holder.mVoucherName.text = voucher.voucherName

                // A recycled holder still has the observer from its last voucher; removing it
                // first keeps exactly one observer per holder on isAdmin.
                holder.mAdminObserver?.let { isAdmin.removeObserver(it) }
                // The observer is tied to the activity's lifecycle, so once that lifecycle is at
                // least started it gets the current admin flag and later changes, toggling delete
                // between visible and gone.
                holder.mAdminObserver = Observer<Boolean> {
                    if (it) {
                        holder.mDelete.visibility = View.VISIBLE
                    } else {
                        holder.mDelete.visibility = View.GONE
                    }
                }.also { isAdmin.observe(voucherActivity, it) }
                // Clears any listener left from a previous binding, so only vouchers that carry a
                // transaction open the detail screen.
                holder.mLayout.setOnClickListener(null)
                voucher.transaction?.let {
                    holder.mLayout.setOnClickListener {
                        val bundle = Bundle().apply { putParcelable("transaction", voucher.transaction) }
                        // The admin flag is passed along only when isAdmin already holds a value;
                        // otherwise the bundle has no "is_admin" entry.
                        isAdmin.value?.let { bundle.putBoolean("is_admin", it) }
                        voucherActivity.gotoActivity(TransactionDetailActivity::class.java, bundle)
                    }
                }

                // Local to this binding and captured by the redeem and delete handlers below, so
                // they cancel the timer started here; it stays null for non-active vouchers or
                // ones with no expiredAt.
                var mJoshCountDownTimer: JoshCountDownTimer? = null
                // Stops a timer from an earlier binding that would otherwise keep writing into
                // this reused countdown view.
                holder.mCountDownTimer?.cancel()
                // Only an "active" voucher shows download and redeem; a timer is started only when
                // expiredAt is set.
                if (voucher.status == "active") {
                    holder.mDownload.visibility = View.VISIBLE
                    holder.mRedeem.visibility = View.VISIBLE
                    voucher.expiredAt?.let { parse ->
                        val second = parse.toDateTime().millis - DateTime.now().millis
                        // The duration is the time left in milliseconds: expiring 90 seconds from
                        // now gives 90000, counted down in 1000 ms steps; each tick writes the
                        // callback's second argument into the countdown view and the finish
                        // callback shows "expired".
                        mJoshCountDownTimer = JoshCountDownTimer(second, 1000L, {
                            g, s -> holder.mCountDown.text = s
                        }, {
                            holder.mCountDown.text = "expired"
                        })
                        mJoshCountDownTimer?.start()
                        // Kept on the holder so the next bind of this row can cancel it.
                        holder.mCountDownTimer = mJoshCountDownTimer

                    }
                } else {
                    // Any other status is shown as-is in the countdown slot, with download and
                    // redeem hidden.
                    holder.mCountDown.text = voucher.status
                    holder.mDownload.visibility = View.GONE
                    holder.mRedeem.visibility = View.GONE
                }
                // Replaces the plain name set above with its HTML-rendered form; a null name
                // becomes empty text.
                holder.mVoucherName.text = HtmlCompat.fromHtml(voucher.voucherName ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

                holder.mRedeem.setOnClickListener {
                    voucherActivity.appBusy()
                    // The busy state set just before is cleared in both the response and the
                    // failure callback, whichever runs.
                    enqueue(voucherActivity.api().voucherRedeem(voucher.reference)) {
                        onResponse { response ->
                            voucherActivity.appFree()
                            if (response.isSuccessful) {
                                response.body()?.voucherData?.voucher?.let { newVoucher ->
                                    mJoshCountDownTimer?.cancel()
                                    voucherActivity.alertSuccess()
                                        .setTitleText("Redeem!")
                                        .setContentText("Voucher was successfully redeem!")
                                        .show()
                                    // Swaps in the server's updated voucher at its current position
                                    // and rebinds it, so status, buttons and countdown refresh. If
                                    // the body carries no voucher, the list is left as is and no
                                    // success alert is shown.
                                    val index = mVouchers.indexOf(voucher)
                                    // The voucher is looked up at response time rather than using
                                    // the bound position, since deletions since binding may have
                                    // shifted it; -1 means it has left the list.
                                    if (index >= 0) {
                                        mVouchers[index] = newVoucher
                                        notifyItemChanged(index)
                                    }
                                }
                            } else {
                                // A non-2xx response shows the API error and leaves the list
                                // unchanged.
                                voucherActivity.showErrorDialog(response.toApiError())
                            }
                        }
                        onFailure {
                            voucherActivity.appFree()
                            voucherActivity.showInternetError()
                        }
                    }
                }
                holder.mDownload.setOnClickListener {
                    voucher.qrCodeImage?.let { qrCodeImage ->
                        Toast.makeText(voucherActivity, "Downloading...", Toast.LENGTH_SHORT).show()
                        // The QR image path is appended to the configured base URL with its final
                        // character dropped. The download runs in a GlobalScope coroutine, off the
                        // main thread, and nothing happens when the voucher has no qrCodeImage.
                        GlobalScope.launch { Utils.downloadFile(voucherActivity, Config.url("https://vouchers.example/").dropLast(1) + qrCodeImage, {
                            // The callbacks may run off the main thread, so the toasts are posted
                            // to the main looper.
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(voucherActivity, "Download completed", Toast.LENGTH_SHORT).show()
                            }
                        }, {err ->
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(voucherActivity, "Download failed.. Error: $err", Toast.LENGTH_SHORT).show()
                            }
                        }) }
                    }
                }
                holder.mDelete.setOnClickListener {
                    voucherActivity.alertWarning()
                        .setTitleText("Are you sure?")
                        .setContentText("Won't be able to recover this voucher!")
                        .setCancelText("No")
                        .setConfirmText("Yes")
                        .showCancelButton(true)
                        .setConfirmClickListener { sDialog ->
                            voucherActivity.appBusy()
                            // Runs only after the user confirms; the same dialog is then reused to
                            // show the outcome instead of opening a new one.
                            enqueue(voucherActivity.api().voucherDel(voucher.id)) {
                                onResponse { response ->
                                    voucherActivity.appFree()
                                    if (response.isSuccessful) {
                                        // Stops this row's countdown before the row is removed.
                                        mJoshCountDownTimer?.cancel()
                                        sDialog.setTitleText("Deleted!")
                                            .setContentText("Voucher has been deleted!")
                                            .setConfirmText("OK")
                                            .showCancelButton(false)
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE)

                                        // Removed and announced at the voucher's current
                                        // position in the list.
                                        val index = mVouchers.indexOf(voucher)
                                        // Looked up by voucher rather than bound position so that
                                        // earlier removals do not shift the target; if it is
                                        // already gone nothing changes.
                                        if (index >= 0) {
                                            mVouchers.removeAt(index)
                                            notifyItemRemoved(index)
                                        }
                                    } else {
                                        // On an error response the list is left as it is and the
                                        // dialog turns into an error alert carrying the API error
                                        // rendered as HTML.
                                        sDialog.setTitleText("Deleted!")
                                            .setContentText(response.toApiError().toHtmlError())
                                            .showCancelButton(false)
                                            .setConfirmText("OK")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.ERROR_TYPE)
                                    }
                                }
                                // On a network or call failure the dialog shows the exception's
                                // message and the activity also shows its internet error.
                                onFailure {
                                    voucherActivity.appFree()
                                    sDialog.setTitleText("Error!")
                                        .setContentText(it.message)
                                        .setConfirmText("OK")
                                        .showCancelButton(false)
                                        .setConfirmClickListener(null)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE)
                                    (voucherActivity as AppStaticActivity).showInternetError()
                                }
                            }
                        }
                        .show()
                }
            }
            is ProgressMoreHolder -> {

            }
        }
    }

    // An item with id -1 is the "loading more" placeholder row
    override fun getItemViewType(position: Int): Int {
        // mVouchers[position] is read directly, so position must be below mVouchers.size.
        return if (mVouchers[position].id != -1) VIEW_ITEM else VIEW_PROG
    }

    override fun getItemCount(): Int {
        // The count includes any placeholder entry, so the progress row takes up a position like a
        // voucher.
        return mVouchers.size
    }
}
