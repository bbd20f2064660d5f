/*
 * Holds cashback values decoded from JSON keys that start with cb_, and is Parcelable so it can be
 * passed in Android Intents or Bundles.
 */
package com.brividex.npgt.api.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes, falling back to an empty
 * string, zero, false or null.
 */
@Parcelize
@Serializable
data class CashBack(
    @SerialName("cb_type") var cbType: String = "",
    @SerialName("cb_value") var cbValue: Double = 0.0,
    @SerialName("cb_use_value") var cbUseValue: Double = 0.0,
    @SerialName("cb_min") var cbMin: Double = 0.0,
    @SerialName("cb_eligible") var cbEligible: Boolean = false,
    @SerialName("cb_helper_text") var cbHelperText: String? = null
) : Parcelable
