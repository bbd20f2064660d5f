/*
 * Models a reserved bank account record for kotlinx.serialization, mapping snake_case JSON keys to
 * properties through SerialName and converting the three timestamps with DateSerializer. Parcelize
 * generates the Parcelable code, so a decoded instance can be passed between Android components.
 */
package com.brividex.npgt.api.model.user

import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property has a default, so a key missing from the JSON falls back to an empty string,
 * zero, an empty list or a new User. createdAt and updatedAt fall back to the current time, while
 * expiredAt alone defaults to null.
 */
@Parcelize
@Serializable
data class ReserveAccount(
  @SerialName("account_name") var accountName: String = "",
  @SerialName("account_number") var accountNumber: String = "",
  @SerialName("account_reference") var accountReference: String? = "",
  @SerialName("accounts") var accounts: List<Account>? = listOf(),
  @SerialName("bank_code") var bankCode: String = "",
  @SerialName("bank_name") var bankName: String = "",
  @SerialName("charges_words") var chargesWords: String = "",
  @SerialName("created_at") @Serializable(with = DateSerializer::class) var createdAt: DateTime = DateTime(),
  @SerialName("created_on") var createdOn: String? = "",
  @SerialName("customer_email") var customerEmail: String = "",
  @SerialName("expired_at") @Serializable(with = DateSerializer::class) var expiredAt: DateTime? = null,
  @SerialName("gateway") var gateway: String = "",
  @SerialName("id") var id: Int = 0,
  @SerialName("status") var status: String = "",
  @SerialName("updated_at") @Serializable(with = DateSerializer::class) var updatedAt: DateTime = DateTime(),
  @SerialName("user_id") var userId: Int = 0,
  @SerialName("user") var user:User = User()
): Parcelable
