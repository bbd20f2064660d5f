/*
 * Scans QR codes from the live camera preview or from an image picked in the gallery, and routes
 * the decoded text. Live results arrive through handleDecode, while gallery images are decoded on
 * a single-thread executor by DecodeImageThread, whose callback calls handleResult. Both paths
 * meet in handleResult, which posts to the main looper; handleSuccess then classifies the text
 * with QrPaymentHelper and, after a one-second delay, opens a transfer or voucher screen,
 * processes a payment, or fetches an outlet into the cart. Results that keep the user here call
 * restartPreview to resume decoding. onResume opens the camera directly when the preview surface
 * already exists and otherwise waits for surfaceCreated, and onPause stops the decode handler and
 * closes the camera driver.
 */
package com.brividex.npgt.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.zxing.Result
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.databinding.ActivityQrScanBinding
import com.brividex.npgt.lib.CartHelper
import com.brividex.npgt.lib.FileUtils
import com.brividex.npgt.lib.QrPaymentHelper
import com.brividex.npgt.ui.view.qrcodescanner.camera.CameraManager
import com.brividex.npgt.ui.view.qrcodescanner.decode.CaptureActivityHandler
import com.brividex.npgt.ui.view.qrcodescanner.decode.DecodeImageCallback
import com.brividex.npgt.ui.view.qrcodescanner.decode.DecodeImageThread
import com.brividex.npgt.ui.view.qrcodescanner.decode.DecodeManager
import com.brividex.npgt.ui.view.qrcodescanner.decode.InactivityTimer
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements SurfaceHolder.Callback to learn when the preview surface exists, and
 * View.OnClickListener for the flashlight and gallery buttons; the cart button gets its own lambda
 * in initView.
 */
class QrScanActivity : AppStaticActivity(), SurfaceHolder.Callback, View.OnClickListener {
    private var mApplicationContext: Context? = null
    private var mCaptureActivityHandler: CaptureActivityHandler? = null
    private var mHandler: Handler? = null
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to choose between
     * opening the camera now and waiting for the surface.
     */
    private var mHasSurface = false
    private var mInactivityTimer: InactivityTimer? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Recomputed by checkPermission on every onResume; false makes onResume show the permission
     * dialog and skip camera setup.
     */
    private var mPermissionOk = false
    /**
     * Recomputed on each resume from the ringer mode, and checked both when the media player is
     * created and before each playback.
     */
    private var mPlayBeep = false
    /**
     * A single-thread executor, so picked images are decoded one at a time, off the main thread,
     * in the order they were picked.
     */
    private var mQrCodeExecutor: Executor? = null
    private var mVibrate = false
    private val mDecodeManager = DecodeManager()
    /**
     * True means the next tap on the flash button turns the light on; the two turn methods flip it
     * and swap the icon so the icon shows the next action.
     */
    private var mNeedFlashLightOpen = true
    private val mBeepListener =
        OnCompletionListener { mediaPlayer -> mediaPlayer.seekTo(0) } // When the beep has finished playing, rewind to queue up another one.

    lateinit var binding: ActivityQrScanBinding
    /**
     * Registered as a field initializer because ActivityResult launchers must be registered before
     * the activity reaches STARTED. Only RESULT_OK with a data Uri goes on; a cancelled pick does
     * nothing.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data ?: return@registerForActivityResult
            // A null or empty path ends the pick silently, with no message to the user.
            val imgPath = FileUtils.getFilePath(this, uri)
            if (imgPath == null || TextUtils.isEmpty(imgPath)) {
                // couldn't process it as an image
                return@registerForActivityResult
            }
            // handleResult re-posts onto the main looper, so the callback may be invoked from the
            // executor thread without touching views off the main thread.
            mQrCodeExecutor?.execute(DecodeImageThread(imgPath, mDecodeImageCallback))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Hide the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window feature is requested before super.onCreate and setContentView, because window
        // features cannot be requested once content has been added.
        super.onCreate(savedInstanceState)

        binding = ActivityQrScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_QR_SCAN)
        // Return right away because we're not authenticated.
        if (!authRequired()) return;

        // The lifecycle owner lets observable data bound in the layout refresh while the activity
        // is active; the layout binds to the CartHelper object.
        binding.lifecycleOwner = this
        binding.cartHelper = CartHelper

        // Initialize our Views from the Layout Inflater.
        initView()
        // Setup all class-level data that's not related to Views.
        initData()
        mApplicationContext = this.applicationContext
    }

    /**
     * Has three outcomes: with no camera of any kind the activity finishes; with a camera but no
     * CAMERA permission the background replaces the viewfinder; otherwise mPermissionOk becomes
     * true.
     */
    private fun checkPermission() {
        if (checkCameraHardWare(this)) {
            if (!hasCameraPermission()) {
                binding.qrCodeViewBackground.visibility = View.VISIBLE
                binding.qrCodeViewFinder.visibility = View.GONE
                mPermissionOk = false
            } else {
                mPermissionOk = true
            }
        } else {
            /* If we don't have a Camera, no reason to keep waiting around; finish the activity.
             */
            mPermissionOk = false
            finish()
        }
    }

