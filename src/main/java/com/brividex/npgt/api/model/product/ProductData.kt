/*
 * Holds a product list, an optional single product, links and meta, and can be carried both by
 * kotlinx serialization and as an Android Parcelable. writeToParcel and CREATOR must keep the same
 * field order: list size, products, presence flag and optional product, links, meta.
 */
package com.brividex.npgt.api.model.product

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class ProductData(
    var products: List<Product> = emptyList(),
    var product: Product? = null,
    var links: Links = Links(),
    var meta: Meta = Meta(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductData> = object : Parcelable.Creator<ProductData> {
            override fun createFromParcel(`in`: Parcel): ProductData {
                return ProductData(
                    mutableListOf<Product>().apply {
                        // The leading int is the product count, so a written size of 2 makes two
                        // Product reads follow before the presence flag.
                        repeat(`in`.readInt()) {
                            add(parcelableCreator<Product>().createFromParcel(`in`))
                        }
                    },
                    if (`in`.readInt() == 0) null else parcelableCreator<Product>().createFromParcel(`in`),
                    Links.CREATOR.createFromParcel(`in`),
                    Meta.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<ProductData?> {
                return arrayOfNulls<ProductData?>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel, flags: Int
    ) {
        // The count goes first so the reader knows where the list ends in the flat parcel.
        dest.writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
        // Presence flag before the optional product
        product?.let { prod ->
            dest.writeInt(1)
            prod.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Links and meta are always written, since CREATOR reads them unconditionally.
        links.writeToParcel(dest, flags)
        meta.writeToParcel(dest, flags)
    }
}
