/*
 * Drives the QR and contact picker screens under Robolectric with native graphics, so QR pictures
 * really render and decode. Purchases start from the home tiles through buy(), which stops once
 * the receipt screen is started; decode() and scan() round-trip QR bitmaps through files in the
 * cache directory, one read by the scanner's decoding thread and one returned to the scan screen
 * as a gallery pick. device() runs before each test and resets the cart, which is reached without
 * an instance and so outlives a single test. addressBook() registers a contacts provider that the
 * picker queries.
 */
package com.brividex.npgt

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brividex.npgt.api.model.voucher.Voucher
import com.brividex.npgt.lib.CartHelper
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.server.ServiceRoutes
import com.brividex.npgt.server.area
import com.brividex.npgt.ui.AirtimeActivity
import com.brividex.npgt.ui.AirtimeSwapActivity
import com.brividex.npgt.ui.CartActivity
import com.brividex.npgt.ui.ContactActivity
import com.brividex.npgt.ui.PreviewActivity
import com.brividex.npgt.ui.QrCodeActivity
import com.brividex.npgt.ui.QrScanActivity
import com.brividex.npgt.ui.VoucherActivity
import com.brividex.npgt.ui.view.qrcodescanner.decode.DecodeImageCallback
import com.brividex.npgt.ui.view.qrcodescanner.decode.DecodeImageThread
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrAndContactsJobsTest {

    /**
     * Each test gets a new host with its own server state.
     */
    @get:Rule
    val host = AppHost()

    private val demo get() = host.server.state.account(1).user

    @Before
    fun device() {
        // Every media file is reported as 200 ms long with no delay, so the sounds the screens
        // play can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        // Reports a camera so the scan screen can open.
        shadowOf(host.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        CartHelper.clear()
    }

    private fun seen(a: Activity, part: String) = host.texts(a).any { it.contains(part) }
    /**
     * True only when a dialog is showing and one of its shown text views contains the text; false
     * when there is no dialog.
     */
    private fun dialogShows(part: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { d -> views(d.window!!.decorView).any { it is TextView && it.isShown && it.text.contains(part) } } == true

    /** Home signed in as demo with the network prefixes stored. */
    private fun home(): MainActivity = host.home().also { host.await { ShareDataUtils(host.app).getNetworks().isNotEmpty() } }

    /** From the home tile: the phone, an amount pad and the PIN, sent until the receipt is asked for. */
    private fun <A : Activity> buy(tile: Int, screen: Class<A>, phone: String, pad: Int): A {
        // home() already waits for the network prefixes, which the purchase screen needs before it
        // can name a network.
        home().click(tile)
        val purchase = host.follow(screen)
        host.await { purchase.text(R.id.networks).isNotEmpty() }
        purchase.type(R.id.phone, phone)
        purchase.click(pad)
        purchase.type(R.id.pin, "1234")
        // Send becomes enabled only after the phone, the amount and the PIN are all filled.
        host.await { purchase.findViewById<View>(R.id.btnSend).isEnabled }
        purchase.click(R.id.btnSend)
        host.await { host.started(PreviewActivity::class.java) }
        return purchase
    }

    /** What the scanner's picture path reads from a bitmap. */
    private fun decode(bitmap: Bitmap): String? {
        // Writes the bitmap as a lossless PNG so the decoder reads exactly what was drawn.
        val file = File(host.app.cacheDir, "shown.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        var text: String? = null
        DecodeImageThread(file.path, object : DecodeImageCallback {
            override fun decodeSucceed(result: Result) { text = result.text }
            // A failed decode throws, so a null result means neither callback was called.
            override fun decodeFail(type: Int, reason: String) = throw AssertionError(reason)
        }).run()
        return text
    }

    /**
     * The swap receipt's QR code holds the swap's reference, and the shared PNG saved to the media
     * store holds the same code.
     */
    @Test
    fun swapReceiptShowsItsQrCodeWhichDecodesAndIsSavedAndShared() {
        buy(R.id.airtime_swap, AirtimeSwapActivity::class.java, "08051234567", R.id.pad_1000)
        val receipt = host.follow(PreviewActivity::class.java)
        host.await { receipt.findViewById<View>(R.id.swap_qr_code).isShown }
        receipt.click(R.id.swap_qr_code)
        val qr = host.follow(QrCodeActivity::class.java)
        host.await { qr.findViewById<ImageView>(R.id.qr_code_pic).drawable is BitmapDrawable }
        assertTrue(host.texts(qr).toString(), seen(qr, "Airtime Swap QrCode"))
        // The swap is the state's first transaction, so its reference is the one encoded.
        val reference = host.server.state.transactions.first().reference
        assertEquals("merry:qr-swap|reference:$reference", decode((qr.findViewById<ImageView>(R.id.qr_code_pic).drawable as BitmapDrawable).bitmap))

        qr.click(R.id.share)
        host.await { shadowOf(host.app).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val share = shadowOf(host.app).nextStartedActivity
        assertEquals("image/png", share.type)
        val stream = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The shared file lives under the external images collection of the media store.
        assertTrue(stream.toString(), stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        host.app.contentResolver.query(stream, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("qr.png", it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)))
        }
        val png = host.app.contentResolver.openInputStream(stream)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
        assertEquals("merry:qr-swap|reference:$reference", decode(png))
    }

    /** Scans a picture of code, drawn by the app's own renderer, through the scan tab's gallery pick. */
    private fun scan(home: Activity, code: String): QrScanActivity {
        home.tab(1).performClick()
        val scan = host.follow(QrScanActivity::class.java)
        var bitmap: Bitmap? = null
        // The app's own renderer draws the code and answers through a callback; a render error
        // fails the test.
        com.brividex.npgt.lib.Utils.generateQrCode(scan, code, { bitmap = it }, { throw AssertionError(it) })
        host.until { bitmap != null }
        val file = File(host.app.cacheDir, "scan.png").apply { outputStream().use { bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        scan.click(R.id.qr_code_pic)
        // The picture tap asks for a result; the file URI is handed back as the picked image.
        val asked = shadowOf(scan).nextStartedActivityForResult
        shadowOf(scan).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return scan
    }

    /**
     * A scanned voucher code is redeemed into the wallet, codes lacking their reference or id are
     * turned away, and an outlet code fills the cart.
     */
    @Test
    fun scannedVoucherCodeIsRedeemedAndOutletCodeFillsTheCart() {
        val home = home()
        host.server.state.area { ServiceRoutes.Records() }.vouchers.add(Voucher(id = 90, amount = 700.0, createdById = 2, reference = "VCH-ADE-1",
            status = "active", type = "anybody", maxUse = 1, voucherName = "Gift from Ade"))
        scan(home, "merry:qr-voucher|reference:VCH-ADE-1")
        host.until { host.started(VoucherActivity::class.java) }
        host.follow(VoucherActivity::class.java)
        host.until { dialogShows("Voucher was successfully redeem") }
        // The seeded 50,000 plus the voucher's 700 gives 50,700.
        assertEquals(50700.0, demo.walletBalance, 0.001)

        // Our codes without their reference or id are turned away.
        scan(home, "merry:qr-payment")
        host.until { dialogShows("doesn't belong to our Qr Payment") }
        val turnedAway = scan(home, "merry:qr-outlet")
        host.until { seen(turnedAway, "Qr Code doesn't belong to us") }

        // Outlet 31's menu item is what appears in the cart below.
        val scan = scan(home, "merry:qr-outlet|id:31")
        host.until { dialogShows("proceed to cart") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        val cart = host.follow(CartActivity::class.java)
        host.until { seen(cart, "Jollof Rice") }
        // The cart holds exactly one item, because device() emptied it before the test.
        assertEquals(1, CartHelper.count())
        assertTrue(seen(scan, "Scan Ok!"))
    }

    /** The device's address book as the contacts provider answers the picker's phone query. */
    private fun addressBook(vararg people: Pair<String, String>) = ShadowContentResolver.registerProviderInternal(Phone.CONTENT_URI.authority, object : ContentProvider() {
        // Every query gets all the given people, with ids 1, 2 and so on, whatever its selection;
        // the other operations change nothing.
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply { people.forEachIndexed { i, (name, number) -> addRow(arrayOf("${i + 1}", name, number)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    })

    /**
     * The picker lists mobile numbers from the device beside saved beneficiaries, and a picked
     * number comes back to the purchase in local form with its network.
     */
    @Test
    fun pickerListsDeviceContactsWithSavedBeneficiariesAndFillsThePickedNumber() {
        // Of the three entries only the first has a mobile number; the short one and the landline
        // must be left out.
        addressBook("Tolu Ade" to "+234 805-123-4567", "Short" to "12345", "Bank line" to "0201 234 5678")
        // The bought number becomes the one saved beneficiary the picker shows.
        val airtime = buy(R.id.airtime, AirtimeActivity::class.java, "08031234567", R.id.pad_500)

        // The end icon of the phone field opens the picker.
        airtime.findViewById<TextInputLayout>(R.id.txtInputPhone).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val picker = host.follow(ContactActivity::class.java)
        host.until { seen(picker, "1 Contacts 1 Beneficiaries") && seen(picker, "Tolu Ade") && seen(picker, "08031234567") }
        assertTrue(host.texts(picker).toString(), !seen(picker, "Short") && !seen(picker, "Bank line"))
        var row: View = views(picker.window.decorView).first { it is TextView && it.text.contains("Tolu Ade") }
        // Climbs to the row view that holds the click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertTrue(picker.isFinishing)
        val asked = shadowOf(airtime).nextStartedActivityForResult
        shadowOf(airtime).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // +234 805-123-4567 comes back as 08051234567, and the network field changes to the
        // network that prefix belongs to.
        host.until { airtime.text(R.id.phone) == "08051234567" && airtime.text(R.id.networks) == "Glo" }
    }
}
