// Stand-in backend (see StandInServer.kt): sign-in (OAuth authorize page and token endpoint),
// registration, the signed-in user, network prefixes, ads and the push token.
package com.brividex.npgt.server

import com.brividex.npgt.Config
import com.brividex.npgt.api.model.ads.AdData
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.api.model.user.UserData
import com.brividex.npgt.server.StandInServer.Companion.error
import com.brividex.npgt.server.StandInServer.Companion.html
import com.brividex.npgt.server.StandInServer.Companion.json
import com.brividex.npgt.server.StandInServer.Companion.ok
import com.brividex.npgt.server.StandInServer.Companion.redirect
import com.brividex.npgt.server.StandInServer.Failure
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URLEncoder
import java.util.UUID

object CoreRoutes {

    const val TOKEN_SECONDS = 7 * 24 * 3600

    fun register(server: StandInServer) = with(server) {
        route("GET", "oauth/authorize", auth = false) { call -> html(signInPage(call.query, null)) }
        route("POST", "oauth/authorize", auth = false) { call ->
            val back = call.form["redirect_uri"].orEmpty()
            val state = URLEncoder.encode(call.form["state"].orEmpty(), "UTF-8")
            if (call.form["deny"] != null) return@route redirect("$back?error=access_denied&state=$state")
            val account = call.state.byLogin(call.form["username"].orEmpty())
            if (account == null || account.password != call.form["password"]) {
                return@route html(signInPage(call.form, "These credentials do not match our records."), 422)
            }
            val code = UUID.randomUUID().toString()
            call.state.codes[code] = account.user.id
            redirect("$back?code=$code&state=$state")
        }
        // Unlike an OAuth 2.0 token endpoint, this one reads no client_id or client secret and
        // does not compare redirect_uri with the one sent to the authorize form. It checks only
        // that the code or refresh token is still stored.
        route("POST", "oauth/token", auth = false) { call ->
            val account = when (call.form["grant_type"]) {
                "authorization_code" -> call.state.codes.remove(call.form["code"])
                "refresh_token" -> call.state.refreshTokens.remove(call.form["refresh_token"])
                else -> null
            }?.let { call.state.account(it) } ?: return@route error(400, "The authorization grant is invalid or expired.")
            val (access, refresh) = call.state.newToken(account)
            json(buildJsonObject {
                put("token_type", "Bearer")
                put("expires_in", TOKEN_SECONDS)
                put("access_token", access)
                put("refresh_token", refresh)
            })
        }
        api("POST", "register", auth = false) { call -> register(call) }
        api("GET", "me") { call -> ok(UserData.serializer(), UserData(user = call.me.user)) }
        api("GET", "networks") { call ->
            ok(Config.json().encodeToJsonElement(MapSerializer(String.serializer(), ListSerializer(String.serializer())), call.state.networks))
        }
        api("GET", "ads") { call -> ok(AdData.serializer(), AdData(ads = call.state.ads)) }
        api("POST", "ads") { call ->
            val ad = call.state.ads.firstOrNull { it.id == call.form["id"]?.toIntOrNull() } ?: throw Failure(404, "Ad not found.")
            ad.click++
            call.state.adClicks.add(ad.id)
            ok(AdData.serializer(), AdData(ads = listOf(ad)))
        }
        // The ads' images: a plain placeholder of one colour per ad.
        route("GET", "ads/{file}", auth = false) { call ->
            val ad = call.state.ads.firstOrNull { it.adImage == "/ads/" + call.path["file"] } ?: throw Failure(404, "Not found.")
            val image = java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.graphics.run { color = java.awt.Color(ad.id * 97 % 256, 120, 200); fillRect(0, 0, 64, 32) }
            StandInServer.png(image)
        }
        api("POST", "user/{id}/fcm") { call ->
            if (call.id() != call.me.user.id) throw Failure(403, "This action is unauthorized.")
            call.me.user.fcmToken = call.form["fcm_token"].orEmpty().ifEmpty { null }
            ok(UserData.serializer(), UserData(user = call.me.user))
        }
    }

    private fun register(call: StandInServer.Call): StandInServer.Reply {
        val f = call.form
        val errors = LinkedHashMap<String, List<String>>()
        listOf("name", "username", "email", "phone", "password").forEach {
            if (f[it].isNullOrBlank()) errors[it] = listOf("The $it field is required.")
        }
        if (call.state.byLogin(f["username"].orEmpty()) != null) errors["username"] = listOf("The username has already been taken.")
        if (call.state.byLogin(f["email"].orEmpty()) != null) errors["email"] = listOf("The email has already been taken.")
        if (call.state.byLogin(f["phone"].orEmpty()) != null) errors["phone"] = listOf("The phone has already been taken.")
        if (f["password"] != f["password_confirmation"]) errors["password"] = listOf("The password confirmation does not match.")
        if (f["privacy_terms_conditions"] != "true") errors["privacy_terms_conditions"] = listOf("The terms must be accepted.")
        val referrer = f["refer_id"]?.let { id -> call.state.accounts.firstOrNull { it.user.refId == id } }
        if (f["refer_id"] != null && referrer == null) errors["refer_id"] = listOf("The selected referrer is invalid.")
        if (errors.isNotEmpty()) throw Failure(422, "The given data was invalid.", errors)
        val user = User(id = call.state.nextId(), name = f["name"]!!, username = f["username"]!!, email = f["email"]!!,
            phone = f["phone"]!!, role = "user", myRoles = hashMapOf("user" to "User"), refId = f["username"],
            privacyTermsConditions = "accepted")
        call.state.accounts.add(State.Account(user, f["password"]!!, "0000"))
        referrer?.let { call.state.area { AccountRoutes.Records(call.state) }.referred.add(it.user.id to user) }
        return ok(UserData.serializer(), UserData(user = user), "Registration successful, you can now sign in.")
    }

    private fun signInPage(values: Map<String, String>, message: String?): String {
        fun attr(name: String) = (values[name] ?: "").replace("&", "&amp;").replace("\"", "&quot;")
        return """<!DOCTYPE html><html><head><title>Sign in</title></head><body>
            <h1>Sign in</h1>${message?.let { "<p class=\"error\">$it</p>" } ?: ""}
            <form method="post" action="/oauth/authorize">
            <input type="hidden" name="client_id" value="${attr("client_id")}">
            <input type="hidden" name="redirect_uri" value="${attr("redirect_uri")}">
            <input type="hidden" name="state" value="${attr("state")}">
            <label>Username, e-mail or phone <input name="username" value="${attr("username")}"></label>
            <label>Password <input type="password" name="password"></label>
            <button name="approve" value="1">Sign in</button> <button name="deny" value="1">Cancel</button>
            </form></body></html>"""
    }
}