    // Initialize our View elements.
    private fun initView() {
        // Called with the default false, so the feedback panel starts hidden.
        toggleFeedback()
        // Starts false so the first onResume installs the surface callback instead of opening the
        // camera.
        mHasSurface = false

        binding.qrCodeFlashLight.setOnClickListener(this@QrScanActivity)
        binding.qrCodePic.setOnClickListener(this@QrScanActivity)
        binding.cart.setOnClickListener { gotoActivity(CartActivity::class.java) }
    }

    // Initialize our class the level data that isn't related to Views.
    private fun initData() {
        // Initialize our CameraManager, so it's ready to use whenever.
        CameraManager.init(this)
        // The timer is notified on every live decode through onActivity and shut down in
        // onDestroy.
        mInactivityTimer = InactivityTimer(this)
        mQrCodeExecutor = Executors.newSingleThreadExecutor()
        // WeakHandler reaches the activity only through a WeakReference, so a queued message does
        // not keep a destroyed activity reachable.
        mHandler = WeakHandler(this)
    }

    /**
     * Asks PackageManager about this package's CAMERA grant; onClick also checks it before opening
     * the gallery.
     */
    private fun hasCameraPermission(): Boolean {
        return packageManager.checkPermission(
            Manifest.permission.CAMERA, packageName
        ) == PackageManager.PERMISSION_GRANTED
    }

    public override fun onResume() {
        super.onResume()
        checkPermission()
        if (!mPermissionOk) {
            mDecodeManager.showPermissionDeniedDialog(this@QrScanActivity)
            return
        }
        /* As long as we're resumed, the SurfaceView should always exist.
         * We're pausing in the middle, but that's alright.
         */
        val surfaceHolder = binding.qrCodePreviewView.holder
        // Resets the flag and icon on each resume so the button starts in the off state after the
        // camera is reopened.
        turnFlashLightOff()
        if (mHasSurface) {
            /* The activity was paused but not stopped, so the surface still exists and
             * surfaceCreated(SurfaceHolder) won't be called. Thus, call initCamera() here.
             */
            initCamera(surfaceHolder)
        } else {
            /* Install the callback and wait for surfaceCreated() to init the camera.
             */
            surfaceHolder.addCallback(this)
        }

        // Do we play a beep sound as the camera starts scanning?
        mPlayBeep = true
        // Silent or vibrate ringer mode turns the beep off; for example, in vibrate mode mPlayBeep
        // is false, so initBeepSound creates nothing and playBeepSoundAndVibrate skips playback
        // even if a player exists from an earlier resume.
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            mPlayBeep = false
        }
        // Creates the player at most once per activity; later resumes reuse it.
        initBeepSound()

