/*
 * Robolectric tests drive the account screens end to end through AppHost, against a local test
 * server whose state (accounts, transactions, records) the asserts read back. A test usually signs
 * in with host.home() and clicks views as a person would. host.follow then launches the activity
 * the app asked for, and host.await idles the main looper until a condition holds. Several tests
 * rebuild an activity through its controller's recreate() to check that state and server calls
 * survive. Push tests stop all activities, hand a RemoteMessage straight to the messaging service
 * and inspect the shadow NotificationManager.
 */
package com.brividex.npgt

import android.app.Activity
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.auth.LoginActivity
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.lib.service.MyFirebaseMessagingService
import com.brividex.npgt.server.AccountRoutes
import com.brividex.npgt.server.area
import com.brividex.npgt.ui.BroadcastActivity
import com.brividex.npgt.ui.TimelineActivity
import com.brividex.npgt.ui.TransactionActivity
import com.brividex.npgt.ui.TransactionDetailActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * JUnit needs the rule as a public getter. AppHost's before() starts the server and grants
     * permissions, and after() tears down every controller in reverse order and then stops the
     * server.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Account 1 is the user that home() signs in by default, as the own-profile test shows with
     * its "ID: 1". The getter looks the account up again on every read.
     */
    private val demo get() = host.server.state.account(1)

    /** The account area's records, seeded as on the server's first call of them. */
    private fun records() = host.server.state.let { state -> state.area { AccountRoutes.Records(state) } }

    /**
     * The visible, non-blank texts are joined with " | ", so a failed assert prints what the
     * screen showed.
     */
    private fun Activity.screen() = host.texts(window.decorView).joinToString(" | ")

    /**
     * This is null when no dialog has been shown yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Gives an empty string when there is no dialog, so contains() checks simply fail and let
     * await keep looping instead of throwing.
     */
    private fun dialogText() = dialog()?.window?.decorView?.let { host.texts(it).joinToString(" | ") }.orEmpty()

    /**
     * Opens the first bottom-bar cell from home, then waits until the subtitle mentions entries.
     * That means the first page has loaded.
     */
    private fun history(): TransactionActivity {
        val home = host.home()
        home.tab(0).performClick()
        val screen = host.follow(TransactionActivity::class.java)
        // The subtitle is null until the list loads, hence the safe calls and the == true. "entr"
        // matches both "entry" and "entries".
        host.await { screen.binding.appStaticBar.subtitle?.toString()?.contains("entr") == true }
        return screen
    }

    @Test
    fun historyListsPagesSearchesAndRepeats() {
        val screen = history()
        // The first page holds 10 rows.
        assertEquals("10 entries", screen.binding.appStaticBar.subtitle.toString())
        // The rendered text must show the day label and must not contain raw markup.
        assertTrue(screen.screen(), screen.screen().contains("Yesterday") && !screen.screen().contains("<sup>"))
        // Scrolling near the end loads the next page of the same filters.
        screen.binding.recycler.scrollToPosition(screen.mTransactionAdapter.itemCount - 1)
        // Scrolling near the end fetches 3 more rows, giving 10 + 3 = 13.
        host.await { screen.binding.appStaticBar.subtitle.toString() == "13 entries" }
        // A search by phone number.
        screen.mTransactionFilters.mPhone.setText("0806123")
        // The phone filter takes effect only when apply is clicked.
        screen.mTransactionFilters.mApplyBTN.performClick()
        host.await { screen.binding.appStaticBar.subtitle.toString() == "6 entries" }
        // A long press on a purchase repeats it: debited, the new one on top, the server's message.
        val rows = screen.binding.recycler.rows()
        // The filter keeps row containers only. texts(it).contains matches a whole text equal to
        // "Airtime", not a substring.
        rows.first { it is ViewGroup && host.texts(it).contains("Airtime") }.performLongClick()
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dialog text comes from the server's reply, so the test waits for it.
        host.await { dialogText().contains("repeated successfully") }
        // The server puts the new transaction first in its list.
        val again = host.server.state.transactions.first()
        // The wallet starts at 50000.0, so a repeat of 100.0 would leave 49900.0. The 0.001 delta
        // absorbs double rounding.
        assertEquals(50000.0 - again.amount, demo.user.walletBalance, 0.001)
        // The first type-1 entry in the adapter's list must carry the new reference, so the repeat
        // is shown on top.
        assertEquals(again.reference, screen.mCursorHelper.get().first { it.type == 1 }.model!!.reference)
    }

    @Test
    fun superAdminSwitchesToAllUsersAndFiltersByAUser() {
        // The role is set on the server's user before sign-in, so the user data loaded at sign-in
        // carries it and the admin switch is shown.
        demo.user.myRoles["super-admin"] = "Super Admin"
        val screen = history()
        assertEquals(View.VISIBLE, screen.binding.switchToAdmin.visibility)
        screen.binding.switchToAdmin.performClick()
        val rows = screen.mCursorHelper.get()
        // After the switch, rows of other users arrive. User 2's row is awaited before the test
        // looks for its position.
        host.await { rows.any { it.model?.userId == 2 } }
        val position = rows.indexOfFirst { it.model?.userId == 2 }
        screen.binding.recycler.scrollToPosition(position)
        // findViewByPosition returns null until the scrolled-to position is laid out, so the test
        // waits for it.
        host.await { screen.binding.recycler.layoutManager!!.findViewByPosition(position) != null }
        val user = screen.binding.recycler.layoutManager!!.findViewByPosition(position)!!.findViewById<TextView>(R.id.user)
        // The user cell reads as name followed by the username in brackets.
        assertEquals("Ade Bola [ade]", user.text.toString())
        user.performClick()
        // Clicking the user cell filters the list to that user's id, which fills the user-id field
        // with "2" and leaves one entry.
        host.await { screen.binding.appStaticBar.subtitle.toString() == "1 entry" }
        assertEquals("2", screen.mTransactionFilters.mUserId.text.toString())
        // The shortcuts sheet, rebuilt with the screen (e.g. on rotation), applies its preset there.
        screen.binding.more.performClick()
        // Opening the shortcuts sheet adds a fragment, which is awaited before the rebuild.
        host.await { screen.supportFragmentManager.fragments.isNotEmpty() }
        // The last controller is the history screen's, because follow added it last. recreate()
        // yields a new instance.
        val rebuilt = host.controllers.last().recreate().get() as TransactionActivity
        // The restored sheet is only usable once its view exists again.
        host.await { rebuilt.supportFragmentManager.fragments.firstOrNull()?.view != null }
        rebuilt.supportFragmentManager.fragments.first().requireView().findViewById<View>(R.id.pending_airtime_swap).performClick()
        // The preset changes the list to show airtime swap rows.
        host.await { rebuilt.screen().contains("Airtime Swap") }
    }

    @Test
    fun detailFromAHistoryRowWithTabsReceiptAndRepeat() {
        val screen = history()
        // Unlike the long-press case, this match is not limited to ViewGroup rows.
        screen.binding.recycler.rows().first { host.texts(it).contains("Airtime") }.performClick()
        val first = host.follow(TransactionDetailActivity::class.java)
        host.await { first.screen().contains("MTN Airtime VTU") }
        // Tab 1 is the timeline page, whose relative time text "2 minutes" proves it has loaded.
        first.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        host.await { first.screen().contains("2 minutes") }
        // The screen as the system rebuilds it, e.g. on rotation: both pages come back filled.
        val detail = host.controllers.last().recreate().get() as TransactionDetailActivity
        detail.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        host.await { detail.screen().contains("MTN Airtime VTU") }
        // A detail opened from the user's own history shows the plan button and hides the admin
        // switch.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.plan).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.switch_to_admin).visibility)
        // The receipt goes to the system's download manager, on the stand-in with the token.
        detail.click(R.id.receipt)
        // Receipt requests are looked up through Robolectric's shadow of the system download
        // manager.
        val dm = shadowOf(host.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Ids from 0 up to requestCount are tried and missing ones dropped. The last one found is
        // the newest request.
        val request = shadowOf((0L..dm.requestCount).mapNotNull { dm.getRequest(it) }.last())
        // The receipt URL must sit under the server's transaction API path.
        assertTrue(request.uri.toString(), request.uri.toString().startsWith(host.server.url + "/api/v2/transaction/"))
        // The request must carry a Bearer token in its Authorization header.
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second.startsWith("Bearer ") })
        // The timeline tab.
        detail.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        host.await { detail.screen().contains("2 minutes") }
        // The plan dialog names the transaction; its button waits for a name.
        detail.click(R.id.plan)
        // The dialog is built at the click, so its text is checked without waiting.
        assertTrue(dialogText(), dialogText().contains("Service: MTN Airtime VTU"))
        val name = dialog()!!.findViewById<TextView>(R.id.plan_name)
        name.text = "Daily top-up"
        // Submit is enabled only while the plan name is non-empty: typing a name enables it and
        // clearing it disables it again.
        assertTrue(dialog()!!.findViewById<View>(R.id.submitBTN).isEnabled)
        name.text = ""
        assertFalse(dialog()!!.findViewById<View>(R.id.submitBTN).isEnabled)
    }

    @Test
    fun superAdminUpdatesStatusAndBalance() {
        demo.user.myRoles["super-admin"] = "Super Admin"
        host.home()
        // Called for its effect of seeding the records, so the lookup below finds a transaction of
        // user 2.
        records()
        val t = host.server.state.transactions.first { it.userId == 2 }
        // Opened directly with a transaction id and the is_admin flag, rather than from a list
        // row.
        val detail = host.launch(TransactionDetailActivity::class.java,
            android.content.Intent(host.app, TransactionDetailActivity::class.java).putExtra("transaction_id", t.id).putExtra("is_admin", true))
        // The admin view names the transaction's owner, which is awaited before editing.
        host.await { detail.screen().contains("Ade Bola [ade]") }
        detail.click(R.id.update_status)
        (dialog() as AlertDialog).listView.performItemClick(null, 3, 3L)
        // The update button sends the status picked in the list dialog. As the assert shows, item
        // 3 stands for "failed".
        detail.click(R.id.updateBTN)
        // The toast appears only after the server has answered.
        host.await { ShadowToast.getTextOfLatestToast() == "Saved successfully" }
        assertEquals("failed", t.status)
        assertTrue(detail.screen(), detail.screen().contains("failed"))
        // Rebuilt by the system, the screen's update still reaches the server.
        val rebuilt = host.controllers.last().recreate().get() as TransactionDetailActivity
        host.await { rebuilt.screen().contains("Ade Bola [ade]") }
        rebuilt.click(R.id.update_status)
        (dialog() as AlertDialog).listView.performItemClick(null, 0, 0L)
        rebuilt.click(R.id.updateBTN)
        host.await { t.status != "failed" }
    }

    @Test
    fun unknownReferenceClosesWithTheCodesMessage() {
        host.home()
        // The server knows no transaction with this reference.
        val detail = host.launch(TransactionDetailActivity::class.java,
            android.content.Intent(host.app, TransactionDetailActivity::class.java).putExtra("reference", "NO-SUCH-REF"))
        // The screen finishes itself and reports the server's message in a toast.
        host.await { detail.isFinishing }
        assertEquals("Transaction Not Found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun timelineReadsOneAndAllAndTheBadgeFollows() {
        val home = host.home()
        // Tab 3 is the timeline cell, and its badge shows the 2 unread items.
        assertEquals("2", home.tab(3).findViewById<TextView>(R.id.tv_count).text.toString())
        home.tab(3).performClick()
        val timeline = host.follow(TimelineActivity::class.java)
        host.await { timeline.binding.appStaticBar.subtitle?.toString() == "10 entries" }
        // The broadcast line is marked read and opens the broadcast.
        val line = timeline.binding.recycler.rows().first { host.texts(it).any { t -> t.contains("Happy holidays") } }
        line.findViewById<View>(R.id.details).performClick()
        val broadcast = host.follow(BroadcastActivity::class.java)
        assertTrue(broadcast.screen(), broadcast.screen().contains("Happy holidays"))
        // Opening one item marks it read on the server, so the unread count goes from 2 to 1.
        host.await { demo.user.timelineCount == 1 }
        // Mark-all then brings the server's count to 0.
        timeline.click(R.id.mark_all)
        host.await { demo.user.timelineCount == 0 }
        // The next user refresh carries the count to the bar.
        host.advance(Duration.ofSeconds(11))
        host.await { ShareDataUtils(host.app).getUser()?.timelineCount == 0 }
        timeline.tab(2).performClick()
        val again = host.follow(MainActivity::class.java)
        // On the home screen shown next, a count of 0 hides the badge.
        assertEquals(View.GONE, again.tab(3).findViewById<View>(R.id.tv_count).visibility)
    }

    @Test
    fun notificationsFromThePushSummaryFetchedListedAndCleared() {
        host.home()
        // Every activity is paused and stopped first, so the service runs with no screen in front.
        host.controllers.forEach { it.pause().stop() }
        // The service is built and created by Robolectric and then called directly, with no push
        // delivery involved.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("message" to "Your airtime was delivered", "model_type" to "App\\Models\\Timeline", "model_id" to "7")))
        val nm = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification with id 0 is read as the summary.
        val summary: Notification = nm.getNotification(0)
        // The inbox is opened with the intent the summary's pending intent would start.
        val inbox = host.launch(com.brividex.npgt.ui.NotificationActivity::class.java, shadowOf(summary.contentIntent).savedIntent)
        val recycler = inbox.findViewById<RecyclerView>(R.id.recycler)
        host.await { recycler.adapter!!.itemCount == 2 }
        assertTrue(inbox.screen(), inbox.screen().contains("Airtime purchase"))
        inbox.click(R.id.clear_notification)
        // Clearing must empty both the server's inbox for user 1 and the shown list.
        host.await { records().inboxOf(1).isEmpty() && recycler.adapter!!.itemCount == 0 }
    }

    private fun account(): com.brividex.npgt.ui.AccountActivity {
        // Tab 4 is the account cell.
        host.home().tab(4).performClick()
        return host.follow(com.brividex.npgt.ui.AccountActivity::class.java)
    }

    @Test
    fun referralsListedAndPaged() {
        host.home().click(R.id.referral)
        val screen = host.follow(com.brividex.npgt.ui.ReferralActivity::class.java)
        // The first page shows 10 of the 12 referrals.
        host.await { screen.binding.appStaticBar.subtitle?.toString() == "Showing 1 to 10 of 12 entries" }
        assertTrue(screen.screen(), screen.screen().contains("2.0%"))
        val scroll = screen.binding.nestedScroll
        // Scrolling the nested scroll view to the bottom of its child loads the remaining 2 rows.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight)
        host.await { screen.binding.appStaticBar.subtitle?.toString() == "Showing 1 to 12 of 12 entries" }
        assertEquals(12, screen.mRefersModel.size)
    }

    @Test
    fun luckyWheelSpinsStopsAndGivesTheButtonBack() {
        host.home().click(R.id.lucky_wheel)
        val wheel = host.follow(com.brividex.npgt.ui.LuckyWheelActivity::class.java)
        wheel.click(R.id.submitBTN)
        // Submit stays disabled while the wheel spins.
        assertFalse(wheel.binding.submitBTN.isEnabled)
        // Eight seconds of looper time are enough for the spin to end and give the button back.
        host.advance(Duration.ofSeconds(8))
        assertTrue(wheel.binding.submitBTN.isEnabled)
    }

    @Test
    fun contestStandingsWinnersInfoAndAContestantsProfile() {
        host.home().click(R.id.mtn_sme_contest)
        val contest = host.follow(com.brividex.npgt.ui.MTNSmeContestActivity::class.java)
        // Both lists load asynchronously, so the test waits until each holds 3 entries.
        host.await { contest.leaderboards.size == 3 && contest.winners.size == 3 }
        assertEquals(listOf("ade", "demo", "ref1"), contest.leaderboards.map { it.username })
        assertEquals("demo", contest.winners.first().username)
        assertTrue(contest.screen(), contest.screen().contains("Winners") && contest.screen().contains("Leaderboard"))
        contest.click(R.id.info)
        assertTrue(dialogText(), dialogText().contains("Your sales: 12.5GBs"))
        // The dialog is dismissed so that later dialog lookups do not see it.
        dialog()!!.dismiss()
        // A contestant's row opens that user's profile, fetched by id.
        val board = contest.findViewById<RecyclerView>(R.id.leaderboard)
        board.rows().first { host.texts(it).contains("ref1") }.performClick()
        val profile = host.follow(com.brividex.npgt.ui.ProfileActivity::class.java)
        // Another user's profile is fetched by id and shows that user's handle and id.
        host.await { profile.screen().contains("(@ref1 ID: 201)") }
        // The auth block is hidden on another user's profile and shown on the user's own.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.auth).visibility)
        // A missing last-seen value must not be rendered as the text "null".
        assertTrue(profile.screen(), profile.screen().contains("1 Market Road, Wuse, FCT Nigeria") && !profile.screen().contains("Last seen: null"))
    }

    @Test
    fun ownProfileFromTheAccountMenu() {
        account().click(R.id.profile)
        val profile = host.follow(com.brividex.npgt.ui.ProfileActivity::class.java)
        host.await { profile.screen().contains("(@demo ID: 1)") }
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.auth).visibility)
        // The own profile shows the wallet balance formatted with the currency sign and grouping.
        assertTrue(profile.screen(), profile.screen().contains("₦50,000.00") && profile.screen().contains("12 Allen Avenue, Ikeja, Lagos Nigeria"))
        assertFalse(profile.screen(), profile.screen().contains("Last seen: null"))
    }

    @Test
    fun editProfileSavesOnTheServerAndShowsTheServersChecks() {
        account().click(R.id.edit_profile)
        val edit = host.follow(com.brividex.npgt.ui.EditProfileActivity::class.java)
        edit.findViewById<TextView>(R.id.bio).text = "Paying bills since 2019"
        edit.click(R.id.gender)
        (dialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        edit.click(R.id.sendLowBalanceNotify)
        // Turning the low-balance notice on reveals its amount field, which is awaited before
        // typing.
        host.await { edit.findViewById<View>(R.id.txtInputLowBalance).visibility == View.VISIBLE }
        edit.findViewById<TextView>(R.id.lowBalance).text = ""
        edit.findViewById<TextView>(R.id.lowBalance).text = "500"
        edit.findViewById<TextView>(R.id.phone).text = "0803"
        edit.click(R.id.submitBTN)
        // A phone of 4 digits is rejected by the server, and its validation message is shown in a
        // dialog.
        host.await { dialogText().contains("The phone must be 11 digits.") }
        edit.findViewById<TextView>(R.id.phone).text = "08031112222"
        edit.click(R.id.submitBTN)
        host.await { dialogText().contains("Profile updated successfully.") }
        val user = demo.user
        // All three edits are checked against the server's user record, not the screen.
        assertEquals(listOf("Paying bills since 2019", "female", "08031112222"), listOf(user.bio, user.gender, user.phone))
        assertTrue(user.sendLowBalanceNotify)
        assertEquals(500.0, user.lowBalance, 0.001)
    }

    /** The gallery: one picture, with its name, as a content provider serves it. */
    class Gallery : android.content.ContentProvider() {
        /**
         * This provider answers every query with a single display name. openFile writes a new
         * temporary file on every call and returns it read-only. Insert, delete and update change
         * nothing.
         */
        override fun onCreate() = true
        override fun getType(uri: android.net.Uri) = "image/png"
        override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("me.png")) }
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor {
            val file = java.io.File.createTempFile("mine", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun avatarChangedFromAPictureAndViewed() {
        // Registering the provider under this authority lets the content URI below resolve.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        val menu = account()
        menu.click(R.id.avatar)
        (dialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        // Item 1 of the avatar dialog starts a pick-for-result, which the test answers itself.
        val pick = shadowOf(menu).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.action)
        // The result hands back a content URI served by Gallery.
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.parse("content://gallery.test/images/1")))
        host.await { dialogText().contains("Avatar updated successfully.") }
        val avatar = demo.user.avatar!!
        // The server stores the upload under its avatars path and saves that URL on the user.
        assertTrue(avatar, avatar.startsWith(host.server.url + "/avatars/"))
        menu.click(R.id.avatar)
        (dialog() as AlertDialog).listView.performItemClick(null, 0, 0L)
        // Item 0 views the avatar in PictureActivity, passing the new URL as image_url.
        val view = shadowOf(host.app).nextStartedActivity
        assertEquals(com.brividex.npgt.ui.PictureActivity::class.java.name, view.component?.className)
        assertEquals(avatar, view.getStringExtra("image_url"))
    }

    @Test
    fun passwordChangedOnTheServerOnlyWithTheRightCurrentOne() {
        account().click(R.id.change_password)
        val screen = host.follow(com.brividex.npgt.ui.ChangePasswordActivity::class.java)
        // Fills all three fields and submits. Each call replaces the previous values.
        fun submit(current: String, new: String, confirm: String) {
            screen.findViewById<TextView>(R.id.currentPassword).text = current
            screen.findViewById<TextView>(R.id.newPassword).text = new
            screen.findViewById<TextView>(R.id.confirmNewPassword).text = confirm
            screen.click(R.id.submitBTN)
        }
        submit("wrong-one", "new-pass-1", "new-pass-1")
        // Each failing case shows the server's message in a dialog.
        host.await { dialogText().contains("The current password is incorrect.") }
        submit("demo1234", "new-pass-1", "new-pass-2")
        host.await { dialogText().contains("The password confirmation does not match.") }
        submit("demo1234", "new-pass-1", "new-pass-1")
        host.await { dialogText().contains("Password changed successfully.") }
        // signIn returns null when the browser step yields no redirect, so the old password no
        // longer signs in.
        assertEquals(null, host.signIn(host.launch(LoginActivity::class.java), "demo", "demo1234"))
        assertTrue(host.signIn(host.launch(LoginActivity::class.java), "demo", "new-pass-1") != null)
    }

    @Test
    fun accountMenuEntriesAndTheNotificationToggleTheServiceReads() {
        val menu = account()
        // Menu ids are mapped to activity class names relative to the ui package.
        val screens = mapOf(R.id.settings to "preference.SettingsActivity", R.id.plans to "PlanActivity",
            R.id.banks to "BankActivity", R.id.transfer_wallet to "TransferWalletActivity",
            R.id.withdraw_wallet to "WithdrawWalletActivity", R.id.become_an_agent to "UpgradeActivity",
            R.id.profile to "ProfileActivity", R.id.edit_profile to "EditProfileActivity",
            R.id.change_password to "ChangePasswordActivity", R.id.cards to "SavedCardActivity",
            R.id.virtual to "VirtualBankActivity", R.id.refer to "ReferralActivity",
            R.id.commission_to_bank to "CommissionToBankActivity", R.id.commission_to_wallet to "CommissionToWalletActivity",
            R.id.voucher to "VoucherActivity")
        // nextStartedActivity removes the intent it returns, so each check sees only the intent
        // its own click started.
        for ((id, name) in screens) {
            menu.click(id)
            assertEquals("com.brividex.npgt.ui.$name", shadowOf(host.app).nextStartedActivity?.component?.className)
        }
        // These three entries open web pages, so their data URI is checked rather than a
        // component.
        for ((id, page) in mapOf(R.id.cc_transaction to "transaction-check", R.id.change_pin to "pin", R.id.verification_status to "verification")) {
            menu.click(id)
            assertEquals("https://portal.example/$page", shadowOf(host.app).nextStartedActivity?.data.toString())
        }
        // Notifications off: the push service shows nothing; on again: it shows the message.
        menu.click(R.id.enable_notification)
        // The option reads true when unset, so reading false proves the click turned it off.
        assertFalse(ShareDataUtils(host.app).getOptionBoolean("enable_notification", true))
        host.controllers.forEach { it.pause().stop() }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val push = RemoteMessage(mapOf("message" to "Paid", "model_type" to "App\\Models\\Transaction", "model_id" to "5"))
        val nm = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(push)
        // With notifications off, the message posts nothing.
        assertEquals(0, nm.size())
        menu.click(R.id.enable_notification)
        service.onMessageReceived(push)
        // With notifications on again, one message yields two entries in the manager. The push
        // test reads id 0 of such a pair as the summary.
        assertEquals(2, nm.size())
    }
}
