/*
 * Shows a transaction's log timeline in a vertical list, along with the minutes spent. The
 * fragment gets the activity and a shared transaction LiveData either from newInstance or, after
 * the system rebuilds it, from TransactionDetailActivity. It then observes that LiveData and
 * copies each new logTimeline into the one list the adapter holds.
 */
package com.brividex.npgt.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticFragment
import com.brividex.npgt.api.model.transaction.LogTimeline
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.databinding.TimelineFragmentBinding
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.ui_adapter.TimelineAdapter

class TimelineFragment : AppStaticFragment() {

    companion object {
        /**
         * Dependencies are set as fields, not as arguments. A fragment rebuilt by the system
         * therefore takes them from the detail screen in onCreateView.
         */
        fun newInstance(
            appStaticActivity: AppStaticActivity,
            transaction: MutableLiveData<Transaction?>
        ): TimelineFragment {
            val frag = TimelineFragment()
            frag.mTransaction = transaction
            frag.appStaticActivity = appStaticActivity
            return frag
        }
    }

    private lateinit var binding: TimelineFragmentBinding

    var appStaticActivity: AppStaticActivity? = null


    var mTransaction: MutableLiveData<Transaction?> = MutableLiveData(null)

    /**
     * The adapter keeps this same list object, so it is cleared and refilled in place and never
     * replaced.
     */
    private var mLogTimelines = ArrayList<LogTimeline>()
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mTimelineAdapter: TimelineAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimelineFragmentBinding.inflate(layoutInflater)

        if (appStaticActivity == null) (activity as? TransactionDetailActivity)?.let { appStaticActivity = it; mTransaction = it.mTransaction }
        // With neither source, the bare view is returned and no observer is set, so the lateinit
        // layout manager and adapter stay unset.
        if (appStaticActivity == null) return binding.root

        mLinearLayoutManager = LinearLayoutManager(appStaticActivity!!, RecyclerView.VERTICAL, false)
        mTimelineAdapter = TimelineAdapter(appStaticActivity!!, mLogTimelines)

        binding.recycler.layoutManager = mLinearLayoutManager
        binding.recycler.adapter = mTimelineAdapter
        binding.recycler.itemAnimator = DefaultItemAnimator()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // later onCreateView does not stack observers.
        mTransaction.observe(viewLifecycleOwner) { value ->
            value?.let { transaction ->
                binding.timeSpent.text = "You spent ${transaction.timelineMinutes}"
                // A null logTimeline keeps the previous entries, while the minutes text still
                // updates.
                transaction.logTimeline?.let {
                    mLogTimelines.clear()
                    mLogTimelines.addAll(it)
                    mTimelineAdapter.notifyDataSetChanged()
                }
            }
        }

        return binding.root
    }
}
