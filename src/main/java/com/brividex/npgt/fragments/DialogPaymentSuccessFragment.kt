/*
 * Shows a title-less dialog with an icon chosen from a transaction's status, plus a button that
 * restarts MainActivity as a fresh task. The transaction is kept only in the arguments Bundle,
 * written by the secondary constructor and read back by the transaction getter on each access.
 * onCreateDialog strips the title bar, and onCreateView then picks the icon and wires the button.
 */
package com.brividex.npgt.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.brividex.npgt.MainActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.databinding.DialogPaymentSuccessBinding

class DialogPaymentSuccessFragment() :
    DialogFragment() {

    // The transaction travels in the arguments, so a dialog the system rebuilds shows it again.
    constructor(transaction: Transaction) : this() {
        arguments = Bundle().apply { putParcelable("transaction", transaction) }
    }

    /**
     * Throws if the arguments or the "transaction" entry are absent, as happens when the
     * no-argument constructor is called directly.
     */
    val transaction: Transaction get() = requireArguments().getParcelable("transaction")!!

    private lateinit var binding: DialogPaymentSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPaymentSuccessBinding.inflate(layoutInflater)

        // Status strings are matched exactly, so any other value, such as "failed" or "Completed",
        // falls through to the cancel icon.
        when (transaction.status) {
            "processing" -> binding.icon.setImageResource(R.drawable.process)
            "refund" -> binding.icon.setImageResource(R.drawable.refund)
            "completed" -> binding.icon.setImageResource(R.drawable.ok)
            else -> binding.icon.setImageResource(R.drawable.cancel)
        }

        binding.fab.setOnClickListener {
            dismiss()
            startActivity(
                Intent(context, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
            // Closes the hosting activity as well; this step is skipped when the fragment is no
            // longer attached to one.
            activity?.finish()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the dialog's content is set, which is why
        // it happens here, ahead of onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}
