/*
 * A grab-bag of app helpers. It builds the five-item bottom navigation bar and its notification
 * badge, styles system bars and drawables, creates a keystore-backed AES cipher and an HMAC-SHA1
 * signature, and form-encodes POST parameters. It also downloads files and maintains a cached
 * avatar. The avatar path is stored through ShareDataUtils under "avatar_path": saveAvatar writes
 * it, getAvatar reads it, and generateQrCode uses that image as the blended background of a
 * rendered QR code. Call setupNavBar once per screen to add items and the click listener, then
 * showNavBar to select the current item and refresh the badge.
 */
package com.brividex.npgt.lib

import com.brividex.npgt.Config
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.TypedValue
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.brividex.npgt.MainActivity
import com.brividex.npgt.R
import com.brividex.npgt.toColorInt
import com.brividex.npgt.ui.AccountActivity
import com.brividex.npgt.ui.NotificationActivity
import com.brividex.npgt.ui.QrScanActivity
import com.brividex.npgt.ui.TransactionActivity
import com.brividex.npgt.ui.view.bottomnavigation.MeowBottomNavigation
import com.brividex.npgt.ui.view.qrcode.AwesomeQrRenderer
import com.brividex.npgt.ui.view.qrcode.RenderResult
import com.brividex.npgt.ui.view.qrcode.option.RenderOption
import com.brividex.npgt.ui.view.qrcode.option.background.BlendBackground
import com.brividex.npgt.ui.view.qrcode.option.color.Color
import com.brividex.npgt.ui.view.qrcode.option.logo.Logo
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object Utils {
    /**
     * Menu item ids handed to MeowBottomNavigation; setupNavBar compares the tapped id against the
     * caller's selectedID, so each screen must pass its own constant.
     */
    const val ID_HOME = 1
    const val ID_TRANSACTION = 2
    const val ID_QR_SCAN = 3
    const val ID_NOTIFICATION = 4
    const val ID_ACCOUNT = 5

    /**
     * Lookup is by exact status string, so a status not listed here, or differently cased, gives
     * null from get.
     */
    val orderStatusColors = mapOf(
        "completed" to R.color.completed,
        "processing" to R.color.processing,
        "pending" to R.color.pending,
        "refunded" to R.color.refund,
        "cancelled" to R.color.cancelled,
        "failed" to R.color.failed,
    )

    const val postJson = 1
    const val postEncoded = 2
    /**
     * applyDimension multiplies by the display density and toInt truncates, e.g. 10dp at density
     * 2.75 gives 27.5, returned as 27.
     */
    private fun dpToPx(dp: Float, resources: Resources) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    /**
     * JvmStatic lets Java callers write Utils.dpToPx without going through INSTANCE.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context) = dpToPx(dp, context.resources)

    fun setColorFilter(drawable: Drawable, color: Int) {
        // BlendModeColorFilter exists only from API 29; older devices use the deprecated
        // PorterDuff overload. SRC_ATOP tints only the drawable's non-transparent pixels and keeps
        // its alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Each call generates a fresh AES key under the alias "AuthApp", replacing any earlier key
     * with that alias. The key uses CBC with PKCS7 and requires user authentication, so encrypting
     * with the returned cipher only succeeds once the user has authenticated.
     */
    @Throws(Exception::class)
    fun generateAuthKey(): Cipher {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")

        // Before the keystore can be accessed, it must be loaded.
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyStore.load(null)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                "AuthApp",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()
        )
        keyGenerator.generateKey()

        // This class provides the functionality of a cryptographic cipher for encryption and decryption.
        val cipher = Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
        // The key is fetched back by alias rather than taken from generateKey's return value;
        // keystore entries here have no password, hence null.
        keyStore.load(null)
        val key = keyStore.getKey("AuthApp", null)
        // In ENCRYPT_MODE the provider chooses a random IV, and anything decrypting the output
        // later needs that IV from cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher
    }

    /**
     * Selects the item with animation, then re-reads the notification count so the badge matches
     * stored data.
     */
    fun showNavBar(bottomNavigation: MeowBottomNavigation, selectedID: Int = ID_HOME) {
        bottomNavigation.show(selectedID, true)
        showNotificationCount(bottomNavigation)
    }

    /**
     * context is cast to AppCompatActivity after startActivity, so passing a non-activity context
     * throws ClassCastException on the first tap; overridePendingTransition(0, 0) suppresses the
     * switch animation.
     */
    fun setupNavBar(context: Context, bottomNavigation: MeowBottomNavigation, selectedID: Int = ID_HOME) {
        bottomNavigation.add(MeowBottomNavigation.Model(ID_HOME, R.drawable.ic_round_home_24)) //1st menu
        bottomNavigation.add(MeowBottomNavigation.Model(ID_TRANSACTION, R.drawable.ic_baseline_table_chart_24)) //2nd menu
        bottomNavigation.add(MeowBottomNavigation.Model(ID_QR_SCAN, R.drawable.ic_qr_code_scan)) //3rd menu
        bottomNavigation.add(MeowBottomNavigation.Model(ID_NOTIFICATION, R.drawable.ic_round_notifications_24)) //4th menu
        bottomNavigation.add(MeowBottomNavigation.Model(ID_ACCOUNT, R.drawable.ic_round_person_24)) //5th menu

        bottomNavigation.setOnClickMenuListener {
            when (it.id) {
                ID_HOME -> {
                    // Tapping the item for the current screen does nothing, e.g. on
                    // TransactionActivity with selectedID ID_TRANSACTION only the other four items
                    // start an activity.
                    if (ID_HOME != selectedID) {
                        context.startActivity(Intent(context, MainActivity::class.java))
                        (context as AppCompatActivity).overridePendingTransition(0, 0)
                    }
                }
                ID_TRANSACTION -> {
                    if (ID_TRANSACTION != selectedID) {
                        context.startActivity(Intent(context, TransactionActivity::class.java))
                        (context as AppCompatActivity).overridePendingTransition(0, 0)
                    }
                }
                ID_QR_SCAN -> {
                    if (ID_QR_SCAN != selectedID) {
                        context.startActivity(Intent(context, QrScanActivity::class.java))
                        (context as AppCompatActivity).overridePendingTransition(0, 0)
                    }
                }
                ID_NOTIFICATION -> {
                    if (ID_NOTIFICATION != selectedID) {
                        context.startActivity(Intent(context, NotificationActivity::class.java))
                        (context as AppCompatActivity).overridePendingTransition(0, 0)
                    }
                }
                ID_ACCOUNT -> {
                    if (ID_ACCOUNT != selectedID) {
                        context.startActivity(Intent(context, AccountActivity::class.java))
                        (context as AppCompatActivity).overridePendingTransition(0, 0)
                    }
                }

            }
        }
    }

    /**
     * A positive count is shown as its decimal text on the notification item; zero or less clears
     * the badge instead of showing "0".
     */
    fun showNotificationCount(bottomNavigation: MeowBottomNavigation) {
        val count = NotificationObject(bottomNavigation.context).size()
        if (count > 0) {
            bottomNavigation.setCount(Utils.ID_NOTIFICATION, count.toString())
        } else {
            bottomNavigation.clearCount(Utils.ID_NOTIFICATION)
        }
    }

    /**
     * The status bar colour is only applied when the window draws the system bar backgrounds,
     * hence the flag first; toColorInt resolves the colour resource against this activity.
     */
    fun changeStatusBarColor(activity: Activity) {
        // let the window draw the system bar backgrounds:
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        activity.window.statusBarColor = R.color.mb_status_bar_color.toColorInt(activity)
        activity.window.navigationBarColor = R.color.colorPrimary.toColorInt(activity)
    }

    /**
     * Computes HMAC-SHA1 of baseString with keyString as key, both as UTF-8. Base64.DEFAULT
     * appends a line break, which the trim strips along with any other character at or below
     * space, so a 20-byte digest yields 28 characters.
     */
    @Throws(GeneralSecurityException::class, UnsupportedEncodingException::class)
    fun computeSignature(baseString: String, keyString: String): String {
        val secretKey: SecretKey = SecretKeySpec(keyString.toByteArray(Charsets.UTF_8), "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(secretKey)
        val digest = mac.doFinal(baseString.toByteArray(Charsets.UTF_8))
        return String(Base64.encode(digest, Base64.DEFAULT), Charsets.UTF_8).trim { it <= ' ' }
    }

    /**
     * Builds an application/x-www-form-urlencoded body, with the first flag preventing a leading
     * ampersand. For example [("a b", "1&2"), ("x", "y")] gives "a+b=1%262&x=y"; an empty list
     * gives "".
     */
    @Throws(UnsupportedEncodingException::class)
    fun getPostDataString(params: List<Pair<String, String>>): String {
        val result = StringBuilder()
        var first = true
        for (pair in params) {
            if (first) {
                first = false
            } else {
                result.append("&")
            }
            result.append(URLEncoder.encode(pair.first, "UTF-8"))
            result.append("=")
            result.append(URLEncoder.encode(pair.second, "UTF-8"))
        }
        return result.toString()
    }

    /**
     * Runs the network work on the IO dispatcher and always invokes the listeners on Main. A
     * non-200 response reports "network error", any exception reports its message, and the stream
     * and connection are released in finally on every path.
     */
    suspend fun downloadFile(
        context: Context, uri: String,
        onCompleteListener: ((Uri?) -> Unit)? = null,
        onErrorListener: ((String?) -> Unit)? = null
    ): Unit = withContext(Dispatchers.IO) {
        var connection: HttpURLConnection? = null
        var input: InputStream? = null
        try {
            val url = URL(uri)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                withContext(Dispatchers.Main) {
                    onErrorListener?.invoke("network error")
                }
                // Returning from the IO block still runs finally, so the connection is
                // disconnected even though no stream was opened.
                return@withContext
            }
            input = connection.inputStream
            // The body is streamed into local storage by FileObject.save, which decides the file
            // location from uri, and the resulting Uri goes to the completion listener.
            val out = FileObject.save(context, input, uri)
            withContext(Dispatchers.Main) {
                onCompleteListener?.invoke(out)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onErrorListener?.invoke(e.message)
            }
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (ignored: IOException) {
                }
            }
            connection?.disconnect()
        }
    }

    /**
     * With a local file, it is copied via FileObject.save and its Uri stored at once. Otherwise it
     * downloads only when nothing is stored or the stored file no longer exists, and it needs a
     * user with a non-null avatar. Download errors pass no error listener, so they are silently
     * dropped.
     */
    suspend fun saveAvatar(context: Context, fileLocal: File? = null) {
        val session = ShareDataUtils(context)
        val user = session.getUser()
        val key = "avatar_path"
        val savedFile = session.getOptionString(key, null)
        if (fileLocal != null) {
            withContext(Dispatchers.IO) {
                val uri = FileObject.save(context, fileLocal)
                session.setOptionString(key, uri.toString())
            }
        } else {
            if (savedFile == null || !FileObject.exists(context, savedFile)) {
                user?.let { u ->
                    u.avatar?.let {
                        // dropLast(1) removes the final character of the configured base string
                        // before the avatar path is appended.
                        val uri = "${Config.url("https://billing-host.example/").dropLast(1)}$it"
                        downloadFile(context, uri, {
                            session.setOptionString(key, it.toString())
                        })
                    }
                }
            }
        }
    }

    /**
     * Returns the stored Uri without checking that the file still exists; null when nothing was
     * saved.
     */
    suspend fun getAvatar(context: Context) = withContext(Dispatchers.IO) {
        val session = ShareDataUtils(context)
        val key = "avatar_path"
        session.getOptionString(key, null)?.toUri()
    }

    fun generateQrCode(
        context: Context, content: String,
        completed: ((Bitmap) -> Unit)? = null,
        error: ((String?) -> Unit)? = null
    ) {
        // runBlocking blocks the calling thread until the preference read on IO finishes.
        val uri = runBlocking { getAvatar(context) }
        val opts = BitmapFactory.Options()
        opts.inMutable = true
        opts.inScaled = true
        val colors = Color()
        colors.background = 0xFFFFFFFF.toInt()
        colors.dark = 0xFF0000FF.toInt()
        colors.light = 0xFFFFFFFF.toInt()

        var bitmap = if(uri == null) {
            BitmapFactory.decodeResource(context.resources, R.drawable.male_user, opts)
        } else {
            (try { context.contentResolver.openInputStream(uri) } catch (e: IOException) { null })?.use {
                val decoded = BitmapFactory.decodeStream(it, null, opts)
                it.close()
                decoded
            }?: BitmapFactory.decodeResource(context.resources, R.drawable.male_user, opts)
        }

        // Scaled to 1000 by 1000 to match option.size, so the background covers the whole code;
        // the aspect ratio is not preserved.
        bitmap = Bitmap.createScaledBitmap(bitmap, 1000, 1000, true)

        val logoBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.merry, opts)
        val backgroundBitmap = BlendBackground()
        backgroundBitmap.bitmap = bitmap
        backgroundBitmap.clippingRect = Rect(0, 0, bitmap.width, bitmap.height)
        // The avatar is blended at half opacity so that the dark modules drawn over it stay
        // distinguishable.
        backgroundBitmap.alpha = 0.5f
        backgroundBitmap.borderRadius = 0
        val logo = Logo()
        logo.bitmap = logoBitmap
        logo.borderRadius = 10
        logo.borderWidth = 2
        logo.scale = 0.2f
        logo.clippingRect = Rect(0, 0, 50, 50)
        val option = RenderOption()
        option.content = content
        option.size = 1000
        option.borderWidth = 5
        // Level M tolerates roughly 15 percent damaged codewords, which leaves room for the logo
        // drawn over the centre at scale 0.2.
        option.ecl = ErrorCorrectionLevel.M
        option.patternScale = 0.35f
        option.roundedPatterns = false
        option.clearBorder = true
        option.color = colors
        option.background = backgroundBitmap
        option.logo = logo
        // The first callback reports the bitmap when one exists; a result without a bitmap counts
        // as failure unless the output type is GIF. The second callback forwards the exception
        // message.
        AwesomeQrRenderer.renderAsync(option, {
            if (it.bitmap != null) {
                completed?.invoke(it.bitmap)
            } else {
                if (it.type != RenderResult.OutputType.GIF) error?.invoke("render failed.")
            }
        }, {
            error?.invoke(it.message)
        })
    }
}
