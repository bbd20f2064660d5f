/*
 * Supplies Product entries to an ArrayAdapter-backed picker, one CheckedTextView row per item from
 * the select_dialog_item layout. The closed view and the drop-down rows share one
 * recycle-or-inflate step, then set the row text from productName through fromHtml.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.fromHtml

class ProductAdapter(context: Context, private var products: List<Product> = listOf()) : ArrayAdapter<Product>(context, R.layout.select_dialog_item, products) {
    /**
     * Indexes the constructor list directly; the same list is passed to the superclass, so its
     * count matches these positions, and a position past the end throws.
     */
    override fun getItem(position: Int): Product {
        return products[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(convertView, parent).bindData(getItem(position))
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(convertView, parent).bindData(getItem(position))
    }

    private fun createViewFromResource(convertView: View?, parent: ViewGroup): CheckedTextView {
        val context: Context = parent.context
        // A recycled convertView is reused as is, so the layout's root must be a CheckedTextView
        // or this cast fails.
        return (convertView ?: LayoutInflater.from(context).inflate(R.layout.select_dialog_item, parent, false)) as CheckedTextView
    }

    private fun CheckedTextView.bindData(value: Product): CheckedTextView {
        text = value.productName.fromHtml()
        return this
    }
}
