/*
 * Shows a reference string in a bottom sheet that cannot be dismissed by back press or outside
 * tap, with a cancel button, a yes button and an optional customer-care button. The reference and
 * the customer-care flag arrive in the arguments Bundle built by newInstance, are read in onCreate
 * and are then used by onCreateView. Whichever button is tapped, the sheet dismisses itself and
 * stores a Clippy holding the reference through the room DAO in a coroutine. Yes then opens
 * TransactionDetailActivity with the reference, and customer care opens a web page with the
 * reference as the ref query parameter.
 */
package com.brividex.npgt.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.brividex.npgt.api.model.contacts.Clippy
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.database.DatabaseService
import com.brividex.npgt.databinding.FragmentDetectReferenceBinding
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.view.RoundedBottomSheetDialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetectReferenceFragment : RoundedBottomSheetDialogFragment() {
    private lateinit var binding: FragmentDetectReferenceBinding

    /**
     * Stays null if the fragment was built without arguments, and then the text view and the
     * Clippy both get null.
     */
    private var reference: String? = null
    private var isCustomerCare = false

    /**
     * Lazy, so the database is only created on first use in onCreateView, when requireContext()
     * has a context to return.
     */
    private val room by lazy { DatabaseService.create(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            reference = getString(REFERENCE)
            isCustomerCare = getBoolean(CUSTOMER_CARE, false)
        }
        // With cancelling off, only the three buttons close the sheet, and each of them records
        // the Clippy first.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetectReferenceBinding.inflate(inflater, container, false)

        binding.run {
            // The qualified this is needed because the binding's reference view shadows the field
            // of the same name.
            reference.text = this@DetectReferenceFragment.reference
            yesCc.isVisible = isCustomerCare

            // One Clippy instance is shared by all three handlers, so whichever button is tapped
            // inserts the same text.
            val clippy = Clippy(text = this@DetectReferenceFragment.reference)
            // Taken while attached: the inserts below run after dismiss() may have detached the sheet.
            val clippyDao = room.clippyDao()

            cancel.setOnClickListener {
                dismiss()
                GlobalScope.launch { clippyDao.add(clippy) }
            }
            yes.setOnClickListener {
                dismiss()
                GlobalScope.launch { clippyDao.add(clippy) }
                startActivity(
                    Intent(requireContext(), TransactionDetailActivity::class.java)
                        .putExtra("reference", this@DetectReferenceFragment.reference)
                )
            }
            yesCc.setOnClickListener {
                dismiss()
                GlobalScope.launch { clippyDao.add(clippy) }
                requireContext().openBrowserHelper(
                    Uri.parse("https://billing.example/transaction-check?ref=${this@DetectReferenceFragment.reference}")
                )
            }
        }
        return binding.root
    }

    companion object {
        private const val REFERENCE = "reference"
        private const val CUSTOMER_CARE = "is_customer_care"

        /**
         * The isCustomerCare default of false matches the fallback that onCreate uses when reading
         * the Bundle.
         */
        fun newInstance(reference: String, isCustomerCare: Boolean = false) =
            DetectReferenceFragment().apply {
                arguments = Bundle().apply {
                    putString(REFERENCE, reference)
                    putBoolean(CUSTOMER_CARE, isCustomerCare)
                }
            }
    }
}
