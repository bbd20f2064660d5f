/*
 * Decodes a server reply: status, message, and the request payload from the JSON key data.
 */
package com.brividex.npgt.api.model.funds.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundRequestAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data")
    var fundRequestData: FundRequestData = FundRequestData()
)
