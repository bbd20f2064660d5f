/*
 * Decodes a server reply: status, message and a voucher payload read from key data.
 */
package com.brividex.npgt.api.model.voucher

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoucherAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var voucherData: VoucherData = VoucherData()
)
