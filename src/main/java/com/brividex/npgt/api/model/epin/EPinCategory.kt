/*
 * Holds one e-PIN category record decoded from JSON, with each property bound to a snake_case key
 * through SerialName, and lets the same object pass between Android components as a Parcelable.
 * Both timestamps are read and written through DateSerializer instead of the default encoder, and
 * every property is a mutable var.
 */
package com.brividex.npgt.api.model.epin

import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and a missing
 * one keeps its default. A missing created_at or updated_at therefore becomes the time the object
 * was built, not a server value. Only pinDesc and thumb are nullable, so only they can hold null.
 * Parcelize writes and reads the constructor properties in declaration order.
 */
@Serializable
@Parcelize
data class EPinCategory(@SerialName("active_pins")
                        var activePins: Int = 0,
                        @SerialName("agent_amount")
                        var agentAmount: Double = 0.0,
                        @SerialName("partner_amount")
                        var partnerAmount: Double = 0.0,
                        @SerialName("surface_amount")
                        var surfaceAmount: Double = 0.0,
                        @SerialName("amount")
                        var amount: Double = 0.0,
                        @SerialName("category_id")
                        var categoryId: Int = 0,
                        @SerialName("created_at")
                        @Serializable(with = DateSerializer::class)
                        var createdAt: DateTime = DateTime(),
                        @SerialName("id")
                        var id: Int = 0,
                        @SerialName("pin_desc")
                        var pinDesc: String? = "",
                        @SerialName("pin_name")
                        var pinName: String = "",
                        @SerialName("sort_by")
                        var sortBy: Int = 0,
                        @SerialName("status")
                        var status: String = "",
                        @SerialName("thumb")
                        var thumb: String? = "",
                        @SerialName("total_pins")
                        var totalPins: Int = 0,
                        @SerialName("updated_at")
                        @Serializable(with = DateSerializer::class)
                        var updatedAt: DateTime = DateTime(),
                        @SerialName("used_pins")
                        var usedPins: Int = 0,
                        @SerialName("user_id")
                        var userId: Int = 0) : Parcelable
