/*
 * Holds an API response about outlet products (a list, a single product or both) plus options,
 * links and meta, with field names mapped for kotlinx.serialization. It also passes the same data
 * between Android components as a Parcelable: writeToParcel writes the fields in a fixed order,
 * and CREATOR reads them back in that same order.
 */
package com.brividex.npgt.api.model.outlet.product

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutletProductData(
    @SerialName("outlet_products") var outletProducts: List<OutletProduct> = emptyList(),
    @SerialName("outlet_product") var outletProduct: OutletProduct? = null,
    var options: OutletCharge = OutletCharge(),
    var links: Links = Links(),
    var meta: Meta = Meta()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutletProductData> = object : Parcelable.Creator<OutletProductData> {
            // Reads the five fields in exactly the order writeToParcel wrote them, so reordering
            // either side shifts every later read.
            override fun createFromParcel(parcel: Parcel): OutletProductData {
                return OutletProductData(
                    parcel.run {
                        mutableListOf<OutletProduct>().apply {
                            // The list is prefixed by its size, so a parcel holding 2 followed by
                            // two products yields a two-item list.
                            repeat(readInt()) {
                                add(
                                    OutletProduct.CREATOR.createFromParcel(this@run)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else OutletProduct.CREATOR.createFromParcel(parcel),
                    OutletCharge.CREATOR.createFromParcel(parcel),
                    Links.CREATOR.createFromParcel(parcel),
                    Meta.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OutletProductData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(outletProducts.size)
        outletProducts.forEach { it.writeToParcel(parcel, flags) }
        // A 0 or 1 flag marks whether a single product follows, which matches the null check in
        // createFromParcel.
        if (outletProduct == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            outletProduct!!.writeToParcel(parcel, flags)
        }
        options.writeToParcel(parcel, flags)
        links.writeToParcel(parcel, flags)
        meta.writeToParcel(parcel, flags)
    }
}
