/*
 * Shows one transaction's fields in a scrollable layout and redraws it each time the shared
 * transaction LiveData emits a non-null value. A second LiveData for admin status decides which
 * action controls appear. The activity and both LiveData objects come from newInstance or, when
 * the system rebuilds the fragment, from a TransactionDetailActivity host. Buttons download
 * receipts or e-PIN files for the current id, confirm and call the repeat or recharge endpoints,
 * or let an admin pick a status or balance pair that goes to a listener the host set. The cached
 * id stays 0 until the first non-null transaction arrives.
 */
package com.brividex.npgt.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.AppStaticFragment
import com.brividex.npgt.Config
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.DetailsFragmentBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.lib.Utils
import com.brividex.npgt.toColorInt
import com.brividex.npgt.toHtml
import com.brividex.npgt.ui.ProfileActivity
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.adapter.PairAdapter
import com.brividex.npgt.walletFormat

class DetailsFragment : AppStaticFragment() {
    /**
     * Assigned in onCreateView; loadLayout and the dialog callbacks read it, so they must run only
     * after the view exists.
     */
    private lateinit var binding: DetailsFragmentBinding

    /**
     * Copied from each emitted transaction by the observer, and read at click time by every
     * download and API action.
     */
    private var mTransactionId = 0

    var appStaticActivity: AppStaticActivity? = null
    /**
     * The whole LiveData object is swapped by newInstance or the host, not just its value, so the
     * observer attaches to whichever instance is held when onCreateView runs.
     */
    var mTransaction: MutableLiveData<Transaction?> = MutableLiveData(null)
    var isAdmin = MutableLiveData(false)
    /**
     * Each listener receives a (value, label) pair taken from the dialog option lists, for example
     * "failed" to "Failed"; the host sets both.
     */
    private var onStatusListener: ((Pair<*, String?>) -> Unit)? = null
    private var onBalanceListener: ((Pair<*, String?>) -> Unit)? = null
    /**
     * The last choice made in the status dialog; it stays null until the user picks one, and while
     * it is null the submit button sends nothing.
     */
    private var updateStatus: Pair<*, String>? = null
    private var updateBalance: Pair<*, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own inflater and not attached to the container; the
        // fragment system adds the returned root.
        binding = DetailsFragmentBinding.inflate(layoutInflater)
        // newInstance and the detail screen set these; a fragment the system rebuilds takes them
        // from that screen. Without appStaticActivity the view is returned as inflated, with no
        // observer and no click listeners.
        if (appStaticActivity == null) (activity as? TransactionDetailActivity)?.let { host ->
            appStaticActivity = host; mTransaction = host.mTransaction; isAdmin = host.isAdmin
            // The balance path passes only the pair, while the status path adds true so the host
            // can tell the two updates apart.
            setOnBalanceListener { host.onSubmitUpdate(it) }
            setOnStatusListener { host.onSubmitUpdate(it, true) }
        }
        // Stops here when no activity could be found, leaving an inert layout.
        appStaticActivity ?: return binding.root
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. A
        // null emission is ignored and leaves the previous layout on screen.
        mTransaction.observe(viewLifecycleOwner) {
            it?.let {
                mTransactionId = it.id
                loadLayout(it)
            }
        }
        binding.receipt.setOnClickListener { receipt() }
        binding.receiptPos.setOnClickListener { receiptPos() }
        binding.ePin.setOnClickListener { ePinPrint() }
        binding.ePinPos.setOnClickListener { ePinPrintPos() }
        binding.ePinExcel.setOnClickListener { ePinExport() }
        // The id is read when the click happens, not when the listener is set, so it is whatever
        // the latest emission stored.
        binding.recharge.setOnClickListener { balanceTransaction(mTransactionId) }
        binding.repeat.setOnClickListener { repeatTransaction(mTransactionId) }
        binding.updateStatus.setOnClickListener(::onClickUpdateStatus)
        binding.updateBalance.setOnClickListener(::onClickUpdateBalance)
        // Both submit buttons share one handler, which tells them apart by view id.
        binding.updateBTN.setOnClickListener(::onSubmitUpdateStatus)
        binding.updateBalanceBTN.setOnClickListener(::onSubmitUpdateStatus)
        return binding.root
    }

    fun setOnStatusListener(onStatusListener: (Pair<*, String?>) -> Unit) {
        this.onStatusListener = onStatusListener
    }

    fun setOnBalanceListener(onBalanceListener: (Pair<*, String?>) -> Unit) {
        this.onBalanceListener = onBalanceListener
    }

    fun receipt() {
        // The URL and file name both embed the current id; id 42, for example, saves as
        // receipt-42.pdf. Without an activity nothing is downloaded.
        appStaticActivity?.download(
            Config.url("https://payments.example/api/v2/transaction/$mTransactionId/receipt"), "receipt-$mTransactionId.pdf"
        )
    }

    fun receiptPos() {
        appStaticActivity?.download(
            Config.url("https://payments.example/api/v2/transaction/$mTransactionId/receipt/pos"),
            "receipt-pos-${mTransactionId}.pdf"
        )
    }

    fun ePinPrint() {
        appStaticActivity?.download(
            Config.url("https://payments.example/api/v2/transaction/$mTransactionId/e-pin"), "epin-$mTransactionId.pdf"
        )
    }

    fun ePinPrintPos() {
        appStaticActivity?.download(
            Config.url("https://payments.example/api/v2/transaction/$mTransactionId/e-pin/pos"),
            "epin-pos-${mTransactionId}.pdf"
        )
    }

    /**
     * Same pattern as the PDF downloads, but the saved file gets an .xls extension.
     */
    fun ePinExport() {
        appStaticActivity?.download(
            Config.url("https://payments.example/api/v2/transaction/$mTransactionId/e-pin/excel"),
            "epin-excel-${mTransactionId}.xls"
        )
    }

    private fun loadLayout(transaction: Transaction) {
        binding.scrollView.visibility = View.VISIBLE
        // Admins get the status/balance controls and user info; others get the repeat action
        isAdmin.removeObservers(viewLifecycleOwner)
        isAdmin.observe(viewLifecycleOwner) {
            it?.let { admin ->
                if (admin) {
                    binding.updateStatusBox.visibility = View.VISIBLE
                    binding.repeat.visibility = View.GONE
                    // Recharge and balance editing are offered only for transactions that carry a
                    // product.
                    if (transaction.product != null) {
                        binding.recharge.visibility = View.VISIBLE
                        binding.updateBalanceBox.visibility = View.VISIBLE
                    } else {
                        binding.recharge.visibility = View.GONE
                        binding.updateBalanceBox.visibility = View.GONE
                    }
                } else {
                    binding.updateStatusBox.visibility = View.GONE
                    binding.updateBalanceBox.visibility = View.GONE
                    binding.recharge.visibility = View.GONE
                    binding.repeat.visibility = View.VISIBLE
                }

                val product = transaction.product
                if (product != null) {
                    // For non-admins the product decides the repeat action, overriding the VISIBLE
                    // set above; without a product the repeat button is hidden.
                    if (!admin) binding.repeat.visibility = View.VISIBLE
                    binding.service.text = product.buildTitle
                    binding.service.visibility = View.VISIBLE
                    binding.service.setIsCopyable(true).setShowingLine(3)
                } else {
                    if (!admin) {
                        binding.repeat.visibility = View.GONE
                    }
                    binding.service.visibility = View.GONE
                }

                if (admin) {
                    val user = transaction.user
                    // Rendered as "name [username]", for example "Ada [ada01]".
                    binding.user.text = "${user.name} [${user.username}]"
                    binding.user.visibility = View.VISIBLE
                    // Tapping the user row opens the profile screen with the user object under the
                    // "current_user" extra.
                    binding.user.setOnClickItemListener {
                        startActivity(
                            Intent(
                                requireContext(), ProfileActivity::class.java
                            ).putExtra("current_user", user)
                        )
                    }
                    transaction.apiData?.let { mApiData ->
                        binding.apiData.text = mApiData
                        binding.apiData.visibility = View.VISIBLE
                        binding.apiData.setIsCopyable(true).setShowingLine(3)
                    }
                } else {
                    binding.user.visibility = View.GONE
                    binding.apiData.visibility = View.GONE
                }
            }
        }

        // The e-PIN flag toggles all three e-PIN buttons together.
        if (transaction.isEPin) {
            binding.ePin.visibility = View.VISIBLE
            binding.ePinPos.visibility = View.VISIBLE
            binding.ePinExcel.visibility = View.VISIBLE
        } else {
            binding.ePin.visibility = View.GONE
            binding.ePinPos.visibility = View.GONE
            binding.ePinExcel.visibility = View.GONE
        }

        binding.amount.text = transaction.amount.walletFormat()
        binding.discount.text = transaction.discount?.walletFormat()
        binding.balanceAfter.text = transaction.balanceAfter.walletFormat()
        binding.balanceBefore.text = transaction.balanceBefore.walletFormat()

        // Details arrive as HTML and are rendered as styled text; the update time is made
        // human-readable and then passed through toHtml.
        binding.details.text = transaction.details.fromHtml()
        binding.date.text = transaction.updatedAt.humanReadable().toHtml()
        binding.reference.text = transaction.reference
        binding.type.text = transaction.type
        binding.method.text = transaction.paymentMethod
        binding.status.text = transaction.status
        // The status string is looked up in Utils.orderStatusColors. A status with no entry, for
        // example "unknown", falls back to R.color.pending, and the resource is then resolved to a
        // colour int using this context.
        binding.status.textColor = (Utils.orderStatusColors[transaction.status] ?: R.color.pending).toColorInt(requireContext())

        binding.reference.setIsCopyable(true)
        binding.details.setIsCopyable(true)
        binding.type.setIsCopyable(true)

        // The elvis branch runs only when the discount is null, because the let block yields Unit
        // otherwise; a positive discount shows the row and a null one hides it.
        transaction.discount?.let {
            if (it > 0) {
                binding.discount.text = it.walletFormat()
                binding.discount.visibility = View.VISIBLE
            }
        } ?: run {
            binding.discount.visibility = View.GONE
        }

        // Inside run the variation is the receiver, so vName is read from the variation itself.
        transaction.variation?.run {
            binding.serviceType.text = vName
            binding.serviceType.visibility = View.VISIBLE
            binding.serviceType.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.serviceType.visibility = View.GONE
        }

        // The optional fields below follow one pattern: a non-null value fills and shows its row,
        // and a null value takes the elvis branch and hides it.
        transaction.phoneNumber?.let {
            binding.phone.text = it
            binding.phone.visibility = View.VISIBLE
            binding.phone.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.phone.visibility = View.GONE
        }

        transaction.meterId?.let {
            binding.meterNumber.text = it
            binding.meterNumber.visibility = View.VISIBLE
            binding.meterNumber.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.meterNumber.visibility = View.GONE
        }

        transaction.meterType?.let {
            binding.meterType.text = it
            binding.meterType.visibility = View.VISIBLE
        } ?: run {
            binding.meterType.visibility = View.GONE
        }

        transaction.operatorMsg?.let {
            binding.operatorMsg.text = it
            binding.operatorMsg.visibility = View.VISIBLE
            binding.operatorMsg.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.operatorMsg.visibility = View.GONE
        }

        transaction.meterToken?.let {
            binding.meterToken.text = it
            binding.meterToken.visibility = View.VISIBLE
            binding.meterToken.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.meterToken.visibility = View.GONE
        }

        transaction.meterUnits?.let {
            binding.meterUnits.text = it
            binding.meterUnits.visibility = View.VISIBLE
            binding.meterUnits.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.meterUnits.visibility = View.GONE
        }


        transaction.iucId?.let {
            binding.iucNumber.text = it
            binding.iucNumber.visibility = View.VISIBLE
            binding.iucNumber.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.iucNumber.visibility = View.GONE
        }

        transaction.smartNumber?.let {
            binding.smartCard.text = it
            binding.smartCard.visibility = View.VISIBLE
            binding.smartCard.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.smartCard.visibility = View.GONE
        }

        transaction.serialNumber?.let {
            binding.serialNumber.text = it
            binding.serialNumber.visibility = View.VISIBLE
            binding.serialNumber.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.serialNumber.visibility = View.GONE
        }

        transaction.pin?.let {
            binding.pin.text = it
            binding.pin.visibility = View.VISIBLE
            binding.pin.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.pin.visibility = View.GONE
        }

        transaction.expires?.let {
            binding.expires.text = it
            binding.expires.visibility = View.VISIBLE
        } ?: run {
            binding.expires.visibility = View.GONE
        }

        transaction.remarks?.let {
            binding.remarks.text = it
            binding.remarks.visibility = View.VISIBLE
            binding.remarks.setIsCopyable(true).setShowingLine(3)
        } ?: run {
            binding.remarks.visibility = View.GONE
        }

        // The convenience fee is a money amount, so it goes through walletFormat like the balances
        // above.
        transaction.convenienceFee?.let {
            binding.convenienceFee.text = it.walletFormat()
            binding.convenienceFee.visibility = View.VISIBLE
        } ?: run {
            binding.convenienceFee.visibility = View.GONE
        }

        transaction.requestId?.let {
            binding.requestId.text = it
            binding.requestId.visibility = View.VISIBLE
            binding.requestId.setIsCopyable(true)
        } ?: run {
            binding.requestId.visibility = View.GONE
        }

        transaction.paidByTransaction?.let {
            // Identifies the transaction that paid for this one by its user's username and its
            // reference.
            binding.paidBy.text = "User: ${it.user.username} Ref: ${it.reference}"
            binding.paidBy.visibility = View.VISIBLE
        } ?: run {
            binding.paidBy.visibility = View.GONE
        }
    }

    private fun onClickUpdateStatus(v: View) {
        val dialog = AppStaticDialog(requireContext()).apply {
            setBackground(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.alert_bg, requireContext().theme
                )
            )
        }
        // The first element of each pair goes to the listener and the second is the label shown in
        // the list and the field.
        val statuses = listOf(
            "completed" to "Completed",
            "pending" to "Pending",
            "processing" to "Processing",
            "failed" to "Failed",
            "cancelled" to "Cancelled",
            "refund" to "Refund"
        )

        val adapter = PairAdapter(requireContext(), statuses)
        dialog.setTitle("Choose Status")
        dialog.setNegativeButton("Cancel") { d, _ -> d.dismiss() }

        // Pair compares by content, so the earlier choice is found and pre-checked; before any
        // choice this gives -1.
        val checkedStatus = statuses.indexOf(updateStatus)
        dialog.setSingleChoiceItems(adapter, checkedStatus) { d, position ->
            updateStatus = adapter.getItem(position)
            binding.updateStatus.setText(updateStatus?.second)

            d.dismiss()
        }

        dialog.show()
    }

    private fun onClickUpdateBalance(v: View) {
        val dialog = AppStaticDialog(requireContext()).apply {
            setBackground(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.alert_bg, requireContext().theme
                )
            )
        }
        // The balance dialog works like the status dialog, with only two options.
        val options = listOf("debit" to "Debit", "credit" to "Credit")
        val adapter = PairAdapter(requireContext(), options)
        dialog.setTitle("Choose Balance")
        dialog.setNegativeButton("Cancel") { d, _ -> d.dismiss() }

        val checkedStatus = options.indexOf(updateBalance)
        dialog.setSingleChoiceItems(adapter, checkedStatus) { d, position ->
            updateBalance = adapter.getItem(position)
            binding.updateBalance.setText(updateBalance?.second)

            d.dismiss()
        }

        dialog.show()
    }

    private fun onSubmitUpdateStatus(v: View) {
        when (v.id) {
            R.id.updateBTN -> {
                // Does nothing when no status has been picked or no listener was set.
                updateStatus?.let { onStatusListener?.let { listener -> listener(it) } }
            }

            R.id.updateBalanceBTN -> {
                updateBalance?.let { onBalanceListener?.let { listener -> listener(it) } }
            }
        }
    }

    private fun repeatTransaction(id: Int) {
        // Returns without a dialog when no activity is held; after this check the later non-null
        // assertion cannot fail.
        appStaticActivity ?: return
        val dialog = AppStaticDialog(appStaticActivity!!)
        dialog.setTitle("Repeat Transaction")
        dialog.setMessage("Are you sure?")
        // On confirmation the dialog closes and the app is marked busy before the call. Both the
        // response and failure callbacks call appFree, so the busy state clears on every outcome.
        dialog.setPositiveButton("Yes") { d, _ ->
            d.dismiss()
            appBusy()
            api().repeatTransaction(id).enqueue {
                onResponse {
                    appFree()
                    // A successful response shows the body's HTML message. Any other HTTP status
                    // is turned into an API error dialog, and transport failures show the internet
                    // error instead.
                    if (it.isSuccessful) {
                        alertSuccess().setTitleText("Transaction")
                            .setContentText(it.body()?.message.fromHtml()).show()
                    } else showErrorDialog(it.toApiError())
                }

                onFailure {
                    appFree()
                    showInternetError()
                }
            }
        }
        dialog.setNegativeButton("Cancel") { d, _ -> d.dismiss() }
        dialog.show()
    }

    private fun balanceTransaction(id: Int) {
        // Returns when admin status is unknown (null) or false, so a non-admin never reaches the
        // recharge call even if the button is pressed.
        isAdmin.value ?: return
        if (!isAdmin.value!!) return

        appStaticActivity ?: return
        val dialog = AppStaticDialog(appStaticActivity!!)
        dialog.setTitle("Recharge Transaction")
        dialog.setMessage("Are you sure?")
        dialog.setPositiveButton("Yes") { d, _ ->
            d.dismiss()
            appBusy()
            // Same busy, response and failure handling as repeatTransaction, but calling the
            // balance endpoint.
            api().balanceTransaction(id).enqueue {
                onResponse {
                    appFree()
                    if (it.isSuccessful) {
                        alertSuccess().setTitleText("Transaction")
                            .setContentText(it.body()?.message.fromHtml()).show()
                    } else showErrorDialog(it.toApiError())
                }

                onFailure {
                    appFree()
                    showInternetError()
                }
            }
        }
        dialog.setNegativeButton("Cancel") { d, _ -> d.dismiss() }
        dialog.show()
    }

    companion object {
        /**
         * Sets the fields directly on the new instance rather than through an arguments bundle, so
         * a fragment the system rebuilds gets them from the host in onCreateView.
         */
        fun newInstance(
            appStaticActivity: AppStaticActivity,
            transaction: MutableLiveData<Transaction?>,
            isAdmin: MutableLiveData<Boolean>
        ): DetailsFragment {
            return DetailsFragment().apply {
                this.mTransaction = transaction
                this.appStaticActivity = appStaticActivity
                this.isAdmin = isAdmin
            }
        }
    }
}
