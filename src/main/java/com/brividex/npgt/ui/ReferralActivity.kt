/*
 * Shows the signed-in user's referrals in a paged list, along with the referral commission terms
 * and buttons that copy referral links to the clipboard. onCreate wires the copy buttons, the list
 * and a scroll listener. fetchAPIContent loads page 1 at start and on pull-to-refresh, and loads
 * the next page when scrolling reaches the bottom. Paging position is kept in mMeta, while
 * mLoading, mLastItem and mListGen coordinate a next-page request with refreshes. Each successful
 * response updates the commission labels, the list and the entry-count subtitle.
 */
package com.brividex.npgt.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.ReferralOption
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityReferralBinding
import com.brividex.npgt.ui.ui_adapter.ReferralAdapter
import com.brividex.npgt.walletFormat

class ReferralActivity : AppStaticActivity() {
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mReferralAdapter: ReferralAdapter
    lateinit var binding: ActivityReferralBinding
    /**
     * Backing list given to the adapter; it is changed in place, and each change is followed by an
     * adapter notify call.
     */
    var mRefersModel = arrayListOf<User>()
    /**
     * Index of the placeholder row added for a next-page load, used to remove that row when the
     * request ends.
     */
    var mLastItem = 0
    /**
     * True while a next-page request is in flight, so the scroll listener does not start a second
     * one.
     */
    var mLoading = false
    /**
     * Generation counter raised whenever a first-page load replaces the list; a next-page response
     * captured under an older value is dropped.
     */
    private var mListGen = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        // Skips all further setup when authRequired returns false.
        if (!authRequired()) return

        binding.appStaticBar.onClickBackListener { onBackPressed() }

        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        binding.copyLink.setOnClickListener {
            // The web link and the store link below both end with the current username.
            val clip = ClipData.newPlainText("text", "https://referral-site.example/ref/${mUser.username}")
            clipboard.setPrimaryClip(clip)
            notifySuccess().setText("refer link copied.").show()
        }

        binding.copyLinkApp.setOnClickListener {
            val clip =
                ClipData.newPlainText("text", "https://play.google.com/store/apps/details?id=com.brividex.npgt&referrer=${mUser.username}")
            clipboard.setPrimaryClip(clip)
            notifySuccess().setText("App refer link copied.").show()
        }


        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mReferralAdapter = ReferralAdapter(this, mRefersModel)
        binding.recycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = mLayoutManager
            adapter = mReferralAdapter
            itemAnimator = DefaultItemAnimator()
        }
        binding.nestedScroll.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v != null && v.getChildAt(v.childCount - 1) != null) {
                // Fires only when scrolling downward and the scroll reaches the bottom; with a
                // content child 3000 tall in a 1000-tall view, that means scrollY of at least
                // 2000.
                if (scrollY >= v.getChildAt(v.childCount - 1)
                        .measuredHeight - v.measuredHeight && scrollY > oldScrollY
                ) {
                    val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
                    // Needs pages left to load and no next-page load already running.
                    if (mMeta.currentPage != mMeta.lastPage && !mLoading) {
                        // With 20 items and the last visible position at 18, 20 <= 20 holds, so
                        // the next page is fetched.
                        if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + 2) {
                            fetchAPIContent(more = true)
                        }
                    }
                }
            }
        }
        fetchAPIContent()
        binding.swipeRefresh.setOnRefreshListener { fetchAPIContent() }
    }

    fun loadReferralBenefit(referralOption: ReferralOption) {
        binding.commissionLabel.visibility = if (referralOption.referCommission) View.VISIBLE else View.GONE
        binding.agentCommissionLabel.visibility =
            if (referralOption.referAgentCommission) View.VISIBLE else View.GONE
        // A "percent" type shows the raw amount followed by %, and any other type is shown in
        // wallet format.
        binding.commission.text = if (referralOption.referCommissionType == "percent") "${referralOption.referCommissionAmount}%"
        else walletFormat(referralOption.referCommissionAmount)
        binding.agentCommission.text = if (referralOption.referAgentCommissionType == "percent") "${referralOption.referAgentCommissionAmount}%"
        else walletFormat(referralOption.referAgentCommissionAmount)
    }

    private fun fetchAPIContent(more: Boolean = false) {
        if (more) {
            mLoading = true
            // Placeholder row shown while the next page loads
            mRefersModel.add(User().apply { id = -1 })
            mReferralAdapter.notifyItemInserted(mRefersModel.size - 1)
            mLastItem = mRefersModel.size - 1
        } else appBusy()
        // A next-page load counts on mMeta.currentPage being set by an earlier response; the !!
        // throws if it is null.
        val currentPage = if (more) mMeta.currentPage!! + 1 else 1
        // Captures the generation at request time so the response can tell whether a refresh has
        // replaced the list since.
        val listGen = mListGen
        api().refers(mUser.id, currentPage).enqueue {
            onResponse { response ->
                if (more) {
                    mLoading = false
                    // Removes the placeholder only if that index still exists and still holds the
                    // id -1 row, because a refresh may have cleared or refilled the list.
                    if (mLastItem < mRefersModel.size && mRefersModel[mLastItem].id == -1) {
                        mRefersModel.removeAt(mLastItem)
                        mReferralAdapter.notifyItemRemoved(mLastItem)
                    }
                    // The list was reset by a refresh meanwhile; this page no longer fits.
                    if (listGen != mListGen) return@onResponse
                } else {
                    binding.swipeRefresh.isRefreshing = false
                    appFree()
                }
                if (response.isSuccessful) {
                    val model = response.body() ?: return@onResponse
                    loadReferralBenefit(model.userData.referralOption)
                    mMeta = model.userData.meta
                    mLinks = model.userData.links
                    // A first-page load replaces the list and raises the generation, so any
                    // pending next-page response is discarded.
                    if (!more) {
                        mRefersModel.clear()
                        mListGen++
                    }
                    mRefersModel.addAll(model.userData.referrals)
                    // No per-item notify follows addAll; animateRV triggers the full adapter
                    // refresh.
                    animateRV()
                    loadMetaStats()
                } else showErrorDialog(response.toApiError())
            }
            onFailure {
                if (more) {
                    mLoading = false
                    if (mLastItem < mRefersModel.size && mRefersModel[mLastItem].id == -1) {
                        mRefersModel.removeAt(mLastItem)
                        mReferralAdapter.notifyItemRemoved(mLastItem)
                    }
                } else {
                    binding.swipeRefresh.isRefreshing = false
                    appFree()
                }
                // Falls back to an empty message when the throwable has none.
                showInternetError(it.message ?: "")
            }
        }
    }

    fun loadMetaStats() {
        // mMeta.to is the last entry shown so far, and mMeta.total is the count on the server.
        val text = if (mRefersModel.isNotEmpty()) "Showing 1 to ${mMeta.to} of ${mMeta.total} entries"
        else "No entry"
        binding.appStaticBar.subtitle = text
    }

    fun animateRV() {
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.fade_in_anim)
        binding.recycler.layoutAnimation = controller
        // Rebinds the whole list, because the preceding changes were not reported item by item.
        mReferralAdapter.notifyDataSetChanged()
        binding.recycler.scheduleLayoutAnimation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> onBackPressed()
        }
        // The home item calls onBackPressed and then still passes the event to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
