/*
 * Authorizes an action according to the stored "auth_security" option and reports the outcome
 * through two callbacks that receive a status string and a message. After with() and init(),
 * start() either succeeds at once for "none" or runs AuthenticatorHandler's fingerprint prompt,
 * mapping its outcomes onto the companion's status constants. init() must run before start(),
 * because start() reads the option through the ShareDataUtils that init() creates.
 */
package com.brividex.npgt.auth

import android.content.Context
import androidx.biometric.BiometricPrompt
import com.brividex.npgt.lib.ShareDataUtils

class AuthenticatorRequest {

    private lateinit var context: Context
    private lateinit var mShareDataUtils: ShareDataUtils
    private var success: ((CharSequence, CharSequence) -> Unit)? = null
    private var error: ((CharSequence, CharSequence) -> Unit)? = null

    fun with(context: Context): AuthenticatorRequest {
        this.context = context
        return this
    }

    fun onSuccess(success: ((CharSequence, CharSequence) -> Unit)? = null): AuthenticatorRequest {
        this.success = success
        return this
    }

    fun onError(error: ((CharSequence, CharSequence) -> Unit)? = null): AuthenticatorRequest {
        this.error = error
        return this
    }

    fun init(): AuthenticatorRequest {
        mShareDataUtils = ShareDataUtils(context)
        return this
    }

    fun start() {
        // A missing option counts as NONE. Any value other than NONE or FINGERPRINT, PIN included,
        // leaves both callbacks uncalled.
        val authType = mShareDataUtils.getOptionString("auth_security", NONE)

        if (authType == NONE) {
            success?.invoke(VERIFIED, "Auth Completed")
        } else if (authType == FINGERPRINT) {
            try {
                // Prompt errors split into CANCELLED for user cancel or the negative button and
                // FAILED for anything else. A single rejected fingerprint also reports FAILED, and
                // device-check or key-creation problems arrive as INFO_HELPER.
                AuthenticatorHandler()
                        .with(context)
                        .onError { errorCode: Int, errString: CharSequence ->
                            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                                    errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {

                                error?.invoke(CANCELLED, errString)

                            } else {

                                error?.invoke(FAILED, errString)

                            }
                        }
                        .onFailed {
                            error?.invoke(FAILED, "Authentication Failed, tap fingerprint icon to retry again.")
                        }
                        .onSuccess {
                            success?.invoke(VERIFIED, "Authentication Successful")
                        }
                        .onInfoHelper {
                            error?.invoke(INFO_HELPER, it)
                        }.auth(
                                title = "Authenticate Transaction",
                                description = ""
                        )
            } catch (e: Exception) {
                // Catches only what escapes auth() synchronously, such as a context that is not a
                // FragmentActivity. Outcomes delivered later through the callbacks never pass
                // through here.
                error?.invoke(EXCEPTION, e.message.toString())
            }
        }
    }


    companion object {
        const val PIN = "pin"
        const val FINGERPRINT = "fingerprint"
        const val NONE = "none"
        const val VERIFIED = "verified"
        const val FAILED = "failed"
        const val CANCELLED = "cancelled"
        const val EXCEPTION = "exception"
        const val INFO_HELPER = "info_helper"
    }
}
