/*
 * Shows a vertical list of FundCard items in a RecyclerView through CardAdapter. Callers push a
 * new list into liveCards, and the observer set in onCreateView copies it into mCards, the list
 * given to the adapter, then redraws. LiveData keeps its latest value, so a list set before the
 * view exists appears once observation starts.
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
import com.brividex.npgt.api.model.funds.instant_card.FundCard
import com.brividex.npgt.databinding.PaystackCardFragmentBinding
import com.brividex.npgt.ui.ui_adapter.CardAdapter

private typealias InflateFragment = PaystackCardFragmentBinding

class PaystackCardFragment : AppStaticFragment() {

    companion object {
        fun newInstance(appStaticActivity: AppStaticActivity): PaystackCardFragment {
            return PaystackCardFragment().also {
                it.appStaticActivity = appStaticActivity
            }
        }
    }


    private lateinit var binding: InflateFragment
    var appStaticActivity: AppStaticActivity? = null

    private lateinit var mCardAdapter: CardAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Given to CardAdapter and refilled in place by the liveCards observer. It is never
     * reassigned.
     */
    private val mCards = ArrayList<FundCard>()


    val liveCards by lazy { MutableLiveData<List<FundCard>>(emptyList()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = InflateFragment.inflate(layoutInflater)
        // newInstance sets appStaticActivity. A fragment the system recreates through its
        // no-argument constructor takes the hosting activity instead.
        if (appStaticActivity == null) appStaticActivity = activity as? AppStaticActivity ?: return binding.root
        // Reached only once appStaticActivity is set, so the !! on the next line cannot fail.
        mLinearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mCardAdapter = CardAdapter(appStaticActivity!!, mCards)

        binding.recycler.layoutManager = mLinearLayoutManager
        binding.recycler.adapter = mCardAdapter
        binding.recycler.itemAnimator = DefaultItemAnimator()
        // Tied to the view's lifecycle. A new observer is added for each new view, and each stops
        // when its view is destroyed.
        liveCards.observe(viewLifecycleOwner) {
            mCards.clear()
            mCards.addAll(it)
            // Redraws every row, since the new list is not compared with the old one.
            mCardAdapter.notifyDataSetChanged()
        }

        return binding.root
    }
}
