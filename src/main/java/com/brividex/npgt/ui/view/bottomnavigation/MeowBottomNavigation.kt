/*
 * Places one MeowBottomNavigationCell per added Model in equal-width slots and draws the bar
 * behind them. Selecting an item, by a tap or through show, records selectedId, recolours every
 * cell, and moves notch. notch is a fractional cell index that onDraw turns into an x position,
 * and it animates between the old and new index. Counts are stored by id and pushed to all cells
 * whenever a count or badge colour changes. Colour setters first resolve resource ids, then apply
 * the result to the existing cells.
 */
package com.brividex.npgt.ui.view.bottomnavigation

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

/**
 * Bottom navigation bar: one cell per added Model. The selected item sits raised in a filled circle
 * over a curved notch of the bar, and each item can show a count badge. Colour properties take
 * either a colour resource id or a colour.
 */
class MeowBottomNavigation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * id identifies the item for selection and counts. icon is passed to setImageResource, so it
     * is a drawable resource id.
     */
    class Model(val id: Int, val icon: Int)

    private val density = resources.displayMetrics.density
    private val barHeight = 56 * density
    /**
     * How far the selected icon rises. The cell row is the bar height plus this, so the area above
     * the bar has room for it.
     */
    private val raise = 20 * density
    private val cells = LinearLayout(context)
    /**
     * Badge text by item id. Ids without an entry get null, which hides the badge.
     */
    private val counts = HashMap<Int, String>()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bar = Path()
    /**
     * Fractional index of the selected cell, or -1 when none is selected. For example, 1.5 is
     * halfway between cells 1 and 2 during the animation.
     */
    private var notch = -1f
    private var notchAnimator: ValueAnimator? = null
    private var onClickMenu: (Model) -> Unit = {}
    private var onReselect: (Model) -> Unit = {}

    /**
     * Changed only through show, which a tap on a cell also calls.
     */
    var selectedId = -1
        private set

    var backgroundBottomColor = Color.WHITE
        set(value) {
            field = resolve(value)
            invalidate()
        }
    var defaultIconColor = Color.GRAY
        set(value) {
            field = resolve(value)
            refresh(false)
        }
    var circleColor = Color.WHITE
        set(value) {
            field = resolve(value)
            refresh(false)
        }
    var selectedIconColor = Color.DKGRAY
        set(value) {
            field = resolve(value)
            refresh(false)
        }
    var countBackgroundColor = Color.RED
        set(value) {
            field = resolve(value)
            refreshCounts()
        }
    var countTextColor = Color.WHITE
        set(value) {
            field = resolve(value)
            refreshCounts()
        }

    init {
        // FrameLayout skips onDraw by default. This turns drawing on so the bar path is painted.
        setWillNotDraw(false)
        addView(cells, LayoutParams(LayoutParams.MATCH_PARENT, (barHeight + raise).toInt()))
    }

    fun add(model: Model) {
        val cell = MeowBottomNavigationCell(context, model, raise)
        // Tapping the selected item only calls the reselect listener. Any other item is shown with
        // animation first, so the click listener already sees the new selectedId.
        cell.setOnClickListener {
            if (model.id == selectedId) {
                onReselect(model)
            } else {
                show(model.id, true)
                onClickMenu(model)
            }
        }
        cells.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        // A new cell starts unselected in the current default icon and circle colours.
        cell.select(false, false, defaultIconColor, circleColor)
    }

    /** Selects the item without calling the click listener. */
    fun show(id: Int, enableAnimation: Boolean) {
        selectedId = id
        refresh(enableAnimation)
        // The item's index in the row, or -1 for an unknown id, which removes the notch.
        val target = cellList().indexOfFirst { it.model.id == id }.toFloat()
        // Cancelling first stops an earlier slide from overwriting notch after the new one starts.
        notchAnimator?.cancel()
        // Jumps instead of animating when animation is off, when there was no notch before, or
        // when the target is unknown.
        if (!enableAnimation || notch < 0f || target < 0f) {
            notch = target
            invalidate()
            return
        }
        notchAnimator = ValueAnimator.ofFloat(notch, target).apply {
            duration = MeowBottomNavigationCell.ANIMATION_MS
            addUpdateListener {
                notch = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun setCount(id: Int, count: String) {
        counts[id] = count
        refreshCounts()
    }

    fun clearCount(id: Int) {
        counts.remove(id)
        refreshCounts()
    }

    fun setOnClickMenuListener(listener: (Model) -> Unit) {
        onClickMenu = listener
    }

    fun setOnReselectListener(listener: (Model) -> Unit) {
        onReselect = listener
    }

    /**
     * The cast holds because only add puts views into cells.
     */
    private fun cellList() = (0 until cells.childCount).map { cells.getChildAt(it) as MeowBottomNavigationCell }

    private fun refresh(animate: Boolean) {
        for (cell in cellList()) {
            val selected = cell.model.id == selectedId
            cell.select(selected, animate, if (selected) selectedIconColor else defaultIconColor, circleColor)
        }
    }

    private fun refreshCounts() {
        for (cell in cellList()) cell.setCount(counts[cell.model.id], countBackgroundColor, countTextColor)
    }

    /**
     * Tries the value as a colour resource id. A value that is not one, such as a plain ARGB
     * colour, throws NotFoundException and is used as it is.
     */
    private fun resolve(color: Int): Int = try {
        ContextCompat.getColor(context, color)
    } catch (e: Resources.NotFoundException) {
        color
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        // The bar fills the bottom barHeight pixels. The raise area above it is left undrawn
        // except for the notch.
        val top = height - barHeight
        bar.reset()
        bar.moveTo(0f, top)
        if (notch >= 0f && cells.childCount > 0) {
            // A smooth dip under the selected item, wide and deep enough to hold its circle.
            val cx = w / cells.childCount * (notch + 0.5f)
            val half = 44 * density
            val depth = 36 * density
            bar.lineTo(cx - half, top)
            // Two cubic curves dip 36dp down to cx and back up, spanning 88dp in all.
            bar.cubicTo(cx - half / 2, top, cx - half / 2, top + depth, cx, top + depth)
            bar.cubicTo(cx + half / 2, top + depth, cx + half / 2, top, cx + half, top)
        }
        bar.lineTo(w, top)
        bar.lineTo(w, height.toFloat())
        bar.lineTo(0f, height.toFloat())
        bar.close()
        barPaint.color = backgroundBottomColor
        canvas.drawPath(bar, barPaint)
    }
}
