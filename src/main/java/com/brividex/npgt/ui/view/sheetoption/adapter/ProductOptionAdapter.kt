/*
 * Binds Product rows into the option sheet: the name is the label, the row whose id equals
 * selectId is ticked, and the product's image is loaded into the row icon with Glide, cropped to a
 * circle. Searches match the name, ignoring case.
 */
package com.brividex.npgt.ui.view.sheetoption.adapter

import com.brividex.npgt.Config
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.SheetOptionAdapter

class ProductOptionAdapter(
    optionSource: List<Product>,
    private val selectId: Int? = null,
    listener: ((SheetOption, Product) -> Unit)? = null
) : SheetOptionAdapter<Product>(optionSource, listener) {
    override fun onBindHolder(
        holder: SheetOptionHolder,
        option: Product,
        position: Int
    ) {
        holder.label.text =
            option.productName.fromHtml()

        selectId?.also {
            holder.label.isChecked = it == option.id
        }

        try {
            // The image address is Config.url's result with its last character dropped, followed
            // by imageUrl; the launcher foreground shows until the image loads.
            Glide.with(context)
                .load(Config.url("https://bills.example/").dropLast(1) + option.imageUrl)
                .placeholder(R.mipmap.ic_launcher_foreground)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.icon)
        } catch (e: OutOfMemoryError) {
            // Skip the logo if memory runs out
        }
    }

    override fun onSearch(option: Product, query: CharSequence) =
        option.productName.contains(query, true)

}
