/*
 * Holds a decoded category payload, which may carry a list of categories or a single one, plus a
 * flag, cover image, links and meta.
 */
package com.brividex.npgt.api.model.category

import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key still decodes, leaving an empty list, null,
 * false or fresh Links and Meta.
 */
@Serializable
@Parcelize
data class CategoryData(
    var categories: List<Category> = emptyList(),
    var category: Category? = null,
    @SerialName("is_mtn_awuf_enabled")
    var isMtnAwufEnabled: Boolean = false,
    @SerialName("cover_image")
    var coverImage: String? = null,
    var links: Links = Links(),
    var meta: Meta = Meta()
): Parcelable
