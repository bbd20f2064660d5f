/*
 * Runs the app's everyday screens under Robolectric, each test driving activities through the
 * AppHost rule and checking results against the server state it holds, the shared preferences and
 * what the app asked the system to start. Most tests begin from host.home() and reach further
 * screens with host.follow, while the private helpers at the end act as a person would: tapping
 * bottom-bar cells, picking list entries, answering dialogs and handing intents to the push
 * service. The started() and intents() helpers drain Robolectric's record of started activities,
 * so a test calls started() once before the taps it checks, to clear what earlier steps launched.
 */
package com.brividex.npgt

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.brividex.npgt.api.model.OAuth
import com.brividex.npgt.api.model.contacts.Clippy
import com.brividex.npgt.auth.FingerprintActivity
import com.brividex.npgt.auth.LoginActivity
import com.brividex.npgt.auth.RegActivity
import com.brividex.npgt.auth.SetFingerprintActivity
import com.brividex.npgt.database.DatabaseService
import com.brividex.npgt.databinding.ActivityMainBinding
import com.brividex.npgt.fragments.DetectReferenceFragment
import com.brividex.npgt.host.Browser
import com.brividex.npgt.lib.CrashHandler
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.lib.service.MyFirebaseMessagingService
import com.brividex.npgt.ui.*
import com.brividex.npgt.ui.fragment.CommissionBalanceFragment
import com.brividex.npgt.ui.fragment.WalletBalanceFragment
import com.brividex.npgt.ui.preference.SettingsActivity
import com.brividex.npgt.ui.view.bottomnavigation.MeowBottomNavigation
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import androidx.biometric.BiometricPrompt
import java.time.Duration
import com.brividex.npgt.server.AccountRoutes
import com.brividex.npgt.server.area
import java.util.UUID

