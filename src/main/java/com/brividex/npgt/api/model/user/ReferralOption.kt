/*
 * Holds referral commission settings that map to JSON with snake_case keys and can be passed
 * between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON without a given key still decodes, giving false flags, zero
 * amounts and empty type strings.
 */
@Parcelize
@Serializable
data class ReferralOption(
    @SerialName("refer_agent_commission")
    var referAgentCommission: Boolean = false,
    @SerialName("refer_agent_commission_amount")
    var referAgentCommissionAmount: Double = 0.0,
    @SerialName("refer_agent_commission_type")
    var referAgentCommissionType: String = "",
    @SerialName("refer_commission")
    var referCommission: Boolean = false,
    @SerialName("refer_commission_amount")
    var referCommissionAmount: Double = 0.0,
    @SerialName("refer_commission_type")
    var referCommissionType: String = ""
): Parcelable
