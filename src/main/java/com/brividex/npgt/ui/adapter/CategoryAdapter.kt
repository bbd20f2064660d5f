/*
 * Renders Category values as select_dialog_item CheckedTextView rows, one per category, with the
 * category name as the only text. getView and getDropDownView run the same steps,
 * createViewFromResource and then bindData, so closed and dropdown rows are identical.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.fromHtml

class CategoryAdapter(context: Context,
                      private var categories: List<Category> = emptyList())
    : ArrayAdapter<Category>(context, R.layout.select_dialog_item, categories) {

    /**
     * Indexes the list given at construction, so an index outside its size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Category {
        return categories[position]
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
        // The cast holds only while select_dialog_item has a CheckedTextView as its root; if it
        // does not, a ClassCastException is thrown here for every row.
        return view as CheckedTextView
    }

    private fun bindData(value: Category, view: CheckedTextView): CheckedTextView {
        view.text = value.categoryName.fromHtml()
        return view
    }

}
