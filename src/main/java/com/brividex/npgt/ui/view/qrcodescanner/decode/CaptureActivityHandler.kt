package com.brividex.npgt.ui.view.qrcodescanner.decode

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.brividex.npgt.ui.QrScanActivity
import com.brividex.npgt.ui.view.qrcodescanner.camera.CameraManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Runs the scan on the main thread: starts the preview, sends preview frames one at a time to a
 * decoding thread, asks for the next frame after each miss, and hands a decoded code to the
 * activity. After a hit it waits for restartPreviewAndDecode.
 */
class CaptureActivityHandler(private val activity: QrScanActivity) : Handler(Looper.getMainLooper()) {
    private val decodeThread = HandlerThread("qr-decode").apply { start() }
    private val decodeHandler = DecodeHandler(activity, decodeThread.looper)
    private var scanning = false

    init {
        CameraManager.get().startPreview()
        restartPreviewAndDecode()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            AUTO_FOCUS -> if (scanning) CameraManager.get().requestAutoFocus(this, AUTO_FOCUS)
            DECODE_SUCCEEDED -> {
                scanning = false
                activity.handleDecode(msg.obj as Result)
            }
            DECODE_FAILED -> if (scanning) CameraManager.get().requestPreviewFrame(decodeHandler, DECODE)
        }
    }

    /** Scans again after a hit; does nothing while a scan is running. */
    fun restartPreviewAndDecode() {
        if (scanning) return
        scanning = true
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE)
        CameraManager.get().requestAutoFocus(this, AUTO_FOCUS)
    }

    /** Stops the preview and the decoding thread, and drops any result still queued. */
    fun quitSynchronously() {
        scanning = false
        CameraManager.get().stopPreview()
        decodeThread.quit()
        try {
            decodeThread.join(QUIT_WAIT_MS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        removeMessages(DECODE_SUCCEEDED)
        removeMessages(DECODE_FAILED)
        removeMessages(AUTO_FOCUS)
    }

    /** Decodes NV21 preview frames on the decoding thread and reports to the activity's current handler. */
    private class DecodeHandler(private val activity: QrScanActivity, looper: Looper) : Handler(looper) {
        private val reader = QRCodeReader()

        override fun handleMessage(msg: Message) {
            if (msg.what != DECODE) return
            val width = msg.arg1
            val height = msg.arg2
            val source = PlanarYUVLuminanceSource(msg.obj as ByteArray, width, height, 0, 0, width, height, false)
            val result = try {
                reader.decode(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: ReaderException) {
                null
            } finally {
                reader.reset()
            }
            // The handler is null once the activity has paused; the frame is then dropped.
            val target = activity.captureActivityHandler ?: return
            if (result != null) target.obtainMessage(DECODE_SUCCEEDED, result).sendToTarget()
            else target.sendEmptyMessage(DECODE_FAILED)
        }
    }

    private companion object {
        const val DECODE = 1
        const val DECODE_SUCCEEDED = 2
        const val DECODE_FAILED = 3
        const val AUTO_FOCUS = 4
        const val QUIT_WAIT_MS = 500L
    }
}
