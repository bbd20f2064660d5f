/*
 * Holds a timeline response's links, meta and timeline list; it can be serialized and passed
 * between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.timeline

import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing a field gets an empty list or a default Links or
 * Meta.
 */
@Parcelize
@Serializable
data class TimelineData(
    var links: Links = Links(),
    var meta: Meta = Meta(),
    var timelines: List<Timeline> = emptyList()
) : Parcelable
