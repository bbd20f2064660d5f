/*
 * Binds variation Option entries into rows that show the name and a price formatted by
 * walletFormat. The checked row is the one whose months equals selectedID, and search matches the
 * name, ignoring case.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import android.view.View
import com.brividex.npgt.api.model.variation.Option
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter
import com.brividex.npgt.walletFormat

class MonthOptionAdapter(
    optionSource: List<Option>,
    private val selectedID: Int? = null,
    listener: ((SheetOption, Option) -> Unit)? = null
) : SheetOptionAdapter<Option>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionAdapter<Option>.SheetOptionHolder,
        option: Option,
        position: Int
    ) {
        holder.label.text = option.name.fromHtml()

        selectedID?.also {
            // selectedID holds a month count, not an id: with selectedID 6, the option whose
            // months is 6 is checked.
            holder.label.isChecked = it == option.months
        }

        holder.amount.visibility = View.VISIBLE
        holder.amount.text = option.price.walletFormat()
    }

    override fun onSearch(option: Option, query: CharSequence) =
        option.name.contains(query, true)
}
