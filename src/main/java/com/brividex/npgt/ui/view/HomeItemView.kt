/*
 * Builds a vertical, centred tile in code: an ImageView above a TextView, with the icon and
 * caption read from the standard src and text attributes. When the theme resolves
 * selectableItemBackground, the tile uses it for touch feedback.
 */
package com.brividex.npgt.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Home screen tile: an icon over a caption, taken from android:src and android:text. A tap on the
 * whole tile calls the item listener.
 */
class HomeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val caption = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The indices 0 and 1 used below follow the order of this attribute array.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        icon.setImageDrawable(a.getDrawable(0))
        caption.text = a.getText(1)
        a.recycle()
        // The icon is a 36dp square, for example 108 px at density 3.
        val size = (36 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        caption.gravity = Gravity.CENTER
        caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // The caption shows at most two lines.
        caption.maxLines = 2
        addView(caption, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val ripple = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)) {
            setBackgroundResource(ripple.resourceId)
        }
    }

    fun setOnClickItemListener(listener: (HomeItemView) -> Unit): HomeItemView {
        // The listener receives the tile itself.
        setOnClickListener { listener(this) }
        // Returns the tile so calls can be chained.
        return this
    }
}
