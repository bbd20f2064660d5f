/*
 * Works like a picker over String pairs. Each row is a CheckedTextView from select_dialog_item
 * showing only the second string, while getItem gives back the whole pair so the first string can
 * be read on selection. Both view methods reuse or inflate through createViewFromResource and fill
 * through bindData.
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

class PairStringAdapter(
    context: Context,
    private var list: List<Pair<String, String>> = emptyList()
) : ArrayAdapter<Pair<String, String>>(context, R.layout.select_dialog_item, list) {

    /**
     * Indexes the constructor list, so an out-of-range position throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Pair<String, String> {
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

    private fun bindData(value: Pair<String, String>, view: CheckedTextView): CheckedTextView {
        // For Pair("a", "Apple") the row shows fromHtml of Apple, and the first string is ignored
        // here.
        view.text = value.second.fromHtml()
        return view
    }

}
