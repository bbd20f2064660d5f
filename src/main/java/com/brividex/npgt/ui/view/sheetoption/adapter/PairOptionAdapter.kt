/*
 * Binds Pair options whose second value is the displayed label and whose first value is the key.
 * Search matches the label, ignoring case.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

class PairOptionAdapter(
    optionSource: List<Pair<*, String>>,
    private val selectedID: Any? = null,
    listener: ((SheetOption, Pair<*, String>) -> Unit)? = null
) : SheetOptionAdapter<Pair<*, String>>(optionSource, listener) {
    override fun onBindHolder(holder: SheetOptionHolder, option: Pair<*, String>, position: Int) {
        holder.label.text = option.second.fromHtml()
        selectedID?.also {
            // The key is compared with equals on Any?, so selectedID 3 matches Pair(3, "Three")
            // but not Pair("3", "Three").
            holder.label.isChecked = it == option.first
        }
    }

    override fun onSearch(option: Pair<*, String>, query: CharSequence): Boolean =
        option.second.contains(query, true)
}
