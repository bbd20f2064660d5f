/*
 * Walks the start of the app under Robolectric: splash, welcome, sign-in, then home, where the
 * greeting and the revealed balance are checked.
 */
package com.brividex.npgt

import com.brividex.npgt.auth.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun fromTheLauncherThroughOnboardingAndSignInToHome() {
        host.launch(SplashActivity::class.java)
        // The splash moves on only once the clock has been advanced two seconds.
        host.advance(Duration.ofSeconds(2))
        val welcome = host.follow(WelcomeActivity::class.java)
        welcome.findViewById<android.view.View>(R.id.loginBtn).performClick()
        val login = host.follow(LoginActivity::class.java)
        host.signIn(login)
        // On a timeout the login screen's texts and the next started activity are printed, and
        // then the failure is thrown again.
        try { host.await { org.robolectric.Shadows.shadowOf(host.app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name } } catch (e: AssertionError) { println("DEBUG " + host.texts(login) + " next=" + org.robolectric.Shadows.shadowOf(host.app).peekNextStartedActivity()); throw e }
        val home = host.follow(MainActivity::class.java)
        // Waits until the balance toggle exists before tapping it.
        host.await { home.findViewById<android.view.View>(R.id.toggle_balance) != null }
        home.findViewById<android.view.View>(R.id.toggle_balance).performClick()
        val texts = host.texts(home)
        assertTrue(texts.toString(), texts.contains("Hi Demo,") && texts.any { it.contains("50,000.00") })
    }
}
