/*
 * Shows the layout, waits a second, then checks stored flags in order and opens the first screen
 * that applies; only the fingerprint branch waits for a result first.
 */
package com.brividex.npgt

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.brividex.npgt.auth.FingerprintActivity
import com.brividex.npgt.auth.LoginActivity
import com.brividex.npgt.databinding.ActivitySplashScreenBinding
import com.brividex.npgt.lib.ShareDataUtils

/**
 * The launcher: shows the logo, then the onboarding on the first run, the sign-in when no user is
 * stored, the fingerprint lock when it is set, else home.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Registered as a field, before the activity starts, as the result API requires; any result
     * code but FROM_FINGERPRINT just closes the splash.
     */
    private val fingerprint = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == FingerprintActivity.FROM_FINGERPRINT) goto(MainActivity::class.java) else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.postDelayed({ route() }, 1000)
    }

    private fun route() {
        val prefs = ShareDataUtils(this)
        when {
            // Checked first, so until the intro flag is set neither sign-in nor the lock is
            // consulted.
            !prefs.getOptionBoolean("wel_intro") -> goto(WelcomeActivity::class.java)
            !prefs.isLoggedIn() -> goto(LoginActivity::class.java)
            prefs.getOptionBoolean("fingerprint_lock") -> fingerprint.launch(Intent(this, FingerprintActivity::class.java))
            else -> goto(MainActivity::class.java)
        }
    }

    private fun goto(screen: Class<*>) {
        // Finishing right after starting the next screen keeps the splash out of the back stack.
        startActivity(Intent(this, screen))
        finish()
    }
}
