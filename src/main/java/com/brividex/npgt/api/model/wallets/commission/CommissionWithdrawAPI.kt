/*
 * Models a commission withdrawal response that kotlinx.serialization decodes and Android can pass
 * between components as a Parcelable.
 */
package com.brividex.npgt.api.model.wallets.commission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks any key still decodes, and the JSON key "data"
 * fills commissionWithdrawData.
 */
@Parcelize
@Serializable
data class CommissionWithdrawAPI(
    var status: String = "",
    var message: String = "",

    @SerialName("data")
    var commissionWithdrawData: CommissionWithdrawData = CommissionWithdrawData(),
) : Parcelable
