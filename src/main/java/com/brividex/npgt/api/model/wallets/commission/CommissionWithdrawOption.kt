/*
 * Carries a commission withdrawal's bank list and charge settings, decoded from snake_case JSON
 * keys and passed between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.wallets.commission

import android.os.Parcelable
import com.brividex.npgt.api.model.bank.Bank
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key still decodes, giving no banks, zero
 * charges, an empty charge type and false.
 */
@Parcelize
@Serializable
data class CommissionWithdrawOption(
    var banks: List<Bank> = emptyList(),
    @SerialName("charge_amount")
    var chargeAmount: Double = 0.0,
    @SerialName("charge_amount_cap")
    var chargeAmountCap: Double = 0.0,
    @SerialName("charge_type")
    var chargeType: String = "",
    @SerialName("is_commission_withdraw")
    var isCommissionWithdraw: Boolean = false
) : Parcelable
