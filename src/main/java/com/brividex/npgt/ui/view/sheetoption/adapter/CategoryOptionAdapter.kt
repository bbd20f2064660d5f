/*
 * Binds Category entries into option-sheet rows, each showing the category name, a circular image
 * from the category's own image path, and a check on the row whose id equals selectedID. Search
 * matches the name, ignoring case.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.Config
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

class CategoryOptionAdapter(
    optionSource: List<Category>,
    private val selectedID: Int? = null,
    listener: ((SheetOption, Category) -> Unit)? = null
) : SheetOptionAdapter<Category>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionHolder,
        option: Category,
        position: Int
    ) {
        holder.label.text =
            option.categoryName.fromHtml()

        selectedID?.also {
            holder.label.isChecked = it == option.id
        }

        try {
            // No "/logo/" segment is added here. categoryImg is appended directly to the base URL
            // minus its last character, so a path such as "/img/a.png" is joined onto the
            // shortened base as it stands.
            Glide.with(context)
                .load(Config.url("https://bills.example/").dropLast(1) + option.categoryImg)
                .placeholder(R.mipmap.ic_launcher_foreground)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.icon)
        } catch (e: OutOfMemoryError) {
            // Skip the logo if memory runs out
        }
    }

    override fun onSearch(option: Category, query: CharSequence) =
        option.categoryName.contains(query, true)

}
