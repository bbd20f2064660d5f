/*
 * Asks two card-funding gateways for their instant-card options at the same time and shows each
 * enabled gateway as a tab in a swipeable pager. Each reply or failure handler sets its own done
 * flag, may add a page to the shared adapter, and then calls setupViewPager. The adapter is
 * attached, and the busy state cleared, only when both flags are set, so tab order follows the
 * order replies arrive. Each page gets the gateway's card list with a "New Card" entry put first.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticFragment
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.funds.instant_card.FundCard
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardData
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.auth.toHtmlError
import com.brividex.npgt.databinding.ActivityFundInstantBinding
import com.brividex.npgt.ui.fragment.PayStackInstantFragment
import com.brividex.npgt.ui.fragment.RaveInstantFragment

class FundInstantActivity : AppStaticActivity() {
    lateinit var binding: ActivityFundInstantBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundInstantBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_HOME)

        // If authRequired returns false, onCreate stops here, so no adapter is built and neither
        // request is sent.
        if(!authRequired())
            return

        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }

        // The adapter must exist before the requests start, because both reply handlers add pages
        // to it.
        mAdapter = ViewPageAdapter()
        // The busy state is cleared only inside setupViewPager, once both requests have finished.
        appBusy()
        fetchPayStack()
        fetchRave()
    }

    inner class ViewPageAdapter : FragmentStateAdapter(this@FundInstantActivity) {
        /**
         * addFragment keeps these two lists in step, so index i holds both a page and its tab
         * title.
         */
        private val mFragments: java.util.ArrayList<AppStaticFragment> = java.util.ArrayList()
        private val mFragmentTitleList: java.util.ArrayList<String> = java.util.ArrayList()

        override fun getItemCount(): Int = mFragments.size

        override fun createFragment(position: Int): AppStaticFragment {
            return mFragments[position]
        }

        // Pages are known by their gateway, not their position: the tabs follow the order the
        // replies arrive, so a rebuilt screen gets each restored page back under its own tab.
        override fun getItemId(position: Int): Long = mFragmentTitleList[position].hashCode().toLong()

        /**
         * This must use the same title hash as getItemId, so the adapter can match restored
         * fragments to the pages it still holds.
         */
        override fun containsItem(itemId: Long): Boolean = mFragmentTitleList.any { it.hashCode().toLong() == itemId }

        fun addFragment(fragment: AppStaticFragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitleList.add(title)
        }

        fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

    }

    lateinit var mAdapter: ViewPageAdapter
    /**
     * Each flag is set by its request's reply and failure handlers, before setupViewPager runs.
     */
    var isPayStackDone = false
    var isRaveDone = false

    // Attaches the pager only once both provider requests have finished.
    internal fun setupViewPager() {
        // The first handler to finish finds one flag false and does nothing; the second attaches.
        // If neither gateway added a page, an empty adapter with no tabs is attached.
        if(isPayStackDone && isRaveDone) {
            appFree()
            binding.viewPager.adapter = mAdapter
            TabLayoutMediator(binding.tabs, binding.viewPager)
            { tab, position ->
                tab.text = mAdapter.getPageTitle(position)
            }.attach()
        }
    }

    // Puts a "New Card" entry ahead of the saved cards.
    fun addNewCard(fundInstantCardData: FundInstantCardData)
        : FundInstantCardData{
        val cardOptions = arrayListOf<FundCard>()
        // Putting the entry at index 0 makes it the first choice. The passed object's card list is
        // replaced in place, and that same object is returned.
        cardOptions.add(FundCard("New Card", 0))
        cardOptions.addAll(fundInstantCardData.fundInstantCardOption.cards)
        fundInstantCardData.fundInstantCardOption.cards = cardOptions
        return fundInstantCardData
    }


    private fun fetchPayStack(){
        api().fundInstantCardPayStack().enqueue{
            onResponse {
                isPayStackDone = true
                if(it.isSuccessful) {
                    // A successful reply with no body still counts as done but adds no page.
                    val data = it.body() ?: run { setupViewPager(); return@onResponse }

                    if (data.instantCardData.fundInstantCardOption.isEnable)
                        mAdapter.addFragment(
                            PayStackInstantFragment.newInstance(this@FundInstantActivity,
                                addNewCard(data.instantCardData)),
                            "PayStack");
                    else
                        notifyError().setText("PayStack Instant Funding disabled.")
                            .show()

                    setupViewPager()
                    return@onResponse
                }

                // A reply that is not successful shows the parsed API error as a warning and adds
                // no page.
                notifyWarning().setTitle("PayStack Instant Funding")
                    .setText(it.toApiError().toHtmlError()).show()

                setupViewPager()
            }

            // On a network failure the flag is still set, so the other gateway's page can still
            // appear.
            onFailure {
                isPayStackDone = true
                setupViewPager()
                showInternetError()
            }
        }
    }

    private fun fetchRave(){
        api().fundInstantCardRave().enqueue{
            onResponse {
                isRaveDone = true
                if(it.isSuccessful) {
                    val data = it.body() ?: run { setupViewPager(); return@onResponse }

                    // Like the PayStack handler, but the page is titled "Flutterwave".
                    if (data.instantCardData.fundInstantCardOption.isEnable)
                        mAdapter.addFragment(
                            RaveInstantFragment.newInstance(this@FundInstantActivity,
                                addNewCard(data.instantCardData)),
                            "Flutterwave");
                    else
                        notifyError().setText("Flutterwave Instant Funding disabled.")
                            .show()

                    setupViewPager()
                    return@onResponse
                }

                notifyWarning().setTitle("Flutterwave Instant Funding")
                    .setText(it.toApiError().toHtmlError()).show()

                setupViewPager()
            }

            onFailure {
                isRaveDone = true
                setupViewPager()
                showInternetError()
            }
        }
    }

}
