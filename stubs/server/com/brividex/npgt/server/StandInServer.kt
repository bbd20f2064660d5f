// Stand-in for the app's backend, which can't be had here: an HTTP server on a loopback port with
// in-memory state (State.kt), answering every endpoint the app calls as the app reads it, for the
// start command and the tests. Config.server points the app's hosts at it while it runs. Routes are
// grouped by area in *Routes.kt; answers are built from the app's own models, errors always in the
// JSON shape api/model/error/Error.kt reads.
package com.brividex.npgt.server

import com.brividex.npgt.Config
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StandInServer(val state: State = State()) {

    class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json", val location: String? = null)

    /** One request: path parameters, query, form fields (url-encoded or multipart), JSON body and the signed-in account. */
    class Call(
        val method: String,
        val path: Map<String, String>,
        val query: Map<String, String>,
        val form: Map<String, String>,
        val files: Map<String, ByteArray>,
        val body: String,
        val account: State.Account?,
        val state: State,
    ) {
        /** The signed-in account; routes that need none are registered with auth = false. */
        val me: State.Account get() = account!!
        fun field(name: String): String? = form[name] ?: jsonBody?.get(name)?.let { element ->
            (element as? kotlinx.serialization.json.JsonPrimitive)?.content ?: element.toString()
        }
        val jsonBody: JsonObject? by lazy {
            if (body.isBlank()) null else runCatching { Config.json().parseToJsonElement(body) as? JsonObject }.getOrNull()
        }
        fun <T> body(serializer: KSerializer<T>): T = Config.json().decodeFromString(serializer, body)
        fun id(name: String = "id"): Int = path[name]?.toIntOrNull() ?: throw Failure(404, "Not found.")
    }

    /** Ends a route with an error answer. */
    class Failure(val status: Int, message: String, val errors: Map<String, List<String>> = emptyMap()) : RuntimeException(message)

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val auth: Boolean, val handler: (Call) -> Reply)

    private val routes = ArrayList<Route>()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        CoreRoutes.register(this)
        AccountRoutes.register(this)
        ServiceRoutes.register(this)
        WalletRoutes.register(this)
    }

    /** pattern is the path after the server address, e.g. "api/v2/user/{id}". */
    fun route(method: String, pattern: String, auth: Boolean = true, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex("^/" + pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) } + "/?$")
        routes.add(Route(method, regex, names, auth, handler))
    }

    /** Same as route, for the app's API paths (api/v2/...). */
    fun api(method: String, pattern: String, auth: Boolean = true, handler: (Call) -> Reply) =
        route(method, "api/v2/$pattern", auth, handler)

    fun start(): StandInServer {
        http.executor = Executors.newFixedThreadPool(4) { Thread(it, "stand-in-server").apply { isDaemon = true } }
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        Config.server = url
        return this
    }

    fun stop() {
        http.stop(0)
        Config.server = null
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            handle(exchange)
        } catch (failure: Failure) {
            error(failure.status, failure.message ?: "Error", failure.errors)
        } catch (e: Exception) {
            e.printStackTrace()
            error(500, "Server error: ${e.message}")
        }
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun handle(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val query = decodeForm(exchange.requestURI.rawQuery)
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val raw = exchange.requestBody.readBytes()
        val files = HashMap<String, ByteArray>()
        val form = when {
            type.startsWith("application/x-www-form-urlencoded") -> decodeForm(String(raw))
            type.startsWith("multipart/form-data") -> multipart(raw, type.substringAfter("boundary=").trim('"'), files)
            else -> emptyMap()
        }
        val body = if (type.startsWith("application/json")) String(raw) else ""
        for (route in routes) {
            if (route.method != method) continue
            val match = route.pattern.find(path) ?: continue
            val params = route.names.zip(match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
            val account = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { state.byToken(it) }
            if (route.auth && account == null) throw Failure(401, "Unauthenticated.")
            return synchronized(state) {
                // The user's last seen time, as profiles show it.
                account?.user?.lastActivity = org.joda.time.DateTime.now()
                route.handler(Call(method, params, query, form, files, body, account, state))
            }
        }
        throw Failure(404, "The route $path could not be found.")
    }

    companion object {
        /** {"status":"success","message":…,"data":…} as every *API model of the app reads it. */
        fun ok(data: JsonElement? = null, message: String = "Successful", status: Int = 200) =
            json(buildJsonObject {
                put("status", "success")
                put("message", message)
                data?.let { put("data", it) }
            }, status)

        fun <T> ok(serializer: KSerializer<T>, data: T, message: String = "Successful") =
            ok(Config.json().encodeToJsonElement(serializer, data), message)

        fun json(element: JsonElement, status: Int = 200) = Reply(status, element.toString().toByteArray())

        fun error(status: Int, message: String, errors: Map<String, List<String>> = emptyMap()) = json(buildJsonObject {
            put("status", "error")
            put("message", message)
            if (errors.isNotEmpty()) putJsonObject("errors") {
                errors.forEach { (field, messages) -> putJsonArray(field) { messages.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } } }
            }
        }, status)

        fun html(page: String, status: Int = 200) = Reply(status, page.toByteArray(), "text/html; charset=utf-8")

        fun redirect(location: String) = Reply(302, ByteArray(0), "text/plain", location)

        fun png(image: java.awt.image.BufferedImage) =
            Reply(200, ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray(), "image/png")

        fun decodeForm(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                key to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }

        /** The text parts as fields and the file parts as bytes. */
        private fun multipart(raw: ByteArray, boundary: String, files: MutableMap<String, ByteArray>): Map<String, String> {
            val fields = HashMap<String, String>()
            val text = String(raw, Charsets.ISO_8859_1)
            for (part in text.split("--$boundary").drop(1)) {
                if (part.startsWith("--")) break
                val head = part.substringBefore("\r\n\r\n")
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                if (head.contains("filename=")) {
                    files[name] = ByteArrayOutputStream().apply { write(content.toByteArray(Charsets.ISO_8859_1)) }.toByteArray()
                } else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1))
            }
            return fields
        }
    }
}
