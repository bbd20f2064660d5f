/*
 * Shows each pair's label through fromHtml, ticks the row whose key equals selectId, and matches
 * searches against the label only, ignoring case.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

/**
 * Options are (key, label) pairs; the label is shown and searched, the key marks the selection.
 */
class PairStringOptionAdapter(
    optionSource: List<Pair<String, String>>,
    private val selectId: String? = null,
    listener: ((SheetOption, Pair<String, String>) -> Unit)? = null
) : SheetOptionAdapter<Pair<String, String>>(optionSource, listener) {
    override fun onBindHolder(holder: SheetOptionHolder, option: Pair<String, String>, position: Int) {
        holder.label.text = option.second.fromHtml()
        selectId?.also {
            // Checked state is set only when selectId is given; the comparison is on the key, so
            // every row with that key is ticked.
            holder.label.isChecked = it == option.first
        }
    }

    override fun onSearch(option: Pair<String, String>, query: CharSequence): Boolean =
        option.second.contains(query, true)
}
