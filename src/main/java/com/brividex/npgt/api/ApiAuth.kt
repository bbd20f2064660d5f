/*
 * Both calls post a form to the same oauth/token path, differing only in grant type and fields;
 * defaults fill the client id, grant type and redirect address, so callers pass just the code or
 * refresh token. create points Retrofit at the billing host through Config.url, decodes with the
 * app's shared Json and delivers callbacks on the main thread.
 */
package com.brividex.npgt.api

import com.brividex.npgt.Config
import com.brividex.npgt.api.model.OAuth
import com.brividex.npgt.lib.MainThreadExecutor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * The OAuth server's token endpoint: the sign-in code and the refresh token are exchanged for a
 * new access token.
 */
interface ApiAuth {

    @FormUrlEncoded
    @POST("oauth/token")
    fun token(
        @Field("code") code: String,
        @Field("grant_type") grantType: String = "authorization_code",
        @Field("client_id") clientId: String = CLIENT_ID,
        @Field("redirect_uri") redirectUri: String = REDIRECT_URI
    ): Call<OAuth>

    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = CLIENT_ID
    ): Call<OAuth>

    companion object {
        // The same values LoginActivity sends to the authorize page.
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val REDIRECT_URI = "mbapp://billing.example/auth"

        fun create(): ApiAuth {
            // connectTimeout limits only opening the connection; callTimeout caps the whole
            // exchange, body included, at 120 seconds.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .callTimeout(120, TimeUnit.SECONDS)
                .build()
            return Retrofit.Builder()
                .client(client)
                .addConverterFactory(Config.json().asConverterFactory("application/json".toMediaType()))
                .baseUrl(Config.url("https://billing.example/"))
                .callbackExecutor(MainThreadExecutor())
                .build()
                .create(ApiAuth::class.java)
        }
    }
}
