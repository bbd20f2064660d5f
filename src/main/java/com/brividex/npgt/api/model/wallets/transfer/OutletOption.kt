/*
 * Holds one charge setting, read from snake_case JSON keys and passed between Android components
 * as a Parcelable.
 */
package com.brividex.npgt.api.model.wallets.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing a key still decodes, giving zero amounts, an empty
 * type or false.
 */
@Serializable
@Parcelize
data class OutletOption(
    @SerialName("charge_amount")
    var chargeAmount: Double = 0.00,
    @SerialName("charge_amount_cap")
    var chargeAmountCap: Double = 0.00,
    @SerialName("charge_type")
    var chargeType: String = "",
    @SerialName("is_transfer")
    var isTransfer: Boolean = false

): Parcelable
