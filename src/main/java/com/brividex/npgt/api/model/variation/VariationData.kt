/*
 * Bundles a list of Variation items, an optional single Variation, and Links and Meta, and can be
 * both JSON-serialized and passed between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.variation

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts JSON with missing keys, yielding an empty
 * list, a null variation, and fresh Links and Meta.
 */
@Parcelize
@Serializable
data class VariationData(
    var variations: List<Variation> = emptyList(),
    var variation: Variation? = null,
    var links: Links = Links(),
    var meta: Meta = Meta()
) : Parcelable
