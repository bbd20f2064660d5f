/*
 * Holds QR payment data as mutable fields that kotlinx.serialization reads from and writes to JSON
 * under snake_case keys, and that Parcelize lets Android pass between components.
 */
package com.brividex.npgt.api.model.qr_payment

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.Transaction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing a key still decodes, with null fields and an empty
 * `QrPaymentOption`.
 */
@Parcelize
@Serializable
data class QrPaymentData(

	var transaction: Transaction? = null,
	@SerialName("qr_code_image") var qrCodeImage: String? = null,
	@SerialName("qr_code_status") var qrCodeStatus: String? = null,
	@SerialName("qr_code_message") var qrCodeMessage: String? = null,
	@SerialName("option") var qrPaymentOption: QrPaymentOption = QrPaymentOption()

): Parcelable
