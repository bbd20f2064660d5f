/*
 * Shows a user's saved cards on two tabbed pages, one for Paystack and one for Flutterwave, after
 * confirming sign-in. onCreate binds the layout, builds the pager adapter with both card
 * fragments, then requests the user's cards. The response callback hands the returned data to the
 * adapter, which sets each fragment's live card list. A busy state is set before the request and
 * cleared on both success and failure.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticFragment
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.UserData
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivitySavedCardBinding
import com.brividex.npgt.ui.fragment.PaystackCardFragment
import com.brividex.npgt.ui.fragment.RaveCardFragment

class SavedCardActivity : AppStaticActivity() {

    private lateinit var binding: ActivitySavedCardBinding
    lateinit var mAdapter: ViewPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySavedCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_ACCOUNT)

        // When authRequired returns false, setup stops here, so no pager is built and no cards are
        // requested.
        if (! authRequired()) return

        binding.appStaticBar.onClickBackListener { onBackPressed() }

        // The adapter must exist before fetchData, because the response callback calls
        // mAdapter.addCards on this lateinit field.
        setupViewPager()

        fetchData()
    }

    private fun setupViewPager() {
        mAdapter = ViewPageAdapter()
        mAdapter.addFragment(PaystackCardFragment.newInstance(this), "Paystack")
        mAdapter.addFragment(RaveCardFragment.newInstance(this), "Flutterwave")
        binding.viewPager.adapter = mAdapter

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = mAdapter.getPageTitle(position)
        }.attach()
    }

    inner class ViewPageAdapter: FragmentStateAdapter(this@SavedCardActivity) {
        private val mFragments: MutableList<AppStaticFragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItemCount(): Int { return mFragments.size }
        override fun createFragment(position: Int) = mFragments[position]
        /**
         * Appends to both lists together, so the title at position i labels the fragment at
         * position i; here position 0 is Paystack and 1 is Flutterwave.
         */
        fun addFragment(fragment: AppStaticFragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitleList.add(title)
        }
        /**
         * Pushes cards into the instances createFragment returns and any the fragment manager
         * restored, matched by type, so each page keeps only its own list.
         */
        fun addCards(apiData: UserData) {
            (mFragments + supportFragmentManager.fragments).distinct().forEach { fragment ->
                if (fragment is PaystackCardFragment) fragment.liveCards.value = apiData.cards.payStacks
                if (fragment is RaveCardFragment) fragment.liveCards.value = apiData.cards.raves
            }
        }
        fun getPageTitle(position: Int): CharSequence { return mFragmentTitleList[position] }
    }

    private fun fetchData() {
        appBusy()
        api().userCard(mUser.id).apply {
            enqueue {
                onResponse { response ->
                    appFree()
                    if (! response.isSuccessful) return@onResponse showErrorDialog(response.toApiError())
                    // A successful response with no body or no userData ends here without updating
                    // any page.
                    mAdapter.addCards(response.body()?.userData ?: return@onResponse)
                }
                // Failures of the call itself clear the busy state and show the generic connection
                // error instead of an API error dialog.
                onFailure {
                    appFree()
                    showInternetError()
                }
            }
        }
    }
}
