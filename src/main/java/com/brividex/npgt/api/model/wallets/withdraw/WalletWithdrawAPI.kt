/*
 * Decodes a server reply: status, message and the WalletWithdrawData payload read from JSON key
 * data.
 */
package com.brividex.npgt.api.model.wallets.withdraw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletWithdrawAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var walletWithdrawData: WalletWithdrawData = WalletWithdrawData()
)
