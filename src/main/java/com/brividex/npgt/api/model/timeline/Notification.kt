package com.brividex.npgt.api.model.timeline

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A push message's data: what the alert says, its colour (success, danger, info, warning) and
 * the record it is about.
 */
@Serializable
data class Notification(
    var message: String? = null,
    var toast: String? = null,
    @SerialName("model_type")
    var modelType: String? = null,
    @SerialName("model_id")
    var modelId: Int = 0
)
