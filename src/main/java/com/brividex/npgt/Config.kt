package com.brividex.npgt

import kotlinx.serialization.json.Json

/**
 * App-wide settings.
 */
object Config {

    /**
     * The server that the code's own hosts (https://<host>.example) stand for. Unset, every address
     * stays as the code writes it; the system property npgt.server (for example
     * http://127.0.0.1:8080) points them all at that server.
     */
    @JvmStatic
    var server: String? = System.getProperty("npgt.server")

    /** The given address, on [server] when it is set. */
    @JvmStatic
    fun url(address: String): String =
        server?.let { address.replaceFirst(Regex("^https://[^/]+\\.example"), it.trimEnd('/')) } ?: address

    /**
     * The server sends nulls and keys the models lack; every model field has a default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
    }

    @JvmStatic
    fun json(): Json = json
}
