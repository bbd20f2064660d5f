/*
 * Binds Bank records into option-sheet rows that show the name, account number and account name,
 * with a circular logo fetched by bank code. The row whose Int id equals selectedID is checked,
 * and onSearch accepts every option.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.Config
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R
import com.brividex.npgt.api.model.bank.Bank
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

class BankOptionAdapter(
    optionSource: List<Bank>,
    private val selectedID: Int? = null,
    listener: ((SheetOption, Bank) -> Unit)? = null
) : SheetOptionAdapter<Bank>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionAdapter<Bank>.SheetOptionHolder,
        option: Bank,
        position: Int
    ) {
        // The <br/> tag separates the account name from the bank name and bracketed number once
        // fromHtml renders the string.
        holder.label.text =
            ("${option.bankName} [${option.accountNo}]<br/>(${option.accountName})").fromHtml()

        selectedID?.also {
            // The check uses id, while the logo below uses bankCode.
            holder.label.isChecked = it == option.id
        }

        try {
            // An OutOfMemoryError raised while starting the load is caught, so binding the row
            // still finishes.
            Glide.with(context)
                .load(Config.url("https://bills.example/").dropLast(1) + "/logo/" + option.bankCode)
                .placeholder(R.mipmap.ic_launcher_foreground)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.icon)
        } catch (e: OutOfMemoryError) {
            // Skip the logo if memory runs out
        }
    }

    override fun onSearch(option: Bank, query: CharSequence) = true
}
