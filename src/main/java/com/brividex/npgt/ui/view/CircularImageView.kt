/*
 * Draws the image clipped to a circle and strokes a gradient ring around it. onDraw sizes the
 * circle from the shorter side minus the border width. It clips the canvas to that circle for the
 * image, then paints the ring just outside the clip. Changing either border colour invalidates the
 * view, so the next draw builds a new gradient.
 */
package com.brividex.npgt.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view drawn clipped to a circle, inside a ring whose colour runs from borderColorStart to
 * borderColorEnd (green for online, red for offline users).
 */
class CircularImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 2dp in pixels. This is also the margin kept between the circle and the view's edge.
     */
    private val borderWidth = 2f * resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }
    private val clip = Path()

    var borderColorStart: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    // Kotlin callers use the property, others call setBorderColorEnd(int).
    var borderColorEnd: Int = Color.LTGRAY
        /**
         * The setter gets another JVM name so it does not clash with the explicit
         * setBorderColorEnd(Int) below.
         */
        @JvmName("borderColorEndChanged") set(value) {
            field = value
            invalidate()
        }

    fun setBorderColorEnd(color: Int) {
        borderColorEnd = color
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // For example, a 100x80 px view at density 2 has a 4 px border, giving radius 80/2 - 4 =
        // 36 centred at (50, 40).
        val radius = minOf(width, height) / 2f - borderWidth
        // A view too small for its border draws nothing, not even the image.
        if (radius <= 0f) return
        clip.reset()
        clip.addCircle(cx, cy, radius, Path.Direction.CW)
        // save and restore limit the clip to the image, so the ring drawn afterwards is not cut
        // away.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        // The gradient runs diagonally from the top-left to the bottom-right of the circle's
        // square. It is rebuilt on every draw, so changes in size or colour take effect.
        borderPaint.shader = LinearGradient(
            cx - radius, cy - radius, cx + radius, cy + radius,
            borderColorStart, borderColorEnd, Shader.TileMode.CLAMP
        )
        // A stroke is centred on its path, so radius + borderWidth / 2 places the ring between
        // radius and radius + borderWidth. In the example above it spans 36 to 40 and touches the
        // short edge.
        canvas.drawCircle(cx, cy, radius + borderWidth / 2f, borderPaint)
    }
}
