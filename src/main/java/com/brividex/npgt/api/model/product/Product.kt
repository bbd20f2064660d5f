/*
 * Carries one product record between the API's JSON and Android screens: kotlinx.serialization
 * decodes it, mapping each snake_case key through @SerialName, and @Parcelize lets the same object
 * be put into a Bundle or Intent. Every property has a default, so a key absent from the JSON
 * leaves that default in place.
 */
package com.brividex.npgt.api.model.product

import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import com.brividex.npgt.api.model.variation.Variation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Only the nullable properties can hold null; the others keep a non-null default, such as
 * "percent" for swapConvType. Both timestamps go through DateSerializer, and when their keys are
 * absent they default to the moment the object is built rather than a fixed time. Being var, every
 * property can be changed after decoding.
 */
@Parcelize
@Serializable
data class Product(
		@SerialName("build_title")
		var buildTitle: String? = "",
		@SerialName("cash_back")
		var cashBack: CashBack = CashBack(),
		@SerialName("category_id")
		var categoryId: Int? = 0,
		@SerialName("convenience_fee")
		var convenienceFee: Double? = null,
		@SerialName("created_at")
		@Serializable(with = DateSerializer::class)
		var createdAt: DateTime = DateTime(),
		var discount: Discount = Discount(),
		@SerialName("discount_max")
		var discountMax: Double? = 0.0,
		@SerialName("discount_min")
		var discountMin: Double? = 0.0,
		@SerialName("discount_per_recycle")
		var discountPerRecycle: Int? = 0,
		@SerialName("discount_percent")
		var discountPercent: Int? = 0,
		@SerialName("discount_recycle_type")
		var discountRecycleType: String? = "",
		@SerialName("discount_type")
		var discountType: String? = "",
		var id: Int = 0,
		@SerialName("image_url")
		var imageUrl: String? = "",
		@SerialName("is_cash_back")
		var isCashBack: Boolean = false,
		@SerialName("is_swap_conv")
		var isSwapConv: Boolean = false,
		@SerialName("is_cable")
		var isCable: Boolean = false,
		@SerialName("is_no_cash_entry")
		var isNoCashEntry: Boolean = false,
		@SerialName("no_cash_entry")
		var noCashEntry: List<Int> = emptyList(),
		@SerialName("swap_conv_type")
		var swapConvType: String = "percent",
		@SerialName("swap_conv_value")
		var swapConvValue: Double = 0.0,
		@SerialName("max_amount")
		var maxAmount: Double? = null,
		@SerialName("min_amount")
		var minAmount: Double? = null,
		@SerialName("product_code")
		var productCode: String? = "",
		@SerialName("product_desc")
		var productDesc: String? = null,
		@SerialName("product_id")
		var productId: String = "",
		@SerialName("product_name")
		var productName: String = "",
		@SerialName("updated_at")
		@Serializable(with = DateSerializer::class)
		var updatedAt: DateTime = DateTime(),
		@SerialName("sort_by")
		var sortBy: String? = "",
		var variations: List<Variation> = emptyList(),
		var visibility: String = ""
) : Parcelable
