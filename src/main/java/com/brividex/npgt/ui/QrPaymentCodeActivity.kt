/*
 * Shows a QR code for a pending "qr payment" transaction taken from the intent, polls the server
 * for its status and switches the visible panels as that status changes. Each onResume calls
 * loadIntentData, which checks the transaction, draws the QR code after a 500 ms delay and then
 * starts a Timer that calls fetchStatusAndMessage every 5 seconds. loadResultBaseOnStatus maps
 * each status to a panel layout and stops the timer once the status is final. onPause, onStop and
 * onDestroy cancel the timer, and the refresh button resets the payment on the server before
 * running loadIntentData again.
 */
package com.brividex.npgt.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.MainActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityQrPaymentCodeBinding
import com.brividex.npgt.lib.FileObject
import com.brividex.npgt.lib.Utils
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Expects an intent extra "transaction" that holds a Transaction whose type is "qr payment" and
 * whose status is pending.
 */
class QrPaymentCodeActivity : AppStaticActivity() {
    lateinit var binding: ActivityQrPaymentCodeBinding
    /**
     * Set in loadIntentData only after all three checks pass; its reference names the payment in
     * every API call and in the QR payload.
     */
    private lateinit var mTransaction: Transaction
    /**
     * Polling timer, replaced by startListener and cancelled on pause, stop and destroy, and on a
     * completed or cancelled status.
     */
    private var mTimer: Timer? = null

    /**
     * Latest generated QR bitmap, assigned on the main thread once generation succeeds; the share
     * button does nothing while it is null.
     */
    var qrImage: Bitmap? = null

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrPaymentCodeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        selectMenu(ID_HOME)

