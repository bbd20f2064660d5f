/*
 * Generic adapter that labels each row with the option's toString, checks the rows equal to
 * selectedID, and searches that same string, ignoring case.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

class ListOptionAdapter<T>(
    optionSource: List<T>,
    private val selectedID: T? = null,
    listener: ((SheetOption, T) -> Unit)? = null
) : SheetOptionAdapter<T>(optionSource, listener) {
    override fun onBindHolder(holder: SheetOptionAdapter<T>.SheetOptionHolder, option: T, position: Int) {
        holder.label.text = option.toString().fromHtml()
        selectedID?.also {
            // Compares whole options with equals, so selectedID "B" checks the "B" row in
            // listOf("A", "B").
            holder.label.isChecked = it == option
        }
    }

    override fun onSearch(option: T, query: CharSequence): Boolean =
        option.toString().contains(query, true)
}
