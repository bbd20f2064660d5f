/*
 * Draws a centred row of circles, one per page of the attached ViewPager, with the current one
 * filled. The page count is read from the pager's adapter at measure and draw time. setViewPager
 * therefore requests a layout, and it moves the page listener from any earlier pager to the new
 * one.
 */
package com.brividex.npgt.ui.view.carouselview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * One circle per page of the attached pager, the current page's filled.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 4 * density
    private val gap = 6 * density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    /**
     * Holds the attached pager. While it is null, the view measures zero wide and draws nothing.
     */
    private var pager: ViewPager? = null
    private var current = 0
    private val listener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            current = position
            invalidate()
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        // Detaching from the previous pager stops its page changes from moving these circles.
        pager?.removeOnPageChangeListener(listener)
        pager = viewPager
        viewPager.addOnPageChangeListener(listener)
        // Starts from the pager's current page, since the listener only hears later changes.
        current = viewPager.currentItem
        requestLayout()
        invalidate()
    }

    /**
     * A missing pager or adapter counts as zero pages.
     */
    private fun count() = pager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = count()
        // For example, 3 pages at density 2 give radius 8 and gap 12, so the width is 3*16 + 2*12
        // + 4 = 76 px. The extra 2dp leaves room for the stroke.
        val w = if (n == 0) 0f else n * 2 * radius + (n - 1) * gap + 2 * density
        setMeasuredDimension(
            resolveSize(w.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius + 2 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val n = count()
        if (n == 0) return
        val total = n * 2 * radius + (n - 1) * gap
        // Centres the row in the padded width, starting cx at the first circle's centre.
        var cx = (paddingLeft + width - paddingRight - total) / 2f + radius
        val cy = (paddingTop + height - paddingBottom) / 2f
        for (i in 0 until n) {
            // If current is outside 0 until n, no circle is filled.
            canvas.drawCircle(cx, cy, radius, if (i == current) fill else stroke)
            cx += 2 * radius + gap
        }
    }
}
