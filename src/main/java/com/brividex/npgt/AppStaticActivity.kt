/*
 * Serves as the shared base for the app's screens: it loads the signed-in user, builds a five-item
 * bottom navigation bar and offers helpers for navigation, downloads, alerts and dialogs. onCreate
 * and onResume read the stored user, and onResume also starts a user refresh loop that a
 * main-thread Handler repeats every 30 seconds until onPause, onStop or onDestroy clears it.
 * Between onStart and onStop the activity is registered on EventBus, so pushed Notification events
 * raise the badge count, play a sound and show a banner. Each resume also checks the clipboard for
 * a reference and offers it in DetectReferenceFragment.
 */
package com.brividex.npgt

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.brividex.npgt.api.ApiService
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import com.brividex.npgt.api.model.error.Error
import com.brividex.npgt.api.model.timeline.Notification
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.api.model.validation.Network
import com.brividex.npgt.auth.fetchUser
import com.brividex.npgt.auth.logout
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.auth.showErrorDialogHelper
import com.brividex.npgt.auth.LoginActivity
import com.brividex.npgt.database.DatabaseService
import com.brividex.npgt.fragments.DetectReferenceFragment
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.lib.service.ClipboardMonitorService
import com.brividex.npgt.lib.service.DownloadService
import com.brividex.npgt.ui.AccountActivity
import com.brividex.npgt.ui.PreviewActivity
import com.brividex.npgt.ui.QrScanActivity
import com.brividex.npgt.ui.TimelineActivity
import com.brividex.npgt.ui.TransactionActivity
import com.brividex.npgt.ui.TransactionDetailActivity
import com.brividex.npgt.ui.view.bottomnavigation.MeowBottomNavigation
import com.brividex.npgt.ui.view.loading_view.LoadingDialog
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog
import com.tapadoo.alerter.Alerter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses get the navigation bar only by passing an AppStaticLayout to setContentView(View).
 * mUser is left unset when nobody is logged in.
 */
open class AppStaticActivity : AppCompatActivity(), AppStaticContract {
    val tag = this::class.java.simpleName
    lateinit var mShareDataUtils: ShareDataUtils
    lateinit var mLoadingDialog: LoadingDialog
    lateinit var mUser: User
    var appStaticLayout: AppStaticLayout? = null
    /**
     * Stays null when onCreate returns early through logout, so every later call on it through ?.
     * does nothing.
     */
    private var userUpdateHandler: Handler? = null
    var mMeta: Meta = Meta()
    var mLinks: Links = Links()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener lambda captures mShareDataUtils itself, so it reads the field only when a
        // change is reported, after the assignment has finished.
        mShareDataUtils = ShareDataUtils(this) { onSharedDataListener(it, mShareDataUtils) }
        mLoadingDialog = LoadingDialog.get(this)

        if (mShareDataUtils.isLoggedIn()) {
            // A logged-in state with no stored user ends the session, and the return also skips
            // creating userUpdateHandler.
            val user = mShareDataUtils.getUser() ?: return logout()
            mUser = user
        }
        
        userUpdateHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Only the View overload is overridden, so setContentView with a layout id never sets up
     * navigation.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        when (view) {
            is AppStaticLayout -> setupNavigation(view)
        }
    }

    private var detectReferenceFragment: DetectReferenceFragment? = null

    /**
     * Both a first click and a repeat click on an item go to onClickMenuListener. Items are added
     * in this order: transaction, QR scan, home, notification, account.
     */
    override fun setupNavigation(view: AppStaticLayout) {
        this.appStaticLayout = view
        view?.apply {
            onMenuClickListener = { nav, model -> onClickMenuListener(nav, model) }
            onMenuReClickListener = { nav, model -> onClickMenuListener(nav, model) }
            addMenu(MeowBottomNavigation.Model(ID_TRANSACTION, R.drawable.ic_baseline_table_chart_24))
            addMenu(MeowBottomNavigation.Model(ID_QR_SCAN, R.drawable.ic_qr_code_scan))
            addMenu(MeowBottomNavigation.Model(ID_HOME, R.drawable.ic_round_home_24))
            addMenu(MeowBottomNavigation.Model(ID_NOTIFICATION, R.drawable.ic_baseline_access_time_24))
            addMenu(MeowBottomNavigation.Model(ID_ACCOUNT, R.drawable.ic_round_person_24))
        }
    }

    fun showNotificationCount() {
        appStaticLayout?.addMenuCount(ID_NOTIFICATION, mUser.timelineCount)
    }

    /**
     * The bitmap takes the view's current width and height, so a view that has not been laid out
     * yet (0 x 0) makes Bitmap.createBitmap throw.
     */
    fun createViewScreenshot(v: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        v.draw(canvas)
        return returnedBitmap
    }

    /**
     * The matched strings are the display names that detectNetwork puts into Network. A null or
     * unknown name gets the launcher foreground icon.
     */
    fun networkIcon(networkName: String?) = when (networkName) {
        "Glo" -> R.drawable.glo
        "MTN" -> R.drawable.mtn
        "Airtel" -> R.drawable.airtel
        "9Mobile" -> R.drawable.ninemobile
        else -> R.mipmap.ic_launcher_foreground
    }

    /**
     * Takes the first four characters as the prefix. For example, "08091234567" gives "0809", and
     * the first map key whose list holds that prefix decides the code and name. The keys are
     * checked in a fixed order. Input that is null, shorter than 10 characters or has no matching
     * prefix gives an empty Network().
     */
    fun detectNetwork(phone: String?): Network {
        phone ?: return Network()
        val networks = mShareDataUtils.getNetworks()
        if (phone.length < 10) return Network()

        val onlyPhone = phone.substring(0, 4)
        return when {
            networks["MTN"]?.contains(onlyPhone) == true -> Network("01", "MTN")
            networks["AIRTEL"]?.contains(onlyPhone) == true -> Network("04", "Airtel")
            networks["GLO"]?.contains(onlyPhone) == true -> Network("02", "Glo")
            networks["ETISALAT"]?.contains(onlyPhone) == true -> Network("03", "9Mobile")
            else -> Network()
        }
    }

    /**
     * Does nothing when filename is null or no token is stored. Otherwise the Authorization header
     * is "<tokenType> <accessToken>", for example "Bearer abc", and the file is saved in a
     * subfolder of the public Downloads directory.
     */
    fun download(uri: String, filename: String?) {
        filename ?: return
        val token = mShareDataUtils.getToken() ?: return
        val downloadUri: Uri = Uri.parse(uri)
        val request = DownloadManager.Request(downloadUri)
        request.addRequestHeader("Authorization", token.tokenType + " " + token.accessToken)
        request.setDescription("Downloading file...")
        request.setTitle(filename)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "MerryBills/$filename")
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
        // DownloadService receives the system's download-complete broadcast so it can react once
        // the file is finished.
        registerReceiver(DownloadService(), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        notifyInfo()
                .setTitle("Downloading...")
                .setText("Download started\nYou will be notify when download completed.")
                .show()
    }

    override fun onUserListener(user: User) {
        mUser = user
    }

    /**
     * When nobody is logged in, it opens LoginActivity, finishes this screen and returns false.
     * Callers should stop setting up the screen on false.
     */
    fun authRequired(): Boolean {
        if (!mShareDataUtils.isLoggedIn()) {
            gotoActivityAndFinish(LoginActivity::class.java)
            return false
        }
        return true
    }

    /**
     * Polls only while logged in and while appIsActive is true. Both lambdas schedule the next
     * call 30000 ms (30 s) later, so polling goes on after either one runs. A user whose
     * bannedUntil is still in the future is logged out, and no further call is scheduled.
     */
    private fun updateUser() {
        if (mShareDataUtils.isLoggedIn() && mShareDataUtils.appIsActive) {
            fetchUser({
                if (it.bannedUntil?.isAfterNow == true) return@fetchUser this.logout()
                onUserListener(it)
                userUpdateHandler?.postDelayed({ updateUser() }, 30000)
            }, {
                userUpdateHandler?.postDelayed({ updateUser() }, 30000)
            })
        }
    }

    /**
     * Each item opens its screen unless this activity already is that type.
     * overridePendingTransition(0, 0) turns off the animation, and the current activity is not
     * finished, so the back stack grows.
     */
    override fun onClickMenuListener(appStaticLayout: AppStaticLayout, model: MeowBottomNavigation.Model) {
        when (model.id) {
            ID_HOME -> {
                if (this !is MainActivity) {
                    startActivity(Intent(this, MainActivity::class.java))
                    overridePendingTransition(0, 0)
                }
            }
            ID_TRANSACTION -> {
                if (this !is TransactionActivity) {
                    startActivity(Intent(this, TransactionActivity::class.java))
                    overridePendingTransition(0, 0)
                }
            }
            ID_QR_SCAN -> {
                if (this !is QrScanActivity) {
                    startActivity(Intent(this, QrScanActivity::class.java))
                    overridePendingTransition(0, 0)
                }

            }
            ID_ACCOUNT -> {
                if (this !is AccountActivity) {
                    startActivity(Intent(this, AccountActivity::class.java))
                    overridePendingTransition(0, 0)
                }
            }
            ID_NOTIFICATION -> {
                if (this !is TimelineActivity) {
                    startActivity(Intent(this, TimelineActivity::class.java))
                    overridePendingTransition(0, 0)
                }
            }
            else -> {
            }
        }
    }

    fun addMenu(model: MeowBottomNavigation.Model) {
        appStaticLayout?.addMenu(model)
    }

    fun selectMenu(id: Int) {
        appStaticLayout?.selectMenu(id)
    }

    fun addMenuCount(id: Int, count: Int) {
        appStaticLayout?.addMenuCount(id, count)
    }

    fun appBusy() {
        mLoadingDialog.show()
    }

    fun appFree() {
        mLoadingDialog.hide()
    }

    fun showErrorDialog(error: Error, onError: (() -> Unit)? = null) {
        showErrorDialogHelper(this, error, onError)
    }

    fun toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    fun room() = DatabaseService.create(this)
    fun api() = ApiService.create(this)

    /**
     * Stops the LogTimelineObject counter first. The transaction goes into the bundle under
     * "transaction" and the message under "message" for PreviewActivity, and either may be null.
     */
    fun gotoThankYouTransaction(transaction: Transaction?, message: CharSequence? = null) {
        LogTimelineObject.stopCount()
        val bundle = Bundle().apply {
            putParcelable("transaction", transaction)
            putCharSequence("message", message)
        }
        gotoActivity(PreviewActivity::class.java, bundle)
    }

    /**
     * Tries the market: scheme first. When no installed app handles it, ActivityNotFoundException
     * falls back to the https store page in a browser.
     */
    fun gotoStore(packageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")))
        } catch (noApp: ActivityNotFoundException) {
            openBrowserHelper(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        }
    }

    /**
     * block receives the link only when no activity can handle it, so callers can supply their own
     * fallback.
     */
    fun gotoDeepLink(link: String, block: ((String) -> Unit)? = null) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(link)))
        } catch (noApp: ActivityNotFoundException) {
            block?.invoke(link)
        }
    }

    /**
     * Returns block's result (Unit, or null if there is no block) when the package has no launch
     * intent, and null after starting the app, so the return value cannot tell the two cases
     * apart.
     */
    fun gotoApp(packageName: String, block: (() -> Unit)? = null): Unit? {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent ?: return block?.invoke()
        startActivity(intent)
        return null
    }

    /**
     * Same as the overload above, but it also stops the LogTimelineObject counter and passes the
     * bundle to the launched app as extras.
     */
    fun gotoApp(packageName: String, bundle: Bundle, block: (() -> Unit)? = null): Unit? {
        LogTimelineObject.stopCount()
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent ?: return block?.invoke()
        intent.putExtras(bundle)
        startActivity(intent)
        return null
    }

    fun gotoActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
    }

    fun gotoActivity(activity: Class<*>, bundle: Bundle) {
        val intent = Intent(this, activity)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun gotoActivityAndFinish(activity: Class<*>) {
        gotoActivity(activity)
        finish()
    }

    fun gotoActivityAndFinish(activity: Class<*>, bundle: Bundle) {
        gotoActivity(activity, bundle)
        finish()
    }

    /**
     * Restarts the screen with the same intent, so any extras are kept. Passing 0, 0 for both
     * transitions makes the reload look instant.
     */
    fun reloadThisPage() {
        this.finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * After the default back handling it also stops the counter and finishes explicitly. The slide
     * animation shown is the left-in/left-out pair.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LogTimelineObject.stopCount()
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /**
     * Confirm and cancel behave the same way: each closes the dialog and then runs onError.
     */
    fun showInternetError(message: String = "Internet error, check your internet connection and try again.", onError: (() -> Unit)? = null) {
        alertError()
                .setTitleText("Error")
                .setContentText(message)
                .setConfirmClickListener {
                    it.cancel()
                    onError?.invoke()
                }
                .setCancelClickListener {
                    it.cancel()
                    onError?.invoke()
                }
                .show()
    }

    /**
     * Each notify* method returns an Alerter builder that is not yet shown; the caller sets the
     * text and calls show(). All of them except notifyProgress use a 5000 ms duration and allow
     * swipe-to-dismiss.
     */
    fun notifySuccess() = Alerter.create(this)
            .enableSwipeToDismiss()
            .setIcon(R.drawable.ic_check_circle_black_24dp)
            .setDuration(5000L)
            .setBackgroundColorRes(R.color.success)

    fun notifyError() = Alerter.create(this)
            .enableSwipeToDismiss()
            .setIcon(R.drawable.ic_error_black_24dp)
            .setDuration(5000L)
            .setBackgroundColorRes(R.color.error)

    fun notifyWarning() = Alerter.create(this)
            .enableSwipeToDismiss()
            .setIcon(R.drawable.ic_baseline_warning_24)
            .setDuration(5000L)
            .setBackgroundColorRes(R.color.warning)

    fun notifyInfo() = Alerter.create(this)
            .enableSwipeToDismiss()
            .setIcon(R.drawable.ic_baseline_info_24)
            .setDuration(5000L)
            .setBackgroundColorRes(R.color.info)

    fun notifyNormal() = Alerter.create(this)
            .enableSwipeToDismiss()
            .setDuration(5000L)
            .setBackgroundColorRes(R.color.normal)

    fun notifyProgress() = Alerter.create(this)
            .enableProgress(true)
            .setProgressColorRes(R.color.progress)

    /**
     * Hides whichever Alerter banner is showing at the moment.
     */
    fun notifyCancel() = Alerter.hide()

    /**
     * The alert* methods only build SweetAlertDialog instances of the matching type; callers must
     * configure them and call show().
     */
    fun alertSuccess() = SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
    fun alertNormal() = SweetAlertDialog(this)
    fun alertError() = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
    fun alertWarning() = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
    fun alertProgress() = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
    fun alertCustom(icon: Int) = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setCustomImage(icon)

    override fun onResume() {
        super.onResume()
        startService(Intent(this, ClipboardMonitorService::class.java))
        // These guards rebuild the dialog and the shared-data helper if onCreate left them unset,
        // so the code below can use them.
        if (!this::mLoadingDialog.isInitialized) mLoadingDialog = LoadingDialog.get(this)
        mLoadingDialog.resume()

        if (!this::mShareDataUtils.isInitialized) mShareDataUtils = ShareDataUtils(this) { onSharedDataListener(it, mShareDataUtils) }

        if (mShareDataUtils.isLoggedIn()) {
            val user = mShareDataUtils.getUser() ?: return logout()
            mUser = user
            // Starts the polling loop with a 10000L delay through withDelay. onPause removes the
            // handler's callbacks, so only the loop started on the latest resume keeps running.
            10000L.withDelay { updateUser() }
        }

        // Selects the stored menu id again so the bar shows the current screen after returning to
        // it.
        appStaticLayout?.selectMenu(appStaticLayout?.selectedMenuId!!)
        showNotificationCount()
        // Skips the clipboard check while the reference dialog is already showing, so it is not
        // stacked twice.
        if (detectReferenceFragment?.isVisible == true) return

        // Posting to the layout means the check runs only when an AppStaticLayout is set, and only
        // after the queued UI work. Only the first clip item's text is examined.
        appStaticLayout?.post {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard.hasPrimaryClip()) {
                val clipData = clipboard.primaryClip
                val text = clipData?.getItemAt(0)?.text

                // The database lookup runs in a coroutine off the main thread. A reference that is
                // already stored in clippyDao is not offered again. Holding either the
                // "customer-care" or the "super-admin" role marks the user as staff for the
                // fragment. Showing the fragment is sent back to the UI thread.
                GlobalScope.launch {
                    if (text?.hasReference() == true && !room().clippyDao().isExists(text.getReference().toString())) {
                        val isStaff = mUser.myRoles.containsKey("customer-care") || mUser.myRoles.containsKey("super-admin")
                        detectReferenceFragment = DetectReferenceFragment.newInstance(text.getReference().toString(), isStaff)
                        runOnUiThread { detectReferenceFragment?.show(supportFragmentManager, detectReferenceFragment?.tag) }
                    }
                }
            }
        }
    }

    /**
     * Empty by default. Subclasses override it to react when a shared-data key changes.
     */
    override fun onSharedDataListener(key: String, shareDataUtils: ShareDataUtils) {

    }

    /**
     * Registering here and unregistering in onStop limits EventBus delivery to the time the
     * activity is visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        userUpdateHandler?.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        userUpdateHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        userUpdateHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * becomes false, as does a null name.
     */
    fun isPackageExisted(targetPackage: String?): Boolean {
        targetPackage ?: return false
        val pm = packageManager
        return try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the views and the Alerter can be
     * changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notification(notification: Notification) {
        appStaticLayout?.apply {
            this.count = this.count + 1
        }
        playNotificationSound()
        // Maps the notification's toast kind to a banner style, and any unrecognised value gets
        // the success style. Tapping the banner opens TransactionDetailActivity with
        // transaction_id when the model type names the transaction model; otherwise it opens the
        // timeline.
        when (notification.toast) {
            "success" -> notifySuccess()
            "danger" -> notifyError()
            "info" -> notifyInfo()
            "warning" -> notifyWarning()
            else -> notifySuccess()
        }.setTitle("Notification")
                .setText(notification.message.fromHtml())
                .setOnClickListener {
                    val intent = if (notification.modelType == "App\\Models\\Transaction") {
                        Intent(baseContext, TransactionDetailActivity::class.java).apply { putExtra("transaction_id", notification.modelId) }
                    } else Intent(baseContext, TimelineActivity::class.java)
                    startActivity(intent)
                }
                .show()
    }

    /**
     * Plays the bundled raw sound through an android.resource URI. Any failure is only printed, so
     * the banner still shows.
     */
    private fun playNotificationSound() {
        try {
            val notification: Uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.notify)
            val r = RingtoneManager.getRingtone(this, notification)
            r.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These ids link each navigation Model added in setupNavigation to its case in
     * onClickMenuListener and to the notification badge.
     */
    companion object {
        const val ID_HOME = 1
        const val ID_TRANSACTION = 2
        const val ID_QR_SCAN = 3
        const val ID_NOTIFICATION = 4
        const val ID_ACCOUNT = 5
    }
}
