/*
 * Binds pairs of a key and a FundRequestBank into option-sheet rows. Each row shows the bank's
 * name, account number and account name, a circular logo loaded by bank code, and a check on the
 * row whose key equals selectedID.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.Config
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R
import com.brividex.npgt.api.model.funds.request.FundRequestBank
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

class BankFundOptionAdapter(
    optionSource: List<Pair<String, FundRequestBank>>,
    private val selectedID: String? = null,
    listener: ((SheetOption, Pair<String, FundRequestBank>) -> Unit)? = null
) : SheetOptionAdapter<Pair<String, FundRequestBank>>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionHolder,
        option: Pair<String, FundRequestBank>,
        position: Int
    ) {
        // With bankName "Alpha", accountNumber "0123" and accountName "Main", the source string is
        // "Alpha [0123]<br/>(Main)", which is then rendered through fromHtml.
        holder.label.text =
            ("${option.second.bankName} [${option.second.accountNumber}]<br/>(${option.second.accountName})").fromHtml()

        selectedID?.also {
            // Selection is matched against the pair's first value, not against any field of the
            // bank.
            holder.label.isChecked = it == option.first
        }

        try {
            Glide.with(context)
                .load(Config.url("https://bills.example/").dropLast(1) + "/logo/" + option.second.bankCode)
                .placeholder(R.mipmap.ic_launcher_foreground)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.icon)
        } catch (e: OutOfMemoryError) {
            // Skip the logo if memory runs out
        }
    }

    /**
     * Every option matches any query, so searching never removes rows.
     */
    override fun onSearch(option: Pair<String, FundRequestBank>, query: CharSequence) = true
}
