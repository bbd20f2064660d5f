/*
 * Hosts the signed-in home screen: it greets the user, shows wallet and commission balances in a
 * pager, runs an ad carousel, and routes each service tile to its screen or to a web page. After
 * the login check in onCreate, it starts independent background work: an immediate Play in-app
 * update check, push-topic registration, refreshing the ad and network caches, re-validating the
 * session, and asking for missing permissions. User changes reach onUserListener, which pushes
 * them into a LiveData shared by both balance fragments and toggles the voucher and partner
 * banners. A deep link that started the activity can settle a card funding payment.
 */
package com.brividex.npgt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.ads.Ad
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.logout
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityMainBinding
import com.brividex.npgt.lib.Utils
import com.brividex.npgt.ui.AirtimeActivity
import com.brividex.npgt.ui.AirtimeSwapActivity
import com.brividex.npgt.ui.BecomePartnerActivity
import com.brividex.npgt.ui.CableActivity
import com.brividex.npgt.ui.DataActivity
import com.brividex.npgt.ui.EPinActivity
import com.brividex.npgt.ui.ElectActivity
import com.brividex.npgt.ui.InternetActivity
import com.brividex.npgt.ui.LuckyWheelActivity
import com.brividex.npgt.ui.MTNSmeContestActivity
import com.brividex.npgt.ui.QrCodeActivity
import com.brividex.npgt.ui.QrPaymentActivity
import com.brividex.npgt.ui.QrTransferActivity
import com.brividex.npgt.ui.ReferralActivity
import com.brividex.npgt.ui.SMEDataActivity
import com.brividex.npgt.ui.VirtualBankActivity
import com.brividex.npgt.ui.VoucherActivity
import com.brividex.npgt.ui.fragment.CommissionBalanceFragment
import com.brividex.npgt.ui.fragment.WalletBalanceFragment

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class MainActivity : AppStaticActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var mAdapter: ViewPageAdapter
    /**
     * Backs the carousel; the image and click listeners index into it by page position, so it must
     * not change size after pageCount is set from it.
     */
    private val mAds = arrayListOf<Ad>()
    /**
     * Candidate permissions for checkPermission; only those not yet granted, and requestable on
     * this OS version, are asked for.
     */
    private val permissions = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.CAMERA,
        Manifest.permission.VIBRATE
    )
    /**
     * Shared with both balance fragments in setupViewPager; onUserListener writes each new user
     * here so the fragments can follow it. It starts as null until the first user arrives.
     */
    internal val mUserPass by lazy { MutableLiveData<User?>(null) }
    /**
     * Lazy, so the Play update client is only created on first use by inAppUpdate or onResume.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    /**
     * Request codes that tie onRequestPermissionsResult and onActivityResult back to the calls
     * that started them.
     */
    companion object {
        const val REQ_PERMISSION_ID = 32
        const val REQUEST_CODE_UPDATE_APP = 838
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_HOME)
        // When authRequired() returns false nothing below runs, so every later step can assume
        // mUser is set. selectMenu(ID_HOME) runs first so the menu state is set either way.
        if (!authRequired()) return
        // Pushes the current user through the same path as later updates, so the banners and
        // balance LiveData are filled before the pager is built.
        onUserListener(mUser)
        // Launch data is only read here in onCreate, so a funding link is handled when it creates
        // the activity.
        intent.data?.let { uri ->
            processFund(uri)
        }
        // Uses only the first space-separated word of the name, so a two-word name shows just the
        // first word; an empty name yields "Hi ,".
        binding.greetings.text =
            fromHtml("Hi ${mUser.name.split(" ").first()},")
        inAppUpdate()
        regThisDevice()
        setupViewPager()
        // fetchAds only writes the server's ads to the cache, while loadAds reads that cache, so
        // the carousel shows the ads saved by an earlier successful fetch; on the very first run
        // it may be empty.
        fetchAds()
        fetchNetworks()
        checkAuth()
        checkPermission()
        loadAds()
        binding.voucherAlert.setOnClickListener { gotoActivity(VoucherActivity::class.java) }
        binding.partnerAlert.setOnClickListener {
            gotoActivity(BecomePartnerActivity::class.java)
        }
        // The image is built from a base with its trailing slash removed plus the ad's image path;
        // an out-of-memory error while loading leaves that slide blank instead of crashing.
        binding.carousel.setImageListener { position, imageView ->
            val ad = mAds[position]
            try {
                GlideApp.with(this).load(Config.url("https://paytop.example/".dropLast(1) + ad.adImage)).into(imageView)
            } catch (e: OutOfMemoryError) {
                // The slide stays empty when the image cannot be loaded
            }
        }
        // Page count is fixed at the size of mAds after loadAds, which keeps positions handed to
        // both listeners within range.
        binding.carousel.pageCount = mAds.size
        // Records the click on the server, then opens the ad link; a missing link becomes an empty
        // URI.
        binding.carousel.setImageClickListener { position: Int ->
            val ad = mAds[position]
            adClick(ad.id)
            openBrowserHelper(this, ad.adLink.orEmpty().toUri())
        }
        GlobalScope.launch { Utils.saveAvatar(this@MainActivity) }
        binding.mtnSmeContest.setOnClickListener { gotoActivity(MTNSmeContestActivity::class.java) }
        binding.airtime.setOnClickItemListener { gotoActivity(AirtimeActivity::class.java) }
        binding.airtimeSwap.setOnClickItemListener { gotoActivity(AirtimeSwapActivity::class.java) }
        binding.ePin.setOnClickItemListener { gotoActivity(EPinActivity::class.java) }
        // Tiles like this one open a web page in the browser helper instead of a native screen.
        binding.airtimeBulk.setOnClickItemListener { openBrowserHelper(this, "https://paytop.example/airtime/bulk".toUri()) }
        binding.data.setOnClickItemListener { gotoActivity(DataActivity::class.java) }
        binding.smeData.setOnClickItemListener { gotoActivity(SMEDataActivity::class.java) }
        binding.smeDataBulk.setOnClickItemListener { openBrowserHelper(this, "https://paytop.example/data/sme/bulk".toUri()) }
        binding.betaData.setOnClickItemListener { openBrowserHelper(this, "https://paytop.example/data/beta".toUri()) }
        binding.vPin.setOnClickItemListener { openBrowserHelper(this, "https://paytop.example/v-pin".toUri()) }
        binding.betting.setOnClickItemListener { openBrowserHelper(this, "https://paytop.example/betting".toUri()) }
        binding.cable.setOnClickItemListener { gotoActivity(CableActivity::class.java) }
        binding.electricity.setOnClickItemListener { gotoActivity(ElectActivity::class.java) }
        binding.internet.setOnClickItemListener { gotoActivity(InternetActivity::class.java) }
        binding.qrTransfer.setOnClickItemListener { gotoActivity(QrTransferActivity::class.java) }
        binding.qrPayment.setOnClickItemListener { gotoActivity(QrPaymentActivity::class.java) }
        binding.referral.setOnClickItemListener { gotoActivity(ReferralActivity::class.java) }
        binding.virtualBank.setOnClickItemListener { gotoActivity(VirtualBankActivity::class.java) }
        binding.luckyWheel.setOnClickItemListener { gotoActivity(LuckyWheelActivity::class.java) }
        binding.forum.setOnClickItemListener {
            openBrowserHelper(this, "https://paytop.example/forum".toUri())
        }
    }

    /**
     * Starts a blocking, immediate update only when an update is available and the immediate type
     * is allowed; otherwise nothing happens. A declined update is handled in onActivityResult.
     */
    private fun inAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    REQUEST_CODE_UPDATE_APP
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen while an immediate update is already in progress restarts its
        // flow, so the user cannot stay in the app mid-update.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // If an in-app update is already running, resume the update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        REQUEST_CODE_UPDATE_APP
                    )
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is left to the superclass.
        if (requestCode == REQUEST_CODE_UPDATE_APP && resultCode == Activity.RESULT_CANCELED) {
            // The required update was declined, so the app closes.
            finish()
        }
    }

    /**
     * Keeps the banners in step with each user update and republishes the user to the balance
     * fragments.
     */
    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mUserPass.value = user
        when (user.isActiveVoucher) {
            true -> binding.voucherAlert.visibility = View.VISIBLE
            else -> binding.voucherAlert.visibility = View.GONE
        }
        when {
            // The partner banner shows only for verified non-partners with a wallet balance of at
            // least 1000000. For example, an unverified user with 2000000 sees nothing, while a
            // verified one with 999999 also sees nothing.
            user.myRoles.containsKey("partner") -> binding.partnerAlert.visibility = View.GONE
            !user.isUserVerified -> binding.partnerAlert.visibility = View.GONE
            user.walletBalance >= 1000000 -> binding.partnerAlert.visibility = View.VISIBLE
            else -> binding.partnerAlert.visibility = View.GONE
        }
    }

    /**
     * Builds the two-page balance pager and the arrow buttons that step through it.
     */
    private fun setupViewPager() {
        mAdapter = ViewPageAdapter()
        mAdapter.addFragment(WalletBalanceFragment.newInstance(this, mUserPass), "Wallet")
        mAdapter.addFragment(
            CommissionBalanceFragment.newInstance(this, mUserPass),
            "Commission"
        )
        binding.viewPager.adapter = mAdapter
        // The next arrow is shown up front because no page callback has fired yet. With a single
        // page it stays as the layout set it.
        if (mAdapter.itemCount > 1)
            binding.nextBal.visibility = View.VISIBLE
        // Both arrows are shown, then each is hidden at its edge. With two pages, position 0 hides
        // prev and position 1 hides next.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.nextBal.visibility = View.VISIBLE
                binding.prevBal.visibility = View.VISIBLE
                if (position == 0) binding.prevBal.visibility = View.GONE
                if (position == mAdapter.itemCount - 1) binding.nextBal.visibility = View.GONE
            }
        })
        binding.prevBal.setOnClickListener { binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true) }
        binding.nextBal.setOnClickListener { binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true) }
    }

    /**
     * Collects the missing permissions and, if there are any, asks for them behind a dialog;
     * Cancel closes the activity. Returns false when a request was shown.
     */
    private fun checkPermission(): Boolean {
        val nonGranted = arrayListOf<String>()
        for (permission in permissions) {
            val perm = ContextCompat.checkSelfPermission(this, permission)
            // Each skipped permission is logged by name before it is queued.
            if (perm != PackageManager.PERMISSION_GRANTED && isRequestable(permission)) {
                Log.d("MainActivity", permission)
                nonGranted.add(permission)
            }
        }
        if (nonGranted.isNotEmpty()) {
            AppStaticDialog(this)
                .setTitle("Permission")
                .setMessage("Some Permission needed to run this App.")
                .setPositiveButton("Proceed") { dialog, _ ->
                    dialog.dismiss()
                    ActivityCompat.requestPermissions(
                        this,
                        nonGranted.toTypedArray(),
                        REQ_PERMISSION_ID
                    )
                }
                .setNegativeButton("Cancel") { _, _ ->
                    finish()
                }
                .show()
            return false
        }
        return true
    }

    /**
     * On Android 13 and newer, the two storage permissions are never requested; on older versions
     * every permission is requestable.
     */
    private fun isRequestable(permission: String): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            (permission != Manifest.permission.READ_EXTERNAL_STORAGE &&
                permission != Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Replaces mAds with the cached JSON list. No cache leaves it unchanged, and unreadable JSON
     * is caught so the carousel keeps what it had.
     */
    private fun loadAds() {
        try {
            mShareDataUtils.getOptionString("ads", null)?.let { adsString ->
                val json = Config.json()
                val ads = json.decodeFromString<List<Ad>>(adsString)
                mAds.clear()
                mAds.addAll(ads)
            }
        } catch (e: RuntimeException) {
            // Cached ads that cannot be read are ignored
        }
    }

    /**
     * Stores the ads list from a successful response as JSON under the same "ads" key that loadAds
     * reads; an unsuccessful response or empty body leaves the cache untouched.
     */
    private fun fetchAds() {
        api().ads().enqueue {
            onResponse {
                if (!it.isSuccessful) return@onResponse
                it.body()?.let { adData ->
                    val json = Config.json()
                    val jsonString = json.encodeToString(adData.adData.ads)
                    mShareDataUtils.setOptionString("ads", jsonString)
                }
            }
        }
    }

    /**
     * Saves the network list from a successful response for use elsewhere through the shared data
     * helper; failures keep the previous list.
     */
    private fun fetchNetworks() {
        api().networks().enqueue {
            onResponse {
                if (!it.isSuccessful) return@onResponse
                it.body()?.let { networks ->
                    mShareDataUtils.saveNetworks(networks.networkData)
                }
            }
        }
    }

    /**
     * Reports an ad click by id; the response is ignored.
     */
    private fun adClick(id: Int) {
        api().ads(id).enqueue {}
    }

    /**
     * Re-checks the session with the server; only a response that is not successful logs the user
     * out.
     */
    private fun checkAuth() {
        api().me().enqueue {
            onResponse {
                if (!it.isSuccessful) {
                    logout(this@MainActivity)
                }
            }
        }
    }

    /**
     * Each of these handlers takes a View to fit the click-handler signature, ignores it, and
     * opens the named screen.
     */
    fun onAirtimeClick(view: View) = gotoActivity(AirtimeActivity::class.java)

    fun onDataClick(view: View) = gotoActivity(DataActivity::class.java)

    fun onSMEDataClick(view: View) = gotoActivity(SMEDataActivity::class.java)

    fun onCableClick(view: View) = gotoActivity(CableActivity::class.java)

    fun onElectricityClick(view: View) = gotoActivity(ElectActivity::class.java)

    fun onInternetClick(view: View) = gotoActivity(InternetActivity::class.java)

    fun onQrCodeClick(view: View) = gotoActivity(QrCodeActivity::class.java)

    fun onAirtimeSwapClick(view: View) = gotoActivity(AirtimeSwapActivity::class.java)

    fun onEPinClick(view: View) = gotoActivity(EPinActivity::class.java)

    fun onQrPaymentClick(view: View) = gotoActivity(QrPaymentActivity::class.java)

    fun onReferralClick(view: View) = gotoActivity(ReferralActivity::class.java)

    fun onVirtualBankClick(view: View) = gotoActivity(VirtualBankActivity::class.java)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for REQ_PERMISSION_ID are handled; others go only to the superclass.
        when (requestCode) {
            REQ_PERMISSION_ID -> {
                if (grantResults.isNotEmpty()) {
                    // Any single denial among the results shows a non-dismissable error whose OK
                    // button closes the activity.
                    val denied = grantResults.filter { !it.equals(PackageManager.PERMISSION_GRANTED) }
                    when {
                        denied.isNotEmpty() ->
                            notifyError()
                                .setText("Permission denied.")
                                .setDismissable(false)
                                .addButton("OK") { finish() }
                                .show()
                        else -> {
                            // With everything granted, the activity restarts with its original
                            // intent so onCreate runs again with the permissions in place.
                            finish()
                            startActivity(intent)
                        }
                    }
                } else {
                    // An empty result array shows the same error that a denial does.
                    notifyError()
                        .setText("Permission denied.")
                        .setDismissable(false)
                        .addButton("OK") {
                            finish()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Once the messaging token is fetched, subscribes to the global topic and one role topic, then
     * sends the token to the server. It stops early if the fetch failed or no user is stored.
     */
    private fun regThisDevice() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful) return@addOnCompleteListener
            val user = mShareDataUtils.getUser() ?: return@addOnCompleteListener
            // Topics are subscribed before the token null check, so subscriptions happen even when
            // no token is sent.
            FirebaseMessaging.getInstance().subscribeToTopic("global")
            // Roles other than admin, agent and partner fall back to the "user" topic.
            when (user.role) {
                "admin" -> FirebaseMessaging.getInstance().subscribeToTopic("admin")
                "agent" -> FirebaseMessaging.getInstance().subscribeToTopic("agent")
                "partner" -> FirebaseMessaging.getInstance().subscribeToTopic("partner")
                else -> FirebaseMessaging.getInstance().subscribeToTopic("user")
            }
            // A null token is not sent.
            val token = task.result ?: return@addOnCompleteListener
            sendRegistrationToServer(this, token)
        }
    }

    /**
     * Picks the card gateway by matching a fixed prefix anywhere in the link text; a link matching
     * neither does nothing.
     */
    private fun processFund(receiveUri: Uri) {
        when {
            receiveUri.toString().contains("mbapp://paytop.example/?gateway=pay_stack") -> {
                // A link without its reference parameter returns before the busy state is set, so
                // no appFree is needed.
                val trxRef = receiveUri.getQueryParameter("trxref") ?: return
                // The busy state is cleared on both the response and the failure path, so the
                // screen is freed whatever the call's outcome.
                appBusy()
                api().fundInstantCardPayStack(trxRef).enqueue {
                    onResponse {
                        appFree()
                        when {
                            // The server's message may contain HTML, so it is rendered with
                            // fromHtml; an error response is turned into an API error dialog.
                            it.isSuccessful -> notifySuccess().setTitle("PayStack Instant Funding.").setText(fromHtml(it.body()?.message)).show()
                            else -> showErrorDialog(toApiError(it))
                        }
                    }
                    onFailure {
                        appFree()
                        showInternetError()
                    }
                }
            }
            receiveUri.toString().contains("mbapp://paytop.example/?gateway=rave") -> {
                val txRef = receiveUri.getQueryParameter("txref") ?: return
                appBusy()
                api().fundInstantCardRave(txRef).enqueue {
                    onResponse {
                        appFree()
                        when {
                            it.isSuccessful -> notifySuccess().setTitle("FlutterWave Instant Funding.").setText(fromHtml(it.body()?.message)).show()
                            else -> showErrorDialog(toApiError(it))
                        }
                    }
                    onFailure {
                        appFree()

                        showInternetError()
                    }
                }
            }
        }
    }

    /**
     * Serves the balance fragments to the pager in the order they were added, with a title list
     * kept at the same index.
     */
    inner class ViewPageAdapter : FragmentStateAdapter(this@MainActivity) {
        private val mFragments = arrayListOf<AppStaticFragment>()
        private val mFragmentTitleList = arrayListOf<String>()

        override fun getItemCount() = mFragments.size

        /**
         * Returns the instance that was added, not a new one, so each page keeps the LiveData it
         * was built with.
         */
        override fun createFragment(position: Int): AppStaticFragment {
            return mFragments[position]
        }

        fun addFragment(fragment: AppStaticFragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitleList.add(title)
        }

        fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
