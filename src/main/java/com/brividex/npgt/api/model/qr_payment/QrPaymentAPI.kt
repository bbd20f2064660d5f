/*
 * Decodes a server reply whose QR payment payload sits under the JSON key data.
 */
package com.brividex.npgt.api.model.qr_payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QrPaymentAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var qrPaymentData: QrPaymentData = QrPaymentData()
)
