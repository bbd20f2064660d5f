/*
 * Backs a picker of EPinCategory values with CheckedTextView rows from select_dialog_item, each
 * showing the category's pinName after fromHtml. getView and getDropDownView both obtain a row
 * from createViewFromResource, which recycles convertView when one is given, and fill it in
 * bindData.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.epin.EPinCategory
import com.brividex.npgt.fromHtml

class EPinAdapter(context: Context,
                  private var ePinCategories: List<EPinCategory> = emptyList())
    : ArrayAdapter<EPinCategory>(context, R.layout.select_dialog_item, ePinCategories) {

    /**
     * Reads from the same list the constructor passed to ArrayAdapter, and an index past its end
     * throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): EPinCategory {
        return ePinCategories[position]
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
        // Passing parent supplies layout params for the inflated row, while attachToRoot false
        // keeps inflate returning the row itself for the cast below.
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.select_dialog_item, parent, false)
        return view as CheckedTextView
    }

    private fun bindData(value: EPinCategory, view: CheckedTextView): CheckedTextView {
        view.text = value.pinName.fromHtml()
        return view
    }

}
