/*
 * Binds Variation rows: the name is the label, the row is ticked when its id equals selectId, and
 * surfaceAmount is shown through walletFormat. Searches match the name, ignoring case.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import android.view.View
import com.brividex.npgt.api.model.variation.Variation
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter
import com.brividex.npgt.walletFormat

/**
 * The row icon is the sheet's own (the callers set the product's logo on the sheet).
 */
class VariationOptionAdapter(
    optionSource: List<Variation>,
    private val selectId: Int? = null,
    listener: ((SheetOption, Variation) -> Unit)? = null
) : SheetOptionAdapter<Variation>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionHolder,
        option: Variation,
        position: Int
    ) {
        holder.label.text = option.vName.fromHtml()

        selectId?.also {
            // Left alone when selectId is null.
            holder.label.isChecked = it == option.id
        }

        // Set visible on every bind rather than relying on the holder's current state, so each row
        // shows its amount.
        holder.amount.visibility = View.VISIBLE
        holder.amount.text = option.surfaceAmount.walletFormat()
    }

    override fun onSearch(option: Variation, query: CharSequence) =
        option.vName.contains(query, true)

}
