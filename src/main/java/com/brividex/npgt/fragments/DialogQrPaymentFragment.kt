/*
 * Shows a full-screen dialog for paying one transaction, displaying its amount and details and
 * collecting an optional numeric PIN. The host registers pay and cancel callbacks through the
 * setters. Pay hands back the dialog, the transaction and the PIN without dismissing, so the
 * caller decides when to close; cancel dismisses first, then reports the transaction.
 */
package com.brividex.npgt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.brividex.npgt.fromHtml
import com.brividex.npgt.nl2br
import com.brividex.npgt.walletFormat
import com.brividex.npgt.R
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.databinding.DialogQrPaymentBinding

class DialogQrPaymentFragment(): DialogFragment() {

    // The transaction travels in the arguments, so the system can rebuild the dialog.
    constructor(transaction: Transaction) : this() {
        arguments = Bundle().apply { putParcelable("transaction", transaction) }
    }

    /**
     * Read anew on each access; throws when the arguments or the transaction entry are absent, as
     * with the bare constructor.
     */
    val transaction: Transaction get() = requireArguments().getParcelable("transaction")!!

    private lateinit var binding: DialogQrPaymentBinding
    private var onCancel: ((Transaction) -> Unit)? = null
    private var onPay: ((DialogQrPaymentFragment, Transaction, Int?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because a dialog style must be set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
        // The pay and cancel listeners are not kept, so a dialog the system rebuilds closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogQrPaymentBinding.inflate(layoutInflater)
        binding.amount.text = transaction.fullActualAmount.walletFormat()
        binding.details.text = transaction.details?.nl2br().fromHtml()

        // An empty PIN is passed on as null
        binding.pay.setOnClickListener {
            onPay?.invoke(
                this,
                transaction,
                if (binding.pin.text.isNullOrEmpty()) null
                else binding.pin.text.toString().toInt(),
            )
        }

        binding.fab.setOnClickListener {
            dismiss()
            onCancel?.invoke(transaction)
        }
        return binding.root
    }

    /**
     * Calling with no argument clears the listener.
     */
    fun setOnPayListener(listener: ((DialogQrPaymentFragment, Transaction, Int?) -> Unit)? = null) {
        onPay = listener
    }

    fun setOnCancelListener(listener: ((Transaction) -> Unit)? = null) {
        onCancel = listener
    }

}
