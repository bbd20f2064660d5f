/*
 * Presents FundCard values as CheckedTextView rows from select_dialog_item for a list or spinner.
 * For each position, getView and getDropDownView look the card up through getItem, recycle or
 * inflate a row in createViewFromResource, and let bindData set its text from the card's
 * buildTitle.
 */
package com.brividex.npgt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.brividex.npgt.R
import com.brividex.npgt.api.model.funds.instant_card.FundCard
import com.brividex.npgt.fromHtml

class CardAdapter(context: Context,
                  private var cards: List<FundCard> = emptyList())
    : ArrayAdapter<FundCard>(context, R.layout.select_dialog_item, cards) {

    /**
     * Reads the constructor list directly, so an out-of-range position throws
     * IndexOutOfBoundsException rather than returning null.
     */
    override fun getItem(position: Int): FundCard {
        return cards[position]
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
        // Inflation happens only when no convertView is offered, and attachToRoot is false because
        // the adapter view adds the returned row itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.select_dialog_item, parent, false)
        return view as CheckedTextView
    }

    private fun bindData(value: FundCard, view: CheckedTextView): CheckedTextView {
        // The text comes from buildTitle on FundCard and is parsed as HTML before display.
        view.text = value.buildTitle.fromHtml()
        return view
    }

}
