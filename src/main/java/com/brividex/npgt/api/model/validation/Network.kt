/*
 * Holds an optional id and name, both defaulting to null, serializable with kotlinx.serialization
 * and parcelable between Android components.
 */
package com.brividex.npgt.api.model.validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Network(
    var id: String? = null,
    var name: String? = null
) : Parcelable
