/*
 * Shows a paged list of log entries for the Plan passed in the launching intent, and fetches the
 * next page from the API whenever the user scrolls near the end. A full load, run on first open
 * and on swipe refresh, blocks the screen and replaces the list. A "more" load appends a
 * placeholder row, asks for the next page, removes the placeholder and then appends the results.
 * mMeta keeps the paging state from the latest response and is read by both the scroll listener
 * and the fetch. mListGen makes sure a late page from before a refresh is thrown away.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.api.model.plan_log.PlanLog
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityPlanLogBinding
import com.brividex.npgt.ui.ui_adapter.PlanLogAdapter

class PlanLogActivity: AppStaticActivity() {

    lateinit var binding: ActivityPlanLogBinding
    private lateinit var mPlan: Plan
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mPlanLogAdapter: PlanLogAdapter
    var mPlanLogs = ArrayList<PlanLog>()
    var mLoading = false
    /**
     * Index of the placeholder row added by the pending "more" load.
     */
    var mLastItem = 0
    /**
     * Goes up each time a full load replaces the list; each "more" request keeps the value it
     * started with and drops its page if the value has changed.
     */
    private var mListGen = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        if (!authRequired()) return

        authRequired()

        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }


        // The screen cannot fetch anything without a Plan, so it leaves, and the return stops the
        // setup below from running with mPlan unset.
        intent.getParcelableExtra<Plan>("plan").let { p ->
            if (p == null) {
                onBackPressed()
                return
            }
            mPlan = p
        }

        // initiate recycler view components
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mPlanLogAdapter = PlanLogAdapter(this, mPlanLogs)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager = mLayoutManager
        binding.recycler.adapter = mPlanLogAdapter
        binding.recycler.itemAnimator = DefaultItemAnimator()

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manager = recyclerView.layoutManager as LinearLayoutManager

                if (mMeta.currentPage != mMeta.lastPage && !mLoading) {
                    // Loads more once the last visible position is within two rows of the end:
                    // with 20 items and position 18 visible, 20 <= 20 is true.
                    if (manager.itemCount <= manager.findLastVisibleItemPosition() + 2) {
                        // getData more~
                        fetchAPIContent(more = true)
                    }
                }
            }
        })

        binding.appStaticBar.onClickTitleListener { binding.recycler.smoothScrollToPosition(0) }

        // get api content of plan logs
        fetchAPIContent()

        // on refresh listener
        binding.swipeRefresh.setOnRefreshListener { fetchAPIContent() }

    }

    private fun fetchAPIContent(more: Boolean = false) {

        if (more) {
            mLoading = true

            // A PlanLog with id -1 is appended as a placeholder row, and its index is kept so the
            // response can remove it again.
            mPlanLogs.add(PlanLog().apply { this.id = -1 })
            mLastItem = mPlanLogs.size - 1
            mPlanLogAdapter.notifyItemInserted(mLastItem)
        } else {
            // mark screen as busy...
            appBusy()
        }

        // A full load asks for page 1 and a "more" load asks for currentPage + 1, so a list on
        // page 2 requests page 3.
        val pageNum = 1 + if (more) mMeta.currentPage!! else 0
        val planLogPage = api().planLogPage(mPlan.id, pageNum)
        val listGen = mListGen

        planLogPage.enqueue {
            onResponse {
                if (more) {
                    mLoading = false
                    // The list was reset by a refresh meanwhile; this page no longer fits.
                    if (listGen != mListGen) return@onResponse

                    // remove loader after response detected
                    if (mPlanLogs.size > mLastItem) {
                        // The size check keeps this from removing a row past the end if the list
                        // has shrunk since the placeholder was added.
                        mPlanLogs.removeAt(mLastItem)
                        mPlanLogAdapter.notifyItemRemoved(mLastItem)
                    }
                } else {
                    // mark swipe refresh off
                    binding.swipeRefresh.isRefreshing = false
                    // release screen...
                    appFree()
                }

                if (!it.isSuccessful) {
                    showErrorDialog(it.toApiError())
                    return@onResponse
                }

                // An empty body ends here without changing the list, after the placeholder or busy
                // state has already been cleared.
                val planLogRoot = it.body() ?: return@onResponse
                mMeta = planLogRoot.planLogData.meta
                mLinks = planLogRoot.planLogData.links
                // Clears the list only once the reply has arrived, so the old entries stay visible
                // if the refresh fails.
                if (!more) {
                    mPlanLogs.clear()
                    mListGen++
                }
                mPlanLogs.addAll(planLogRoot.planLogData.planLogs)
                animateRV()

                loadMetaStats()
            }
            onFailure {
                if (more) {
                    mLoading = false
                    if (listGen != mListGen) return@onFailure

                    // remove loader after response detected
                    if (mPlanLogs.size > mLastItem) {
                        mPlanLogs.removeAt(mLastItem)
                        mPlanLogAdapter.notifyItemRemoved(mLastItem)
                    }
                } else {
                    // mark swipe refresh off
                    binding.swipeRefresh.isRefreshing = false
                    // release screen...
                    appFree()
                }

                // Both kinds of load report the failure the same way; a missing message is shown
                // as an empty string.
                showInternetError(it.message ?: "")
            }
        }
    }

    fun loadMetaStats() {
        if (mPlanLogs.isNotEmpty()) {
            // mMeta.to comes from the latest page, so the range shown grows as more pages are
            // appended.
            binding.appStaticBar.subtitle = "Showing 1 to ${mMeta.to} of ${mMeta.total} entries"
        } else {
            binding.appStaticBar.subtitle = "No entry"
        }
    }

    fun animateRV() {
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.fade_in_anim)
        binding.recycler.layoutAnimation = controller
        // Together with the layout animation, this fades in every visible row again, not just the
        // new ones.
        mPlanLogAdapter.notifyDataSetChanged()
        binding.recycler.scheduleLayoutAnimation()
    }

}
