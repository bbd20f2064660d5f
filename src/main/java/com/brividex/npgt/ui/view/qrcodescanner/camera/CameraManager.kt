@file:Suppress("DEPRECATION")

package com.brividex.npgt.ui.view.qrcodescanner.camera

import android.content.Context
import android.hardware.Camera
import android.hardware.display.DisplayManager
import android.os.Handler
import android.view.Display
import android.view.SurfaceHolder
import java.io.IOException

/**
 * The one camera the scanner uses, on the android.hardware.Camera API: opens it onto the preview
 * surface, hands single preview frames to a handler, drives autofocus and switches the torch.
 * Every call is safe while no camera is open.
 */
class CameraManager private constructor() {
    private var context: Context? = null
    private var camera: Camera? = null
    private var previewing = false
    /** True when the focus mode needs autoFocus calls; continuous focus needs none. */
    private var useAutoFocus = false
    private var previewWidth = 0
    private var previewHeight = 0

    /**
     * Opens the first back-facing camera (or the first camera) onto holder. Throws IOException
     * when the device has no camera or the surface can't be used, and RuntimeException when the
     * camera can't be connected (no permission, or in use).
     */
    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        if (camera != null) return
        val count = Camera.getNumberOfCameras()
        if (count == 0) throw IOException("No camera on this device")
        val info = Camera.CameraInfo()
        val id = (0 until count).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: 0
        Camera.getCameraInfo(id, info)
        val opened = Camera.open(id) ?: throw IOException("Camera $id could not be opened")
        try {
            opened.setPreviewDisplay(holder)
            configure(opened, info)
        } catch (e: Exception) {
            opened.release()
            throw e
        }
        camera = opened
    }

    private fun configure(camera: Camera, info: Camera.CameraInfo) {
        val params = camera.parameters
        params.supportedPreviewSizes
            ?.filter { it.width * it.height <= MAX_PREVIEW_PIXELS }
            ?.maxByOrNull { it.width * it.height }
            ?.let { params.setPreviewSize(it.width, it.height) }
        val modes = params.supportedFocusModes.orEmpty()
        useAutoFocus = false
        if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in modes) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        } else if (Camera.Parameters.FOCUS_MODE_AUTO in modes) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            useAutoFocus = true
        }
        camera.parameters = params
        camera.parameters.previewSize?.let {
            previewWidth = it.width
            previewHeight = it.height
        }
        camera.setDisplayOrientation(displayOrientation(info))
    }

    /** The clockwise turn that shows the sensor image upright on the current display. */
    private fun displayOrientation(info: Camera.CameraInfo): Int {
        val display = (context?.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)
            ?.getDisplay(Display.DEFAULT_DISPLAY)
        val degrees = (display?.rotation ?: 0) * 90
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    fun closeDriver() {
        val c = camera ?: return
        stopPreview()
        c.release()
        camera = null
    }

    fun startPreview() {
        val c = camera ?: return
        if (!previewing) {
            c.startPreview()
            previewing = true
        }
    }

    fun stopPreview() {
        val c = camera ?: return
        if (previewing) {
            c.setOneShotPreviewCallback(null)
            c.stopPreview()
            previewing = false
        }
    }

    /** The next preview frame goes to handler as message what: obj the NV21 bytes, arg1 x arg2 its size. */
    fun requestPreviewFrame(handler: Handler, what: Int) {
        val c = camera ?: return
        if (!previewing) return
        c.setOneShotPreviewCallback { data, _ ->
            handler.obtainMessage(what, previewWidth, previewHeight, data).sendToTarget()
        }
    }

    /** Focuses once, then sends what to handler after a pause, so the caller can focus again. */
    fun requestAutoFocus(handler: Handler, what: Int) {
        val c = camera ?: return
        if (!previewing || !useAutoFocus) return
        try {
            c.autoFocus { _, _ -> handler.sendEmptyMessageDelayed(what, AUTO_FOCUS_INTERVAL_MS) }
        } catch (e: RuntimeException) {
            // The camera refused to focus now; the preview goes on and the next request retries.
        }
    }

    /** Turns the torch on or off; false when no camera is open or it has no torch. */
    fun setFlashLight(open: Boolean): Boolean {
        val c = camera ?: return false
        val params = c.parameters
        val mode = if (open) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        if (params.supportedFlashModes?.contains(mode) != true) return false
        params.flashMode = mode
        c.parameters = params
        return true
    }

    companion object {
        private const val MAX_PREVIEW_PIXELS = 1920 * 1080
        private const val AUTO_FOCUS_INTERVAL_MS = 1500L
        private val manager = CameraManager()

        fun init(context: Context) {
            manager.context = context.applicationContext
        }

        fun get(): CameraManager = manager
    }
}