        // Do we vibrate on scan success?
        mVibrate = true
    }

    public override fun onPause() {
        super.onPause()
        // The decode handler is quit and nulled before the camera driver is closed, so the next
        // initCamera creates a fresh handler.
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler!!.quitSynchronously()
            mCaptureActivityHandler = null
        }
        CameraManager.get().closeDriver()
    }

    /**
     * Releases the timer, the decode executor and the beep player; ExecutorService.shutdown lets
     * an already queued image decode run to completion.
     */
    public override fun onDestroy() {
        if (mInactivityTimer != null) {
            mInactivityTimer!!.shutdown()
        }
        (mQrCodeExecutor as? ExecutorService)?.shutdown()
        mMediaPlayer?.release()
        mMediaPlayer = null
        super.onDestroy()
    }

    /**
     * Takes a live-camera result: the inactivity timer is reset and beep and vibration fire for
     * every call, then a null result shows the could-not-read dialog, whose action restarts
     * decoding, and non-null text goes to handleResult as a success.
     */
    fun handleDecode(rawResult: Result?) {
        mInactivityTimer!!.onActivity()
        playBeepSoundAndVibrate()
        if (rawResult == null) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(this) { restartPreview() }
        } else {
            Log.d(LOGTAG, "Decoded the image successfully :" + rawResult.text)
            handleResult(true, rawResult.text)
        }
    }

    /**
     * An IOException from openDriver shows a toast and finishes the activity; a RuntimeException
     * shows the permission dialog and leaves the preview hidden. On success the preview views
     * replace the background, and an existing decode handler is reused rather than replaced.
     */
    private fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder)
        } catch (ioe: IOException) {
            Toast.makeText(
                this@QrScanActivity,
                getString(R.string.qr_code_camera_not_found),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        } catch (e: RuntimeException) {
            e.printStackTrace()
            mDecodeManager.showPermissionDeniedDialog(this@QrScanActivity)
            return
        }

        binding.qrCodeViewFinder.visibility = View.VISIBLE
        binding.qrCodePreviewView.visibility = View.VISIBLE
        binding.actionsLayout.visibility = View.VISIBLE
        binding.qrCodeViewBackground.visibility = View.GONE
        if (mCaptureActivityHandler == null) {
            mCaptureActivityHandler = CaptureActivityHandler(this)
        }
    }

    /**
     * Does nothing while no decode handler exists, for example after onPause.
     */
    fun restartPreview() {
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler!!.restartPreviewAndDecode()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    /**
     * The mHasSurface guard keeps initCamera from running twice when onResume has already opened
     * the camera for this surface.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!mHasSurface) {
            mHasSurface = true
            initCamera(holder)
        }
    }

    /**
     * Clearing the flag makes the next onResume reinstall the callback and wait for a new surface.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mHasSurface = false
    }

    /**
     * Exposes the decode handler; it is null before the camera opens and after onPause.
     */
    val captureActivityHandler: Handler?
        get() = mCaptureActivityHandler

    /**
     * FEATURE_CAMERA_ANY is true for any front, back or external camera.
     */
    private fun checkCameraHardWare(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_ANY
        )
    }

    /**
     * Builds the player once, with music attributes and a completion listener that rewinds it, so
     * each later start() replays the beep from the beginning.
     */
    private fun initBeepSound() {
        if (mPlayBeep && mMediaPlayer == null) {
            // Let the volume keys adjust the music stream, which the beep plays on.
            volumeControlStream = AudioManager.STREAM_MUSIC
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())

            mMediaPlayer!!.setOnCompletionListener(mBeepListener)
            // A raw resource is read through a descriptor plus offset and length; the descriptor
            // is closed once setDataSource has taken it.
            val file = resources.openRawResourceFd(R.raw.beep)
            try {
                mMediaPlayer!!.setDataSource(
                    file.fileDescriptor, file.startOffset, file.length
                )
                file.close()
                // Scales both channels to 10% of the music stream volume, from BEEP_VOLUME 0.10f.
                mMediaPlayer!!.setVolume(BEEP_VOLUME, BEEP_VOLUME)
                // prepare() is synchronous, so the beep is ready to start as soon as this method
                // returns.
                mMediaPlayer!!.prepare()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Beeps only when the ringer allowed it and a player exists, then vibrates for
     * VIBRATE_DURATION (200 ms), using a one-shot VibrationEffect at default amplitude on API 26
     * and above and the deprecated millisecond call below it.
     */
    private fun playBeepSoundAndVibrate() {
        if (mPlayBeep && mMediaPlayer != null) {
            mMediaPlayer!!.start()
        }
        if (mVibrate) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(VIBRATE_DURATION)
            }
        }
    }

    /**
     * Dispatches on view id; the gallery path requires the CAMERA permission even though it
     * decodes a stored image.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.qr_code_flash_light) {
            if (mNeedFlashLightOpen) {
                turnFlashlightOn()
            } else {
                turnFlashLightOff()
            }
        } else if (view.id == R.id.qr_code_pic) {
            if (!hasCameraPermission()) {
                mDecodeManager.showPermissionDeniedDialog(this@QrScanActivity)
            } else {
                openSystemAlbum()
            }
        }
    }

    private fun openSystemAlbum() {
        // ACTION_PICK over external images; the chosen Uri comes back to activityResultLauncher.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Some mobile phones may not support opening the image gallery or even opening it,
        // so we need to capture the exception.
        try {
            activityResultLauncher.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "No Application Available to Open Gallery", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Sets the flash-off icon so the button now shows the action of the next tap. The tint is
     * reapplied because setImageResource installs a new, untinted drawable.
     */
    private fun turnFlashlightOn() {
        mNeedFlashLightOpen = false
        binding.qrCodeFlashLight.setImageResource(R.drawable.ic_baseline_flash_off_24)
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.qrCodeFlashLight.drawable),
            ContextCompat.getColor(this, R.color.white)
        );
        CameraManager.get().setFlashLight(true)
    }

    private fun turnFlashLightOff() {
        mNeedFlashLightOpen = true
        binding.qrCodeFlashLight.setImageResource(R.drawable.ic_baseline_flash_on_24)
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.qrCodeFlashLight.drawable),
            ContextCompat.getColor(this, R.color.white)
        );
        CameraManager.get().setFlashLight(false)
    }

    /**
     * With the default false the panel is hidden; true shows it.
     */
    private fun toggleFeedback(visible: Boolean = false) {
        if (visible) binding.feedbackLayout.visibility = View.VISIBLE
        else binding.feedbackLayout.visibility = View.GONE
    }

    /**
     * Shows the text with a red error icon; it does not resume decoding, so each caller restarts
     * the preview itself.
     */
    private fun handleError(resultString: String) {
        binding.feedbackText.setText(resultString)
        binding.feedbackIcon.setImageResource(R.drawable.ic_error_black_24dp)
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.feedbackIcon.drawable),
            ContextCompat.getColor(this, R.color.red)
        )
        toggleFeedback(true)
    }

    /**
     * Text that fails isMerryQrCode gets an error and an immediate restart. Otherwise "Scan Ok!"
     * is shown, and the first matching kind wins, in order: transfer, voucher, payment, outlet.
     * Each action runs 1000 ms later on the main looper. Transfer and voucher open a screen
     * without restarting the preview, payment restarts from its completion callback, and an
     * unmatched kind restarts at once.
     */
    private fun handleSuccess(resultString: String) {
        if (QrPaymentHelper.isMerryQrCode(resultString)) {
            binding.feedbackText.setText("Scan Ok!")
            binding.feedbackIcon.setImageResource(R.drawable.ic_check_circle_black_24dp)
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.feedbackIcon.drawable),
                ContextCompat.getColor(this, R.color.green)
            )
            toggleFeedback(true)

            if (QrPaymentHelper.isQrTransfer(resultString)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this, TransferWalletActivity::class.java)
                    QrPaymentHelper.qrCodeToIntentData(intent, resultString)
                    startActivity(intent)
                }, 1000)
            } else if (QrPaymentHelper.isQrVoucher(resultString)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this, VoucherActivity::class.java)
                    QrPaymentHelper.qrCodeToIntentData(intent, resultString)
                    startActivity(intent)
                }, 1000)
            } else if (QrPaymentHelper.isQrPayment(resultString)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val params = QrPaymentHelper.qrCodeToHashMap(resultString)
                    QrPaymentHelper.processQrPayment(this, params) {
                        // Continue scanner again
                        restartPreview()
                    }
                }, 1000)
            } else if (QrPaymentHelper.isQrOutlet(resultString)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val params = QrPaymentHelper.qrCodeToHashMap(resultString)
                    // A missing or non-numeric "id" is not one of our outlet codes.
                    val id = params["id"]?.toIntOrNull()
                    // A missing or non-numeric id, such as "abc", is treated as a foreign code:
                    // the error is shown and decoding resumes.
                    if (id == null) {
                        handleError("Qr Code doesn't belong to us")
                        restartPreview()
                        return@postDelayed
                    }
                    // After the outlet is fetched, a count of exactly 1 shows the cart prompt;
                    // confirming clicks the cart button, whose initView listener opens
                    // CartActivity. The preview restarts in every case, even while the prompt is
                    // still open.
                    CartHelper.fetchOutlet(this, id) {
                        if (CartHelper.count() == 1) {
                            alertWarning().setTitleText("QR Cart")
                                .setContentText("Do you want to proceed to cart or continue scanning?")
                                .setCancelText("No, Scan")
                                .setConfirmText("Yes, to Cart")
                                .showCancelButton(true)
                                .setConfirmClickListener { sDialog ->
                                    sDialog.cancel()
                                    binding.cart.performClick()
                                }.setCancelClickListener { sweetAlertDialog ->
                                    sweetAlertDialog.cancel()
                                }.show()
                        }
                        // Continue scanner again
                        restartPreview()
                    }
                }, 1000)
            } else {
                restartPreview()
            }
        } else {
            handleError("Qr Code doesn't belong to us")
            restartPreview()
        }
    }

    /**
     * Runs on the main looper whichever thread calls it. Empty text shows the could-not-read
     * dialog with a restart action; success goes to handleSuccess; failure shows the text as an
     * error and restarts, so for gallery failures the decoder's reason string is what the user
     * sees.
     */
    private fun handleResult(success: Boolean = false, resultString: String) {
        Handler(mainLooper).post {
            if (TextUtils.isEmpty(resultString)) {
                mDecodeManager.showCouldNotReadQrCodeFromScanner(this) { restartPreview() }
            } else {
                if (success) {
                    handleSuccess(resultString)
                } else {
                    handleError(resultString)

                    // Continue scanner again
                    restartPreview()
                }
            }
        }
    }

    /**
     * Receives gallery decode outcomes: success passes the decoded text on as a success, and
     * failure passes the reason as error text while ignoring the type code.
     */
    private val mDecodeImageCallback: DecodeImageCallback = object : DecodeImageCallback {
        override fun decodeSucceed(result: Result) {
            Log.d(LOGTAG, "Decoded the image successfully :" + result.text)
            handleResult(true, result.text)
        }

        override fun decodeFail(type: Int, reason: String) {
            Log.d(LOGTAG, "Something went wrong decoding the image :" + reason)
            handleResult(false, reason)
        }
    }

    /**
     * Handles the two message codes below with its own DecodeManager instance. The activity is
     * fetched from the weak reference on each message and can be null once the activity has been
     * collected; it is handed to DecodeManager as is.
     */
    private class WeakHandler internal constructor(activity: QrScanActivity) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<QrScanActivity>
        private val mDecodeManager = DecodeManager()
        override fun handleMessage(msg: Message) {
            val qrCodeActivity = activityRef.get()
            when (msg.what) {
                MSG_DECODE_SUCCEED -> {
                    val result = msg.obj as Result?
                    if (result == null) {
                        mDecodeManager.showCouldNotReadQrCodeFromPicture(qrCodeActivity)
                    } else {
                        // Calls the handler's own handleResult, which only shows a dismissible
                        // result dialog, not the activity's routing.
                        handleResult(result.text)
                    }
                }
                MSG_DECODE_FAIL -> mDecodeManager.showCouldNotReadQrCodeFromPicture(qrCodeActivity)
            }
            super.handleMessage(msg)
        }

        private fun handleResult(resultString: String) {
            val qrCodeActivity = activityRef.get()
            mDecodeManager.showResultDialog(
                qrCodeActivity,
                resultString
            ) { dialog, _ -> dialog.dismiss() }
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    companion object {
        /**
         * Values of Message.what that WeakHandler handles; any other code is passed straight to
         * Handler.handleMessage.
         */
        const val MSG_DECODE_SUCCEED = 1 // 成功
        const val MSG_DECODE_FAIL = 2 // 失败
        private const val LOGTAG = "QRScannerQRCodeActivity"
        private const val ERROR_DECODING_IMAGE = "com.brividex.npgt.error_decoding_image"
        private const val GOT_RESULT = "com.brividex.npgt.got_qr_scan_relult"
        private const val REQUEST_PICTURE = 1
        private const val REQUEST_SYSTEM_PICTURE = 0
        private const val BEEP_VOLUME = 0.10f

        private const val VIBRATE_DURATION =
            200L

        /**
         * Builds an explicit intent with no extras.
         */
        private fun createIntent(context: Context): Intent {
            return Intent(context, QrScanActivity::class.java)
        }

        /**
         * Starts the QrScanActivity.
         *
         * @param context The Context in which we are about to start the QrScanActivity Activity.
         */
        fun launch(context: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so a non-Activity context causes startActivity
            // to throw on Android versions that require the flag.
            context.startActivity(createIntent(context))
        }
    }
}
