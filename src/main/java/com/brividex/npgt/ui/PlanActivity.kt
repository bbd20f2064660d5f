/*
 * Lists the user's plans with paging. onCreate sets up the recycler and asks for page 1, a swipe
 * refresh asks for page 1 again, and scrolling near the end asks for the next page.
 * fetchAPIContent marks the request as busy or adds a loading row, and its reply first undoes that
 * in endLoading and then replaces or extends mPlans. mListGen counts refreshes so that a next-page
 * reply arriving after a refresh is dropped, and mMeta from the last reply decides the next page
 * number and the subtitle.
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
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityPlanLogBinding
import com.brividex.npgt.ui.ui_adapter.PlanAdapter

/**
 * The user's plans, page by page. It shares its layout with PlanLogActivity, which a plan row
 * opens.
 */
class PlanActivity : AppStaticActivity() {

    lateinit var binding: ActivityPlanLogBinding
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mPlanAdapter: PlanAdapter
    /**
     * Shared with PlanAdapter, so every change here must be followed by an adapter notify call.
     */
    var mPlans = ArrayList<Plan>()
    var mLoading = false
    /**
     * Index of the loading row while a next-page request runs.
     */
    var mLastItem = 0
    private var mListGen = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        if (!authRequired()) return

        binding.appStaticBar.title = "Plans"
        binding.appStaticBar.onClickBackListener { onBackPressed() }

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mPlanAdapter = PlanAdapter(this, mPlans)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager = mLayoutManager
        binding.recycler.adapter = mPlanAdapter
        binding.recycler.itemAnimator = DefaultItemAnimator()

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Loads the next page once the last visible row is within two of the end, unless
                // this is the last page or a request is already running.
                if (mMeta.currentPage != mMeta.lastPage && !mLoading &&
                    manager.itemCount <= manager.findLastVisibleItemPosition() + 2
                ) {
                    // With 20 rows and row 18 the last visible, 20 <= 20 holds and page
                    // currentPage + 1 is requested.
                    fetchAPIContent(more = true)
                }
            }
        })

        binding.appStaticBar.onClickTitleListener { binding.recycler.smoothScrollToPosition(0) }
        binding.swipeRefresh.setOnRefreshListener { fetchAPIContent() }

        fetchAPIContent()
    }

    private fun fetchAPIContent(more: Boolean = false) {
        if (more) {
            mLoading = true
            // A placeholder plan with id -1 is the loading row at the end.
            mPlans.add(Plan(id = -1))
            mLastItem = mPlans.size - 1
            mPlanAdapter.notifyItemInserted(mLastItem)
        } else {
            appBusy()
        }

        // A next page is currentPage + 1, so 3 gives 4, and a missing current page counts as 0; a
        // refresh always asks for page 1.
        val pageNum = 1 + if (more) (mMeta.currentPage ?: 0) else 0
        // Captured before the call so the reply can tell whether a refresh ran in between.
        val listGen = mListGen
        api().planPage(pageNum).enqueue {
            onResponse {
                // The loading row is removed before any rows are appended, so new plans never land
                // after it.
                endLoading(more)
                // The list was reset by a refresh meanwhile; this page no longer fits.
                if (more && listGen != mListGen) return@onResponse
                if (!it.isSuccessful) {
                    showErrorDialog(toApiError(it))
                    return@onResponse
                }
                val planRoot = it.body() ?: return@onResponse
                mMeta = planRoot.planData.meta
                mLinks = planRoot.planData.links
                // A refresh replaces the list, while a load-more appends to it.
                if (!more) {
                    mPlans.clear()
                    mListGen++
                }
                mPlans.addAll(planRoot.planData.plans)
                animateRV()
                loadMetaStats()
            }
            onFailure {
                endLoading(more)
                // A failure with no message passes an empty string.
                showInternetError(it.message ?: "")
            }
        }
    }

    private fun endLoading(more: Boolean) {
        if (more) {
            mLoading = false
            // The check guards against a refresh having cleared or shortened the list since the
            // row was added.
            if (mPlans.size > mLastItem && mPlans[mLastItem].id == -1) {
                mPlans.removeAt(mLastItem)
                mPlanAdapter.notifyItemRemoved(mLastItem)
            }
        } else {
            binding.swipeRefresh.isRefreshing = false
            appFree()
        }
    }

    fun loadMetaStats() {
        // mMeta.to and mMeta.total come from the last reply, giving for example "Showing 1 to 40
        // of 95 entries".
        binding.appStaticBar.subtitle = if (mPlans.isNotEmpty())
            "Showing 1 to ${mMeta.to} of ${mMeta.total} entries"
        else "No entry"
    }

    fun animateRV() {
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.fade_in_anim)
        binding.recycler.layoutAnimation = controller
        // The whole list is redrawn, and the fade_in_anim layout animation runs over the rows at
        // their next layout.
        mPlanAdapter.notifyDataSetChanged()
        binding.recycler.scheduleLayoutAnimation()
    }
}
