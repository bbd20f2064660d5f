/*
 * Shows the result of one transaction passed in through the launching intent, with an ad carousel
 * and a one-time in-app review prompt. onCreate stops early when authRequired() returns false,
 * then reads the "message" and "transaction" extras and pushes the transaction into a LiveData
 * whose observer calls loadView. loadView sets the status icon and texts, reveals sections that
 * depend on which fields are present, and wires copy-to-clipboard taps. Ads are decoded from a
 * JSON string kept in shared options and back the carousel, whose clicks report to the API and
 * open the ad link.
 */
package com.brividex.npgt.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.Config
import com.brividex.npgt.GlideApp
import com.brividex.npgt.MainActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.ads.Ad
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.databinding.ActivityPreviewBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.showSwapQrCode
import com.brividex.npgt.toHtml
import kotlinx.serialization.decodeFromString

class PreviewActivity : AppStaticActivity() {
    private lateinit var binding: ActivityPreviewBinding
    private var mMessage: CharSequence? = null
    private val mAds = arrayListOf<Ad>()
    /**
     * Starts out holding null; the observer below skips null, so loadView runs only after a
     * transaction from the intent has been stored here.
     */
    private val mTransaction: MutableLiveData<Transaction> by lazy {
        MutableLiveData<Transaction>(null)
    }

