package com.brividex.npgt.ui.view.qrcodescanner.decode

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Finishes the scanner activity when nothing has been scanned for five minutes, so the camera
 * doesn't stay on. onActivity starts the wait again; shutdown stops it.
 */
class InactivityTimer(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    private val finisher = Runnable { activity.finish() }

    init {
        onActivity()
    }

    fun onActivity() {
        handler.removeCallbacks(finisher)
        handler.postDelayed(finisher, INACTIVITY_MS)
    }

    fun shutdown() {
        handler.removeCallbacks(finisher)
    }

    companion object {
        private const val INACTIVITY_MS = 5 * 60 * 1000L
    }
}
