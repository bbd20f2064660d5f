/*
 * Holds the decoded ad list, and a missing ads key yields an empty list.
 */
package com.brividex.npgt.api.model.ads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AdData(
    var ads: List<Ad> = listOf()
): Parcelable
