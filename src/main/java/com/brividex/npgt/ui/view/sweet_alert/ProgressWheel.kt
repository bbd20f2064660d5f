/*
 * A ValueAnimator turns angle from 0 to 360 once per second, and each update redraws a 100° arc
 * over a full faint circle. spin records that spinning is wanted, so the animator that is
 * cancelled on detach is started again on attach.
 */
package com.brividex.npgt.ui.view.sweet_alert

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Spinning arc over a faint rim, started by spin().
 */
class ProgressWheel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    var barWidth = 4 * density
    var barColor = Color.rgb(0x1E, 0x88, 0xE5)
    var rimColor = Color.argb(0x33, 0x1E, 0x88, 0xE5)
    /**
     * Round caps give the arc rounded ends.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var angle = 0f
    private var spinning = false
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidate()
        }
    }

    fun spin() {
        spinning = true
        if (!animator.isStarted) animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (spinning && !animator.isStarted) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke keeps the whole ring inside the padding.
        val inset = barWidth / 2
        oval.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        paint.strokeWidth = barWidth
        paint.color = rimColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = barColor
        // Canvas angles start at 3 o'clock, so subtracting 90 puts the arc's start at 12 o'clock
        // when angle is 0; at angle 90 it runs from 3 o'clock to just past 6.
        canvas.drawArc(oval, angle - 90f, 100f, false, paint)
    }
}