    private val reviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_HOME)
        if (!authRequired()) return
        // The flag turns true only inside the review flow's success listener, so a failed review
        // request leaves it false and the prompt is tried again on a later launch.
        if (!mShareDataUtils.getOptionBoolean("in-app-review", false)) {
            inAppReview()
        }
        binding.appStaticBar.onClickBackListener(listener = {
            onBackPressed()
        })
        if(intent != null) {
            mMessage = intent.getCharSequenceExtra("message")
            val transaction = intent.getParcelableExtra<Transaction>("transaction")
            // When the extra is absent, onCreate still goes on after onBackPressed, but the
            // LiveData keeps null and nothing is rendered.
            if(transaction != null) {
                mTransaction.value = transaction
            } else {
                onBackPressed()
            }
        } else {
            onBackPressed()
        }

        // The value is set before observing; LiveData hands its current value to a new observer
        // once the activity is started, so the transaction above is still rendered.
        mTransaction.observe(this) {
            if(it != null) {
                loadView(it)
            }
        }
        // Must run before pageCount is assigned below, since the page count is read from
        // mAds.size; moved later, the carousel would get zero pages.
        loadAds()
        binding.carousel.setImageListener { position, imageView ->
            val ad = mAds[position]
            try {
                // dropLast(1) removes the final character of the base URL before adImage is
                // appended, so a base ending in "/" joined with an adImage of "/a.png" gives a
                // single slash. A swallowed OutOfMemoryError leaves that page blank instead of
                // crashing.
                GlideApp.with(this)
                    .load(Config.url("https://billing.example/").dropLast(1) + ad.adImage)
                    .into(imageView)
            } catch (_: OutOfMemoryError) {}
        }
        binding.carousel.pageCount = mAds.size
        binding.carousel.setImageClickListener { position ->
            val ad = mAds[position]
            // The click is reported without waiting for or reading the reply, then the link opens
            // regardless.
            adClick(ad.id)
            val uri = Uri.parse(ad.adLink)
            openBrowserHelper(this, uri)
        }
        binding.home.setOnClickListener {
            gotoActivityAndFinish(MainActivity::class.java)
        }
        binding.swap.setOnClickListener {
            val transaction = mTransaction.value
            gotoDeepLink("swap://billing.example/swap?reference=${transaction?.reference}", block = {
                gotoStore("com.brividex.merrybillsswap")
            })
            // Finishes after handing over to gotoDeepLink, so this screen leaves the back stack
            // either way.
            finish()
        }
        binding.swapQrCode.setOnClickListener {
            val transaction = mTransaction.value
            if(transaction != null) {
                showSwapQrCode(this, transaction)
            }
        }
    }

    /**
     * The list is cleared only after decoding succeeds, so bad JSON, which raises a
     * RuntimeException subclass, keeps the previous contents, and a missing option leaves the list
     * empty.
     */
    private fun loadAds() {
        try {
            val status = mShareDataUtils.getOptionString("ads", null)
            if (status != null) {
                val json = Config.json()
                val ads = json.decodeFromString<List<Ad>>(status)
                mAds.clear()
                mAds.addAll(ads)
            }
        } catch (_: java.lang.RuntimeException) {}
    }

    private fun adClick(id: Int) {
        api().ads(id).enqueue { }
    }

    private fun loadView(transaction: Transaction) {
        // Any status outside the four listed strings, including unexpected server values, falls
        // through to the cancel icon.
        when (transaction.status) {
            "completed" -> {
                binding.statusIcon.setImageResource(R.drawable.ok)
            }
            "refund" -> {
                binding.statusIcon.setImageResource(R.drawable.refund)
            }
            "pending" -> {
                binding.statusIcon.setImageResource(R.drawable.time_management)
            }
            "processing" -> {
                binding.statusIcon.setImageResource(R.drawable.process)
            }
            else -> {
                binding.statusIcon.setImageResource(R.drawable.cancel)
            }
        }
        binding.date.text = toHtml(humanReadable(transaction.createdAt))
        binding.status.text = fromHtml("<strong>Status:</strong> ${transaction.status}")
        binding.reference.text = fromHtml("<strong>Reference:</strong> ${transaction.reference}")
        binding.details.text = fromHtml(transaction.details.toString())
        binding.statusIcon.visibility = View.VISIBLE
        binding.status.visibility = View.VISIBLE
        binding.reference.visibility = View.VISIBLE
        binding.details.visibility = View.VISIBLE
        // Case-insensitive substring match, so a type such as "Data-SWAP" shows both swap buttons;
        // a null type compares as not true and keeps them hidden.
        if(transaction.type?.contains("swap", true) == true) {
            binding.swap.visibility = View.VISIBLE
            binding.swapQrCode.visibility = View.VISIBLE
        }
        // The token section and its copy text appear only when meterToken is present; the pin
        // section below works the same way with pin.
        if (transaction.meterToken != null) {
            binding.token.text = fromHtml(
                "<strong>Token:</strong> ${transaction.meterToken} " +
                        "<br/><strong>Unit:</strong> ${transaction.meterUnits}"
            )
            binding.token.visibility = View.VISIBLE
        }
        if (transaction.pin != null) {
            binding.pin.text = fromHtml(
                "<strong>Pin:</strong> ${transaction.pin} " +
                        "<br/><strong>Serial Number:</strong> ${transaction.serialNumber}" +
                        "<br/><strong>Expires at:</strong> ${transaction.expires}"
            )
            binding.pin.visibility = View.VISIBLE
        }
        // A null or empty extra keeps the message view hidden.
        if (!mMessage.isNullOrEmpty()) {
            binding.message.text = fromHtml(mMessage.toString())
            binding.message.visibility = View.VISIBLE
        }
        binding.viewDetails.visibility = View.VISIBLE
        binding.viewDetails.setOnClickListener {
            // Finishing first keeps this preview out of the back stack behind the detail screen.
            finish()
            startActivity(
                Intent(this, TransactionDetailActivity::class.java)
                    .putExtra("transaction", transaction)
            )
        }
        // Fetched once per render and shared by the three copy listeners below, each of which
        // copies one raw field rather than the formatted HTML text.
        val manager = ContextCompat.getSystemService(this, ClipboardManager::class.java) as ClipboardManager
        binding.reference.setOnClickListener {
            val clipData = ClipData.newPlainText("text", transaction.reference)
            manager.setPrimaryClip(clipData)
            notifySuccess().setText("reference copied").show()
        }
        binding.token.setOnClickListener {
            val clipData = ClipData.newPlainText(
                "text", transaction.meterToken
            )
            manager.setPrimaryClip(clipData)
            notifySuccess().setText("token copied").show()
        }
        binding.pin.setOnClickListener {
            val clipData = ClipData.newPlainText("text", transaction.pin)
            manager.setPrimaryClip(clipData)
            notifySuccess().setText("pin copied").show()
        }
    }

    /**
     * Asks for a ReviewInfo first and launches the review flow only when that request succeeds;
     * the stored flag and the thank-you message depend on the launched flow succeeding.
     */
    private fun inAppReview() {
        val manager = reviewManager
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    mShareDataUtils.setOptionBoolean("in-app-review", true)
                    notifySuccess().setTitle("App Review")
                        .setText("Thank You ${mUser.username} for your review").show()
                }
            }
        }
    }
}
