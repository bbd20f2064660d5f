// Stand-in for the device's browser (Custom Tabs) in the sign-in and card-funding round trips,
// used by the start command and the tests: it opens the page the app points it at, fills in and
// submits the page's form as a person would, and answers the address the server sends it on to
// (the app's deep link), which the caller hands back to the app.
package com.brividex.npgt.host

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object Browser {

    /** The page at url. */
    fun open(url: String): String = connect(url).let { c -> c.inputStream.bufferedReader().use { it.readText() } }

    /**
     * Submits the first form of the page at url with its own fields plus the given ones; answers
     * the redirect target, or null when the server answered with a page instead.
     */
    fun submit(url: String, fields: Map<String, String>): String? {
        val page = open(url)
        val form = Regex("<form[^>]*action=\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(page)
            ?: throw IllegalStateException("no form on $url")
        val values = LinkedHashMap<String, String>()
        Regex("<input([^>]*)>", RegexOption.IGNORE_CASE).findAll(page).forEach { input ->
            val attrs = input.groupValues[1]
            val name = Regex("name=\"([^\"]*)\"").find(attrs)?.groupValues?.get(1) ?: return@forEach
            values[name] = Regex("value=\"([^\"]*)\"").find(attrs)?.groupValues?.get(1)?.replace("&quot;", "\"")?.replace("&amp;", "&") ?: ""
        }
        values.putAll(fields)
        val target = URL(URL(url), form.groupValues[1])
        val c = connect(target.toString())
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { out ->
            out.write(values.entries.joinToString("&") { "${enc(it.key)}=${enc(it.value)}" }.toByteArray())
        }
        return if (c.responseCode in 300..399) c.getHeaderField("Location") else null
    }

    private fun connect(url: String) = (URL(url).openConnection() as HttpURLConnection).apply {
        instanceFollowRedirects = false
        connectTimeout = 10_000
        readTimeout = 30_000
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
}
