/*
 * Shows a paged timeline of Line entries in a RecyclerView and lets the user mark entries as read.
 * onCreate wires up the list, title tap, swipe refresh and an infinite-scroll listener, then loads
 * the first page. fetchAPIContent drives every load: a full reload uses the busy state, while a
 * next page uses a progress row and the cursor from mLinks.next. Each reply updates mMeta and
 * mLinks and hands the entries to mCursorHelper, whose list backs the adapter. Marking as read
 * changes the local models first and then sends the request.
 */
package com.brividex.npgt.ui

import android.net.Uri
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.toValue
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.timeline.Line
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityTimelineBinding
import com.brividex.npgt.lib.CursorHelper
import com.brividex.npgt.toCursor
import com.brividex.npgt.ui.ui_adapter.LineAdapter

class TimelineActivity : AppStaticActivity() {
    lateinit var binding: ActivityTimelineBinding

    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mLineAdapter: LineAdapter
    val mCursorHelper = CursorHelper<Line>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityTimelineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_NOTIFICATION)

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mLineAdapter= LineAdapter(this, mCursorHelper.get())

        binding.recycler.apply {
            setHasFixedSize(true)
            layoutManager= mLayoutManager
            adapter= mLineAdapter
            itemAnimator= DefaultItemAnimator()
        }

        binding.appStaticBar.onClickTitleListener {
            binding.recycler.smoothScrollToPosition(0)
        }
        binding.markAll.setOnClickListener {
            markAsRead()
            // The notice appears as soon as the request is queued, before any server reply.
            notifySuccess().setTitle("Timeline").setText("All marked as read").show()
        }
        binding.recycler.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val mLayoutManager= recyclerView.layoutManager as LinearLayoutManager
                val hasNext = !mLinks.next.isNullOrEmpty()
                // Scroll events keep arriving while a page loads, so this guard keeps the same
                // page from being requested twice.
                val canFetch = !mCursorHelper.isLoading
                // This fetches once the last visible row is one of the final two: with 20 items
                // and row 18 visible, 20 <= 20 fetches, but with row 17 visible, 20 <= 19 does
                // not.
                val isLastOrSecondPosition= mLayoutManager.itemCount  <= mLayoutManager.findLastVisibleItemPosition() + 2
                if (hasNext && canFetch && isLastOrSecondPosition) {
                    fetchAPIContent(fetchingNext = true)
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener { fetchAPIContent() }

        fetchAPIContent()
    }

    fun loadMetaStats() {
        // Only ITEM rows are counted, so a progress row never adds to the total.
        val lineCount= mCursorHelper.get().count { it.type== CursorHelper.ITEM }
        // A count of 0 or 1 takes the singular branch and shows, for example, "0 entry".
        if (lineCount > 1) {
            binding.appStaticBar.subtitle= "$lineCount entries".toValue()

        } else  {
            binding.appStaticBar.subtitle= "$lineCount entry".toValue()
        }
    }

    private fun fetchAPIContent(fetchingNext: Boolean = false) {
        // Loading more shows a progress row in the list; a full reload shows the busy state
        if (fetchingNext) {
            mCursorHelper.addProgress { mLineAdapter.notifyItemInserted(it) }
        } else {
            appBusy()
        }
        val call= if (fetchingNext) {
            val cursor = mLinks.next?.let { Uri.parse(it).toCursor() }
            // With no usable cursor, the progress row just added must be removed here, or it would
            // stay in the list with no request to clear it.
            if (cursor.isNullOrEmpty()) {
                mCursorHelper.removeProgress { mLineAdapter.notifyItemRemoved(it) }
                return
            }
            api().timeline(cursor)
        }else {
            api().timeline()
        }
        // The generation is captured before the call so the reply can tell whether a refresh reset
        // the list while this page was in flight.
        val listGen = mCursorHelper.generation
        call.enqueue {
            onResponse {
                // Loading indicators are cleared before the generation and success checks, so
                // every reply undoes them, even a stale or failed one.
                if (fetchingNext) {
                    mCursorHelper.removeProgress { mLineAdapter.notifyItemRemoved(it) }
                } else {
                    binding.swipeRefresh.isRefreshing= false
                    appFree()
                }
                // The list was reset by a refresh meanwhile; this page no longer fits.
                if (fetchingNext && listGen != mCursorHelper.generation) return@onResponse
                if (it.isSuccessful) {
                    // An empty body ends quietly after the indicators are already cleared.
                    val result= it.body() ?: return@onResponse
                    mMeta = result.timelineData.meta
                    mLinks= result.timelineData.links

                    // The flag is true for a full reload and false for a next page, so a reload's
                    // entries go to mCursorHelper differently from appended pages.
                    mCursorHelper.add(result.timelineData.timelines, !fetchingNext) {
                        loadMetaStats()
                        animateRV()
                    }
                } else {
                    showErrorDialog(it.toApiError())
                }
            }
            onFailure {
                if (fetchingNext) {
                    mCursorHelper.removeProgress { mLineAdapter.notifyItemRemoved(it) }
                } else {
                    binding.swipeRefresh.isRefreshing= false
                    appFree()
                }
                showInternetError()
            }
        }
    }

    fun animateRV() {
        val controller= AnimationUtils.loadLayoutAnimation(this, R.anim.fade_in_anim)
        binding.recycler.layoutAnimation= controller
        // Rebinding every row is what lets the scheduled fade animation run over the whole list.
        mLineAdapter.notifyDataSetChanged()
        binding.recycler.scheduleLayoutAnimation()
    }

    fun markAsRead(uuid: String?= null) {
        // Local flags change before the request, and the empty enqueue block ignores the reply, so
        // the list shows entries as read whatever the server answers.
        updateRead(uuid)

        // A null or empty uuid marks every entry; otherwise only entries with that uuid are
        // marked.
        val call= if (uuid.isNullOrEmpty()) {
            api().timelineMarkAsRead()
        }else {
            api().timelineMarkAsRead(uuid)
        }

        call.enqueue { }
    }

    private fun updateRead(uuid: String?) {
        if (uuid.isNullOrEmpty()) {
            mCursorHelper.get().forEach {
                if (it.type == CursorHelper.ITEM) {
                    // Entries with a null model are passed over by the safe call.
                    it.model?.isRead = true
                }
            }
        }else {
            mCursorHelper.get().forEach {
                if (it.type == CursorHelper.ITEM) {
                    if (it.model?.uuid == uuid) {
                        it.model?.isRead = true
                    }
                }
            }
        }
        mLineAdapter.notifyDataSetChanged()
    }
}
