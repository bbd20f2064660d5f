/*
 * A FrameLayout that inflates a page container and a MeowBottomNavigation bar, then sends every
 * child declared inside it in XML into that page. The colour, visibility and badge properties push
 * each new value into the bar through their setters, so those setters rely on init having assigned
 * binding first. Menu clicks and reselects from the bar are passed on to replaceable listener
 * properties, with this layout as the receiver. The builder-style methods add menu items, select
 * one and attach a badge count, and each returns the layout so calls can be chained.
 */
package com.brividex.npgt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brividex.npgt.databinding.AppStaticLayoutBinding
import com.brividex.npgt.ui.view.bottomnavigation.MeowBottomNavigation

class AppStaticLayout : FrameLayout {
    /**
     * Assigned at the start of init. Every setter below dereferences it, so none of them can run
     * before inflation.
     */
    private lateinit var binding: AppStaticLayoutBinding
    /**
     * Updated only by selectMenu, and only when the requested id differs from the bar's current
     * selection.
     */
    var selectedMenuId = 0
    /**
     * The menu id that shows the badge. While it is 0, changes to count are stored but nothing is
     * drawn.
     */
    var countMenuId = 0

    var enabledNavigation = true
        set(value) {
            binding.bottomNavigation.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * These initial values are stored without running their setters. The bar only receives them
     * when init assigns them again.
     */
    var bnTint = R.color.button_bg
        set(value) {
            field = value
            binding.bottomNavigation.backgroundBottomColor = value
        }

    var bnIconTint = R.color.button_bg_icon
        set(value) {
            field = value
            binding.bottomNavigation.defaultIconColor = value
        }

    var bnCircleTint = R.color.button_bg_circle
        set(value) {
            field = value
            binding.bottomNavigation.circleColor = value
        }

    var bnCircleIconTint = R.color.button_bg_circle_icon
        set(value) {
            field = value
            binding.bottomNavigation.selectedIconColor = value
        }

    var bnCountTint = R.color.button_bg_notification
        set(value) {
            field = value
            binding.bottomNavigation.countBackgroundColor = value
        }

    var bnCountColor = R.color.button_bg_notification_text
        set(value) {
            field = value
            binding.bottomNavigation.countTextColor = value
        }

    /**
     * Applied only when countMenuId is positive. Values above 99 show as "99+", so 150 gives "99+".
     * Zero or negative clears the badge.
     */
    var count = 0
        set(value) {
            field = value
            if (countMenuId > 0) {
                if (value > 0) {
                    binding.bottomNavigation.setCount(countMenuId, if (value > 99) "99+" else value.toString())
                } else {
                    binding.bottomNavigation.clearCount(countMenuId)
                }
            }
        }

    var onMenuClickListener: AppStaticLayout.(MeowBottomNavigation.Model) -> Unit = { _ -> }

    var onMenuReClickListener: AppStaticLayout.(MeowBottomNavigation.Model) -> Unit = { _ -> }

    var scrollDown: () -> Unit = { }

    var scrollUp: () -> Unit = { }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        binding = AppStaticLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Each wrapper reads the listener property when the event fires, so a lambda assigned
        // later takes effect without registering it again.
        binding.bottomNavigation.setOnClickMenuListener { it ->
            onMenuClickListener(this, it)
        }

        binding.bottomNavigation.setOnReselectListener { it ->
            onMenuReClickListener(this, it)
        }

        // With null attrs, as in the single-argument constructor, each getter returns the current
        // property value. Writing that value back through the setter still configures the bar.
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.AppStaticLayout, defStyle, 0
        )

        // bnTint is the shared tint of every part of the bar
        enabledNavigation = a.getBoolean(R.styleable.AppStaticLayout_enabledNavigation, enabledNavigation)
        bnTint = a.getColor(R.styleable.AppStaticLayout_bnTint, bnTint)
        bnIconTint = a.getColor(R.styleable.AppStaticLayout_bnTint, bnIconTint)
        bnCircleTint = a.getColor(R.styleable.AppStaticLayout_bnTint, bnCircleTint)
        bnCircleIconTint = a.getColor(R.styleable.AppStaticLayout_bnTint, bnCircleIconTint)
        bnCountTint = a.getColor(R.styleable.AppStaticLayout_bnTint, bnCountTint)
        bnCountColor = a.getColor(R.styleable.AppStaticLayout_bnTint, bnCountColor)

        // Returns the TypedArray to the system. It must not be read after this call.
        a.recycle()
    }

    /**
     * Inflation with attachToRoot true comes through here while binding is still unassigned, so
     * the inflated root has to carry appStaticLayoutBox to reach FrameLayout. Every other child
     * goes into binding.page, the index is ignored, and null children are dropped.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child != null) {
            when (child.id) {
                R.id.appStaticLayoutBox -> {
                    return super.addView(child, index, params)
                }
                else -> {
                    binding.page.addView(child, params)
                }
            }
        }
    }

    /**
     * Items are added in call order. The id in the model is what selectMenu and addMenuCount refer
     * to later.
     */
    fun addMenu(model: MeowBottomNavigation.Model): AppStaticLayout {
        binding.bottomNavigation.add(model)
        return this
    }

    fun selectMenu(id: Int): AppStaticLayout {
        // Selecting the id that is already selected does nothing, leaving selectedMenuId and the bar
        // untouched.
        if (binding.bottomNavigation.selectedId == id) {
            return this
        }

        selectedMenuId = id

        binding.bottomNavigation.show(id, true)

        return this
    }

    /**
     * countMenuId is set before count so that the count setter targets the new id. For example,
     * addMenuCount(3, 5) shows "5" on item 3, and any later change to count updates that same
     * item.
     */
    fun addMenuCount(id: Int, count: Int): AppStaticLayout {
        countMenuId = id

        this.count = count

        return this
    }

    /**
     * Only stores the listener, replacing any earlier one. The scroll-up setter below works the
     * same way.
     */
    fun setOnScrollDown(listener: () -> Unit) {
        scrollDown = listener
    }

    fun setOnScrollUp(listener: () -> Unit) {
        scrollUp = listener
    }
}
