/*
 * Supplies Variation entries to an ArrayAdapter-backed picker, with each row a CheckedTextView
 * inflated from select_dialog_item. getView and getDropDownView both reuse or inflate the row the
 * same way, then set its text from vName passed through fromHtml.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.variation.Variation
import com.brividex.npgt.fromHtml

class VariationAdapter(context: Context, private var variations: List<Variation> = listOf()) : ArrayAdapter<Variation>(context, R.layout.select_dialog_item, variations) {
    /**
     * Reads the list given to the constructor, which is the same list handed to ArrayAdapter, so
     * counts and positions agree; an out-of-range position throws.
     */
    override fun getItem(position: Int): Variation {
        return variations[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(convertView, parent).bindData(getItem(position))
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(convertView, parent).bindData(getItem(position))
    }

    private fun createViewFromResource(convertView: View?, parent: ViewGroup): CheckedTextView {
        val context: Context = parent.context
        // Recycled rows skip inflation; the layout root has to be a CheckedTextView for the cast
        // to hold.
        return (convertView ?: LayoutInflater.from(context).inflate(R.layout.select_dialog_item, parent, false)) as CheckedTextView
    }

    private fun CheckedTextView.bindData(value: Variation): CheckedTextView {
        text = value.vName.fromHtml()
        return this
    }
}
