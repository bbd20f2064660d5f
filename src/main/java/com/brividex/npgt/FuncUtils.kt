/*
 * Shared top-level helpers: reference extraction, HTML conversion, money and percentage rounding,
 * date formatting, drawable tinting, view visibility, dark mode and window colors, and network
 * calls that send the push token or store fetched notifications in the database. Most formatting
 * helpers lead into fromHtml, which turns newlines into <br/> before HtmlCompat parses the markup.
 * Money values pass through twoDecimalPlaces, which rounds half-up with BigDecimal. The closing
 * block adds extension and plain-function call forms that delegate to the helpers above. JvmName
 * gives each of these a distinct JVM name so it does not clash with the same-named function it
 * wraps.
 */
package com.brividex.npgt

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.startActivity
import androidx.core.text.HtmlCompat

import com.bumptech.glide.RequestBuilder
import com.brividex.npgt.api.ApiService
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.database.DatabaseService
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.lib.SvgSoftwareLayerSetter
import com.brividex.npgt.ui.QrCodeActivity

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom

import kotlinx.coroutines.runBlocking

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.ocpsoft.prettytime.PrettyTime

/**
 * Same result as hasReference, so any text that merely contains a reference counts, not only text
 * that is one.
 */
fun String.isReference(): Boolean = hasReference()

/**
 * True when the trimmed text contains an 8-4-4-4-12 hex group anywhere.
 */
fun String.hasReference(): Boolean = trim().getReference() != null

fun String.getReference(): String? {
    // Only lowercase hex digits match, so an uppercase id yields null, and the pattern is compiled
    // again on every call.
    val reg =
        "([\\da-f]{8}-[\\da-f]{4}-[\\da-f]{4}-[\\da-f]{4}-[\\da-f]{12})".toRegex()

    val matches = reg.findAll(trim())

    // Returns the first match only, so "pay 123e4567-e89b-12d3-a456-426614174000 now" gives just
    // the id.
    return if (matches.none()) {
        null
    } else matches.first().value
}

fun CharSequence.isReference(): Boolean = hasReference()

fun CharSequence.hasReference(): Boolean = trim().getReference() != null

/**
 * Same search as the String version; the matched String is returned typed as CharSequence.
 */
fun CharSequence.getReference(): CharSequence? {
    val reg =
        "([\\da-f]{8}-[\\da-f]{4}-[\\da-f]{4}-[\\da-f]{4}-[\\da-f]{12})".toRegex()

    val matches = reg.findAll(trim())

    return if (matches.none()) {
        null
    } else matches.first().value
}

fun String.toHtml(): Spanned = fromHtml(this)
fun CharSequence.toHtml(): Spanned = fromHtml(this)

/**
 * Groups digits with the default locale's separator, so 1234567 becomes "1,234,567" in an English
 * locale.
 */
fun Int.format(): String = "%,d".format(this)

// Resolves a color resource; falls back to the raw value when it isn't a resource id
fun Int.toColorInt(context: Context): Int = try {
    ContextCompat.getColor(context, this)
} catch (e: Resources.NotFoundException) {
    this
}

/**
 * On Q and later the filter is built with BlendMode and on older releases through the deprecated
 * PorterDuff overload; both use SRC_ATOP.
 */
fun Drawable.setColorFilter(@ColorInt color: Int): Unit {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        return
    }
    @Suppress("DEPRECATION")
    setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

/**
 * Same split by release as setColorFilter, but with SRC_IN instead of SRC_ATOP.
 */
fun Drawable.setColorFilterIN(@ColorInt color: Int): Unit {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        return
    }
    @Suppress("DEPRECATION")
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * The block runs on the main thread whatever thread calls this, and no handle is returned, so the
 * post cannot be cancelled.
 */
fun withDelay(delayInMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayInMillis)
}

/**
 * Only configures an SVG-to-PictureDrawable request; the caller still supplies the source and
 * target.
 */
fun loadSVG(context: Context): RequestBuilder<PictureDrawable> =
    GlideApp.with(context).`as`(PictureDrawable::class.java)
        .listener(SvgSoftwareLayerSetter())

/**
 * Null text gives an empty Spanned; newlines become <br/> first so that line breaks survive HTML
 * parsing.
 */
