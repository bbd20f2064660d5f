/*
 * Carries a QR payment's amount, description, PIN and request id between JSON and Android parcels.
 */
package com.brividex.npgt.api.model.qr_payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let absent JSON keys decode without error.
 */
@Serializable
@Parcelize
data class QrPaymentModel(
    var amount: Double? = null,
    var desc: String? = null,
    var pin: String? = null,
    @SerialName("request_id") var requestId: String? = null
) : Parcelable
