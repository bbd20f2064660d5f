/*
 * Wraps the androidx BiometricPrompt in a fluent builder: with() sets the context, the on* methods
 * store optional callbacks, and auth() runs three device checks, wraps a Cipher from Utils in a
 * crypto object and shows the prompt. Prompt outcomes go to the success, failed and error lambdas.
 * A failed check or a key error goes to infoHelper as text and ends the call.
 * isFingerprintEnabled() repeats the same checks without showing anything.
 */
package com.brividex.npgt.auth

import android.app.KeyguardManager
import android.content.Context
import android.content.Context.KEYGUARD_SERVICE
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.brividex.npgt.lib.MainThreadExecutor
import com.brividex.npgt.lib.Utils
import javax.crypto.Cipher

class AuthenticatorHandler {

    /**
     * Read by auth() and isFingerprintEnabled(), so calling either before with() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private var success: ((BiometricPrompt.AuthenticationResult) -> Unit)? = null
    private var failed: (() -> Unit)? = null
    private var error: ((Int, CharSequence) -> Unit)? = null
    private var infoHelper: ((CharSequence) -> Unit)? = null

    fun with(context: Context): AuthenticatorHandler {
        this.context = context
        return this
    }

    fun onSuccess(success: ((BiometricPrompt.AuthenticationResult) -> Unit)? = null): AuthenticatorHandler {
        this.success = success
        return this
    }

    fun onFailed(failed: (() -> Unit)? = null): AuthenticatorHandler {
        this.failed = failed
        return this
    }

    fun onError(error: ((Int, CharSequence) -> Unit)? = null): AuthenticatorHandler {
        this.error = error
        return this
    }

    fun onInfoHelper(infoHelper: ((CharSequence) -> Unit)? = null): AuthenticatorHandler {
        this.infoHelper = infoHelper
        return this
    }

    fun auth(
        title: CharSequence = "Fingerprint Lock",
        description: CharSequence = "Lock & Authorize Transaction with Fingerprint",
        negativeButtonText: CharSequence = "Cancel"
    ) {
        // The checks run in this order and only the first failing one is reported. For example, a
        // device with a fingerprint sensor but no lock screen gets only the keyguard message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            infoHelper?.let { it("Minimum Android Version 6.0 Required") }
            return
        }

        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            infoHelper?.let { it("Fingerprint hardware not detected in the device") }
            return
        }

        val keyguardManager = context.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (!keyguardManager.isKeyguardSecure) {
            // Show a message that the user hasn't set up a lock screen.
            infoHelper?.let { it("Keyguard not enabled") }
            return
        }

        // If creating the key throws, auth() ends with the exception's message sent to infoHelper,
        // so no prompt is ever shown without a crypto object.
        val key: Cipher = try {
            Utils.generateAuthKey()
        } catch (e: Exception) {
            infoHelper?.let { it(e.message.toString()) }
            return
        }
        val cryptoObject = BiometricPrompt.CryptoObject(key)

        // Precondition: the context given to with() must be a FragmentActivity, otherwise this
        // cast throws ClassCastException out of auth().
        val biometricPrompt = BiometricPrompt(context as FragmentActivity, MainThreadExecutor(),
            object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    error?.let { it(errorCode, errString) }
                }

                // Called for a rejected fingerprint. Unlike an error, the prompt stays open, so
                // this may fire several times during one auth().
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    failed?.let { it() }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    success?.let { it(result) }
                }
            })

        // BiometricPrompt requires non-empty negative button text when device credentials are not
        // allowed, so an empty negativeButtonText makes build() throw.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setNegativeButtonText(negativeButtonText)
            .build()

        biometricPrompt.authenticate(promptInfo, cryptoObject)
    }

    /**
     * Returns true only when all three of auth()'s device checks pass, and reports the first
     * failing one through infoHelper. It neither creates a key nor shows a prompt.
     */
    fun isFingerprintEnabled(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            infoHelper?.let { it("Minimum Android Version 6.0 Required") }
            return false
        }

        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            infoHelper?.let { it("Fingerprint hardware not detected in the device") }
            return false
        }

        val keyguardManager = context.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (!keyguardManager.isKeyguardSecure) {
            // Show a message that the user hasn't set up a lock screen.
            infoHelper?.let { it("Keyguard not enabled") }
            return false
        }

        return true
    }
}