fun fromHtml(text: CharSequence? = ""): Spanned {
    return HtmlCompat.fromHtml(
        text?.nl2br() ?: "",
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}

fun fromHtml(stringBuilder: java.lang.StringBuilder?): Spanned {
    return fromHtml(stringBuilder?.toString() ?: "")
}

/**
 * "\r\n", a lone "\r" and "\n" each become one <br/>, so a Windows line ending is not doubled.
 */
fun String.nl2br(): String = this.replace(
    "(\r\n?|\n)".toRegex(),
    "<br/>"
)

fun CharSequence.nl2br(): String = this.replace(
    "(\r\n?|\n)".toRegex(),
    "<br/>"
)

/**
 * The label is wrapped in strong tags and followed by a colon; null content leaves just "label: ".
 */
fun withLabel(label: String, content: String? = null): Spanned {
    return fromHtml("<strong>${label}</strong>: ${content ?: ""}")
}

/**
 * An index at or past the end, or a null element, yields def; a negative index still throws.
 */
fun <T> arrayGet(data: List<T>, index: Int, def: T? = null): T? {
    return if (index >= data.size) def else (data[index] ?: def)
}

fun getRandomString(length: Int): String {
    // Digits run 1..9 with no 0, and the list mixes Char and Int elements that are joined as text;
    // a length of 0 gives "".
    val allowedChars = ('A'..'Z') + ('a'..'z') + (1..9)
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}

fun setVisibility(view: View, value: String?) {
    // Null or "" hides the view with GONE, so it takes no space; a blank " " stays visible.
    if (value.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

/**
 * Lets a caller set visibility inline inside an expression that needs output back unchanged.
 */
fun setVisibilityAndValue(view: View, value: String?, output: String): String {
    setVisibility(view, value)
    return output
}


/**
 * Check if [AccessibilityService] is enabled
 * @param context context
 * @param service service class
 * */
fun isAccessServiceEnabled(
    context: Context,
    service: Class<out AccessibilityService>
): Boolean {
    // The setting holds the enabled component names as one string and is null when none are
    // enabled.
    val prefString = Settings.Secure.getString(
        context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    )
    // A substring test on "package/canonicalName"; a null setting gives false.
    return prefString?.contains(context.packageName + "/" + service.canonicalName)
        ?: false
}

/**
 * Null when the URI has no cursor parameter.
 */
fun Uri.toCursor(): String? {
    return getQueryParameter("cursor")
}

/**
 * Produces a phrase relative to the current time, in the default locale.
 */
fun DateTime.toAgo(): CharSequence {
    val p = PrettyTime()
    return p.format(this.toDate())
}

fun DateTime.humanReadable(): CharSequence {
    // 4..20 all take "th", which covers 11, 12 and 13; otherwise the last digit decides, so 21
    // gives "st", 22 "nd" and 31 "st".
    val nth: (Int) -> String = { i ->
        if (i in 4..20) "th"
        else when (i % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    val padValue: (Int) -> String = { i -> if (i < 10) "0$i" else "$i" }
    // Converts to a 12-hour clock: hour 0 gives "12", 12 stays "12", and 14 gives "02".
    val padValueHour: (Int) -> String = { i -> if (i > 12) padValue(i - 12) else if (i == 0) "12" else padValue(i) }

    val day = this.dayOfMonth
    val month = this.monthOfYear().asShortText
    val year = this.year

    val hour = padValueHour(this.hourOfDay)
    val minute = padValue(this.minuteOfHour)
    val second = padValue(this.secondOfMinute)

    // Hours 0..11 are AM and 12..23 are PM, so 14:05:09 reads "02:05:09 PM".
    val amPm = if (this.hourOfDay < 12) "AM" else "PM"

    val time = arrayOf(
        hour, minute, second
    ).joinToString(":")

    // The result holds sup markup, so it must go through fromHtml before display.
    return "$day<sup>${nth(day)}</sup> $month $year $time $amPm"
}

fun DateTime.humanReadableDate(): String {
    // Day is zero-padded, followed by a comma, the short month name and a four-digit year.
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("dd, MMM yyyy")
    return formatter.print(this)
}

fun DateTime.humanReadableTime(): String {
    // hh is the 12-hour clock 01..12, and aaa prints the AM/PM marker.
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm:ss aaa")
    return formatter.print(this)
}

/**
 * Double.toString may give forms like "1.0E7"; BigDecimal parses these, so formatting still works.
 */
fun Double.walletFormat(): Spanned = fromHtml("&#8358;${moneyFormat(this.toString())}")

fun String.walletFormat(): Spanned = fromHtml("&#8358;${moneyFormat(this)}")

/**
 * uri.query is already decoded, so an encoded "&" or "=" inside a value splits it. A key with no
 * "=" gets a null value, "a=1=2" keeps only "1", and a URL without a query gives an empty list.
 */
fun urlQueryToList(url: String): List<Pair<String, String?>> {
    val output = mutableListOf<Pair<String, String?>>()

    val uri = Uri.parse(url)
    val query = uri.query

    query?.split("&")?.forEach {
        val data = it.split("=")
        output.add(Pair(data[0], data.getOrNull(1)))
    }

    return output.toList()
}

fun timeStampSeconds(): Long =
    System.currentTimeMillis() / 1000

fun timeStamp(): Long =
    System.currentTimeMillis()

/**
 * Get 2 decimal place from any given decimal amount
 * */
fun moneyFormat(amount: String): String {
    // Example: "1234.567" rounds to 1234.57 and prints as "1,234.57" in an English locale.
    if (amount.isEmpty())
        return "0.00"

    return "%,.2f".format(twoDecimalPlaces(amount))
}

/**
 * Get 2 decimal place from any given decimal amount
 * */
fun twoDecimalPlaces(doubleVal: Any?, places: Int = 2): Double {
    // HALF_UP rounding, so 2.345 becomes 2.35 and 2.344 becomes 2.34.
    return try {
        BigDecimal(doubleVal.toString())
            .setScale(places, RoundingMode.HALF_UP)
            .toDouble()
    } catch (e: NumberFormatException) {
        doubleVal?.toString().let { if (it.isNullOrEmpty()) 0.0 else it.toDouble() }
    }
}

/**
 * Returns its argument unchanged.
 */
fun <T> toValue(value: T): T = value

/**
 * Get percentage value from any given amount and percent
 * */
fun getPctOnly(amount: Double, percent: Double): Double =
    twoDecimalPlaces(
        ((percent / 100) * amount)
    )

/**
 * Get percentage off from any given amount and percent
 * */
fun getPctOff(amount: Double, percent: Double): Double =
    twoDecimalPlaces(
        (amount - ((percent / 100) * amount))
    )

/**
 * Get percentage value from any given amount and percent
 * */
fun getPctOnlyDirect(amount: Double, percent: Double): Double =
    twoDecimalPlaces(
        percent * amount
    )

/**
 * Get percentage off from any given amount and percent
 * */
fun getPctOffDirect(amount: Double, percent: Double): Double =
    twoDecimalPlaces(
        amount - (percent * amount)
    )

/**
 * Produces 15 decimal digits from SecureRandom; leading zeros are kept because the result is a
 * String.
 */
fun nonceGenerator(): String {
    val random = SecureRandom()
    val result: StringBuilder = StringBuilder()
    var i = 0
    while (i < 15) {
        result.append(random.nextInt(10))
        ++i
    }

    return result.toString()
}

/**
 * Finishes and relaunches the same intent, and zeroes the animations on both sides so the reload
 * shows no transition.
 */
fun reloadThisPage(activity: Activity) {
    activity.finish()
    activity.overridePendingTransition(0, 0)
    activity.startActivity(activity.intent)
    activity.overridePendingTransition(0, 0)
}

fun sendRegistrationToServer(
    context: Context,
    token: String,
    block: (() -> Unit)? = null
) {
    /*Get user id*/
    val dataUtils = when (context) {
        is AppStaticActivity -> context.mShareDataUtils
        else -> ShareDataUtils(context)
    }
    // With no stored user the call returns without calling block.
    val userId = dataUtils.getUser()?.id ?: return

    ApiService
        .create(context)
        .userFcmUpdate(userId, token)
        .enqueue {
            // block runs after any response, error codes included, and after a failure, so the
            // caller continues whatever the outcome.
            onResponse {
                block?.invoke()
            }

            onFailure {
                block?.invoke()
            }
        }

}

fun darkModeSetup(context: Context) {
    //Check if dark mode is globally set at device level and follow system
    val dataUtils = ShareDataUtils(context)

    // While the app follows the system setting and no choice was ever stored, the flag is set to
    // false; a stored choice is applied below.
    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && !dataUtils.has("dark_mode"))
        dataUtils.setOptionBoolean(
            "dark_mode",
            false
        )
    else {
        // A stored true forces night mode. A stored false only switches to NO when the mode is
        // currently YES, so FOLLOW_SYSTEM is kept.
        if (dataUtils.getOptionBoolean("dark_mode", false)) {
            if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES)
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun changeStatusBarColor(activity: Activity) {
    activity.window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Resource ids are resolved to colors through toColorInt, and the navigation bar takes the
        // primary color.
        statusBarColor = R.color.mb_status_bar_color.toColorInt(activity)
        activity.window.navigationBarColor = R.color.colorPrimary.toColorInt(activity)
    }
}

fun fetchDataNotify(context: Context, id: Int) {
    //Fetch all user notifications and save them to database
    ApiService
        .create(context)
        .notifications(id)
        .enqueue {

            onResponse {
                // Error responses and null bodies are dropped without notice, and no failure
                // handler is set.
                if (isSuccessful) {
                    val data = body()?.notificationData?.notifications?.toMutableList()
                        ?: return@onResponse

                    // runBlocking holds the callback's thread until the insert finishes, and an
                    // empty list skips the database entirely.
                    if (data.isNotEmpty()) runBlocking {
                        val notificationDao = DatabaseService.create(context).notificationDao()

                        notificationDao.add(
                            data
                        )
                    }

                }
            }
        }
}

fun clearNotification(context: Context) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Removes every notification this app has posted.
    notificationManager.cancelAll()
}

fun showQrCode(
    context: Context, data: String, title: String? = null, memo: String? = null,
    reason: String? = null
) {
    // Title, memo and reason are put as extras even when null.
    startActivity(
        context,
        Intent(context, QrCodeActivity::class.java).apply {
            putExtra("qr_data", data)
            putExtra("title", title)
            putExtra("memo", memo)
            putExtra("reason", reason)
        },
        null
    )
}

fun showSwapQrCode(context: Context, transaction: Transaction) {
    // Matches "swap" anywhere in the type, ignoring case; any other type shows nothing.
    if (transaction.type.contains("swap", true))
        // The header string fills the memo slot and reason stays null.
        showQrCode(context,
            "merry:qr-swap|reference:${transaction.reference}",
            "Airtime Swap QrCode",
            context.getString(R.string.qr_header_swap)
        )
}

// The call forms the rest of the code uses for the helpers above.
@JvmName("withDelayExt")
fun Long.withDelay(block: () -> Unit) = withDelay(this, block)

@JvmName("loadSVGExt")
fun Context.loadSVG() = loadSVG(this)

/**
 * A nullable receiver, so null gives an empty Spanned.
 */
@JvmName("fromHtmlExt")
fun CharSequence?.fromHtml(): Spanned = fromHtml(this)

@JvmName("toValueExt")
fun <T> T.toValue(): T = toValue(this)

/**
 * Both overloads share the JVM name but differ in parameter type, so their JVM signatures stay
 * distinct.
 */
@JvmName("walletFormatOf")
fun walletFormat(amount: Double): Spanned = amount.walletFormat()

@JvmName("walletFormatOf")
fun walletFormat(amount: String): Spanned = amount.walletFormat()

/**
 * Converts to Double first, so 1500 shows as "1,500.00" after the currency entity.
 */
fun Int.walletFormat(): Spanned = toDouble().walletFormat()

@JvmName("humanReadableOf")
fun humanReadable(dateTime: DateTime): CharSequence = dateTime.humanReadable()

@JvmName("nl2brOf")
fun nl2br(text: String): String = text.nl2br()

@JvmName("toHtmlOf")
fun toHtml(text: CharSequence): Spanned = text.toHtml()

@JvmName("toColorIntOf")
fun toColorInt(color: Int, context: Context): Int = color.toColorInt(context)

/**
 * Works on any receiver, and null gives 0.0.
 */
@JvmName("twoDecimalPlacesExt")
fun Any?.twoDecimalPlaces(): Double = twoDecimalPlaces(this)

/**
 * percent is on a 0..100 scale: 200.0.getPctOnly(15.0) is 30.0.
 */
@JvmName("getPctOnlyExt")
fun Double.getPctOnly(percent: Double): Double = getPctOnly(this, percent)

/**
 * percent is a fraction here: 200.0.getPctOnlyDirect(0.15) is 30.0.
 */
@JvmName("getPctOnlyDirectExt")
fun Double.getPctOnlyDirect(percent: Double): Double = getPctOnlyDirect(this, percent)
