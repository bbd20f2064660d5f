/*
 * Displays pairs whose second element is a String label, as CheckedTextView rows from
 * select_dialog_item. The first element, of any type, is never shown but comes back from getItem.
 * getView and getDropDownView share createViewFromResource and bindData.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.fromHtml

class PairAdapter(
    context: Context,
    private var list: List<Pair<Any, String>> = emptyList()
) : ArrayAdapter<Pair<Any, String>>(context, R.layout.select_dialog_item, list) {

    /**
     * Returns the full pair, so callers can read the hidden first element of the chosen row; bad
     * positions throw IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Pair<Any, String> {
        return list[position]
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

    private fun bindData(value: Pair<Any, String>, view: CheckedTextView): CheckedTextView {
        // Only second reaches the screen: for Pair(7, "Seven") the row text is fromHtml of
        // "Seven".
        view.text = value.second.fromHtml()
        return view
    }

}
