/*
 * Shows a full-screen fingerprint gate that opens the prompt as soon as it is created and keeps
 * the user on this screen until authentication succeeds. Outcomes are written into the panel
 * message text. On success it stores "pass_security" as true, sets canBack and finishes through
 * onBackPressed with result code FROM_FINGERPRINT.
 */
package com.brividex.npgt.auth

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.brividex.npgt.R
import com.brividex.npgt.lib.ShareDataUtils

class FingerprintActivity : AppCompatActivity() {

    private lateinit var mTitle: TextView
    lateinit var mPanelMsg: TextView
    lateinit var mFingerprintView: ImageView

    /**
     * Stays false until the success callback runs. onBackPressed ignores back presses while it is
     * false.
     */
    var canBack = false

    companion object {
        const val FROM_FINGERPRINT = 343
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fingerprint)

        mTitle = findViewById(R.id.title)
        mPanelMsg = findViewById(R.id.panelMsg)
        mFingerprintView = findViewById(R.id.fingerprint)

        val mShareDataUtils = ShareDataUtils(applicationContext)

        try {
            val authenticatorHandler = AuthenticatorHandler()
                    .with(this)
                    .onError { i: Int, charSequence: CharSequence ->
                        if (i == BiometricPrompt.ERROR_USER_CANCELED ||
                                i == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {

                            // A cancel is recoverable: the message invites a retry by tapping the
                            // icon, which starts a fresh prompt.
                            mPanelMsg.text = "$charSequence, tap fingerprint icon to retry again."

                        } else {

                            mPanelMsg.text = charSequence.toString()

                        }
                    }
                    .onFailed { mPanelMsg.text = "Authentication Failed, tap fingerprint icon to retry again." }
                    .onSuccess {
                        mFingerprintView.setImageResource(R.mipmap.ic_fingerprint_done)
                        mPanelMsg.text = "Authentication Successful"

                        mShareDataUtils.setOptionBoolean("pass_security", true)

                        canBack = true
                        // Calls the overridden onBackPressed directly with canBack already true,
                        // so the activity returns its result and finishes.
                        onBackPressed()
                    }
                    .onInfoHelper { mPanelMsg.text = it.toString() }
            authenticatorHandler.auth(
                    title = "Fingerprint Authentication",
                    description = ""
            )
            mFingerprintView.setOnClickListener {
                // Each tap starts a new prompt with auth()'s default title and description, unlike
                // the first prompt above.
                authenticatorHandler.auth()
            }
        } catch (e: Exception) {
            mPanelMsg.text = e.message.toString()
        }
    }

    override fun onBackPressed() {
        // Back is blocked until authentication has succeeded

        if (canBack) {
            // FROM_FINGERPRINT is passed as the result code, and the launching intent is returned
            // as the data.
            setResult(FROM_FINGERPRINT, intent)
            finish()
        }
    }
}
