/*
 * Shows fund request banks as CheckedTextView rows from select_dialog_item. Each bank is held as a
 * Pair whose String first element is never displayed. getView and getDropDownView share
 * createViewFromResource for reusing or inflating a row and bindData for its text, while getItem
 * still hands callers the whole pair, key included.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.funds.request.FundRequestBank
import com.brividex.npgt.fromHtml

class BankFundAdapter(
    context: Context,
    private var banks: List<Pair<String, FundRequestBank>> = emptyList()
) : ArrayAdapter<Pair<String, FundRequestBank>>(context, R.layout.select_dialog_item, banks) {

    /**
     * Returns the whole pair from the constructor list, and positions outside its bounds throw
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Pair<String, FundRequestBank> {
        return banks[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: CheckedTextView = createViewFromResource(convertView, parent)
        return bindData(getItem(position), view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: CheckedTextView = createViewFromResource(convertView, parent)
        return bindData(getItem(position), view)
    }

    private fun createViewFromResource(convertView: View?, parent: ViewGroup): CheckedTextView {
        val context: Context = parent.context
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.select_dialog_item, parent, false)
        return view as CheckedTextView
    }

    private fun bindData(value: Pair<String, FundRequestBank>, view: CheckedTextView): CheckedTextView {
        // Only the FundRequestBank half is used: bank name, account number in brackets, then <br/>
        // and the account name in parentheses.
        val title = "${value.second.bankName} [${value.second.accountNumber}]<br/>(${value.second.accountName})"
        view.text = title.fromHtml()
        return view
    }

}
