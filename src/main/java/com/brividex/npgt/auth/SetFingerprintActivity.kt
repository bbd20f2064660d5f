/*
 * Runs a biometric prompt through AuthenticatorHandler and shows each outcome in the panel text. A
 * success stores fingerprint_lock as true. Leaving the screen by Back or the toolbar's up arrow
 * turns the stored flags into one security mode, then opens SettingsActivity. Success alone
 * changes nothing but that flag, so the mode keys are written only once the user leaves.
 */
package com.brividex.npgt.auth

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricPrompt
import com.brividex.npgt.R
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.ui.preference.SettingsActivity

class SetFingerprintActivity : AppCompatActivity() {
    private lateinit var mToolbar: Toolbar
    private lateinit var mTitle: TextView
    lateinit var mPanelMsg: TextView
    lateinit var mFingerprintView: ImageView
    private lateinit var mShareDataUtils: ShareDataUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_fingerprint)
        mTitle = findViewById(R.id.title)
        mPanelMsg = findViewById(R.id.panelMsg)
        mFingerprintView = findViewById(R.id.fingerprint)
        mToolbar = findViewById(R.id.toolbar)
        mToolbar.title = "Set Fingerprint Authentication"
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        mShareDataUtils = ShareDataUtils(applicationContext)
        try {
            // All four callbacks are set before auth() is first called, and the same handler is
            // reused for each retry when the icon is tapped.
            val handler = AuthenticatorHandler()
            handler.with(this)
            handler.onError { errorCode, errString ->
                // The user cancelled or dismissed the prompt
                when (errorCode) {
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        mPanelMsg.text = "$errString, tap fingerprint icon to retry again."
                    }
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        mPanelMsg.text = "$errString, tap fingerprint icon to retry again."
                    }
                    else -> {
                        mPanelMsg.text = errString.toString()
                    }
                }
            }
            handler.onFailed {
                mPanelMsg.text = "Authentication Failed, tap fingerprint icon to retry again."
            }
            handler.onSuccess {
                mFingerprintView.setImageResource(R.mipmap.ic_fingerprint_done)
                mPanelMsg.text = "Authentication Successful"
                // Only the flag is stored here; the security and auth_security keys are set in
                // onBackPressed.
                mShareDataUtils.setOptionBoolean("fingerprint_lock", true)
            }
            handler.onInfoHelper {
                mPanelMsg.text = it.toString()
            }
            handler.auth()
            mFingerprintView.setOnClickListener {
                handler.auth()
            }
        } catch (e: Exception) {
            // The panel shows any exception thrown while the handler is set up or first run. If
            // the throw comes before the click listener is attached, tapping the icon does
            // nothing.
            mPanelMsg.text = e.message.toString()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // onBackPressed starts SettingsActivity and finishes this screen, and the super result
            // is still returned afterwards.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        with(mShareDataUtils) {
            // Fingerprint wins over PIN. For example, fingerprint_lock true with pin_lock 1234
            // gives mode "fingerprint" and resets pin_lock to 0.
            if (has("fingerprint_lock") && getOptionBoolean("fingerprint_lock")) {
                setOptionString("security", "fingerprint")
                setOptionString("auth_security", "fingerprint")
                setOptionInt("pin_lock", 0)
            } else if (has("pin_lock") && getOptionInt("pin_lock", 0) != 0) {
                setOptionString("security", "pin")
                setOptionString("auth_security", "pin")
                setOptionBoolean("fingerprint_lock", false)
            } else {
                setOptionString("security", "none")
                setOptionString("auth_security", "none")
                setOptionBoolean("fingerprint_lock", false)
                setOptionInt("pin_lock", 0)
            }
        }
        startActivity(Intent(this, SettingsActivity::class.java))
        finish()
    }
}
