/*
 * Lists FundCard items vertically through CardAdapter, fed by liveCards. Code outside the fragment
 * sets a list on liveCards. Once the view exists, the observer replaces the contents of mCards
 * with that list and refreshes the adapter. If the fragment has no AppStaticActivity from
 * newInstance or from its host, the view is returned with no adapter or observer.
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
import com.brividex.npgt.databinding.RaveCardFragmentBinding
import com.brividex.npgt.ui.ui_adapter.CardAdapter

private typealias InflateRaveFragment = RaveCardFragmentBinding

class RaveCardFragment : AppStaticFragment() {

    companion object {
        fun newInstance(appStaticActivity: AppStaticActivity): RaveCardFragment {
            return RaveCardFragment().also {
                it.appStaticActivity = appStaticActivity
            }
        }
    }


    private lateinit var binding: InflateRaveFragment
    var appStaticActivity: AppStaticActivity? = null

    private lateinit var mCardAdapter: CardAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * The only list CardAdapter receives. It is cleared and refilled on each update rather than
     * replaced.
     */
    private val mCards = ArrayList<FundCard>()


    /**
     * Starts empty, so the list shows no rows until a caller sets a value.
     */
    val liveCards by lazy { MutableLiveData<List<FundCard>>(emptyList()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = InflateRaveFragment.inflate(layoutInflater)
        // appStaticActivity comes from newInstance. After a system recreation it is null, and the
        // hosting activity is taken instead.
        if (appStaticActivity == null) appStaticActivity = activity as? AppStaticActivity ?: return binding.root
        // The early return above guarantees appStaticActivity is non-null from here on.
        mLinearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mCardAdapter = CardAdapter(appStaticActivity!!, mCards)

        binding.recycler.layoutManager = mLinearLayoutManager
        binding.recycler.adapter = mCardAdapter
        binding.recycler.itemAnimator = DefaultItemAnimator()
        // Uses viewLifecycleOwner so updates stop with the view. Each new view adds its own
        // observer.
        liveCards.observe(viewLifecycleOwner) {
            mCards.clear()
            mCards.addAll(it)
            // Rebinds all rows after each update, whatever changed.
            mCardAdapter.notifyDataSetChanged()
        }

        return binding.root
    }
}
