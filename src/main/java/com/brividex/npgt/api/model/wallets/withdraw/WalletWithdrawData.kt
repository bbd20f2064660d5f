/*
 * Holds a wallet withdrawal's option, cover image and transaction, decoded from JSON and passed
 * between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.wallets.withdraw

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.Transaction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON without one of these keys still decodes.
 */
@Parcelize
@Serializable
data class WalletWithdrawData(
    @SerialName("withdraw_option")
    var withdrawOption: WithdrawOption = WithdrawOption(),
    @SerialName("cover_image")
    var coverImage: String? = "",
    var transaction: Transaction? = null
) : Parcelable
