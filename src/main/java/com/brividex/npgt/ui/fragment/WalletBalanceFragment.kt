/*
 * Shows the user's role and wallet balance, with buttons to fund, withdraw or transfer. The
 * fragment gets an activity and a shared user LiveData either from newInstance or, when recreated,
 * from a MainActivity host in onCreateView. The LiveData observer and the eye toggle both write
 * the balance text, and they stay in step through the isShowing flag: the observer redraws
 * according to the flag, and the toggle flips it. Funding goes through a bottom sheet that offers
 * three funding screens.
 */
package com.brividex.npgt.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticFragment
import com.brividex.npgt.MainActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.databinding.WalletBalanceFragmentBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.FundInstantActivity
import com.brividex.npgt.ui.FundRequestActivity
import com.brividex.npgt.ui.TransferWalletActivity
import com.brividex.npgt.ui.VirtualBankActivity
import com.brividex.npgt.ui.WithdrawWalletActivity
import com.brividex.npgt.ui.view.RoundedBottomSheetDialogFragment
import com.brividex.npgt.walletFormat

class WalletBalanceFragment : AppStaticFragment() {
    private lateinit var binding: WalletBalanceFragmentBinding
    /**
     * Starts false, so the balance is masked until the toggle is tapped; it lives only in this
     * instance, so a newly created fragment starts masked again.
     */
    private var isShowing = false
    /**
     * Reassigned by newInstance or onCreateView before the observer is attached; the default holds
     * null, which the observer ignores.
     */
    var mUserPass: MutableLiveData<User?> = MutableLiveData(null)

    companion object {
        fun newInstance(appStaticActivity: AppStaticActivity, user: MutableLiveData<User?>): WalletBalanceFragment {
            val fragment = WalletBalanceFragment()
            fragment.appStaticActivity = appStaticActivity
            // Both values live only in fields, not in the arguments bundle, so a fragment the
            // system recreates takes them from the home screen in onCreateView.
            fragment.mUserPass = user
            return fragment
        }

    }

    var appStaticActivity: AppStaticActivity? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WalletBalanceFragmentBinding.inflate(layoutInflater)
        // Only a MainActivity host serves as the fallback, supplying both the activity and its
        // user LiveData.
        if (appStaticActivity == null) (activity as? MainActivity)?.let { appStaticActivity = it; mUserPass = it.mUserPass }
        // Without a host activity the view is shown but nothing is wired up
        if (appStaticActivity == null) return binding.root

        binding.addFund.setOnClickListener {
            val sheet = MyRoundedBottomSheet()
            sheet.show(parentFragmentManager, sheet.tag)
        }

        binding.withdraw.setOnClickListener {
            startActivity(Intent(requireContext(), WithdrawWalletActivity::class.java))
        }

        binding.transfer.setOnClickListener {
            startActivity(Intent(requireContext(), TransferWalletActivity::class.java))
        }
        // Fires with the current value at once and on each update; a null user leaves the previous
        // role and balance text untouched. For example, with isShowing true a new balance is
        // formatted straight away, while with it false the mask stays.
        mUserPass.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                binding.role.text = fromHtml("(${user.role})")
                if (isShowing) {
                    binding.walletBalance.text = walletFormat(user.walletBalance);
                    binding.toggleBalance.setImageResource(R.drawable.hide)
                } else {
                    binding.walletBalance.text = "*********"
                    binding.toggleBalance.setImageResource(R.drawable.eye)
                }
            }
        }

        binding.toggleBalance.setOnClickListener {
            // Read at tap time, so revealing shows the latest balance even if it changed while
            // masked.
            val user = mUserPass.value
            if (isShowing) {
                isShowing = false
                binding.walletBalance.text = "*********"
                binding.toggleBalance.setImageResource(R.drawable.eye)
            } else {
                isShowing = true
                // If no user has loaded yet, the text is set to null while the icon still switches
                // to hide.
                binding.walletBalance.text = user?.let {walletFormat(it.walletBalance) };
                binding.toggleBalance.setImageResource(R.drawable.hide)
            }
        }
        return binding.root
    }

    /**
     * Offers three ways to add funds; each option closes the sheet before opening its screen.
     */
    class MyRoundedBottomSheet : RoundedBottomSheetDialogFragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            rootView = inflater.inflate(R.layout.item_fund, container, false)
            val toRequest = rootView.findViewById<TextView>(R.id.to_request)
            val toInstant = rootView.findViewById<TextView>(R.id.to_instant)
            val toVirtual = rootView.findViewById<TextView>(R.id.to_virtual)

            toRequest.setOnClickListener {
                dismiss()
                startActivity(Intent(requireContext(), FundRequestActivity::class.java))
            }
            toInstant.setOnClickListener {
                dismiss()
                startActivity(Intent(requireContext(), FundInstantActivity::class.java))
            }
            toVirtual.setOnClickListener {
                dismiss()
                startActivity(Intent(requireContext(), VirtualBankActivity::class.java))
            }
            return rootView
        }

        /**
         * Assigned in onCreateView, so it must not be read before the view is created.
         */
        lateinit var rootView: View
    }

}
