/*
 * Holds a wallet transfer's fields as one object, which kotlinx.serialization reads and writes as
 * JSON and parcelize makes Parcelable for passing between Android components.
 */
package com.brividex.npgt.api.model.wallets.transfer

import android.os.Parcelable
import com.brividex.npgt.api.model.transaction.LogTimeline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is mutable and defaulted, so an empty instance can be filled in later; only
 * bankCode, accountNo and accountName use snake_case JSON keys.
 */
@Serializable
@Parcelize
data class TransferModel(
    var timeline: ArrayList<LogTimeline> = arrayListOf(),
    var amount: Double? = null,
    var remarks: String? = null,
    var pin: String? = null,
    @SerialName("bank_code") var bankCode: String? = null,
    @SerialName("account_no") var accountNo: String? = null,
    @SerialName("account_name") var accountName: String? = null
) : Parcelable