/** The core jobs from the app's start against the stand-in server; StartTest has the first run and sign-in. */
@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {

    /**
     * One AppHost per test; every test reaches the app, its server state and the activity
     * controllers through it.
     */
    @get:Rule
    val host = AppHost()

    /**
     * A fresh ShareDataUtils on each read, so the assertions see the values as stored at that
     * moment.
     */
    private val prefs get() = ShareDataUtils(host.app)
    /**
     * Account 1 on the server; the registration test below checks referrals against this id.
     */
    private val demo get() = host.server.state.account(1)


    /**
     * Welcome, skip and sign-in order: a first start shows the three-page welcome, a later start
     * goes to sign-in, and a start after signing in goes home.
     */
    @Test
    fun skipLeadsToSignInAndLaterStartsGoToSignInOrHome() {
        host.launch(SplashActivity::class.java)
        host.advance(Duration.ofSeconds(2))
        val welcome = host.follow(WelcomeActivity::class.java)
        assertEquals(3, welcome.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        welcome.click(R.id.btn_skip)
        host.follow(LoginActivity::class.java)
        host.launch(SplashActivity::class.java)
        host.advance(Duration.ofSeconds(2))
        // The welcome was skipped but nobody signed in, so the splash now skips the welcome and
        // goes straight to the sign-in screen.
        assertEquals(LoginActivity::class.java.name, started().last())
        host.home()
        host.launch(SplashActivity::class.java)
        host.advance(Duration.ofSeconds(2))
        // host.home() signed in before this start, so the splash now opens the home screen.
        assertEquals(MainActivity::class.java.name, started().last())
    }

    @Test
    fun wrongPasswordRefusalAndForgedStateAreNotSignedIn() {
        host.welcomeSeen()
        val login = host.launch(LoginActivity::class.java)
        // A wrong password must not yield a session: signIn gives null here.
        assertNull(host.signIn(login, "demo", "wrong"))
        // The redirect carries another state than the one sent: it is dropped and its code stays unused.
        login.click(R.id.connect)
        // Tapping connect starts the browser view on the sign-in page; its data is the page
        // address that Browser.submit posts the form to.
        val page = shadowOf(host.app).nextStartedActivity.data.toString()
        val back = Browser.submit(page, mapOf("username" to "demo", "password" to "demo1234"))!!
        // Only the state parameter is rewritten, so the code in the redirect is a real one the
        // server issued.
        redirect(login, back.replace(Regex("state=[^&]*"), "state=forged"))
        host.await { true }
        // Exactly one code was issued and none was redeemed, so no token can be in the
        // preferences.
        assertEquals(1, host.server.state.codes.size)
        assertNull(prefs.getToken())
        // Cancel on the sign-in page.
        login.click(R.id.connect)
        // Submitting "deny" makes the server redirect back with a refusal in place of a code.
        val denied = Browser.submit(shadowOf(host.app).nextStartedActivity.data.toString(), mapOf("deny" to "1"))!!
        redirect(login, denied)
        host.until { host.texts(login).contains("Access Denied") }
        assertFalse(prefs.isLoggedIn())
    }


    /**
     * Each validation rule fires in its order before the request is sent, then a taken username
     * comes back as a server error and a free one registers with a referrer.
     */
    @Test
    fun registerFromTheSignInScreen() {
        host.welcomeSeen()
        host.launch(LoginActivity::class.java).click(R.id.register)
        val reg = host.follow(RegActivity::class.java)
        reg.click(R.id.regBTN)
        // Every field is empty, so the email check fails first.
        snackbarShown(reg, "Email can't be empty!")
        reg.fill(R.id.email to "new@npgt.test", R.id.password to "secret123", R.id.passwordConfirmation to "secret12")
        reg.click(R.id.regBTN)
        // The confirmation differs by one character, so the match check fails before the terms are
        // looked at.
        snackbarShown(reg, "Password and Confirmation not match!")
        // The username is taken by the seeded account, so the later request is turned away by the
        // server.
        reg.fill(R.id.passwordConfirmation to "secret123", R.id.name to "New Person", R.id.username to "demo", R.id.phone to "08030000001")
        reg.click(R.id.regBTN)
        snackbarShown(reg, "Terms & Conditions must be accepted")
        reg.click(R.id.agreement)
        reg.click(R.id.regBTN)
        // The server's validation message is shown in a dialog, not in a snackbar.
        host.await { dialogTexts().any { it.contains("The username has already been taken.") } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        // The referral id is the seeded account's username, so the new account must be recorded as
        // referred by account 1.
        reg.fill(R.id.username to "newbie", R.id.referId to "demo")
        reg.click(R.id.regBTN)
        host.await { dialogTexts().contains("Registration successful, you can now sign in.") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        val login = host.follow(LoginActivity::class.java)
        host.signIn(login, "newbie", "secret123")
        host.await { prefs.getUser()?.username == "newbie" }
        // Each referred entry pairs the referrer's id with the new user; account 1 must have
        // referred the new account.
        assertTrue(host.server.state.area { AccountRoutes.Records(host.server.state) }.referred.any { it.first == 1 && it.second.username == "newbie" })
    }


    /**
     * Signing out clears the push token on the server, the topic subscriptions, the stored session
     * keys and the local clipboard history.
     */
    @Test
    fun signOutFromTheAccountMenu() {
        val home = host.home()
        // Puts one row into the clipboard table so the sign-out has something to clear; the random
        // text keeps it apart from any other row.
        runBlocking { DatabaseService.create(host.app).clippyDao().add(Clippy(text = UUID.randomUUID().toString())) }
        // Waits for the token upload, so the later null check shows sign-out cleared it rather
        // than that it never arrived.
        host.await { demo.user.fcmToken != null }
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(listOf("global", "user")))
        home.menu(AppStaticActivity.ID_ACCOUNT)
        host.follow(AccountActivity::class.java).click(R.id.logout)
        answerYes()
        host.await { started().contains(LoginActivity::class.java.name) }
        assertNull(demo.user.fcmToken)
        // None of the five topics may stay subscribed after sign-out.
        assertTrue(FirebaseMessaging.getInstance().topics.none { it in listOf("global", "user", "admin", "agent", "partner") })
        assertFalse(prefs.has("userData") || prefs.has("userID") || prefs.has("api_token"))
        // The clipboard table empties in the background, so its row count is polled until it
        // reaches zero.
        host.await { runBlocking { DatabaseService.create(host.app).clippyDao().count() } == 0 }
    }

    @Test
    fun signOutFromSettings() {
        // The same sign-out reached through the logout preference rather than the account screen.
        val settings = settings(host.home())
        settings.findPreference<Preference>("logout")!!.performClick()
        answerYes()
        host.await { started().contains(LoginActivity::class.java.name) }
        assertFalse(prefs.isLoggedIn())
    }


    /**
     * The token is refreshed before it expires, the balance follows the server, and a ban found
     * during a later check signs the user out.
     */
    @Test
    fun sessionIsRefreshedKeptUpToDateAndEndedForABannedUser() {
        val home = host.home()
        // The balance is hidden until toggled; it must be visible for the 61,000 check below.
        home.click(R.id.toggle_balance)
        val token = prefs.getToken()!!
        // An expiry two hours away, written back into the preferences, makes the stored token look
        // close to its end.
        token.expiresAt = DateTime.now().plusHours(2)
        prefs.setOptionString(ShareDataUtils.KEY_TOKEN, Config.json().encodeToString(OAuth.serializer(), token))
        // Changed only on the server, so the new figure can reach home only through a fetch the
        // app makes by itself.
        demo.user.walletBalance = 61000.0
        host.advance(Duration.ofSeconds(10))
        host.await { host.texts(home).any { it.contains("61,000.00") } }
        host.await { prefs.getToken()!!.accessToken != token.accessToken }
        // The refreshed token carries a new access token and an expiry more than six days away.
        assertTrue(prefs.getToken()!!.expiresAt.isAfter(DateTime.now().plusDays(6)))
        // A ban three days long; after 30 more seconds the app must be back on the sign-in screen
        // with the session gone.
        demo.user.bannedUntil = DateTime.now().plusDays(3)
        host.advance(Duration.ofSeconds(30))
        host.await { started().contains(LoginActivity::class.java.name) }
        assertFalse(prefs.isLoggedIn())
    }


    /**
     * Every home tile starts exactly one screen or opens one web page, and the wallet and
     * commission cards keep working after the activity is rebuilt.
     */
    @Test
    fun homeTilesAndBalanceCardsOpenTheirScreens() {
        val home = host.home()
        // The binding is read through reflection from the private field named "binding".
        val b = home.field<ActivityMainBinding>("binding")
        // Drains what the home start launched, so each single() below sees only the tile's own
        // start.
        started()
        mapOf(b.airtime to AirtimeActivity::class.java, b.airtimeSwap to AirtimeSwapActivity::class.java,
            b.ePin to EPinActivity::class.java, b.data to DataActivity::class.java, b.smeData to SMEDataActivity::class.java,
            b.cable to CableActivity::class.java, b.electricity to ElectActivity::class.java,
            b.internet to InternetActivity::class.java, b.qrTransfer to QrTransferActivity::class.java,
            b.qrPayment to QrPaymentActivity::class.java, b.referral to ReferralActivity::class.java,
            b.virtualBank to VirtualBankActivity::class.java, b.luckyWheel to LuckyWheelActivity::class.java,
            b.mtnSmeContest to MTNSmeContestActivity::class.java,
        ).forEach { (tile, screen) -> tile.performClick(); assertEquals(screen.name, started().single()) }
        // These tiles open a web page; lastPage() compares the last started intent's data with the
        // site address plus the tile's path.
        mapOf(b.airtimeBulk to "airtime/bulk", b.smeDataBulk to "data/sme/bulk", b.betaData to "data/beta",
            b.vPin to "v-pin", b.betting to "betting", b.forum to "forum",
        ).forEach { (tile, page) -> tile.performClick(); assertEquals("https://paytop.example/$page", lastPage()) }

        val wallet = home.fragment<WalletBalanceFragment>().requireView()
        wallet.tap(R.id.withdraw)
        wallet.tap(R.id.transfer)
        assertEquals(listOf(WithdrawWalletActivity::class.java.name, TransferWalletActivity::class.java.name), started())
        wallet.tap(R.id.add_fund)
        // Add fund first shows a dialog; its to_request button is what opens the fund request
        // screen.
        host.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.to_request) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.to_request).performClick()
        assertEquals(FundRequestActivity::class.java.name, started().single())

        // Moves the balance area from the wallet card to the commission card.
        home.field<ActivityMainBinding>("binding").nextBal.performClick()
        host.await { home.supportFragmentManager.fragments.any { it is CommissionBalanceFragment && it.view != null } }
        // The screen as the system rebuilds it, e.g. on rotation: both balance cards work again.
        val rebuilt = host.controllers.last().recreate().get() as MainActivity
        host.await { rebuilt.supportFragmentManager.fragments.count { it.view != null } >= 2 }
        rebuilt.fragment<WalletBalanceFragment>().requireView().tap(R.id.toggle_balance)
        // 50,000.00 is the seeded wallet balance of account 1, shown once the card is toggled.
        host.await { host.texts(rebuilt.fragment<WalletBalanceFragment>().requireView()).any { it.contains("50,000.00") } }
        val commission = rebuilt.fragment<CommissionBalanceFragment>().requireView()
        commission.tap(R.id.toggle_balance)
        // The commission figure is looked for in the whole activity, not only inside its card.
        host.await { host.texts(rebuilt).any { it.contains("1,250.00") } }
        commission.tap(R.id.transfer)
        commission.tap(R.id.withdraw)
        assertEquals(listOf(CommissionToWalletActivity::class.java.name, CommissionToBankActivity::class.java.name), started())
    }

    /**
     * Home stores the ads and network prefixes, shows the voucher and partner alerts for this
     * user, and shows the stored ads at the next start.
     */
    @Test
    fun adsNetworkPrefixesAndAlertsOnHome() {
        // Set before home opens, so the first screen is built with these values; both alerts are
        // expected to show.
        demo.user.isActiveVoucher = true
        demo.user.walletBalance = 1_500_000.0
        val home = host.home()
        host.await { prefs.has("ads") && prefs.getNetworks().isNotEmpty() }
        // The stored prefixes equal the server's map, compared as HashMaps.
        assertEquals(HashMap(host.server.state.networks), prefs.getNetworks())
        val b = home.field<ActivityMainBinding>("binding")
        // Nothing is stored yet at the first start, so the carousel is empty even though the ads
        // were fetched.
        assertEquals(0, b.carousel.pageCount)
        started()
        assertTrue(b.voucherAlert.isShown && b.partnerAlert.isShown)
        b.voucherAlert.performClick()
        b.partnerAlert.performClick()
        assertEquals(listOf(VoucherActivity::class.java.name, BecomePartnerActivity::class.java.name), started())

        // The ads fetched at this start are shown at the next one.
        val next = host.launch(MainActivity::class.java).field<ActivityMainBinding>("binding")
        // The two ads fetched at the first start fill two pages now.
        assertEquals(2, next.carousel.pageCount)
        host.await { views(next.carousel).filterIsInstance<ImageView>().isNotEmpty() }
        views(next.carousel).filterIsInstance<ImageView>().first().performClick()
        // adClicks is read under the server state's lock; the click must record ad 1 exactly once.
        host.await { synchronized(host.server.state) { host.server.state.adClicks == listOf(1) } }
        assertEquals("https://paytop.example/promo/data", lastPage())
    }

    /**
     * The bar's badge shows 2 for the timeline, and each cell except home starts its screen from
     * home.
     */
    @Test
    fun bottomNavigationMovesBetweenTheFiveScreensWithTheTimelineBadge() {
        val home = host.home()
        val nav = home.findViewById<MeowBottomNavigation>(R.id.bottom_navigation)
        // The message shows every text on the screen if the badge with "2" is missing.
        assertTrue(host.texts(home).toString(), views(nav).any { it is android.widget.TextView && it.isShown && it.text == "2" })
        started()
        home.menu(AppStaticActivity.ID_TRANSACTION)
        home.menu(AppStaticActivity.ID_QR_SCAN)
        home.menu(AppStaticActivity.ID_NOTIFICATION)
        // Tapping home while on home starts nothing, so only four starts are expected below.
        home.menu(AppStaticActivity.ID_HOME)
        home.menu(AppStaticActivity.ID_ACCOUNT)
        assertEquals(listOf(TransactionActivity::class.java.name, QrScanActivity::class.java.name,
            TimelineActivity::class.java.name, AccountActivity::class.java.name), started())
        // From the account screen, the home cell starts MainActivity again.
        host.launch(AccountActivity::class.java).menu(AppStaticActivity.ID_HOME)
        assertEquals(MainActivity::class.java.name, started().single())
    }


    /**
     * The push token reaches the server and is renewed, and a message received while home is in
     * front shows an in-app alert that opens its transaction.
     */
    @Test
    fun pushTokenReachesTheServerAndAMessageShowsAnAlertThatOpensTheTransaction() {
        val home = host.home()
        host.await { demo.user.fcmToken != null }
        // The token sent to the server is the one FirebaseMessaging handed out.
        assertEquals(FirebaseMessaging.getInstance().token.result, demo.user.fcmToken)
        // An intent carrying only "token" reaches the service as a token renewal.
        push(Intent().putExtra("token", "renewed-token"))
        host.await { demo.user.fcmToken == "renewed-token" }
        assertEquals("renewed-token", prefs.getOptionString("fcm_token"))

        // The message carries HTML and the transaction model with id 7; the alert must show the
        // text with its tags removed.
        push(message("Your <b>airtime</b> was delivered", "App\\Models\\Transaction", 7))
        host.await { host.texts(home).contains("Your airtime was delivered") }
        var alert: View = views(home.window.decorView).first { it is android.widget.TextView && it.text.toString() == "Your airtime was delivered" }
        // Climbs from the text to the nearest clickable ancestor, which holds the alert's click
        // handler.
        while (!alert.isClickable) alert = alert.parent as View
        started()
        alert.performClick()
        val detail = shadowOf(host.app).nextStartedActivity
        assertEquals(TransactionDetailActivity::class.java.name, detail.component!!.className)
        // model_id travels as the string "7" and must arrive as the int extra transaction_id.
        assertEquals(7, detail.getIntExtra("transaction_id", 0))
    }

    /**
     * With no activity in front, a message becomes a system notification whose tap opens the
     * timeline.
     */
    @Test
    fun pushWhileTheAppIsAwayIsASystemNotificationThatOpensTheTimeline() {
        host.home()
        // runCatching lets the loop go on past a controller that cannot be paused or stopped in
        // its current state.
        host.controllers.forEach { runCatching { it.pause().stop() } }
        push(message("Someone sent you money", "App\\Models\\Timeline", 3))
        // The notification is looked up under id 3, the model_id of the message.
        val shown = shadowOf(host.app.getSystemService(NotificationManager::class.java)).getNotification(3)
        assertEquals("Someone sent you money", shown.extras.getCharSequence("android.text").toString())
        assertEquals(TimelineActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }


    /**
     * A reference copied to the clipboard is offered once when home resumes, and after it is
     * opened it is not offered again.
     */
    @Test
    fun aCopiedReferenceOffersItsTransactionOnce() {
        val home = host.home()
        // A seeded history reference (the account records seed the history), copied as a person would copy it.
        val state = host.server.state
        // The area call runs before the lookup, since the account records are what put the history
        // into state.transactions.
        state.area { AccountRoutes.Records(state) }
        val reference = state.transactions.last { it.userId == 1 }.reference
        // The clip wraps the reference in other text; the sheet must show the bare reference.
        host.app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("ref", "Ref: $reference"))
        val controller = host.controllers.first { it.get() === home }
        // Pausing and resuming the same home instance makes it read the clipboard again.
        controller.pause().resume()
        host.await { home.supportFragmentManager.fragments.any { it is DetectReferenceFragment && it.view != null } }
        val sheet = home.fragment<DetectReferenceFragment>()
        assertTrue(host.texts(home).toString(), views(sheet.requireView()).any { it is android.widget.TextView && it.text == reference })
        started()
        sheet.requireView().tap(R.id.yes)
        val detail = shadowOf(host.app).nextStartedActivity
        assertEquals(TransactionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(reference, detail.getStringExtra("reference"))
        // The opened reference is stored in the clipboard table, read on the IO dispatcher, and
        // that entry is what stops a second offer.
        host.await { runBlocking(kotlinx.coroutines.Dispatchers.IO) { DatabaseService.create(host.app).clippyDao().isExists(reference) } }
        controller.pause().resume()
        // Gives the second resume time to read the clipboard before the check that no sheet came
        // up.
        Thread.sleep(300)
        host.await { true }
        assertTrue(home.supportFragmentManager.fragments.none { it is DetectReferenceFragment })
    }


    /**
     * The installed crash handler starts the error screen with the report, and the screen's report
     * button shares that text.
     */
    @Test
    fun crashHandlerIsInstalledAndErrorScreenShowsTheReport() {
        val handler = TestNpgtApplication.crashHandler
        assertTrue(handler is CrashHandler)
        // The handler ends the process after starting the report screen: that exit is refused here.
        System.setSecurityManager(object : SecurityManager() {
            // Only exit status 10 is refused, which keeps the test's JVM alive when the handler
            // ends the process.
            override fun checkExit(status: Int) { if (status == 10) throw SecurityException("exit $status") }
            // Empty, so every other permission check passes, including the one for removing this
            // manager in finally.
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            // A separate thread, so the exception reaches the handler as an uncaught one and the
            // refused exit ends only that thread.
            val crashing = Thread { throw IllegalStateException("boom") }
            crashing.uncaughtExceptionHandler = handler
            crashing.start()
            crashing.join()
        } finally {
            // Removes the manager even when a step above throws, so later tests run without it.
            System.setSecurityManager(null)
        }
        val started = shadowOf(host.app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, started.component?.className)
        val report = started.getStringExtra("error")!!
        // The report holds the exception's class and message as a stack trace prints them.
        assertTrue(report.contains("java.lang.IllegalStateException: boom"))
        val error = host.launch(ErrorActivity::class.java, started)
        assertTrue(host.texts(error).contains(report))
        error.click(R.id.report)
        val chooser = shadowOf(host.app).nextStartedActivity
        // The chooser wraps the send intent, and the wrapped intent's text must be the full
        // report.
        assertEquals(report, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }


    /**
     * Choosing fingerprint opens the fingerprint setup, and once it is set the next start asks for
     * the fingerprint before home.
     */
    @Test
    fun fingerprintLockIsSetInSettingsAndThenGuardsTheStart() {
        fingerprintHardware()
        val settings = settings(host.home())
        val security = settings.findPreference<ListPreference>("security")!!
        assertEquals(listOf("none", "pin", "fingerprint"), security.entryValues.map { it.toString() })
        security.choose("fingerprint")
        // Choosing the entry finishes the settings screen and starts the setup screen.
        assertTrue(settings.requireActivity().isFinishing)
        val setup = host.follow(SetFingerprintActivity::class.java)
        touchSensor()
        host.await { host.texts(setup).contains("Authentication Successful") }
        // Backing out of setup returns to settings, and the choice is stored as auth_security.
        setup.onBackPressed()
        assertEquals(SettingsActivity::class.java.name, started().last())
        assertEquals("fingerprint", prefs.getOptionString("auth_security"))
        // The next start asks for the fingerprint before home.
        val splash = host.launch(SplashActivity::class.java)
        host.advance(Duration.ofSeconds(2))
        // The splash started the lock for a result; that request is kept so the lock's result can
        // be handed back to it.
        val request = shadowOf(splash).peekNextStartedActivityForResult().intent
        val lock = host.follow(FingerprintActivity::class.java)
        touchSensor()
        host.await { lock.isFinishing }
        // The lock's result code and intent go back to the splash, which then opens home.
        shadowOf(splash).receiveResult(request, shadowOf(lock).resultCode, shadowOf(lock).resultIntent)
        assertEquals(MainActivity::class.java.name, started().last())
    }

    /**
     * Any change of lock goes through the biometric prompt, and only a verified prompt changes the
     * stored choice.
     */
    @Test
    fun otherLockChoicesPassTheAuthenticatorFirst() {
        fingerprintHardware()
        val settings = settings(host.home())
        val security = settings.findPreference<ListPreference>("security")!!
        // No lock is set: the authenticator verifies at once and the locks stay cleared.
        security.choose("pin")
        // With no lock stored the value stays "none" rather than becoming "pin".
        assertEquals("none", security.value)
        assertEquals("none", security.summary)
        assertEquals("none", prefs.getOptionString("auth_security"))
        // With the fingerprint lock set, a cancelled prompt keeps it and a verified one clears it.
        prefs.setOptionString("auth_security", "fingerprint")
        prefs.setOptionBoolean("fingerprint_lock", true)
        security.choose("none")
        host.await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled")
        // The listener answers after the prompt, so the value is polled until it returns to
        // fingerprint.
        host.await { security.value == "fingerprint" }
        assertEquals("fingerprint", prefs.getOptionString("auth_security"))
        security.choose("none")
        touchSensor()
        host.await { prefs.getOptionString("auth_security") == "none" }
        // A verified change clears the fingerprint_lock flag as well as auth_security.
        assertFalse(prefs.getOptionBoolean("fingerprint_lock"))
        assertEquals("none", security.summary)
    }

    /**
     * Without fingerprint hardware the lock screen says so, and back does not get past it.
     */
    @Test
    fun fingerprintLockScreenGuardsTheStart() {
        // fingerprintHardware() is not called here, so the package manager reports no fingerprint
        // feature.
        host.home()
        prefs.setOptionBoolean("fingerprint_lock", true)
        host.launch(SplashActivity::class.java)
        host.advance(Duration.ofSeconds(2))
        val lock = host.follow(FingerprintActivity::class.java)
        assertTrue(host.texts(lock).toString(), host.texts(lock).contains("Fingerprint hardware not detected in the device"))
        lock.onBackPressed()
        // Back is consumed: the lock stays open, so the start never goes past it.
        assertFalse(lock.isFinishing)
    }


    /**
     * The dark mode switch sets the night mode at once, stores the choice, and the stored choice
     * is applied at the next start.
     */
    @Test
    fun darkModeIsToggledKeptAndAppliedAtTheNextStart() {
        // The default night mode is process-wide, so finally puts it back for the tests that run
        // after this one.
        try {
            val home = host.home()
            home.menu(AppStaticActivity.ID_ACCOUNT)
            host.follow(AccountActivity::class.java).click(R.id.darkModeSwitch)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertTrue(prefs.getOptionBoolean("dark_mode"))
            // A new process follows the system until the application applies the stored choice.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            // darkModeSetup reads the stored choice and sets the night mode from it.
            darkModeSetup(host.app)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }


    /**
     * Each preference's listener stores its value or starts the matching screen or page.
     */
    @Test
    fun settingsPreferencesDoWhatTheirListenersSay() {
        val settings = settings(host.home())
        // The version summary is the version name the app reports.
        assertEquals("8.5.0", settings.findPreference<Preference>("version")!!.summary)
        assertEquals("none", settings.findPreference<Preference>("auth_security")!!.summary)
        settings.findPreference<Preference>("must_validate")!!.performClick()
        // The value is stored as the string "true", not as a boolean.
        assertEquals("true", prefs.getOptionString("must_validate"))
        started()
        // "yes" opens the store page for the app's package.
        settings.findPreference<ListPreference>("feedback")!!.choose("yes")
        assertEquals("market://details?id=com.brividex.npgt", shadowOf(host.app).nextStartedActivity.data.toString())
        settings.findPreference<ListPreference>("feedback")!!.choose("no")
        // "no" opens a chooser around a mail intent to the support address and stores the answer.
        assertEquals("support@app-support.example", chosen().data!!.schemeSpecificPart)
        assertEquals("no", prefs.getOptionString("feedback"))
        settings.findPreference<Preference>("contact")!!.performClick()
        assertEquals("support@app-support.example", chosen().data!!.schemeSpecificPart)
        settings.findPreference<Preference>("privacy")!!.performClick()
        assertEquals("https://app-support.example/privacy-policy", lastPage())
    }

    // Helpers: what a person does on the screens, and what the app asked the system for.

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Waits for the snackbar with the text and then lets it time out. A snackbar asked for while another shows is
     * queued behind a weak reference and is lost if the garbage collector runs first.
     */
    private fun snackbarShown(activity: Activity, text: String) {
        host.until { host.texts(activity).contains(text) }
        host.until { !host.texts(activity).contains(text) }
    }

    /**
     * Types each value into its field in the order given.
     */
    private fun Activity.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> type(id, text) }

    /** Class names of the screens the app started since the last call. */
    private fun started(): List<String> = intents().mapNotNull { it.component?.className }

    /** What the app asked the system to start since the last call, oldest first. */
    private fun intents(): List<Intent> = generateSequence { shadowOf(host.app).nextStartedActivity }.toList().reversed()

    /**
     * Drains every recorded start and returns the data of the newest one.
     */
    private fun lastPage(): String = intents().last().data.toString()

    /**
     * Takes the newest start, which must be a chooser, and returns the intent it wraps.
     */
    private fun chosen(): Intent = shadowOf(host.app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!

    /**
     * Delivers the redirect to the existing sign-in activity through onNewIntent, as the browser's
     * return to the app would.
     */
    private fun redirect(login: LoginActivity, uri: String) =
        host.controllers.first { it.get() === login }.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /**
     * Only shown text views of the latest dialog; an empty list when no dialog has been shown.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { root ->
        views(root).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }
    } ?: emptyList()

    /**
     * The latest dialog must be an AlertDialog, or the cast throws.
     */
    private fun answerYes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * getDeclaredField looks only at the object's own class, so the field must be declared there
     * and not in a parent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /**
     * The first fragment of the type; throws when the activity holds none.
     */
    private inline fun <reified F : Fragment> androidx.fragment.app.FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** Taps a bottom-bar item: its cells are in the order the app adds them. */
    private fun AppStaticActivity.menu(id: Int) {
        // The cells are taken from the first view group under the bar with exactly five children.
        val nav = findViewById<MeowBottomNavigation>(R.id.bottom_navigation)
        val cells = views(nav).filterIsInstance<ViewGroup>().first { it.childCount == 5 }
        val order = listOf(AppStaticActivity.ID_TRANSACTION, AppStaticActivity.ID_QR_SCAN, AppStaticActivity.ID_HOME,
            AppStaticActivity.ID_NOTIFICATION, AppStaticActivity.ID_ACCOUNT)
        // id must be one of the five, since indexOf gives -1 for any other.
        cells.getChildAt(order.indexOf(id)).performClick()
    }

    /** Home, account menu, settings: the settings screen's preferences. */
    private fun settings(home: MainActivity): PreferenceFragmentCompat {
        // Settings is reached through the account screen, and the fragment is polled for until it
        // is attached.
        home.menu(AppStaticActivity.ID_ACCOUNT)
        host.follow(AccountActivity::class.java).click(R.id.settings)
        val screen = host.follow(SettingsActivity::class.java)
        host.await { screen.supportFragmentManager.findFragmentById(R.id.settings) != null }
        return screen.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
    }

    /** As the list dialog does when an entry is picked. */
    private fun ListPreference.choose(value: String) {
        // Sets the value only when the change listener accepts it, as the list dialog does, so a
        // listener that refuses leaves the old value.
        if (callChangeListener(value)) this.value = value
    }

    /**
     * Waits for a biometric prompt to appear, passes it, then lets the app handle the success.
     */
    private fun touchSensor() {
        host.await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        host.await { true }
    }

    /**
     * Reports fingerprint hardware and a secure keyguard, both needed before the app offers a
     * fingerprint lock.
     */
    private fun fingerprintHardware() {
        shadowOf(host.app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        shadowOf(host.app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
    }

    /**
     * Builds a push payload with a success toast; model_id is sent as a string, as a push payload
     * carries it.
     */
    private fun message(text: String, modelType: String, modelId: Int) = Intent()
        .putExtra("message", text).putExtra("toast", "success")
        .putExtra("model_type", modelType).putExtra("model_id", modelId.toString())

    /** Hands the intent to the push service as Firebase does. */
    private fun push(intent: Intent) {
        // The class and action make the intent look like a delivered push message.
        intent.setClass(host.app, MyFirebaseMessagingService::class.java).action = "com.google.firebase.MESSAGING_EVENT"
        // startCommand(0, 1) passes no flags and start id 1, so the service handles the intent at
        // once.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        host.await { true }
    }
}
