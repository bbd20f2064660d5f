/*
 * Shows the user's commission balance, masked with asterisks until the toggle is tapped, and opens
 * screens that move commission to the wallet or to a bank. The balance comes from a
 * MutableLiveData<User?> shared with the host: newInstance hands it in, or onCreateView takes it
 * from a MainActivity. The observer and the toggle both read isShowing, so each user update
 * repaints in whichever mode the toggle last chose.
 */
package com.brividex.npgt.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticFragment
import com.brividex.npgt.MainActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.databinding.CommissionBalanceFragmentBinding
import com.brividex.npgt.ui.CommissionToBankActivity
import com.brividex.npgt.ui.CommissionToWalletActivity
import com.brividex.npgt.walletFormat

class CommissionBalanceFragment : AppStaticFragment() {
    var appStaticActivity: AppStaticActivity? = null
    /**
     * Replaced rather than updated when the host supplies its own LiveData; the observer attaches
     * to whichever instance is held when onCreateView runs.
     */
    var mUserPass = MutableLiveData<User?>(null)
    private lateinit var binding: CommissionBalanceFragmentBinding

    /**
     * Starts false, so the balance is masked on first display; it is not written to
     * savedInstanceState, so a recreated fragment masks it again.
     */
    private var isShowing: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommissionBalanceFragmentBinding.inflate(layoutInflater)
        // newInstance sets both fields; a fragment the system recreates takes them from the home
        // screen. Without a host activity the view comes back with no listeners and no observer.
        if (appStaticActivity == null) (activity as? MainActivity)?.let { appStaticActivity = it; mUserPass = it.mUserPass }
        if (appStaticActivity == null) return binding.root
        binding.transfer.setOnClickListener{
            startActivity(Intent(requireContext(), CommissionToWalletActivity::class.java))
        }
        binding.withdraw.setOnClickListener{
            startActivity(Intent(requireContext(), CommissionToBankActivity::class.java))
        }
        // Bound to viewLifecycleOwner, so it stops when the view is destroyed; a null user leaves
        // the text and icon as they were.
        mUserPass.observe(viewLifecycleOwner) {
            it?.run {
                if(isShowing) {
                    binding.commissionBalance.text = commissionBalance.walletFormat()
                    binding.toggleBalance.setImageResource(R.drawable.hide)
                }
                else {
                    binding.commissionBalance.text = "*********"
                    binding.toggleBalance.setImageResource(R.drawable.eye)
                }
            }
        }
        binding.toggleBalance.setOnClickListener {
            val user = mUserPass.value
            if(isShowing) {
                isShowing = false
                binding.commissionBalance.text = "*********"
                binding.toggleBalance.setImageResource(R.drawable.eye)
            }
            else {
                isShowing = true
                // If no user has arrived yet, this sets null text, which shows empty, while the
                // icon still switches to hide.
                binding.commissionBalance.text = user?.run { commissionBalance.walletFormat() }
                binding.toggleBalance.setImageResource(R.drawable.hide)
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Stores the caller's LiveData reference itself, so values the caller sets on it later
         * reach this fragment's observer.
         */
        fun newInstance(appStaticActivity: AppStaticActivity, user: MutableLiveData<User?>) = CommissionBalanceFragment().also {
            it.appStaticActivity = appStaticActivity
            it.mUserPass = user
        }
    }
}