        // When authRequired returns false, setup stops here and none of the click listeners below
        // are attached.
        if (!authRequired()) {
            return
        }

        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }

        binding.refresh.setOnClickListener { resetStatusAndMessage() }
        binding.home.setOnClickListener { finish();startActivity(Intent(this@QrPaymentCodeActivity, MainActivity::class.java)) }

        binding.viewDetails.setOnClickListener {
            finish();startActivity(
                Intent(this@QrPaymentCodeActivity, TransactionDetailActivity::class.java).putExtra(
                    "transaction_id",
                    mTransaction.id
                )
            )
        }

        binding.share.setOnClickListener {
            if (qrImage != null) {
                // Saving the file runs in a coroutine away from the main thread; qrImage is read
                // again into a local, so a null at that point just ends the coroutine.
                GlobalScope.launch {
                    val image = qrImage ?: return@launch
                    val path = FileObject.save(this@QrPaymentCodeActivity, image, "qr_payment.png")

                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_STREAM, path)
                        // Gives the receiving app read access to the shared stream.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = "image/png"
                    }
                    try {
                        startActivity(shareIntent)
                    } catch (ignored: ActivityNotFoundException) {
                        val showToast = {
                            Toast.makeText(
                                this@QrPaymentCodeActivity,
                                "Unable to share",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // The coroutine is not on the main thread, so the toast is posted to the
                        // main looper.
                        Handler(this@QrPaymentCodeActivity.mainLooper).post(showToast)
                    }
                }
            }
        }
    }

    fun loadIntentData() {
        // Each failed check shows a toast and leaves the screen before mTransaction is assigned.
        if (intent != null) {
            val data = intent.getParcelableExtra<Transaction>("transaction")

            if (data == null) {
                Toast.makeText(this@QrPaymentCodeActivity, "Transaction not found", Toast.LENGTH_LONG)
                    .show()
                onBackPressed()
                return
            }

            if (data.type != "qr payment") {
                Toast.makeText(
                    this@QrPaymentCodeActivity,
                    "Transaction does not belong to qr payment",
                    Toast.LENGTH_LONG
                ).show()
                onBackPressed()
                return
            }

            // Only pending transactions get a code; for example, status "completed" shows
            // "Transaction already decided as Completed".
            if (data.status != "pending") {
                Toast.makeText(
                    this@QrPaymentCodeActivity,
                    "Transaction already decided as ${data.status.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}",
                    Toast.LENGTH_LONG
                ).show()
                onBackPressed()
                return
            }

            mTransaction = data

            // Generation starts after 500 ms, and its result is posted to the main looper before
            // it touches views. Polling starts only once the image is shown, and the empty failure
            // callback leaves both the image and the polling unchanged.
            Handler(mainLooper).postDelayed({
                Utils.generateQrCode(
                    this@QrPaymentCodeActivity,
                    buildQrCode(),
                    {
                        val showQrCode = {
                            qrImage = it
                            binding.qrCodePic.setImageBitmap(it)
                            startListener()
                        }

                        Handler(mainLooper).post(showQrCode)
                    },
                    {})
            }, 500)
        }
    }

    fun startListener() {
        // Cancelling the earlier timer first keeps only one poller, even though every resume and
        // every reset calls this again.
        mTimer?.cancel()
        mTimer = Timer()
        // The first fetch runs at once (delay 0), then every 5000 ms on the Timer's own thread.
        mTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                fetchStatusAndMessage()
            }
        }, 0, 5000)
    }

    fun fetchStatusAndMessage() {
        // Responses that are not successful, a null body and a null status are all ignored, so the
        // current layout stays as it is.
        api().qrPaymentStatus(mTransaction.reference).enqueue {
            onResponse { response ->
                if (response.isSuccessful) {
                    val data = response.body() ?: return@onResponse
                    val status = data.qrPaymentData.qrCodeStatus ?: return@onResponse
                    loadResultBaseOnStatus(status, data.qrPaymentData.qrCodeMessage)
                }
            }
        }
    }

    private fun resetStatusAndMessage() {
        // The app stays busy until the reset reply or failure arrives. On success, loadIntentData
        // checks the intent transaction again, redraws the code and restarts polling.
        appBusy()
        api().qrPaymentReset(mTransaction.reference).enqueue {
            onResponse { response ->
                appFree()

                if (response.isSuccessful) {
                    loadIntentData()
                    return@onResponse
                }

                showErrorDialog(toApiError(response))
            }

            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    /**
     * Each known status shows exactly one of qrCodePic, processing, completed or cancel, and a
     * status string that matches none of them changes nothing. The message is shown as compact
     * HTML, with null giving empty text.
     */
    fun loadResultBaseOnStatus(status: String, message: String?=null) {
        if(status == "created") {
            binding.qrCodePic.visibility = View.VISIBLE
            binding.processing.visibility = View.GONE
            binding.completed.visibility = View.GONE
            binding.cancel.visibility = View.GONE
            binding.qrCodeMessage.visibility = View.GONE
            binding.refresh.visibility = View.GONE
            binding.flex.visibility = View.GONE
        }
        else if(status == "scanned") {
            binding.qrCodeMessage.text = HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.qrCodePic.visibility = View.GONE
            binding.processing.visibility = View.VISIBLE
            binding.completed.visibility = View.GONE
            binding.cancel.visibility = View.GONE
            binding.qrCodeMessage.visibility = View.VISIBLE
            binding.refresh.visibility = View.GONE
            binding.flex.visibility = View.GONE
        }
        else if(status == "completed") {
            // "completed" and "cancelled" are final, so polling stops in both branches, and only
            // this one shows flex.
            mTimer?.cancel()
            binding.qrCodeMessage.text = HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.qrCodePic.visibility = View.GONE
            binding.processing.visibility = View.GONE
            binding.completed.visibility = View.VISIBLE
            binding.cancel.visibility = View.GONE
            binding.qrCodeMessage.visibility = View.VISIBLE
            binding.refresh.visibility = View.GONE
            binding.flex.visibility = View.VISIBLE
        }else if(status == "cancelled") {
            mTimer?.cancel()
            binding.qrCodeMessage.text = HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.qrCodePic.visibility = View.GONE
            binding.processing.visibility = View.GONE
            binding.completed.visibility = View.GONE
            binding.cancel.visibility = View.VISIBLE
            binding.qrCodeMessage.visibility = View.VISIBLE
            // Only the cancelled state offers refresh, which resets the payment on the server.
            binding.refresh.visibility = View.VISIBLE
            binding.flex.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        mTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        mTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen checks the intent data again, rebuilds
        // the QR code and restarts the polling that onPause cancelled.
        loadIntentData()
    }

    private fun buildQrCode(): String {
        // The payload is two fields joined by "|"; for example, reference R1 gives
        // "merry:qr-payment|reference:R1".
        return listOf("merry:qr-payment", "reference:${mTransaction.reference}").joinToString("|")
    }
}
