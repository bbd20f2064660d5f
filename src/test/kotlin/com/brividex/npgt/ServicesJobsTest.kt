/*
 * Drives the service purchase screens end to end under Robolectric. Each test signs in through the
 * host rule, reaches a screen from a home tile or the account menu, fills it through the private
 * helpers, and checks both the screen's text and the balances and records in the host's server
 * state. Every step that depends on loading, validation or a server reply is guarded by host.await
 * or host.until, so the next step never runs on a half-filled screen. Balances are read through
 * demo, and each purchase ends on the receipt screen that receipt() follows.
 */
package com.brividex.npgt

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.server.ServiceRoutes
import com.brividex.npgt.server.area
import com.brividex.npgt.ui.AirtimeActivity
import com.brividex.npgt.ui.PreviewActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.lib.CartHelper
import com.brividex.npgt.ui.AccountActivity
import com.brividex.npgt.ui.AirtimeSwapActivity
import com.brividex.npgt.ui.BecomePartnerActivity
import com.brividex.npgt.ui.CartActivity
import com.brividex.npgt.ui.PlanActivity
import com.brividex.npgt.ui.PlanLogActivity
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.UpgradeActivity
import com.brividex.npgt.ui.VoucherActivity
import android.content.Intent
import org.robolectric.shadows.ShadowToast
import com.brividex.npgt.ui.CableActivity
import com.brividex.npgt.ui.DataActivity
import com.brividex.npgt.ui.EPinActivity
import com.brividex.npgt.ui.ElectActivity
import com.brividex.npgt.ui.InternetActivity
import com.brividex.npgt.ui.SMEDataActivity
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric runs the activities, dialogs and fragments on the JVM, so each test drives real
 * screens without a device.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {

    /**
     * The annotation goes on the getter because JUnit needs a public member for a rule, and the
     * backing field of a Kotlin property is private. Every helper below reaches the app, the
     * server and the waiting methods through this host.
     */
    @get:Rule
    val host = AppHost()

    /**
     * A getter, not a stored value: each read looks account 1 up again in the server state, so an
     * assertion made after a purchase reads the account as it is at that moment.
     */
    private val demo get() = host.server.state.account(1).user

    /** Home signed in as demo, with the network prefixes stored, then the given tile's screen. */
    private fun <A : Activity> open(tile: Int, type: Class<A>): A {
        // host.home() is called first, so every screen opened from a tile starts from a signed-in
        // home.
        val home = host.home()
        // The tile is clicked only once ShareDataUtils holds a non-empty network list, so the
        // opened screen starts with that list already stored.
        host.await { ShareDataUtils(host.app).getNetworks().isNotEmpty() }
        home.findViewById<View>(tile).performClick()
        // follow takes the started activity of the given type, so the tile click must have started
        // that screen.
        return host.follow(type)
    }

    /**
     * Calls the view's focus listener directly with hasFocus false, as losing focus would. The
     * coupon checks in these tests run on that event, and a view without a focus listener makes
     * this call fail.
     */
    private fun Activity.leave(id: Int) = findViewById<View>(id).let { it.onFocusChangeListener.onFocusChange(it, false) }

    /**
     * Gives texts only while the latest dialog is still showing, and an empty list when it has
     * been dismissed or none exists. An await on a message therefore waits for a new dialog and
     * never matches one that is already closed.
     */
    private fun dialog(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { host.texts(it.window!!.decorView) }.orEmpty()

    /** Opens the sheet of a field and taps the row whose label holds the given text. */
    private fun Activity.pick(field: Int, label: String) {
        // The field opens its option sheet on click; the sheet appears as a fragment some time
        // later.
        click(field)
        // The fragment is awaited before it is looked up, because filterIsInstance below would
        // otherwise find nothing.
        host.await { (this as FragmentActivity).supportFragmentManager.fragments.any { it is SheetOption } }
        // last() takes the newest sheet when an earlier one is still listed among the fragments.
        val sheet = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SheetOption>().last()
        val recycler = sheet.dialog!!.findViewById<RecyclerView>(R.id.recycler)
        // Rows are bound after the sheet shows, so waiting for children keeps first() from failing
        // on an empty list.
        host.await { recycler.childCount > 0 }
        // Only rows already laid out are searched, and first() throws if none holds the label. The
        // tap goes to the row's container view, not to its label.
        recycler.rows()
            .first { it.findViewById<TextView>(R.id.label).text.contains(label) }.findViewById<View>(R.id.container).performClick()
        // Waiting until the sheet is removed lets the choice reach the screen before the next step
        // reads it.
        host.await { !sheet.isAdded }
    }

    /**
     * Gives an empty string when the layout has no helper text, so comparisons never meet null.
     */
    private fun helper(activity: Activity, id: Int) = activity.findViewById<TextInputLayout>(id).helperText?.toString().orEmpty()

    /**
     * Gives the resource id the validate icon's drawable was created from, read through its
     * Robolectric shadow. The tests compare it with R.drawable.validation, ok and cancel to follow
     * the state of a check.
     */
    private fun icon(activity: Activity) = shadowOf(activity.findViewById<ImageView>(R.id.validateIcon).drawable).createdFromResId

    /** Signed in, the account menu, then the screen one of its rows opens. */
    private fun <A : Activity> fromAccount(row: Int, type: Class<A>): A {
        // home() signs in; the account screen is then launched directly and one of its rows is
        // clicked.
        host.home()
        host.launch(AccountActivity::class.java).click(row)
        return host.follow(type)
    }

    /**
     * Acts on the latest dialog whether or not it is still showing.
     */
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The receipt the app opened after a purchase. */
    private fun receipt(): PreviewActivity {
        // peek leaves the start in the queue, so follow can then take that same start as the
        // receipt.
        host.await { shadowOf(host.app).peekNextStartedActivity()?.component?.className == PreviewActivity::class.java.name }
        return host.follow(PreviewActivity::class.java)
    }

    @Test
    fun airtimeDetectsTheNetworkAppliesTheCouponAndBuys() {
        // A phone number typed before the screen's products arrive exercises that early path
        // first.
        val airtime = open(R.id.airtime, AirtimeActivity::class.java)
        // A number typed before the screen's products are in is taken without a crash.
        airtime.type(R.id.phone, "08051234567")
        // The networks field fills once detection has run on the first number.
        host.await { airtime.text(R.id.networks).isNotEmpty() }
        // The 0803 prefix switches the detected network before the bonus switch is tried.
        airtime.type(R.id.phone, "08031234567")
        host.await { airtime.text(R.id.networks) == "MTN" }
        // The switch is tied to the detected network: it is checked here and must clear when the
        // number changes network.
        val mtnAwuf = airtime.findViewById<android.widget.CompoundButton>(R.id.isMtnAwuf)
        mtnAwuf.performClick()
        host.await { mtnAwuf.isChecked }
        // A 0805 number moves detection to another network, and the await also requires the switch
        // to have unchecked.
        airtime.type(R.id.phone, "08051234567")
        host.await { airtime.text(R.id.networks) == "Glo" && !mtnAwuf.isChecked }
        // The screen also announces the detected network in its text.
        assertTrue(host.texts(airtime).toString(), host.texts(airtime).contains("phone network detected as Glo."))
        airtime.type(R.id.phone, "08031234567")
        host.await { airtime.text(R.id.networks) == "MTN" }
        // Pad amounts add up: 500 then 200 gives 700.0 in the amount field.
        airtime.click(R.id.pad_500)
        airtime.click(R.id.pad_200)
        host.await { airtime.text(R.id.amount) == "700.0" }
        // The coupon is checked only on focus loss, and its helper then shows 70.00, ten percent
        // of 700.
        airtime.type(R.id.coupon, "SAVE10")
        airtime.leave(R.id.coupon)
        host.await { helper(airtime, R.id.textInputCoupon).contains("70.00") }
        // The PIN is typed last, after the amount and coupon are settled.
        airtime.type(R.id.pin, "1234")
        airtime.click(R.id.btnSend)
        val preview = receipt()
        val bought = host.server.state.transactions.first()
        // The wallet loses 630, the 700 less the 70 coupon, and commission grows by 7, one percent
        // of the 700.
        assertEquals(50000.0 - 630.0, demo.walletBalance, 0.001)
        assertEquals(1250.0 + 7.0, demo.commissionBalance, 0.001)
        // The server's timeline for the transaction holds an entry about entering the phone
        // number.
        assertTrue(bought.logTimeline.orEmpty().any { it.log.contains("Entered phone number") })
        // The receipt carries the server's reference, the completed status and the purchase line.
        assertTrue(host.texts(preview).containsAll(listOf("Reference: ${bought.reference}", "Status: completed", "MTN airtime to 08031234567")))
        preview.click(R.id.view_details)
        val detail = host.follow(TransactionDetailActivity::class.java)
        // The detail has loaded before its timeline page is shown; the pager jumps to it (a smooth
        // scroll could stall under a sheet).
        host.until { host.texts(detail).contains(bought.reference) }
        detail.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // The timeline page reports the time spent as a whole number of seconds.
        host.until { host.texts(detail).any { Regex("You spent \\d+ seconds").matches(it) } }
        // Copied only now: a copied reference makes the next screen offer its sheet over the pager.
        preview.click(R.id.reference)
        val clipboard = host.app.getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard holds exactly the transaction reference.
        assertEquals(bought.reference, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun airtimeSwapShowsChargesAndExpectedAmountAndTheHowTo() {
        val swap = open(R.id.airtime_swap, AirtimeSwapActivity::class.java)
        // Waits for the network list before the number is typed.
        host.await { swap.text(R.id.networks).isNotEmpty() }
        swap.type(R.id.phone, "08051234567")
        host.await { swap.text(R.id.networks) == "Glo" }
        // The 1000 pad gives 150.0 in charges and 850.0 expected, which is 1000 less the charges.
        swap.click(R.id.pad_1000)
        host.await { swap.text(R.id.charges) == "150.0" && swap.text(R.id.expectedAmount) == "850.0" }
        swap.type(R.id.pin, "1234")
        swap.click(R.id.btnSend)
        val preview = receipt()
        val texts = host.texts(preview)
        // The swap is left pending, and the wallet is not debited at all.
        assertTrue(texts.toString(), texts.any { it.startsWith("Transfer ₦1,000.00 Glo airtime from 08051234567") } && texts.contains("Status: pending"))
        assertEquals(50000.0, demo.walletBalance, 0.001)
    }

    @Test
    fun dataBundleFromTheSheetsWithDiscountAndCoupon() {
        val data = open(R.id.data, DataActivity::class.java)
        // The data plan field fills once the plans have loaded.
        host.await { data.text(R.id.dataCap).isNotEmpty() }
        data.type(R.id.phone, "08031234567")
        // Picking the 2GB row sets a price of 500.0 and a discount of 10.0.
        data.pick(R.id.dataCap, "2GB")
        host.await { data.text(R.id.amount) == "500.0" && data.text(R.id.discount) == "10.0" }
        // The code is checked on focus loss; its helper shows 50.00 off.
        data.type(R.id.coupon, "DATA50")
        data.leave(R.id.coupon)
        host.await { helper(data, R.id.textInputCoupon).contains("50.00") }
        data.type(R.id.pin, "1234")
        data.click(R.id.btnSend)
        receipt()
        // The debit is 450, the 500 price less the 50 coupon; the 10 shown as discount does not
        // enter this figure.
        assertEquals(50000.0 - 450.0, demo.walletBalance, 0.001)
        // The chosen plan's variation code reaches the server's transaction.
        assertEquals("mtn-2gb", host.server.state.transactions.first().variation?.vCode)
    }

    @Test
    fun smeDataPadsAndCashBackHelper() {
        val sme = open(R.id.sme_data, SMEDataActivity::class.java)
        host.await { sme.text(R.id.dataCap).isNotEmpty() }
        sme.type(R.id.phone, "08031234567")
        sme.pick(R.id.dataCap, "500MB")
        // The 500MB plan shows a cash-back of 5.0.
        host.await { sme.text(R.id.cashback) == "5.0" }
        // The pad sets the amount field to 240.0.
        sme.click(R.id.pad_100)
        host.await { sme.text(R.id.amount) == "240.0" }
        sme.type(R.id.pin, "1234")
        sme.click(R.id.btnSend)
        receipt()
        // Commission grows by the 5 of cash-back: 1250 + 5.
        assertEquals(1255.0, demo.commissionBalance, 0.001)
        // The same screen is used for a second purchase, so the number is typed again before the
        // next plan is picked.
        sme.type(R.id.phone, "08031234567")
        sme.pick(R.id.dataCap, "2GB")
        // The 2GB plan's helper states the 2% rule, and 10.4 is 2% of the 520 charged below.
        host.await { helper(sme, R.id.txtInputCashback) == "Buy ₦500 or more to earn 2% cash-back" && sme.text(R.id.cashback) == "10.4" }
        sme.type(R.id.pin, "1234")
        sme.click(R.id.btnSend)
        receipt()
        // Both purchases are debited: 140 for the first and 520 for the second.
        assertEquals(50000.0 - 140.0 - 520.0, demo.walletBalance, 0.001)
        // 1255 + 10.4 from the second cash-back.
        assertEquals(1265.4, demo.commissionBalance, 0.001)
        // The month is formatted as yyyy-MM to match the third element of each sales record.
        val month = org.joda.time.DateTime.now().toString("yyyy-MM")
        // Sales recorded for account 1 in the current month, read from the server's account
        // records, must add up to 15.
        assertEquals(12.5 + 2.5, host.server.state.area { com.brividex.npgt.server.AccountRoutes.Records(host.server.state) }.sales
            .filter { it.first.id == 1 && it.third == month }.sumOf { it.second }, 0.001)
    }

    @Test
    fun cableVerifiesTheIucThenRenewsOrChangesThePackage() {
        val cable = open(R.id.cable, CableActivity::class.java)
        // The first decoder is preselected once the list loads.
        host.await { cable.text(R.id.decoders) == "DStv" }
        // Before any check the icon shows the validation drawable.
        assertEquals(R.drawable.validation, icon(cable))
        cable.type(R.id.iuc_number, "7012345678")
        cable.click(R.id.validateIcon)
        // A known IUC turns the icon to ok, then the dialog and the message show the owner and the
        // current bouquet.
        host.await { icon(cable) == R.drawable.ok }
        assertTrue(dialog().contains("IUC number belongs to Tunde Bakare."))
        assertTrue(cable.text(R.id.validateMessage).startsWith("Name: Tunde Bakare"))
        assertTrue(cable.text(R.id.validateMessage).contains("CurrentBouquet: DStv Compact"))
        // Renewal takes the current bouquet's price, 4500.0.
        assertEquals("4500.0", cable.text(R.id.amount))
        cable.pick(R.id.type, "Change Subscription")
        // Changing the subscription selects a new package priced 2500, shown without a decimal.
        host.await { cable.text(R.id.packages) == "DStv Padi" && cable.text(R.id.amount) == "2500" }
        cable.pick(R.id.months, "3 Months")
        // Three months: 3 × 2500 = 7500.
        host.await { cable.text(R.id.amount) == "7500" }
        cable.type(R.id.pin, "1234")
        cable.click(R.id.btnSend)
        val texts = host.texts(receipt())
        assertTrue(texts.toString(), texts.contains("DStv DStv Padi for 3 Months for Tunde Bakare (7012345678)"))
        // The debit is 7600, which is 100 above the 7500 shown.
        assertEquals(50000.0 - 7600.0, demo.walletBalance, 0.001)
    }

    @Test
    fun electricityVerifiesTheMeterAndTheReceiptShowsTheToken() {
        val elect = open(R.id.electricity, ElectActivity::class.java)
        // The first company is preselected, and another is then picked from the sheet.
        host.await { elect.text(R.id.electricityCompany) == "Ikeja Electric" }
        elect.pick(R.id.electricityCompany, "Abuja Electric")
        elect.type(R.id.meter_number, "62019876543")
        elect.click(R.id.validateIcon)
        // The meter check must succeed before the name and address appear in the message.
        host.await { icon(elect) == R.drawable.ok }
        assertTrue(elect.text(R.id.validateMessage).startsWith("Name: Chinedu Eze\nAddress: 7 Gimbiya Street"))
        // The discount follows the amount: 3400 gives 34.0, which is one percent.
        elect.type(R.id.amount, "3400")
        host.await { elect.text(R.id.discount) == "34.0" }
        // A 500 amount gives no discount at all.
        elect.type(R.id.amount, "500")
        host.await { elect.text(R.id.discount) == "0.0" }
        // The amount goes back to 3400 before buying.
        elect.type(R.id.amount, "3400")
        elect.type(R.id.pin, "1234")
        elect.click(R.id.btnSend)
        val preview = receipt()
        val bought = host.server.state.transactions.first()
        // The receipt shows the token stored on the server's transaction, together with the units.
        assertTrue(host.texts(preview).toString(), host.texts(preview).any { it.contains(bought.meterToken!!) && it.contains("50.0 kWh") })
        // The debit is 3400 less the 34 discount.
        assertEquals(50000.0 - 3366.0, demo.walletBalance, 0.001)
    }

    @Test
    fun internetVerifiesTheSmartNumberAndBuysADataSize() {
        val internet = open(R.id.internet, InternetActivity::class.java)
        // The first provider is preselected once the list loads.
        host.await { internet.text(R.id.providers) == "Smile" }
        internet.type(R.id.smart_card, "1402000123")
        internet.click(R.id.validateIcon)
        // The smart number must verify before a size is picked.
        host.await { icon(internet) == R.drawable.ok }
        internet.pick(R.id.dataCap, "20GB")
        // The 20GB size is priced 9000.0.
        host.await { internet.text(R.id.amount) == "9000.0" }
        internet.type(R.id.pin, "1234")
        internet.click(R.id.btnSend)
        assertTrue(host.texts(receipt()).contains("Smile 20GB - 30 days for Kemi Adeyemi (1402000123)"))
        // 50000 − 9000.
        assertEquals(41000.0, demo.walletBalance, 0.001)
    }

    @Test
    fun ePinsAgainstTheAvailablePinsAndTheReceiptShowsPinAndSerial() {
        val epin = open(R.id.e_pin, EPinActivity::class.java)
        host.await { epin.text(R.id.ePins).isNotEmpty() }
        // The category is picked first, because it decides which pins the second sheet lists.
        epin.pick(R.id.ePinCategory, "MTN Recharge Card")
        epin.pick(R.id.ePins, "MTN ₦200")
        // The helper reports 20 available for the chosen pin.
        host.await { helper(epin, R.id.txtInputEPins) == "20 Available ePins" }
        epin.type(R.id.pin, "1234")
        // 21 is one more than the 20 available, so sending is disabled.
        epin.type(R.id.quantity, "21")
        host.await { !epin.findViewById<View>(R.id.btnSend).isEnabled }
        // 3 × 200 = 600.0, and sending is enabled again.
        epin.type(R.id.quantity, "3")
        host.await { epin.text(R.id.amount) == "600.0" && epin.findViewById<View>(R.id.btnSend).isEnabled }
        epin.click(R.id.btnSend)
        val preview = receipt()
        val bought = host.server.state.transactions.first()
        // The receipt shows both the pin and the serial stored on the transaction.
        assertTrue(host.texts(preview).toString(), host.texts(preview).any { it.contains(bought.pin!!) && it.contains(bought.serialNumber!!) })
        // 50000 − 600.
        assertEquals(49400.0, demo.walletBalance, 0.001)
    }

    @Test
    fun vouchersCreateRedeemDeleteAndRedeemByQr() {
        val vouchers = fromAccount(R.id.voucher, VoucherActivity::class.java)
        vouchers.click(R.id.add_voucher)
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.voucher_name).setText("Gift")
        form.findViewById<EditText>(R.id.type).setText("Anybody")
        form.findViewById<EditText>(R.id.status).setText("Active")
        form.findViewById<EditText>(R.id.amount).setText("500")
        form.findViewById<EditText>(R.id.max_usage).setText("2")
        // A lone dot as the amount must be refused, so the form stays open.
        form.findViewById<EditText>(R.id.amount).setText(".")
        form.findViewById<View>(R.id.submitBTN).performClick()
        assertTrue(form.isShowing)
        // A valid amount is restored before the second submit.
        form.findViewById<EditText>(R.id.amount).setText("500")
        form.findViewById<View>(R.id.submitBTN).performClick()
        val recycler = vouchers.findViewById<RecyclerView>(R.id.recycler)
        // The await needs both one listed row and the confirmation dialog.
        host.await { recycler.rows().size == 1 && dialog().contains("Voucher created.") }
        // Creating debits 1000, the 500 amount times the 2 allowed uses.
        assertEquals(49000.0, demo.walletBalance, 0.001)
        recycler.rows()[0].findViewById<View>(R.id.download).performClick()
        // Download reports its end with a toast.
        host.await { ShadowToast.getTextOfLatestToast() == "Download completed" }
        recycler.rows()[0].findViewById<View>(R.id.redeem).performClick()
        host.await { dialog().contains("Voucher was successfully redeem!") }
        // Redeeming credits 500 back.
        assertEquals(49500.0, demo.walletBalance, 0.001)
        // The reference is read from the server's voucher record, as a scanned code would carry
        // it.
        val reference = host.server.state.area { ServiceRoutes.Records() }.vouchers.first().reference
        // The scanner hands a voucher code to this screen, which redeems it once the list is in.
        val scanned = host.launch(VoucherActivity::class.java, Intent(host.app, VoucherActivity::class.java)
            .putExtra("merry", "qr-voucher").putExtra("reference", reference))
        // The scanned redemption credits the remaining 500, which brings the wallet back to 50000.
        host.until { demo.walletBalance == 50000.0 }
        host.await { dialog().contains("Voucher was successfully redeem!") }
        val list = scanned.findViewById<RecyclerView>(R.id.recycler)
        host.await { list.rows().size == 1 }
        // Delete first asks for confirmation in a warning dialog.
        list.rows()[0].findViewById<View>(R.id.delete).performClick()
        val warning = ShadowDialog.getLatestDialog()
        dialogClick(R.id.confirm_button)
        // The same warning dialog changes to the deleted message, and the list empties.
        host.await { host.texts(warning.window!!.decorView).contains("Voucher has been deleted!") && list.childCount == 0 }
        // The server no longer holds any voucher.
        assertTrue(host.server.state.area { ServiceRoutes.Records() }.vouchers.isEmpty())
    }

    @Test
    fun planFromATransactionThenTheListAndItsLogs() {
        host.home()
        // The transaction is written straight into the server state for account 1, with a product
        // attached.
        val bought = host.server.state.record(host.server.state.account(1), "airtime", 500.0, "MTN airtime to 08031234567") {
            product = com.brividex.npgt.api.model.product.Product(id = 10, buildTitle = "MTN Airtime")
        }
        val detail = host.launch(TransactionDetailActivity::class.java,
            Intent(host.app, TransactionDetailActivity::class.java).putExtra("transaction_id", bought.id))
        // For this transaction the plan button shows and the QR code does not.
        host.await { detail.findViewById<View>(R.id.plan).isShown }
        assertFalse(detail.findViewById<View>(R.id.qr_code).isShown)
        detail.click(R.id.plan)
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.plan_name).setText("Weekly top-up")
        // Only the plan name is filled before submitting.
        form.findViewById<View>(R.id.submitBTN).performClick()
        host.await { ShadowToast.getTextOfLatestToast() == "Plan created successfully" }
        val plans = host.launch(AccountActivity::class.java).let { it.click(R.id.plans); host.follow(PlanActivity::class.java) }
        val recycler = plans.findViewById<RecyclerView>(R.id.recycler)
        // Waits for a row holding the new plan's name.
        host.await { recycler.rows().any { it.findViewById<TextView>(R.id.content)?.text?.contains("Weekly top-up") == true } }
        // Tapping the row opens a list dialog, and its first item leads to the plan's logs.
        recycler.rows()[0].findViewById<View>(R.id.content).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)
        val logs = host.follow(PlanLogActivity::class.java)
        // The log names the reference of the source transaction.
        host.await { host.texts(logs).any { it.contains("created from transaction ${bought.reference}") } }
    }

    @Test
    fun upgradeToAgentAndBecomePartnerAboveTheirWalletThresholds() {
        // Set before home loads, so home already shows the partner alert.
        demo.walletBalance = 1_000_000.0
        val home = host.home()
        host.await { home.findViewById<View>(R.id.partner_alert).isShown }
        home.click(R.id.partner_alert)
        val partner = host.follow(BecomePartnerActivity::class.java)
        partner.click(R.id.upgrade)
        host.await { dialog().contains("Congratulations, you are now a Partner.") }
        // The partner upgrade changes the account's role on the server.
        assertEquals("partner", demo.role)
        host.launch(AccountActivity::class.java).click(R.id.become_an_agent)
        val upgrade = host.follow(UpgradeActivity::class.java)
        // The agent upgrade is still enabled after the account became a partner.
        assertTrue(upgrade.findViewById<View>(R.id.upgrade).isEnabled)
        upgrade.click(R.id.upgrade)
        host.await { dialog().contains("Congratulations, you are now a Agent.") }
        // The account ends up holding both roles.
        assertTrue(demo.myRoles.keys.containsAll(listOf("agent", "partner")))
    }

    @Test
    fun outletCartTotalsWithCouponAndChargeThenPay() {
        val home = host.home()
        // Item 31 is fetched twice and item 32 once, and the count reaches 3, so a repeated fetch
        // adds another item.
        CartHelper.fetchOutlet(home, 31)
        host.await { CartHelper.count() == 1 }
        CartHelper.fetchOutlet(home, 31)
        CartHelper.fetchOutlet(home, 32)
        host.await { CartHelper.count() == 3 }
        val cart = host.launch(CartActivity::class.java)
        // The three items total ₦2,740.50.
        host.await { cart.text(R.id.amountTotal) == "₦2,740.50" }
        cart.type(R.id.coupon, "EAT100")
        cart.leave(R.id.coupon)
        // After the coupon the total is ₦2,537.50, which is 203.00 less.
        host.await { cart.text(R.id.amountTotal) == "₦2,537.50" }
        cart.type(R.id.pin, "1234")
        cart.click(R.id.btnSend)
        receipt()
        // The buyer pays the coupon total.
        assertEquals(50000.0 - 2537.5, demo.walletBalance, 0.001)
        // Account 2 gains 2500 on its 2000.
        assertEquals(2000.0 + 2500.0, host.server.state.account(2).user.walletBalance, 0.001)
    }

    @Test
    fun wrongNumberCouponAndPinGetTheServersMessages() {
        val cable = open(R.id.cable, CableActivity::class.java)
        host.await { cable.text(R.id.decoders) == "DStv" }
        cable.type(R.id.iuc_number, "7000000000")
        cable.click(R.id.validateIcon)
        // An unknown IUC gives the cancel icon and the server's message in a dialog.
        host.await { icon(cable) == R.drawable.cancel && dialog().any { it.contains("Invalid IUC number") } }
        cable.type(R.id.iuc_number, "7012345678")
        cable.click(R.id.validateIcon)
        host.await { icon(cable) == R.drawable.ok }
        // A coupon meant for another service is refused with the server's message.
        cable.type(R.id.coupon, "DATA50")
        cable.leave(R.id.coupon)
        host.await { dialog().any { it.contains("This coupon is not valid for this service.") } }
        // The coupon is cleared before sending.
        cable.type(R.id.coupon, "")
        // A wrong PIN gets the server's message, and the wallet stays untouched.
        cable.type(R.id.pin, "9999")
        cable.click(R.id.btnSend)
        host.await { dialog().any { it.contains("Incorrect transaction PIN.") } }
        assertEquals(50000.0, demo.walletBalance, 0.001)
    }
}
