/*
 * A serializable and parcelable record that ties a user and a transaction to an EPin, with
 * creation and update times read through DateSerializer.
 */
package com.brividex.npgt.api.model.epin

import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property has a default, so JSON that omits a key still decodes; missing timestamps take
 * the time the object is built.
 */
@Parcelize
@Serializable
data class EPinBulk(
    @SerialName("created_at")
    @Serializable(DateSerializer::class)
    var createdAt: DateTime = DateTime(),
    @SerialName("e_pin")
    var ePin: EPin = EPin(),
    @SerialName("e_pin_id")
    var ePinId: String = "",
    var id: Int = 0,
    @SerialName("transaction_id")
    var transactionId: String = "",
    @SerialName("updated_at")
    @Serializable(DateSerializer::class)
    var updatedAt: DateTime = DateTime(),
    @SerialName("user_id")
    var userId: String = ""
) : Parcelable
