/*
 * Models a plan's log entry as a data class that kotlinx.serialization maps to snake_case JSON
 * keys and that Android can pass between components as a Parcelable.
 */
package com.brividex.npgt.api.model.plan_log

import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.api.model.transaction.Transaction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Absent JSON keys take these defaults, so missing dates become the moment of decoding and a
 * missing transaction or its id stays null.
 */
@Serializable
@Parcelize
data class PlanLog(
    @SerialName("created_at")
    @Serializable(with = DateSerializer::class)
    var createdAt: DateTime = DateTime(),
    var id: Int = 0,
    @SerialName("log_text")
    var logText: String = "",
    var plan: Plan = Plan(),
    @SerialName("plan_id")
    var planId: Int = 0,
    var transaction: Transaction? = null,
    @SerialName("transaction_id")
    var transactionId: Int? = null,
    @SerialName("updated_at")
    @Serializable(with = DateSerializer::class)
    var updatedAt: DateTime = DateTime()
) : Parcelable
