/*
 * Binds FundCard entries into option-sheet rows, using each card's buildTitle as the label and a
 * fixed debit-card drawable as the icon. It checks the row whose id equals selectedID, and search
 * is a case-insensitive match on the same title.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.R
import com.brividex.npgt.api.model.funds.instant_card.FundCard
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

class CardOptionAdapter(
    optionSource: List<FundCard>,
    private val selectedID: Int? = null,
    listener: ((SheetOption, FundCard) -> Unit)? = null
) : SheetOptionAdapter<FundCard>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionAdapter<FundCard>.SheetOptionHolder,
        option: FundCard,
        position: Int
    ) {
        holder.label.text =
            option.buildTitle.fromHtml()

        selectedID?.also {
            holder.label.isChecked = it == option.id
        }
        // The icon is a local resource and is set on every bind, whatever the selection.
        holder.icon.setImageResource(R.drawable.ic_debit_card)
    }

    override fun onSearch(option: FundCard, query: CharSequence) =
        option.buildTitle.contains(query, true)
}
