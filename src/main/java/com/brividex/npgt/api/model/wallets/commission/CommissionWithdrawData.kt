/*
 * Holds the data for a commission withdrawal. It can be serialized with kotlinx.serialization,
 * using snake_case keys, and passed between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.wallets.commission

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.Transaction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON without a key decodes to an empty option, an empty cover
 * image or a null transaction.
 */
@Parcelize
@Serializable
data class CommissionWithdrawData(
    @SerialName("commission_withdraw_option")
    var commissionWithdrawOption: CommissionWithdrawOption = CommissionWithdrawOption(),
    @SerialName("cover_image")
    var coverImage: String? = "",
    var transaction: Transaction? = null
) : Parcelable
