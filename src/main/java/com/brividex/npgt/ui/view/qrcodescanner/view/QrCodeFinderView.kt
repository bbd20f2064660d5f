/*
 * Draws the scan overlay in one onDraw pass and keeps it moving by asking for another redraw of
 * the frame area every 100 ms. The frame is recomputed from the view size on each pass, and the
 * laser offset carried between passes is the only state. One paint is reused, so each part sets
 * its colour first.
 */
package com.brividex.npgt.ui.view.qrcodescanner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * The overlay over the camera preview: a dimmed mask around a square frame with corner marks, a
 * laser line sweeping down the frame, and a hint below it.
 */
class QrCodeFinderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val frame = Rect()
    private val dp = resources.displayMetrics.density
    private var laserOffset = 0f

    init {
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
    }

    override fun onDraw(canvas: Canvas) {
        // The frame is a centred square of 65% of the shorter side: a 1080 x 1920 view gives side
        // 702 at left 189, top 609.
        val side = (minOf(width, height) * FRAME_PART).toInt()
        // With no room, nothing is drawn and no further redraw is scheduled.
        if (side <= 0) return
        val left = (width - side) / 2
        val top = (height - side) / 2
        frame.set(left, top, left + side, top + side)
        val w = width.toFloat()
        val h = height.toFloat()

        paint.color = MASK_COLOR
        // Four bands cover everything outside the frame: above, left, right and below.
        canvas.drawRect(0f, 0f, w, frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), w, frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), w, h, paint)

        paint.color = FRAME_COLOR
        val len = 20 * dp
        val thick = 4 * dp
        val l = frame.left.toFloat()
        val t = frame.top.toFloat()
        val r = frame.right.toFloat()
        val b = frame.bottom.toFloat()
        // Each corner gets one horizontal and one vertical bar, 20 dp long and 4 dp thick, flush
        // with the frame edges.
        canvas.drawRect(l, t, l + len, t + thick, paint)
        canvas.drawRect(l, t, l + thick, t + len, paint)
        canvas.drawRect(r - len, t, r, t + thick, paint)
        canvas.drawRect(r - thick, t, r, t + len, paint)
        canvas.drawRect(l, b - thick, l + len, b, paint)
        canvas.drawRect(l, b - len, l + thick, b, paint)
        canvas.drawRect(r - len, b - thick, r, b, paint)
        canvas.drawRect(r - thick, b - len, r, b, paint)

        paint.color = LASER_COLOR
        // Moves 4 dp per pass and wraps within the height between the corner bars: at density 3 a
        // 702 px frame gives 678 px of travel in 12 px steps, about 57 passes.
        laserOffset = (laserOffset + 4 * dp) % (side - 2 * thick)
        val y = t + thick + laserOffset
        canvas.drawRect(l + thick, y, r - thick, y + 2 * dp, paint)

        paint.color = TEXT_COLOR
        // Placed at w / 2 because textAlign is CENTER; the baseline sits 32 dp below the frame.
        canvas.drawText(HINT, w / 2f, b + 32 * dp, paint)

        postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom)
    }

    private companion object {
        const val FRAME_PART = 0.65f
        const val FRAME_DELAY_MS = 100L
        const val MASK_COLOR = 0x99000000.toInt()
        const val FRAME_COLOR = 0xFF2ECC71.toInt()
        const val LASER_COLOR = 0xFF2ECC71.toInt()
        const val TEXT_COLOR = 0xFFFFFFFF.toInt()
        const val HINT = "Place the Qr Code inside the frame to scan it"
    }
}
