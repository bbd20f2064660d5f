/*
 * Shows a bottom sheet listing options from a SheetOptionAdapter, with an optional title, search
 * box and per-row icon. The Builder gathers the settings, links the adapter and the sheet to each
 * other, puts the plain settings in the fragment's arguments bundle and shows the sheet through a
 * fragment manager. In onCreateView the bundle values are copied into public fields that the
 * adapter reads while binding rows. The adapter is then attached to the list, and typed search
 * text is passed to its filter.
 */
package com.brividex.npgt.ui.view.sheetoption

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.fromHtml
import com.brividex.npgt.databinding.DialogOptionBinding
import com.brividex.npgt.ui.view.RoundedBottomSheetDialogFragment

class SheetOption : RoundedBottomSheetDialogFragment() {
    private lateinit var binding: DialogOptionBinding
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Set directly by the Builder rather than read from arguments; the adapter reads enableIcon,
     * iconNetwork and iconDrawableRes from this sheet whenever it binds a row.
     */
    var sheetAdapter: SheetOptionAdapter<*>? = null
    var enableIcon: Boolean = true
    var iconNetwork: String? = null
    /**
     * 0 means no drawable, because the adapter only applies values above 0.
     */
    var iconDrawableRes: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sheetAdapter, with the screen's choice callback, is not in the arguments bundle, so a
        // sheet the system rebuilds closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOptionBinding.inflate(layoutInflater)

        // Copied before the adapter is attached, so rows bound afterwards see the icon settings
        // from the bundle.
        arguments?.let {
            enableIcon = it.getBoolean(IS_ICON, true)
            iconNetwork = it.getString(ICON_NETWORK)
            iconDrawableRes = it.getInt(ICON_RES)
        }
        // Without an adapter only the empty state is shown.
        sheetAdapter?.apply {
            // The choice between list and empty view is made once, from the count at creation; a
            // later search that matches nothing leaves the list visible with no rows rather than
            // switching to the empty view.
            if (itemCount > 0) {
                binding.recycler.visibility = View.VISIBLE
                binding.empty.visibility = View.GONE
            } else {
                binding.recycler.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
            }

            mLinearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.recycler.layoutManager = mLinearLayoutManager
            binding.recycler.adapter = sheetAdapter
            binding.recycler.itemAnimator = DefaultItemAnimator()

            binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Each text change refilters the list; Android's Filter computes results off
                    // the main thread and the adapter swaps in the new list when they are
                    // published.
                    sheetAdapter?.filter?.filter(newText)
                    return false
                }
            })
        } ?: run {
            binding.recycler.visibility = View.GONE
            binding.empty.visibility = View.VISIBLE
        }

        arguments?.let {
            binding.title.text = it.getCharSequence(TITLE).fromHtml()
            with(binding.search){
                // The search box stays hidden unless enableSearch was called on the Builder.
                visibility = if (it.getBoolean(IS_SEARCH, false)) View.VISIBLE else View.GONE
                val query = it.getCharSequence(SEARCH_QUERY)
                // Setting the query fires onQueryTextChange, so the list opens already filtered.
                // This works only because the listener was registered above, which happens only
                // when an adapter exists.
                if (!query.isNullOrEmpty()) setQuery(it.getCharSequence(SEARCH_QUERY), true)
            }
        }

        return binding.root
    }

    companion object {
        const val TITLE = "title"
        const val SEARCH_QUERY = "search_query"
        const val IS_SEARCH = "is_search"
        const val IS_ICON = "is_icon"
        const val ICON_NETWORK = "icon_network"
        const val ICON_RES = "icon_res"
    }

    /**
     * Each show() call builds a new SheetOption from the current settings and points the shared
     * adapter's sheetOption at it.
     */
    class Builder(val mContext: Context) {
        /**
         * A FragmentActivity supplies its supportFragmentManager; when no manager is found, show()
         * does nothing.
         */
        private val manager: FragmentManager? = if (mContext is FragmentActivity) mContext.supportFragmentManager
            else if (mContext is Fragment) mContext.parentFragmentManager
            else null
        private var adapter: SheetOptionAdapter<*>? = null
        private var title: CharSequence? = null
        private var isIcon: Boolean = true
        private var icon: String? = null
        private var iconRes: Int = 0
        private var isSearch = false
        private var searchQuery: CharSequence? = null

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        /*
        * A network icon takes precedence over the drawable resource
        */
        fun setIconNetwork(icon: String?): Builder {
            this.icon = icon
            return this
        }
        fun setIconRes(@DrawableRes drawableRes: Int): Builder {
            this.iconRes = drawableRes
            return this
        }

        fun enableSearch(): Builder {
            isSearch = true
            return this
        }
        fun disableIcon(): Builder {
            isIcon = false
            return this
        }
        fun setSearchQuery(searchQuery: CharSequence): Builder {
            this.searchQuery = searchQuery
            return this
        }

        fun setAdapter(adapter: SheetOptionAdapter<*>): Builder {
            // This is where the adapter's lateinit context gets its value, and the adapter uses it
            // for Glide loads. An adapter that never passes through here throws when it binds a
            // network icon.
            adapter.context = mContext
            this.adapter = adapter
            return this
        }

        private fun build(): SheetOption {
            val sheetOption = SheetOption()
            // The link goes both ways: the adapter passes this sheet to its click listener and
            // reads the icon fields from it.
            adapter?.sheetOption = sheetOption
            sheetOption.sheetAdapter = adapter

            // The keys match the companion constants that onCreateView reads back; a null title or
            // query is stored as null.
            val bundle = Bundle()
            bundle.putCharSequence(TITLE, title)
            bundle.putCharSequence(SEARCH_QUERY, searchQuery)
            bundle.putBoolean(IS_SEARCH, isSearch)
            bundle.putBoolean(IS_ICON, isIcon)
            bundle.putString(ICON_NETWORK, icon)
            bundle.putInt(ICON_RES, iconRes)
            sheetOption.arguments = bundle
            return sheetOption
        }

        fun show() {
            manager?.let {
                build().show(it, "SheetOption:TAG")
            }
        }
    }
}
