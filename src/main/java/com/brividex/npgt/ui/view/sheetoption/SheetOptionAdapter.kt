/*
 * Backs the option sheet's list by keeping the full optionSource and a separate optionItems list
 * that is actually shown. Each row gets a click handler and an icon from the owning SheetOption,
 * and onBindHolder then fills its content. Filtering builds a new shown list from optionSource
 * with onSearch and swaps it in with a full refresh. Subclasses fill rows and decide matches
 * through the two contract methods; the defaults bind nothing and match everything. context and
 * sheetOption must be set, as SheetOption.Builder does, before any row binds.
 */
package com.brividex.npgt.ui.view.sheetoption

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R

open class SheetOptionAdapter<T>(
    var optionSource: List<T>,
    var listener: ((SheetOption, T) -> Unit)? = null
): RecyclerView.Adapter<SheetOptionAdapter<T>.SheetOptionHolder>(), Filterable,
    SheetOptionAdapterContract<T> {
    lateinit var context: Context
    lateinit var sheetOption: SheetOption
    /**
     * Starts as a copy of optionSource and is replaced whole by each filter result.
     */
    private var optionItems = ArrayList(optionSource)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SheetOptionAdapter<T>.SheetOptionHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_option, viewGroup, false)
        return SheetOptionHolder(view)
    }

    override fun onBindViewHolder(holder: SheetOptionHolder, position: Int) {
        val option = optionItems[position]
        // The listener receives the owning sheet along with the chosen option.
        holder.container.setOnClickListener { listener?.invoke(sheetOption, option) }
        holder.icon.visibility = if (sheetOption.enableIcon) View.VISIBLE else View.GONE
        // A network icon wins over a drawable resource. With neither, a recycled row keeps
        // whatever image it showed before.
        if (sheetOption.iconNetwork != null) {
            // An OutOfMemoryError thrown while starting the load is swallowed, so the row still
            // binds.
            try {
                Glide.with(context)
                    .load(sheetOption.iconNetwork)
                    .placeholder(R.mipmap.ic_launcher_foreground)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.icon)
            } catch (ignored: OutOfMemoryError) { }
        }
        else if (sheetOption.iconDrawableRes > 0) {
            holder.icon.setImageResource(sheetOption.iconDrawableRes)
        }

        // The subclass hook runs last, after the click and icon setup.
        onBindHolder(holder, option, position)
    }

    override fun getItemCount(): Int {
        return optionItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return super.convertResultToString(resultValue)
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty query restores a copy of the whole source; for example, typing
                // "ab" and then clearing it shows every item again.
                val result = if (constraint == null || constraint.isEmpty()) ArrayList(optionSource)
                else getFilteredResults(constraint)

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results clear the list. Otherwise the cast relies on performFiltering
                // storing an ArrayList<T>, which both of its branches do.
                optionItems = if (results == null) ArrayList() else results.values as ArrayList<T>
                notifyDataSetChanged()
            }
        }
    }

    private fun getFilteredResults(constraint: CharSequence): ArrayList<T> {
        val items = ArrayList<T>()
        optionSource.forEach {
            // With the default onSearch every item matches, so a subclass that does not override
            // it never narrows the list.
            if (onSearch(it, constraint)) {
                items.add(it)
            }
        }
        return items
    }

    override fun onBindHolder(holder: SheetOptionHolder, option: T, position: Int) { }
    override fun onSearch(option: T, query: CharSequence): Boolean = true

    inner class SheetOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val label: CheckedTextView = itemView.findViewById(R.id.label)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val container: RelativeLayout = itemView.findViewById(R.id.container)
    }
}
