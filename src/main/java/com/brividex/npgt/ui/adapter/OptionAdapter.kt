/*
 * Turns a list of variation Option values into CheckedTextView rows from select_dialog_item, each
 * labelled with the option's name through fromHtml. Display and dropdown requests go through the
 * same createViewFromResource and bindData pair, and getItem returns the Option for a selected
 * position.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.variation.Option
import com.brividex.npgt.fromHtml

class OptionAdapter(context: Context,
                    private var options: List<Option> = emptyList())
    : ArrayAdapter<Option>(context, R.layout.select_dialog_item, options) {

    /**
     * Looks the position up directly in the constructor list, and positions outside it throw
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Option {
        return options[position]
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
        // Any reused convertView must also be a CheckedTextView, which holds while every row this
        // adapter hands out comes from this method.
        return view as CheckedTextView
    }

    private fun bindData(value: Option, view: CheckedTextView): CheckedTextView {
        view.text = value.name.fromHtml()
        return view
    }

}
