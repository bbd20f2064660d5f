/*
 * Holds a user's bank account record, mapped to snake_case JSON keys by kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.bank

import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import com.brividex.npgt.api.model.user.User
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property has a default, so JSON missing a key still decodes; the timestamps go through
 * DateSerializer and otherwise default to construction time.
 */
@Parcelize
@Serializable
data class Bank(
    @SerialName("account_name")
    var accountName: String = "",
    @SerialName("account_no")
    var accountNo: String = "",
    @SerialName("bank_code")
    var bankCode: String = "",
    @SerialName("bank_name")
    var bankName: String = "",
    @SerialName("created_at")
    @Serializable(DateSerializer::class)
    var createdAt: DateTime = DateTime(),
    var id: Int = 0,
    @SerialName("updated_at")
    @Serializable(DateSerializer::class)
    var updatedAt: DateTime = DateTime(),
    var user: User = User(),
    @SerialName("user_id")
    var userId: Int = 0
) : Parcelable
