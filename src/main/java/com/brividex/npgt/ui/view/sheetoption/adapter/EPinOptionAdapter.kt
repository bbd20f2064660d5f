/*
 * Binds EPinCategory entries into option-sheet rows. Each row shows the pin name, a circular
 * thumbnail from the thumb path, the surface amount in the amount view, and a check on the row
 * whose id equals selectedID. Search is a case-insensitive match on pinName.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.Config
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R
import com.brividex.npgt.api.model.epin.EPinCategory
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter
import com.brividex.npgt.walletFormat

class EPinOptionAdapter(
    optionSource: List<EPinCategory>,
    private val selectedID: Int? = null,
    listener: ((SheetOption, EPinCategory) -> Unit)? = null
) : SheetOptionAdapter<EPinCategory>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionHolder,
        option: EPinCategory,
        position: Int
    ) {
        holder.label.text =
            option.pinName.fromHtml()

        selectedID?.also {
            holder.label.isChecked = it == option.id
        }

        try {
            // thumb is appended to the base URL minus its last character, in the same way the
            // category adapter joins its image path.
            Glide.with(context)
                .load(Config.url("https://bills.example/").dropLast(1) + option.thumb)
                .placeholder(R.mipmap.ic_launcher_foreground)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.icon)
        } catch (e: OutOfMemoryError) {
            // Skip the logo if memory runs out
        }
        // The amount view is made visible on every bind, so every e-pin row shows its price
        // formatted by walletFormat.
        holder.amount.visibility = View.VISIBLE
        holder.amount.text = option.surfaceAmount.walletFormat()
    }

    override fun onSearch(option: EPinCategory, query: CharSequence) =
        option.pinName.contains(query, true)

}
