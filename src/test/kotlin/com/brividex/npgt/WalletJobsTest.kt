/*
 * Drives the wallet screens end to end under Robolectric: transfers, withdrawals, commission
 * moves, funding by card and by request, reserved accounts, saved cards and banks, and QR requests
 * and transfer codes. Each test signs in through the host rule, reaches a screen from home, the
 * account tab or a started intent, and checks screen text against balances and records in the
 * host's server state. Waits use host.until on conditions, since lists, validations and results
 * arrive asynchronously. Some tests rebuild a screen with recreate() to check what survives, and
 * otherDevice lets account 2 act on the server over HTTP between screen steps.
 */
package com.brividex.npgt

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import android.view.View
import com.brividex.npgt.ui.PreviewActivity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.brividex.npgt.host.Browser
import com.google.android.material.tabs.TabLayout
import com.brividex.npgt.ui.fragment.PayStackInstantFragment
import com.brividex.npgt.ui.fragment.RaveInstantFragment
import com.brividex.npgt.ui.AccountActivity
import com.brividex.npgt.ui.BankActivity
import com.brividex.npgt.ui.BeneficiaryActivity
import com.brividex.npgt.ui.CommissionToBankActivity
import com.brividex.npgt.ui.CommissionToWalletActivity
import com.brividex.npgt.ui.FundInstantActivity
import com.brividex.npgt.ui.FundRequestActivity
import com.brividex.npgt.ui.QrPaymentActivity
import com.brividex.npgt.ui.QrPaymentCodeActivity
import com.brividex.npgt.ui.QrScanActivity
import com.brividex.npgt.ui.QrTransferActivity
import com.brividex.npgt.ui.SavedCardActivity
import com.brividex.npgt.ui.VirtualBankActivity
import com.brividex.npgt.ui.WithdrawWalletActivity
import com.brividex.npgt.ui.TransferWalletActivity
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.database.DatabaseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    @get:Rule
    val host = AppHost()

    /**
     * Both getters look the account up again on every read.
     */
    private val demo get() = host.server.state.account(1).user
    /**
     * Account 2 is the other party in transfers and QR payments.
     */
    private val ade get() = host.server.state.account(2).user

    /** The dialog on top: a bottom sheet or dialog fragment of the screen, else the latest plain dialog. */
    private fun sheet(activity: Activity): Dialog {
        // Walks child fragment managers recursively, so sheets shown by fragments inside pages are
        // found too.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The last dialog fragment whose dialog is showing wins. With none showing, the latest
        // plain dialog is returned, which may already be closed.
        return all((activity as FragmentActivity).supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
            .lastOrNull { it.dialog?.isShowing == true }?.dialog ?: ShadowDialog.getLatestDialog()
    }

    /**
     * Reads the latest dialog whether or not it is still showing.
     */
    private fun dialogTexts(): List<String> = host.texts(ShadowDialog.getLatestDialog()?.window?.decorView)

    /**
     * True only while the latest dialog shows and one of its texts holds part.
     */
    private fun dialogShows(part: String) = ShadowDialog.getLatestDialog()?.isShowing == true && dialogTexts().any { it.contains(part) }

    /** Taps the row (or view) whose text holds part. */
    private fun clickText(root: View, part: String) {
        // Depth-first in child order. A view that is not VISIBLE is skipped together with its
        // whole subtree, and the first TextView holding part wins.
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.contains(part)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Fails with the root's texts when nothing matches.
        var v: View = find(root) ?: throw AssertionError("no \"$part\" in ${host.texts(root)}")
        // Climbs to the nearest ancestor that has a click listener. With none, the climb stops at
        // the last View ancestor and that view is clicked.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun <A : Activity> open(from: Activity, id: Int, type: Class<A>): A {
        // Waits until the view exists before it is clicked.
        host.await { from.findViewById<View>(id) != null }
        from.click(id)
        return host.follow(type)
    }

    /** Hands a started screen's result back to the screen that asked for it, as the system does. */
    private fun returnResult(from: Activity, to: Activity) {
        // Takes the start-for-result recorded on the asking screen and delivers the finished
        // screen's result code and intent to it. Fails if nothing was asked for.
        val asked = shadowOf(to).nextStartedActivityForResult ?: throw AssertionError("no result asked for")
        shadowOf(to).receiveResult(asked.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun transferToAUserIsVerifiedPaidAndTheRecipientIsPickedBackFromBeneficiaries() {
        val home = host.home()
        val transfer = open(home, R.id.transfer, TransferWalletActivity::class.java)
        // Waits for the default destination, whose label ends in " Account".
        host.until { transfer.text(R.id.banks).endsWith(" Account") }
        // A username is verified into the account name, which a dialog also shows.
        transfer.type(R.id.account_no, "ade")
        transfer.click(R.id.validateIcon)
        host.until { transfer.text(R.id.account_name) == "Ade Bola" }
        assertTrue(dialogShows("Ade Bola"))
        // Dismissed so that later dialogShows checks only see new dialogs.
        ShadowDialog.getLatestDialog().dismiss()
        transfer.click(R.id.pad_1000)
        transfer.type(R.id.remarks, "Lunch")
        transfer.type(R.id.pin, "1234")
        // 1000 from the pad gives charges starting with 10.
        host.until { transfer.text(R.id.charges).startsWith("10") }
        assertTrue(transfer.findViewById<View>(R.id.btnSend).isEnabled)
        transfer.click(R.id.btnSend)
        host.until { host.started(PreviewActivity::class.java) }
        val receipt = host.follow(PreviewActivity::class.java)
        assertTrue(host.texts(receipt).toString(), host.texts(receipt).any { it.contains("Ade Bola") })
        // The payer loses 1010, the amount plus the charges.
        assertEquals(50000.0 - 1010.0, demo.walletBalance, 0.001)
        // The recipient gains 1000 on its 2000.
        assertEquals(3000.0, ade.walletBalance, 0.001)

        val again = open(home, R.id.transfer, TransferWalletActivity::class.java)
        host.until { again.text(R.id.banks).endsWith(" Account") }
        // The account field's end icon opens the beneficiary picker.
        again.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.txtInputAccountNo).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val picker = host.follow(BeneficiaryActivity::class.java)
        // The picker lists the earlier recipient with its name.
        host.until { host.texts(picker.window.decorView).any { it.contains("ade") && it.contains("Name: Ade Bola") } }
        clickText(picker.window.decorView, "ade")
        // Tapping a row finishes the picker with a result.
        assertTrue(picker.isFinishing)
        // The result is handed back by hand, and the transfer screen then fills both the number
        // and the name.
        returnResult(picker, again)
        host.until { again.text(R.id.account_name) == "Ade Bola" }
        assertEquals("ade", again.text(R.id.account_no))

        // Deleting one beneficiary leaves each other one listed once, and says so.
        runBlocking(Dispatchers.IO) { DatabaseService.create(host.app).beneficiaryDao().add(Beneficiary(categoryName = "transfer-wallet",
            productName = "GTBank", productId = "058", name = "DEMO USER", dataValue = "0123456789")) }
        again.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.txtInputAccountNo).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val list = host.follow(BeneficiaryActivity::class.java)
        val rows = { list.findViewById<RecyclerView>(R.id.recycler).rows() }
        // Both beneficiaries must be listed before the delete.
        host.until { rows().size == 2 }
        // The row that holds the username is the one deleted.
        rows().first { host.texts(it).any { t -> t.contains("Data: ade") } }.findViewById<View>(R.id.delete).performClick()
        host.until { rows().size == 1 && host.texts(list).contains("Beneficiary Deleted!") }
        // The remaining row is the one added through the database.
        assertTrue(host.texts(rows()[0]).any { it.contains("Data: 0123456789") })
    }

    /** The bottom navigation's tab at index (0 history, 1 scan, 2 home, 3 timeline, 4 account). */
    private fun <A : Activity> nav(from: Activity, index: Int, type: Class<A>): A {
        // Clicks the tab and follows the screen it starts.
        from.tab(index).performClick()
        return host.follow(type)
    }

    /**
     * Returns the server's wallet records, and fails the test when that area does not exist.
     */
    private fun records() = host.server.state.area(com.brividex.npgt.server.WalletRoutes.Records::class) { throw AssertionError("no wallet records") }

    /** Measures and lays the screen out as the display would, for pages of a pager. */
    private fun laidOut(a: Activity) = a.window.decorView.run {
        // Exact 1080 × 1920 specs followed by layout, so that views building their children only
        // during layout, such as pager pages and lists, have them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * The account tab, at index 4.
     */
    private fun account(home: Activity) = nav(home, 4, AccountActivity::class.java)

    /** Another device of the stand-in's users calling the API, e.g. the payer of a QR request. */
    private fun otherDevice(user: Int, method: String, path: String, body: String? = null): Int {
        // A fresh token for that account makes the call as that user, apart from the app's own
        // session.
        val token = host.server.state.newToken(host.server.state.account(user)).first
        // The call goes straight to the server's URL under /api/v2.
        val c = URL("${host.server.url}/api/v2/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            // The content type follows the body: a leading brace is sent as JSON, anything else as
            // form data.
            c.setRequestProperty("Content-Type", if (body.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading the response code sends the request and waits for the answer.
        return c.responseCode
    }

    @Test
    fun transferRulesAndErrorsGetTheCodesMessages() {
        val home = host.home()
        val first = open(home, R.id.transfer, TransferWalletActivity::class.java)
        host.until { first.text(R.id.banks).endsWith(" Account") }
        first.click(R.id.banks)
        // The bank sheet is open with its list before the screen is rebuilt.
        host.until { host.texts(sheet(first).window!!.decorView).any { it.contains("GTBank") } }
        // Rebuilt with the screen, the bank sheet has lost its list and its choice, and closes.
        val transfer = host.controllers.last().recreate().get() as TransferWalletActivity
        // Waits until no option sheet is left and the default destination is back.
        host.until { transfer.supportFragmentManager.fragments.none { it is SheetOption } && transfer.text(R.id.banks).endsWith(" Account") }
        // The sheet is opened again after the rebuild to pick a bank.
        transfer.click(R.id.banks)
        host.until { host.texts(sheet(transfer).window!!.decorView).any { it.contains("GTBank") } }
        // 10000 to the wallet destination gives charges starting with 10.
        transfer.type(R.id.amount, "10000")
        host.until { transfer.text(R.id.charges).startsWith("10") }
        clickText(sheet(transfer).window!!.decorView, "GTBank")
        // Once a bank is picked, the charges start with 100.
        host.until { transfer.text(R.id.charges).startsWith("100") }
        // A number the server cannot resolve gets its message in a dialog.
        transfer.type(R.id.account_no, "0000000001")
        transfer.click(R.id.validateIcon)
        host.until { dialogShows("could not be resolved") }
        transfer.type(R.id.account_no, "0123456789")
        transfer.click(R.id.validateIcon)
        // A resolvable number fills in the account name.
        host.until { transfer.text(R.id.account_name) == "DEMO USER" }
        // A wrong PIN is refused, and nothing is debited.
        transfer.type(R.id.pin, "9999")
        transfer.click(R.id.btnSend)
        host.until { dialogShows("Incorrect transaction PIN.") }
        assertEquals(50000.0, demo.walletBalance, 0.001)
        // A verification holds only for that account at that bank.
        val send = transfer.findViewById<View>(R.id.btnSend)
        // Editing the number clears the name and disables sending.
        transfer.type(R.id.account_no, "0123456780")
        host.until { transfer.text(R.id.account_name).isEmpty() }
        assertFalse(send.isEnabled)
        // The number is verified again, which enables sending.
        transfer.type(R.id.account_no, "0123456789")
        transfer.click(R.id.validateIcon)
        host.until { send.isEnabled }
        // Changing the bank also disables sending.
        transfer.click(R.id.banks)
        host.until { host.texts(sheet(transfer).window!!.decorView).any { it.contains("Zenith Bank") } }
        clickText(sheet(transfer).window!!.decorView, "Zenith Bank")
        host.until { transfer.text(R.id.banks) == "Zenith Bank" }
        assertFalse(send.isEnabled)
        // A transfer code naming a bank that the server does not list keeps the first choice.
        val unknown = host.launch(TransferWalletActivity::class.java, Intent(host.app, TransferWalletActivity::class.java)
            .putExtra("merry", "qr-transfer").putExtra("username", "ade").putExtra("type", "999"))
        // The username still resolves on the first choice.
        host.until { unknown.text(R.id.account_name) == "Ade Bola" }
    }

    @Test
    fun withdrawAndCommissionToBankAndToWalletMoveTheBalances() {
        val home = host.home()
        val withdraw = open(home, R.id.withdraw, WithdrawWalletActivity::class.java)
        // Waits for the bank loaded from the server.
        host.until { withdraw.text(R.id.banks).contains("GTBank") }
        withdraw.type(R.id.amount, "2000")
        // 2000 gives charges starting with 20.
        host.until { withdraw.text(R.id.charges).startsWith("20") }
        withdraw.type(R.id.pin, "1234")
        withdraw.click(R.id.btnSend)
        host.until { host.started(PreviewActivity::class.java) }
        // 2000 plus 20 in charges.
        assertEquals(50000.0 - 2020.0, demo.walletBalance, 0.001)

        val toBank = open(account(home), R.id.commission_to_bank, CommissionToBankActivity::class.java)
        host.until { toBank.text(R.id.banks).contains("GTBank") }
        toBank.type(R.id.amount, "500")
        toBank.type(R.id.pin, "1234")
        toBank.click(R.id.btnSend)
        host.until { host.started(PreviewActivity::class.java) }
        // 500 plus 25 is taken from the 1250 commission.
        assertEquals(1250.0 - 525.0, demo.commissionBalance, 0.001)

        val toWallet = open(account(home), R.id.commission_to_wallet, CommissionToWalletActivity::class.java)
        // 900 exceeds the 725 left in commission.
        toWallet.type(R.id.amount, "900")
        toWallet.type(R.id.pin, "1234")
        toWallet.click(R.id.btnSend)
        host.until { dialogShows("Insufficient commission balance.") }
        // Dismissed so that the next message is read from a new dialog.
        ShadowDialog.getLatestDialog().dismiss()
        toWallet.type(R.id.amount, "200")
        toWallet.click(R.id.btnSend)
        host.until { dialogShows("moved from your commission to your wallet") }
        // 725 − 200.
        assertEquals(525.0, demo.commissionBalance, 0.001)
        // The wallet gains the 200 on top of the earlier withdrawal.
        assertEquals(50000.0 - 2020.0 + 200.0, demo.walletBalance, 0.001)
    }

    @Test
    fun fundByNewCardThroughTheGatewayPageAndBySavedCard() {
        val home = host.home()
        home.click(R.id.add_fund)
        // Waits for the funding sheet's option, then taps it.
        host.until { sheet(home).findViewById<View>(R.id.to_instant) != null }
        sheet(home).findViewById<View>(R.id.to_instant).performClick()
        val first = host.follow(FundInstantActivity::class.java)
        // Two gateway tabs arrive.
        host.until { first.findViewById<TabLayout>(R.id.tabs).tabCount == 2 }
        // Showing the second page makes the pager create both fragments before the rebuild.
        first.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        host.until { first.supportFragmentManager.fragments.size == 2 }
        // The screen as the system rebuilds it, e.g. on rotation: each page comes back filled, under its own tab.
        val fund = host.controllers.last().recreate().get() as FundInstantActivity
        // The gateways' tabs come in the order their options arrive, and both pages carry the same ids.
        val tabs = fund.findViewById<TabLayout>(R.id.tabs)
        val pager = fund.findViewById<ViewPager2>(R.id.view_pager)
        // The rebuilt screen gets its two tabs again.
        host.until { tabs.tabCount == 2 }
        // Finds the tab by its text, and throws if no tab has it.
        fun show(gateway: String) = pager.setCurrentItem((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == gateway }, false)
        // Gives null until that page's fragment and its view exist.
        fun page(type: Class<*>) = fund.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view
        show("PayStack")
        val payStack = { page(PayStackInstantFragment::class.java) }
        host.until { payStack()?.findViewById<View>(R.id.btnSend) != null }
        // 100000 brings a verification note about the upper limit.
        payStack()!!.findViewById<EditText>(R.id.amount).setText("100000")
        host.until { payStack()!!.findViewById<TextView>(R.id.verification).text.contains("above 100000") }
        payStack()!!.findViewById<EditText>(R.id.amount).setText("5000")
        payStack()!!.findViewById<EditText>(R.id.pin).setText("1234")
        payStack()!!.findViewById<View>(R.id.btnSend).performClick()
        // The payment starts a view intent on the gateway's checkout page.
        host.until { shadowOf(host.app).peekNextStartedActivity()?.data?.toString()?.contains("/checkout/pay_stack/") == true }
        // Taking the start off the queue gives the page address.
        val page = shadowOf(host.app).nextStartedActivity.data.toString()
        // Browser.submit posts the page's form with these fields and returns the link the page
        // sends back to.
        val back = Browser.submit(page, mapOf("card_number" to "4084 0840 8408 4081", "expiry" to "12/30", "cvv" to "408", "save" to "1"))!!
        // The link carries the gateway and its transaction reference.
        assertTrue(back, back.startsWith("mbapp://paytop.example/?gateway=pay_stack&trxref="))
        // Opened in MainActivity as a VIEW intent, as the system would after the browser.
        val main = host.launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        host.until { host.texts(main).any { it.contains("credited with") } }
        // 5000 in, 75 charged.
        assertEquals(50000.0 + 5000.0 - 75.0, demo.walletBalance, 0.001)
        // That gateway now holds two saved cards.
        assertEquals(2, records().cards.count { it.gateway == "pay_stack" })

        // The other gateway's page pays with a saved card picked from a sheet.
        show("Flutterwave")
        host.until { page(RaveInstantFragment::class.java)?.findViewById<View>(R.id.cards) != null }
        val page2 = page(RaveInstantFragment::class.java)!!
        page2.findViewById<View>(R.id.cards).performClick()
        host.until { host.texts(sheet(fund).window!!.decorView).any { it.contains("5399") } }
        clickText(sheet(fund).window!!.decorView, "5399")
        page2.findViewById<EditText>(R.id.amount).setText("1000")
        page2.findViewById<EditText>(R.id.pin).setText("1234")
        page2.findViewById<View>(R.id.btnSend).performClick()
        host.until { host.started(PreviewActivity::class.java) }
        // Another 1000 in, 15 charged.
        assertEquals(50000.0 + 5000.0 - 75.0 + 1000.0 - 15.0, demo.walletBalance, 0.001)
    }

    @Test
    fun fundRequestIsRecordedAndListed() {
        val home = host.home()
        home.click(R.id.add_fund)
        host.until { sheet(home).findViewById<View>(R.id.to_request) != null }
        sheet(home).findViewById<View>(R.id.to_request).performClick()
        val request = host.follow(FundRequestActivity::class.java)
        host.until { request.text(R.id.banks).contains("GTBank") }
        request.type(R.id.requestName, "Demo User")
        request.type(R.id.amount, "2000")
        // 2000 gives charges starting with 50.
        host.until { request.text(R.id.charges).startsWith("50") }
        request.type(R.id.pin, "1234")
        request.click(R.id.btnSend)
        host.until { host.started(PreviewActivity::class.java) }
        val receipt = host.follow(PreviewActivity::class.java)
        // The receipt carries the expected account number.
        assertTrue(host.texts(receipt).toString(), host.texts(receipt).any { it.contains("0011223344") })
        val listed = host.server.state.transactions.first()
        // The request is recorded as a pending fund request.
        assertEquals("fund request" to "pending", listed.type to listed.status)
        // The wallet is untouched.
        assertEquals(50000.0, demo.walletBalance, 0.001)
    }

    @Test
    fun reservedAccountsSavedCardsAndBanks() {
        val home = host.home()
        val virtual = open(home, R.id.virtual_bank, VirtualBankActivity::class.java)
        // Both reserved accounts are listed.
        host.until { host.texts(virtual.window.decorView).any { it.contains("9900112233") } }
        assertTrue(host.texts(virtual.window.decorView).any { it.contains("8800112233") })
        // Copy puts the first account number on the clipboard.
        virtual.click(R.id.copy)
        val clip = host.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals("9900112233", clip)

        val cards = open(account(home), R.id.cards, SavedCardActivity::class.java)
        // Laid out on every try, so the card pages exist to be read.
        host.until { laidOut(cards); host.texts(cards.window.decorView).any { it.contains("4081") } }
        cards.click(R.id.delete)
        host.until { dialogShows("Are you sure?") }
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.confirm_button).performClick()
        // The confirm dialog itself changes to the deleted message.
        host.until { host.texts(confirm.window!!.decorView).contains("Deleted!") }
        // Card 1 is gone from the server.
        assertTrue(records().cards.none { it.id == 1 })

        // Emptied so that the bank list starts empty.
        records().banks.clear()
        // Without the server the page ends its loading and says so.
        com.brividex.npgt.Config.server = "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}"
        open(account(home), R.id.banks, BankActivity::class.java)
        host.until { dialogShows("Internet error") }
        // The real server address is restored before the list is opened again.
        com.brividex.npgt.Config.server = host.server.url
        val banks = open(account(home), R.id.banks, BankActivity::class.java)
        // With no banks, the bar's subtitle says No entry.
        host.until { banks.binding.appStaticBar.subtitle?.toString() == "No entry" }
        banks.click(R.id.add_bank)
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<EditText>(R.id.account_no).setText("2233445566")
        // Opens the bank list dialog over the form.
        add.findViewById<View>(R.id.banks).performClick()
        host.until { dialogShows("Zenith Bank") }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.run { performItemClick(null, 2, 2L) }
        host.until { add.findViewById<TextView>(R.id.account_name).text.toString() == "CHIDI OKAFOR" }
        // A name holds only for the number it was verified with; the number is checked again.
        val number = add.findViewById<EditText>(R.id.account_no)
        number.setText("2233445567")
        // The name belongs to the earlier number, so submit is disabled.
        assertFalse(add.findViewById<View>(R.id.submitBTN).isEnabled)
        number.setText("2233445566")
        // Focus loss starts the verification again.
        number.onFocusChangeListener.onFocusChange(number, false)
        host.until { add.findViewById<TextView>(R.id.account_name).text.toString() == "CHIDI OKAFOR" }
        add.findViewById<View>(R.id.submitBTN).performClick()
        host.until { dialogShows("Bank added.") }
        host.until { laidOut(banks); host.texts(banks.window.decorView).any { it.contains("2233445566") } }
        // After a second of clock time, no further page has been loaded.
        host.advance(java.time.Duration.ofSeconds(1))
        // One page of banks: no further page is asked for.
        assertEquals(1, banks.mMeta.currentPage)
    }

    @Test
    fun qrPaymentRequestIsShownFollowedAndPaidByAnother() {
        val home = host.home()
        val create = open(home, R.id.qr_payment, QrPaymentActivity::class.java)
        create.type(R.id.amount, "1000")
        // 1000 gives charges starting with 10.
        host.until { create.text(R.id.charges).startsWith("10") }
        create.type(R.id.remarks, "Two plates")
        create.type(R.id.pin, "1234")
        create.click(R.id.btnSend)
        host.until { host.started(QrPaymentCodeActivity::class.java) }
        val code = host.follow(QrPaymentCodeActivity::class.java)
        // The code is drawn as a bitmap.
        host.until { code.findViewById<ImageView>(R.id.qr_code_pic).drawable is BitmapDrawable }
        val ref = host.server.state.transactions.first().reference
        // Account 2 scans the request through the API.
        assertEquals(200, otherDevice(2, "GET", "qr-payment/$ref/scan"))
        // Called directly to read the status now.
        code.fetchStatusAndMessage()
        // The screen names the payer and shows processing.
        host.until { code.text(R.id.qr_code_message).contains("Ade Bola is paying") && code.findViewById<View>(R.id.processing).isShown }
        // Account 2 cancels its payment.
        assertEquals(200, otherDevice(2, "GET", "qr-payment/$ref/cancel"))
        code.fetchStatusAndMessage()
        // Cancelling brings up the refresh and cancel options.
        host.until { code.findViewById<View>(R.id.refresh).isShown && code.findViewById<View>(R.id.cancel).isShown }
        code.click(R.id.refresh)
        // Refresh shows the code again.
        host.until { code.findViewById<View>(R.id.qr_code_pic).visibility == View.VISIBLE }
        assertEquals(200, otherDevice(2, "GET", "qr-payment/$ref/scan"))
        // Account 2 pays with PIN 4321.
        assertEquals(200, otherDevice(2, "POST", "qr-payment/$ref/pay", "pin=4321"))
        code.fetchStatusAndMessage()
        host.until { code.findViewById<View>(R.id.completed).visibility == View.VISIBLE }
        // The merchant gets 1000 less 10 in charges.
        assertEquals(50000.0 + 990.0, demo.walletBalance, 0.001)
        // The payer goes from 2000 to 1000.
        assertEquals(1000.0, ade.walletBalance, 0.001)
    }

    /** A picture file of code as the app's own renderer draws it. */
    private fun qrFile(activity: Activity, code: String): File {
        var bitmap: Bitmap? = null
        // The generator reports through callbacks, and its error callback fails the test.
        com.brividex.npgt.lib.Utils.generateQrCode(activity, code, { bitmap = it }, { throw AssertionError(it) })
        // Waits for the success callback to hand over the bitmap.
        host.until { bitmap != null }
        // The file name uses the code's hash, so different codes get different files.
        return File(host.app.cacheDir, "scan-${code.hashCode()}.png").apply { outputStream().use { bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Every MediaPlayer source gets a 200 ms duration and no preparation delay, so the beep can
     * play under Robolectric.
     */
    @org.junit.Before
    fun beepPlays() = org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0) }

    private fun pick(scan: QrScanActivity, file: File) {
        // Tapping the picture asks for a file.
        scan.click(R.id.qr_code_pic)
        val asked = shadowOf(scan).nextStartedActivityForResult
        // The request is answered with RESULT_OK and the file's Uri.
        shadowOf(scan).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun myTransferQrScannedFromAPictureOpensTheTransferFilled() {
        // Reports a camera on the device.
        shadowOf(host.app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        val home = host.home()
        val mine = open(home, R.id.qr_transfer, QrTransferActivity::class.java)
        // Waits for the account's own code to be drawn.
        host.until { mine.findViewById<ImageView>(R.id.qr_code_pic).drawable is BitmapDrawable }
        mine.click(R.id.pad_500)
        mine.type(R.id.remarks, "Books")
        // Submitting with an amount and remarks generates a new code.
        mine.click(R.id.submitBTN)
        host.until { host.texts(mine).any { it.contains("New Qr Code generated") } }
        val picture = File(host.app.cacheDir, "mine.png")
        ((mine.findViewById<ImageView>(R.id.qr_code_pic).drawable as BitmapDrawable).bitmap).compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())

        val scan = nav(home, 1, QrScanActivity::class.java)
        // Scanning the saved picture opens a filled transfer.
        pick(scan, picture)
        host.until { host.started(TransferWalletActivity::class.java) }
        val transfer = host.follow(TransferWalletActivity::class.java)
        host.until { transfer.text(R.id.account_name) == "Demo User" }
        // The fields carry the user, 500.0 and the remarks.
        assertEquals(listOf("demo", "500.0", "Books"), listOf(transfer.text(R.id.account_no), transfer.text(R.id.amount), transfer.text(R.id.remarks)))
        transfer.type(R.id.pin, "1234")
        transfer.click(R.id.btnSend)
        // Sending to one's own wallet is refused.
        host.until { dialogShows("cannot transfer to your own wallet") }

        // A code outside the app's format is rejected on the scan screen.
        pick(scan, qrFile(scan, "https://example.org/not-ours"))
        host.until { host.texts(scan).contains("Qr Code doesn't belong to us") }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun payingAScannedQrRequestCompletesTheMerchantsRequest() {
        shadowOf(host.app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        val home = host.home()
        // Account 2 creates a 1500 payment request through the API.
        assertEquals(200, otherDevice(2, "POST", "qr-payment/create", """{"amount":1500,"desc":"Shoes","pin":"4321","request_id":"r1"}"""))
        val request = host.server.state.transactions.first()
        val scan = nav(home, 1, QrScanActivity::class.java)
        // The code names the request by reference in the app's format.
        pick(scan, qrFile(scan, "merry:qr-payment|reference:${request.reference}"))
        host.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.pay) != null }
        // Rebuilt with the screen, the dialog has lost its listeners and closes; the code is scanned again.
        val rescan = host.controllers.last().recreate().get() as QrScanActivity
        // Waits until the dialog fragment is gone.
        host.until { rescan.supportFragmentManager.fragments.isEmpty() }
        pick(rescan, qrFile(rescan, "merry:qr-payment|reference:${request.reference}"))
        // The dialog must both exist and be showing.
        host.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.pay) != null && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("Ade Bola") })
        dialog.findViewById<EditText>(R.id.pin).setText("1234")
        dialog.findViewById<View>(R.id.pay).performClick()
        host.until { host.started(PreviewActivity::class.java) }
        // The request held from the server state is now completed.
        assertEquals("completed", request.status)
        // The payer loses 1500.
        assertEquals(50000.0 - 1500.0, demo.walletBalance, 0.001)
        // The merchant gains 1485 on its 2000.
        assertEquals(2000.0 + 1485.0, ade.walletBalance, 0.001)
    }
}
