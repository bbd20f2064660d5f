package com.brividex.npgt.api.model.qr_payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The charge a merchant pays on a QR payment: none, a flat amount or a percentage up to a cap.
 */
@Parcelize
@Serializable
data class QrPaymentOption(
    @SerialName("is_qr_charge")
    var isQrCharge: Boolean = false,
    @SerialName("qr_charge_type")
    var qrChargeType: String = "",
    @SerialName("qr_charge_amount")
    var qrChargeAmount: Double = 0.0,
    @SerialName("qr_charge_amount_cap")
    var qrChargeAmountCap: Double = 0.0
) : Parcelable
