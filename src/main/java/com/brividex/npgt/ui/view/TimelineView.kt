/*
 * Draws one row's segment of a vertical timeline: a line above, a marker in the middle, and a line
 * below. initLine takes a row kind from getTimeLineViewType and decides which of the two lines
 * show. The marker is the given drawable, or a grey dot when none is set.
 */
package com.brividex.npgt.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * One row's part of a vertical timeline: a marker with a line above it (hidden on the first row)
 * and a line below it (hidden on the last row).
 */
class TimelineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * The 20dp marker also sets the view's preferred width and height, before padding.
     */
    private val markerSize = (20 * density).toInt()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 2 * density
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var startLine = true
    private var endLine = true

    var marker: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    fun initLine(viewType: Int) {
        // NORMAL draws both lines, START only the lower one, END only the upper one, and ONLY_ONE
        // or any other value neither.
        startLine = viewType == NORMAL || viewType == END
        endLine = viewType == NORMAL || viewType == START
        invalidate()
    }

    /**
     * Asks for the marker size plus padding. resolveSize lets an exact or smaller limit from the
     * parent win.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(markerSize + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(markerSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Centre of the padded area. For example, width 60 with left padding 10 and right padding
        // 20 gives cx = (10 + 60 - 20) / 2 = 25.
        val cx = (paddingLeft + width - paddingRight) / 2f
        val cy = (paddingTop + height - paddingBottom) / 2f
        val half = markerSize / 2f
        // The lines reach the view's top and bottom edges, ignoring padding, so adjacent rows join
        // up. They stop at the marker's edge.
        if (startLine) canvas.drawLine(cx, 0f, cx, cy - half, linePaint)
        if (endLine) canvas.drawLine(cx, cy + half, cx, height.toFloat(), linePaint)
        val drawable = marker
        if (drawable == null) {
            canvas.drawCircle(cx, cy, half, dotPaint)
        } else {
            // The drawable is fitted into the marker square whatever its own size.
            drawable.setBounds((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
            drawable.draw(canvas)
        }
    }

    companion object {
        const val NORMAL = 0
        const val START = 1
        const val END = 2
        const val ONLY_ONE = 3

        @JvmStatic
        fun getTimeLineViewType(position: Int, totalSize: Int): Int = when {
            totalSize == 1 -> ONLY_ONE
            position == 0 -> START
            position == totalSize - 1 -> END
            else -> NORMAL
        }
    }
}
