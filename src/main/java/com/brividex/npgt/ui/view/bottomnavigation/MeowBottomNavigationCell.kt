package com.brividex.npgt.ui.view.bottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.brividex.npgt.databinding.MeowNavigationCellBinding

/**
 * One item of the bottom bar (meow_navigation_cell): its icon, the circle shown behind it while
 * selected, and the count badge. The selected icon is raised by `raise` pixels into the circle.
 */
internal class MeowBottomNavigationCell(context: Context, val model: MeowBottomNavigation.Model, private val raise: Float) :
    FrameLayout(context) {

    private val binding = MeowNavigationCellBinding.inflate(LayoutInflater.from(context), this)
    private val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    private val badge = GradientDrawable().apply { cornerRadius = 9 * resources.displayMetrics.density }

    init {
        // The raised icon and its circle draw into the padding above the bar.
        setPadding(0, raise.toInt(), 0, 0)
        clipToPadding = false
        binding.iv.setImageResource(model.icon)
        binding.vCircle.background = circle
        binding.tvCount.background = badge
        binding.tvCount.visibility = View.GONE
        binding.vCircle.visibility = View.INVISIBLE
    }

    fun select(selected: Boolean, animate: Boolean, iconColor: Int, circleColor: Int) {
        circle.setColor(circleColor)
        binding.iv.imageTintList = ColorStateList.valueOf(iconColor)
        binding.vCircle.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // The circle moves with the icon when it is not already inside fl.
        val moving = if (binding.vCircle.parent === binding.fl) listOf(binding.fl) else listOf(binding.fl, binding.vCircle)
        val y = if (selected) -raise else 0f
        for (view in moving) {
            if (animate) view.animate().translationY(y).setDuration(ANIMATION_MS).start() else view.translationY = y
        }
    }

    fun setCount(count: String?, background: Int, textColor: Int) {
        badge.setColor(background)
        binding.tvCount.setTextColor(textColor)
        binding.tvCount.text = count
        binding.tvCount.visibility = if (count.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        const val ANIMATION_MS = 300L
    }
}
