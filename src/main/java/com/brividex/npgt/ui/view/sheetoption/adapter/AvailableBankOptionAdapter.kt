/*
 * Binds AvailableBank entries into rows of a searchable option sheet, each showing the bank name,
 * a circle-cropped logo loaded by bank code, and a check on the row whose bankCode equals
 * selectedID. SheetOptionAdapter calls onBindHolder for each row and onSearch to filter rows, and
 * the listener is handed straight to it.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.Config
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R
import com.brividex.npgt.api.model.bank.AvailableBank
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

class AvailableBankOptionAdapter(
    optionSource: List<AvailableBank>,
    private val selectedID: String? = null,
    listener: ((SheetOption, AvailableBank) -> Unit)? = null
) : SheetOptionAdapter<AvailableBank>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionAdapter<AvailableBank>.SheetOptionHolder,
        option: AvailableBank,
        position: Int
    ) {
        holder.label.text = option.bankName.fromHtml()

        selectedID?.also {
            // This is set only when selectedID is non-null. When it is null, the label's checked
            // state is left as it is.
            holder.label.isChecked = it == option.bankCode
        }

        try {
            // The URL is built from the configured base with its last character dropped, followed
            // by "/logo/" and the bank code.
            Glide.with(context)
                .load(Config.url("https://bills.example/").dropLast(1) + "/logo/" + option.bankCode)
                .placeholder(R.mipmap.ic_launcher_foreground)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.icon)
        } catch (e: OutOfMemoryError) {
            // Skip the logo if memory runs out
        }
    }

    /**
     * Matches a case-insensitive substring of the bank name, so the query "ban" keeps a row named
     * "First Bank".
     */
    override fun onSearch(option: AvailableBank, query: CharSequence) =
        option.bankName.contains(query, true)
}
