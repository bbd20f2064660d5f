/*
 * Lists Bank accounts for selection, one CheckedTextView row each from select_dialog_item. getView
 * and getDropDownView both reuse or inflate a row through createViewFromResource and fill it
 * through bindData, which builds one HTML string per account.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.bank.Bank
import com.brividex.npgt.fromHtml

class BankAdapter(context: Context,
                  private var banks: List<Bank> = emptyList())
    : ArrayAdapter<Bank>(context, R.layout.select_dialog_item, banks) {

    override fun getItem(position: Int): Bank {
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
        // Reuses a recycled convertView as is, or else inflates with attachToRoot false, since
        // true would make inflate return the parent rather than the row.
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.select_dialog_item, parent, false)
        return view as CheckedTextView
    }

    private fun bindData(value: Bank, view: CheckedTextView): CheckedTextView {
        // Example: bankName Alpha, accountNo 123 and accountName Jo give the string Alpha
        // [123]<br/>(Jo) before fromHtml.
        view.text = "${value.bankName} [${value.accountNo}]<br/>(${value.accountName})".fromHtml()
        return view
    }

}
