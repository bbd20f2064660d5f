/*
 * Category is a product category decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable. JSON keys map to properties through SerialName, and both
 * timestamps go through DateSerializer. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, because a Parcel stores only raw values with no field names.
 * Nullable numbers and the parent category carry an int flag ahead of their value, and lists carry
 * their size ahead of their elements. Parent and sub-categories are themselves Category objects,
 * so both methods call into themselves for nested entries.
 */
package com.brividex.npgt.api.model.category

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import com.brividex.npgt.api.model.epin.EPinCategory
import com.brividex.npgt.api.model.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Properties with defaults may be missing from the JSON, and then they keep the default shown,
 * such as an empty string or list, 0.0, or the current time for the dates.
 */
@Serializable
data class Category(
    @SerialName("agent_cashback_type") var agentCashbackType: String = "",
    @SerialName("agent_cashback_value") var agentCashbackValue: Double? = 0.0,
    @SerialName("cashback_type") var cashbackType: String = "",
    @SerialName("cashback_value") var cashbackValue: Double? = 0.0,
    @SerialName("category_desc") var categoryDesc: String? = null,
    @SerialName("category_img") var categoryImg: String = "",
    @SerialName("category_name") var categoryName: String = "",
    @SerialName("category_type") var categoryType: String = "",
    @SerialName("created_at")
    @Serializable(with = DateSerializer::class)
    var createdAt: DateTime = DateTime(),
    @SerialName("discount_max") var discountMax: Double? = 0.0,
    @SerialName("discount_min") var discountMin: Double? = 0.0,
    @SerialName("discount_per_recycle") var discountPerRecycle: Int? = 0,
    @SerialName("discount_percent") var discountPercent: Double? = 0.0,
    @SerialName("discount_recycle_type") var discountRecycleType: String? = "",
    @SerialName("discount_type") var discountType: String? = "",
    @SerialName("e_pin_categories") var ePinCategories: List<EPinCategory> = listOf(),
    @SerialName("id") var id: Int = 0,
    @SerialName("parent_category") var parentCategory: Category? = null,
    @SerialName("parent_id") var parentId: Int? = null,
    @SerialName("products") var products: List<Product> = listOf(),
    @SerialName("sub_categories") var subCategories: List<Category> = listOf(),
    @SerialName("updated_at")
    @Serializable(with = DateSerializer::class)
    var updatedAt: DateTime = DateTime()
) : Parcelable {
    companion object {
        /**
         * Android looks up the static field CREATOR when it rebuilds a Parcelable, and JvmField
         * exposes it as a plain static field rather than a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            // Arguments are read by position in the exact order writeToParcel wrote them. For each
            // nullable number, the flag int decides whether a value follows. For example, a null
            // discountMax is written as 0 and read back as null without reading a double, while
            // 12.5 is written as 1 and then 12.5.
            override fun createFromParcel(source: Parcel) = Category(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString()!!,
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as DateTime,
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                List<EPinCategory>(source.readInt()) { parcelableCreator<EPinCategory>().createFromParcel(source) },
                source.readInt(),
                if (source.readInt() == 0) null else CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt(),
                List<Product>(source.readInt()) { parcelableCreator<Product>().createFromParcel(source) },
                List<Category>(source.readInt()) { CREATOR.createFromParcel(source) },
                source.readSerializable() as DateTime

            )

            // Parcelable.Creator requires this method to size arrays of Category for the
            // framework.
            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agentCashbackType)
        if (agentCashbackValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(agentCashbackValue!!)
        }
        dest.writeString(cashbackType)
        if (cashbackValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(cashbackValue!!)
        }
        // Nullable strings are written with no flag, because writeString stores null and
        // readString returns it.
        dest.writeString(categoryDesc)
        dest.writeString(categoryImg)
        dest.writeString(categoryName)
        dest.writeString(categoryType)
        // The DateTime goes through Java serialization and is cast back from readSerializable on
        // the way in.
        dest.writeSerializable(createdAt)
        if (discountMax == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(discountMax!!)
        }
        if (discountMin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(discountMin!!)
        }
        if (discountPerRecycle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(discountPerRecycle!!)
        }
        if (discountPercent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(discountPercent!!)
        }
        dest.writeString(discountRecycleType)
        dest.writeString(discountType)
        // The element count goes first so that the reader knows how many elements to rebuild.
        dest.writeInt(ePinCategories.size)
        ePinCategories.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(id)
        // The parent is written inline and recursively, so its own parent and children also go
        // into the parcel.
        if (parentCategory == null) dest.writeInt(0) else {
            dest.writeInt(1)
            parentCategory!!.writeToParcel(dest, flags)
        }
        if (parentId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(parentId!!)
        }
        dest.writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
        // Each sub-category is written in full, including its nested lists. A deep tree makes the
        // parcel grow with it.
        dest.writeInt(subCategories.size)
        subCategories.forEach {
            it.writeToParcel(dest, flags)
        }
        // This is written last to match the final readSerializable in createFromParcel.
        dest.writeSerializable(updatedAt)
    }
}
