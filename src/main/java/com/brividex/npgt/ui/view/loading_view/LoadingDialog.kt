/*
 * Wraps a transparent, non-cancellable Dialog with an endlessly spinning icon. wanted records
 * whether a caller asked for the indicator, independent of whether it could show. show, hide and
 * resume keep the dialog and the spin in step with that flag.
 */
package com.brividex.npgt.ui.view.loading_view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator

import com.brividex.npgt.databinding.LoadingViewBinding

/**
 * Modal busy indicator (loading_view): a spinning icon on a translucent, non-cancellable dialog.
 * hide is safe when nothing shows; resume shows it again if it was wanted when the screen left.
 */
class LoadingDialog private constructor(private val activity: Activity) {

    private val binding = LoadingViewBinding.inflate(LayoutInflater.from(activity))
    private val dialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    /**
     * One full turn per second at a constant rate, repeating without end.
     */
    private val spin = ObjectAnimator.ofFloat(binding.loadingIcon, View.ROTATION, 0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }
    private var wanted = false

    fun show() {
        // Set before the activity check, so resume can still show it later.
        wanted = true
        // No dialog is shown on a finishing or destroyed activity; only the wish is recorded.
        if (activity.isFinishing || activity.isDestroyed) return
        if (!dialog.isShowing) dialog.show()
        // isStarted keeps a repeated show from restarting the turn.
        if (!spin.isStarted) spin.start()
    }

    fun hide() {
        wanted = false
        // The spin stops even when the dialog is not showing.
        spin.cancel()
        if (dialog.isShowing) dialog.dismiss()
    }

    fun resume() {
        if (wanted) show()
    }

    companion object {
        /**
         * Each call builds a new dialog, so keep the returned instance to hide what it showed.
         */
        @JvmStatic
        fun get(activity: Activity): LoadingDialog = LoadingDialog(activity)
    }
}
