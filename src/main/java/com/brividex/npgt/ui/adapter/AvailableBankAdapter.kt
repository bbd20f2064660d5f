/*
 * Feeds AvailableBank values to a list or spinner as single CheckedTextView rows from the
 * select_dialog_item layout. getView and getDropDownView both call createViewFromResource to reuse
 * or inflate a row and then bindData to set its text, so closed and open spinner rows look alike.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.bank.AvailableBank
import com.brividex.npgt.fromHtml

class AvailableBankAdapter(context: Context,
                           private var availableBank: List<AvailableBank> = emptyList())
    : ArrayAdapter<AvailableBank>(context, R.layout.select_dialog_item, availableBank) {

    /**
     * Indexes the constructor list directly, so a position outside 0 until its size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): AvailableBank {
        return availableBank[position]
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
        // Throws ClassCastException if the root of select_dialog_item is not a CheckedTextView.
        return view as CheckedTextView
    }

    private fun bindData(value: AvailableBank, view: CheckedTextView): CheckedTextView {
        view.text = value.bankName.fromHtml()
        return view
    }

}
