/*
 * Models a wallet transfer API response that can be decoded from JSON and passed between Android
 * components.
 */
package com.brividex.npgt.api.model.wallets.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON without status, message or data still decodes.
 */
@Parcelize
@Serializable
data class WalletTransferAPI(
    var status: String = "",
    var message: String = "",
    // The API sends the transfer details under "data"
    @SerialName("data")
    var walletTransferData: WalletTransferData = WalletTransferData()
) : Parcelable
