/*
 * Turns a RenderOption into a square bitmap on a background thread and hands it back on the main
 * thread. render encodes the content with zxing, fills the background colour and lays the optional
 * picture underneath. It then walks the module matrix: cells that isFunctionModule marks are
 * filled whole, the others become dots, and the logo goes on top last. drawPicture does the
 * clipped, rounded drawing for both the picture and the logo.
 */
package com.brividex.npgt.ui.view.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import com.brividex.npgt.ui.view.qrcode.option.RenderOption
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.encoder.Encoder
import java.util.concurrent.Executors
import kotlin.math.roundToInt

/**
 * Draws a QR code from a RenderOption: zxing gives the module matrix, and the modules are painted
 * over the background colour and the blended picture, with the logo in the centre.
 */
object AwesomeQrRenderer {
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "qr-render").apply { isDaemon = true }
    }

    /**
     * Renders on a worker thread. Both callbacks run on the main thread, so callers may touch
     * views in them.
     */
    fun renderAsync(
        option: RenderOption,
        onResult: (RenderResult) -> Unit,
        onError: (Exception) -> Unit
    ) {
        val main = Handler(Looper.getMainLooper())
        // An Exception from encoding, the size check or drawing is posted to onError instead of a
        // result.
        executor.execute {
            try {
                val result = render(option)
                main.post { onResult(result) }
            } catch (e: Exception) {
                main.post { onError(e) }
            }
        }
    }

    private fun render(option: RenderOption): RenderResult {
        val code = Encoder.encode(
            option.content, option.ecl, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        val matrix = code.matrix
        val size = option.size
        val border = option.borderWidth
        val inner = size - 2 * border
        require(inner > 0) { "size $size leaves no room inside a border of $border" }

        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawColor(option.color.background)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)

        // A picture whose bitmap is null or recycled is skipped, and the output type is then
        // Still.
        val background = option.background?.takeIf { it.bitmap?.isRecycled == false }
        if (background != null) {
            val edge = if (option.clearBorder) border.toFloat() else 0f
            // An alpha of 0.6 gives 153 after clamping to 0..1; it goes back to 255 afterwards
            // because the same paint fills the whole cells.
            paint.alpha = (background.alpha.coerceIn(0f, 1f) * 255).roundToInt()
            drawPicture(
                canvas, background.bitmap!!, background.clippingRect,
                RectF(edge, edge, size - edge, size - edge), background.borderRadius.toFloat(), paint
            )
            paint.alpha = 255
        }

        // Finder, separator, timing and alignment modules are painted as whole cells so that a
        // reader finds them easily; data modules become dots of patternScale.
        val n = matrix.width
        val centres = code.version.alignmentPatternCenters
        val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        for (y in 0 until n) {
            // Edges come from integer x * inner / n, so cells are 36 or 37 px wide yet tile inner
            // exactly: inner 760 and n 21 put the edges at 20, 56, 92 … 780.
            val top = border + y * inner / n
            val bottom = border + (y + 1) * inner / n
            for (x in 0 until n) {
                val left = border + x * inner / n
                val right = border + (x + 1) * inner / n
                val colour = if (matrix.get(x, y).toInt() == 1) option.color.dark else option.color.light
                if (isFunctionModule(x, y, n, centres)) {
                    paint.color = colour
                    canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
                } else {
                    dotPaint.color = colour
                    // The dot is patternScale of the cell width: a 36 px cell at 0.4 gives half
                    // 7.2, a 14.4 px dot centred in the cell.
                    val half = (right - left) * option.patternScale / 2f
                    val cx = (left + right) / 2f
                    val cy = (top + bottom) / 2f
                    if (option.roundedPatterns) canvas.drawCircle(cx, cy, half, dotPaint)
                    else canvas.drawRect(cx - half, cy - half, cx + half, cy + half, dotPaint)
                }
            }
        }

        val logo = option.logo?.takeIf { it.bitmap?.isRecycled == false }
        if (logo != null) {
            // The logo side is logo.scale of inner, centred on the image: scale 0.2 with inner 760
            // and size 800 spans 324..476.
            val half = inner * logo.scale / 2f
            val c = size / 2f
            val dst = RectF(c - half, c - half, c + half, c + half)
            val radius = logo.borderRadius.toFloat()
            // A frame of borderWidth in the background colour is painted just outside the logo,
            // its corner radius grown by the same amount.
            if (logo.borderWidth > 0) {
                val frame = RectF(dst).apply { inset(-logo.borderWidth.toFloat(), -logo.borderWidth.toFloat()) }
                dotPaint.color = option.color.background
                canvas.drawRoundRect(frame, radius + logo.borderWidth, radius + logo.borderWidth, dotPaint)
            }
            paint.alpha = 255
            drawPicture(canvas, logo.bitmap!!, logo.clippingRect, dst, radius, paint)
        }
        val type = if (background != null) RenderResult.OutputType.Blend else RenderResult.OutputType.Still
        return RenderResult(out, type)
    }

    /**
     * True for cells drawn whole: the three 8x8 corner blocks (finder plus separator), row and
     * column 6 (timing), and the 5x5 square around each alignment centre.
     */
    private fun isFunctionModule(x: Int, y: Int, n: Int, centres: IntArray): Boolean {
        if ((x < 8 || x >= n - 8) && y < 8 || x < 8 && y >= n - 8) return true
        if (x == 6 || y == 6) return true
        // Centres are every pair of listed coordinates, minus those inside a finder corner; for n
        // 25 and centres 6 and 18 only (18, 18) remains, covering 16..20 on both axes.
        for (cy in centres) for (cx in centres) {
            val inFinder = (cx < 8 || cx >= n - 8) && cy < 8 || cx < 8 && cy >= n - 8
            if (!inFinder && x in cx - 2..cx + 2 && y in cy - 2..cy + 2) return true
        }
        return false
    }

    /** Draws the clip (or the whole bitmap) into dst, with its corners rounded by radius. */
    private fun drawPicture(canvas: Canvas, bitmap: Bitmap, clip: Rect?, dst: RectF, radius: Float, paint: Paint) {
        canvas.save()
        if (radius > 0f) canvas.clipPath(Path().apply { addRoundRect(dst, radius, radius, Path.Direction.CW) })
        // A null clip draws the whole bitmap, and the paint's alpha applies.
        canvas.drawBitmap(bitmap, clip ?: Rect(0, 0, bitmap.width, bitmap.height), dst, paint)
        canvas.restore()
    }
}
