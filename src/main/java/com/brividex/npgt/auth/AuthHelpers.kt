/*
 * Wraps the login token lifecycle, logout and browser launching as top-level helpers over ApiAuth,
 * ApiService, ShareDataUtils and Firebase messaging. Token and user calls run asynchronously
 * through enqueue. Each saves the response body through ShareDataUtils first and passes the
 * callback the copy read back from storage. shouldRefreshToken triggers refreshAccessToken without
 * callbacks and relies on that saving. Logout clears local data and topic subscriptions, then
 * restarts at LoginActivity.
 */
package com.brividex.npgt.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.ApiAuth
import com.brividex.npgt.api.ApiService
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.OAuth
import com.brividex.npgt.api.model.error.Error
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.database.DatabaseService
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.sendRegistrationToServer

/**
 * Success fires only when the HTTP call succeeded and saveTokenJson reports the body saved; the
 * callback then gets the token read back from storage.
 */
fun getAccessToken(context: Context, code: String, success : ((OAuth)->Unit)? = null, error : ((Error)->Unit)? = null) {
    val shareDataUtils = ShareDataUtils(context)
    ApiAuth.create().token(code).enqueue {
        onResponse = {
            if(it.isSuccessful && shareDataUtils.saveTokenJson(it.body())) {
                success?.let { method ->
                    method(shareDataUtils.getToken()!!)
                }
            } else {
                // A non-success response and a failed save both land here, converted by
                // toApiError.
                error?.invoke(it.toApiError())
            }
        }
        // Transport failures with no response get a fixed connectivity message instead of a parsed
        // error.
        onFailure = {
            error?.invoke(Error(message = "Internet error, check your internet connection and try again."))
        }
    }
}


/**
 * Same flow as getAccessToken, keyed by the refresh token, with the new token stored through
 * saveTokenJson.
 */
fun refreshAccessToken(context: Context, refreshToken : String, success : ((OAuth)->Unit)? = null, error : ((Error)->Unit)? = null) {
    val shareDataUtils = ShareDataUtils(context)
    ApiAuth.create().refreshToken(refreshToken).enqueue {
        onResponse = {
            if(it.isSuccessful && shareDataUtils.saveTokenJson(it.body())) {
                success?.let { method ->
                    method(shareDataUtils.getToken()!!)
                }
            } else {
                error?.invoke(it.toApiError())
            }
        }
        onFailure = {
            error?.invoke(Error(message = "Internet error, check your internet connection and try again."))
        }
    }

}

fun shouldRefreshToken(context: Context) {
    val shareDataUtils = ShareDataUtils(context)
    // With no saved token there is nothing to refresh, so it returns silently.
    val token = shareDataUtils.getToken() ?: return
    // Refresh once the token is within a day of expiring
    val isNearlyExpired = token.expiresAt.minusDays(1).isBeforeNow
    if (isNearlyExpired) {
        // No callbacks are passed, so the outcome shows only in the stored token.
        refreshAccessToken(context, token.refreshToken)
    }
}

fun showLogoutDialog(activity: Activity) {
    AppStaticDialog(activity)
        .setTitle("Logout")
        .setMessage("Are you sure?")
        .setCancelable(false)
        .setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
            logout(activity)
        }
        .setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

fun logout(context: Context) {
    DatabaseService.create(context).clearTables()
    FirebaseMessaging.getInstance().unsubscribeFromTopic("global")
    FirebaseMessaging.getInstance().unsubscribeFromTopic("admin")
    FirebaseMessaging.getInstance().unsubscribeFromTopic("agent")
    FirebaseMessaging.getInstance().unsubscribeFromTopic("user")
    FirebaseMessaging.getInstance().unsubscribeFromTopic("partner")
    // An empty registration value is sent, and the saved keys are removed and login launched only
    // from the callback given here.
    sendRegistrationToServer(context, "") {
        ShareDataUtils(context).run {
            removeKey("userID")
            removeKey("userData")
            removeKey("api_token")
        }
        // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK drops the existing
        // activities so the back button cannot return to signed-in screens.
        ContextCompat.startActivity(context, Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK), null)
    }
}

/**
 * Without a distinct JVM name, this extension would compile to the same static signature
 * logout(Context) as the function above and clash.
 */
@JvmName("logoutExt")
fun Context.logout() = logout(this)

fun fetchUser(context: Context, success : ((User)->Unit)? = null, error : ((Error)->Unit)?=null) {
    val shareDataUtils = ShareDataUtils(context)
    ApiService.create(context).me().enqueue {
        onResponse = {
            if(it.isSuccessful && shareDataUtils.saveLoginJson(it.body())) {
                // The user comes from storage after saveLoginJson succeeds, not straight from the
                // response body.
                success?.invoke(shareDataUtils.getUser()!!)
            } else{
                error?.invoke(it.toApiError())
            }
        }
        onFailure = {
            error?.invoke(Error(message = "Internet error, check your internet connection and try again."))
        }
    }
}

@JvmName("fetchUserExt")
fun Context.fetchUser(success: ((User) -> Unit)? = null, error: ((Error) -> Unit)? = null) = fetchUser(this, success, error)

@JvmName("openBrowserHelperExt")
fun Context.openBrowserHelper(uri: Uri) = openBrowserHelper(this, uri)

/**
 * Opens the URI in a Custom Tab with a hideable URL bar, the page title, and the app's primary
 * colour on the toolbar.
 */
fun openBrowserHelper(context: Context, uri: Uri) {
    try {
        CustomTabsIntent.Builder().run {
            setUrlBarHidingEnabled(true)
            setShowTitle(true)
            val params = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build()
            setDefaultColorSchemeParams(params)
            val customTabsIntent = build()
            customTabsIntent.launchUrl(context, uri)
        }
    } catch (e : ActivityNotFoundException) {
        // If no activity can handle the Custom Tab launch, it retries with a plain ACTION_VIEW
        // intent.
        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, uri), null)
    }
}
