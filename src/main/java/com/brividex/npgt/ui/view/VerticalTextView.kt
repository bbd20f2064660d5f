/*
 * Draws its text rotated a quarter turn counter-clockwise, so it reads from bottom to top.
 * onMeasure swaps the measured width and height so the parent reserves the rotated footprint, and
 * onDraw uses the stored swapped sizes to place and rotate the canvas.
 */
package com.brividex.npgt.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

internal class VerticalTextView : AppCompatTextView {
    private var _height = 0
    private var _width = 0
    private val _bounds = Rect()

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Swap the measured dimensions, the text is drawn rotated by 90 degrees
        _height = measuredWidth
        _width = measuredHeight

        setMeasuredDimension(_width, _height)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moving the origin to the bottom-right corner and rotating by -90 degrees makes x run
        // upward and negative y run leftward across the view.
        canvas.translate(_width.toFloat(), _height.toFloat())
        canvas.rotate(-90f)

        val paint = paint
        paint.color = textColors.defaultColor

        text().let {
            paint.getTextBounds(it, 0, it.length, _bounds)
            // Centres the glyphs across the view's width: with a width of 40 and a text height of
            // 20 the baseline sits at -10, so the text spans roughly from -30 to -10.
            canvas.drawText(
                it,
                compoundPaddingLeft.toFloat(),
                (_bounds.height() - _width) / 2f,
                paint
            )
        }

        canvas.restore()
    }

    private fun text(): String = super.getText().toString()
}
