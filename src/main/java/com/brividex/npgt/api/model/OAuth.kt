package com.brividex.npgt.api.model

import com.brividex.npgt.api.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * The OAuth server's token answer. expires_at is not sent: it is set when the token is saved.
 */
@Serializable
data class OAuth(
    @SerialName("token_type")
    var tokenType: String = "",
    @SerialName("expires_in")
    var expiresIn: Int = 0,
    @SerialName("access_token")
    var accessToken: String = "",
    @SerialName("refresh_token")
    var refreshToken: String = "",
    @SerialName("expires_at")
    @Serializable(with = DateSerializer::class)
    var expiresAt: DateTime = DateTime.now()
)
