package com.brividex.npgt

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.server.ServiceRoutes
import com.brividex.npgt.server.area
import com.brividex.npgt.ui.AirtimeActivity
import com.brividex.npgt.ui.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {

    @get:Rule
    val host = AppHost()

    private val demo get() = host.server.state.account(1).user

    /** Home signed in as demo, with the network prefixes stored, then the given tile's screen. */
    private fun <A : Activity> open(tile: Int, type: Class<A>): A {
        val home = host.home()
        host.await { ShareDataUtils(host.app).getNetworks().isNotEmpty() }
        home.findViewById<View>(tile).performClick()
        return host.follow(type)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.leave(id: Int) = findViewById<View>(id).let { it.onFocusChangeListener.onFocusChange(it, false) }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility == View.VISIBLE) {
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
        return out
    }

    private fun dialog(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty()

    /** The receipt the app opened after a purchase. */
    private fun receipt(): PreviewActivity {
        host.await { shadowOf(host.app).peekNextStartedActivity()?.component?.className == PreviewActivity::class.java.name }
        return host.follow(PreviewActivity::class.java)
    }

    @Test
    fun airtimeDetectsTheNetworkAppliesTheCouponAndBuys() {
        val airtime = open(R.id.airtime, AirtimeActivity::class.java)
        host.await { airtime.text(R.id.networks).isNotEmpty() }
        airtime.type(R.id.phone, "08051234567")
        host.await { airtime.text(R.id.networks) == "Glo" }
        assertTrue(host.texts(airtime).toString(), host.texts(airtime).contains("phone network detected as Glo."))
        airtime.type(R.id.phone, "08031234567")
        host.await { airtime.text(R.id.networks) == "MTN" }
        airtime.click(R.id.pad_500)
        airtime.click(R.id.pad_200)
        host.await { airtime.text(R.id.amount) == "700.0" }
        airtime.type(R.id.coupon, "SAVE10")
        airtime.leave(R.id.coupon)
        host.await { airtime.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textInputCoupon).helperText.toString().contains("70.00") }
        airtime.type(R.id.pin, "1234")
        airtime.click(R.id.btnSend)
        val preview = receipt()
        val bought = host.server.state.transactions.first()
        assertEquals(50000.0 - 630.0, demo.walletBalance, 0.001)
        assertEquals(1250.0 + 7.0, demo.commissionBalance, 0.001)
        assertTrue(bought.logTimeline.orEmpty().any { it.log.contains("Entered phone number") })
        assertTrue(host.texts(preview).containsAll(listOf("Reference: ${bought.reference}", "Status: completed", "MTN airtime to 08031234567")))
    }
}
