/*
 * A custom top bar that inflates its own layout and shows either a title and subtitle or a logo in
 * their place, with an optional back icon and a side area. The side area shows icons when the bar
 * is given extra child views, and default content otherwise. Scroll callbacks hide the bar with a
 * fade and upward slide, and show it again the same way. The isShowing and isDoingAnimation flags
 * are shared by show and hide so that only one animation runs at a time.
 */
package com.brividex.npgt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.brividex.npgt.databinding.AppStaticBarLayoutBinding

@SuppressLint("CustomViewStyleable")
class AppStaticBarLayout : FrameLayout {

    /**
     * Set first thing in init, and every property setter below writes to it, so no setter may run
     * before init has inflated the layout.
     */
    lateinit var binding: AppStaticBarLayoutBinding

    private var isDoingScrolling = false
    private var isDoingAnimation = false

    /**
     * Each listener defaults to an empty lambda, so a tap before a listener is registered does
     * nothing and the click handlers need no null checks.
     */
    private var onClickBackListener: (View) -> Unit = {}
    private var onClickTitleListener: (View) -> Unit = {}
    private var onClickAvatarListener: (View) -> Unit = {}
    private var onClickWalletBalanceListener: (View) -> Unit = {}

    /**
     * With the side item hidden, title and subtitle are centered, otherwise they are
     * start-aligned; fresh wrap-content params replace any margins set in the layout file.
     */
    var showSideItem = true
        set(value) {
            field = value
            binding.sideItem.visibility = if (value) View.VISIBLE else View.GONE
            val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            params.gravity = if (value) Gravity.START else Gravity.CENTER_HORIZONTAL
            binding.title.layoutParams = params
            binding.subtitle.layoutParams = params
            trueCenter()
        }

    var showBackIcon = false
        set(value) {
            field = value
            binding.back.visibility = if (value) View.VISIBLE else View.GONE
            trueCenter()
        }

    /**
     * The initializer writes the backing field without running the setter; init later assigns the
     * styled attribute through the setter.
     */
    var title: CharSequence? = context.getText(R.string.app_name)
        set(value) {
            field = value
            binding.title.text = value
            // While the logo is visible the text still updates but stays hidden, so only the logo
            // shows.
            if (binding.logo.visibility == View.VISIBLE) {
                if (binding.title.visibility == View.VISIBLE)
                    binding.title.visibility = View.GONE
            } else {
                if (binding.title.visibility == View.GONE)
                    binding.title.visibility = View.VISIBLE
            }
        }

    var subtitle: CharSequence? = null
        set(value) {
            field = value
            binding.subtitle.text = value
            if (binding.logo.visibility == View.VISIBLE) {
                if (binding.subtitle.visibility == View.VISIBLE)
                    binding.subtitle.visibility = View.GONE
            } else {
                binding.subtitle.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    /**
     * A non-null drawable swaps the texts out for the logo; null restores the title and shows the
     * subtitle only if it has text.
     */
    var logoAttr: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                binding.logo.setImageDrawable(value)
                binding.title.visibility = View.GONE
                binding.subtitle.visibility = View.GONE
                binding.logo.visibility = View.VISIBLE
            } else {
                binding.logo.visibility = View.GONE
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    var walletBalanceAttr: CharSequence? = null
        set(value) {
            field = value
            binding.walletBalanceBar.text = value
        }

    /**
     * Null leaves whatever image the avatar view already has.
     */
    var avatarAttr: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                binding.avatarBar.setImageDrawable(value)
            }
        }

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

        // Attaching to this view sends the inflated root through addView below, which keeps it as
        // a direct child only because of its id.
        binding = AppStaticBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.back.setOnClickListener { onClickBackListener.invoke(it) }

        binding.avatarBar.setOnClickListener { onClickAvatarListener.invoke(it) }
        binding.titleBox.setOnClickListener { onClickTitleListener.invoke(it) }
        binding.walletBalanceBar.setOnClickListener { onClickWalletBalanceListener.invoke(it) }

        trueCenter()

        val a = context.obtainStyledAttributes(attrs, R.styleable.AppStaticBarLayout, defStyle, 0)

        // The two booleans fall back to the current field values, but the string and drawable
        // reads below take no default, so a missing attribute assigns null.
        showBackIcon = a.getBoolean(R.styleable.AppStaticBarLayout_showBackIcon, showBackIcon)
        showSideItem = a.getBoolean(R.styleable.AppStaticBarLayout_showSideItem, showSideItem)
        title = a.getString(R.styleable.AppStaticBarLayout_asbTitle)
        subtitle = a.getString(R.styleable.AppStaticBarLayout_asbSubTitle)
        walletBalanceAttr = a.getString(R.styleable.AppStaticBarLayout_walletBalance)
        // The logo is applied after title and subtitle so that its setter has the last word on
        // their visibility.
        logoAttr = a.getDrawable(R.styleable.AppStaticBarLayout_asbLogo)
        avatarAttr = a.getDrawable(R.styleable.AppStaticBarLayout_avatar)
        // The TypedArray is pooled, so it must be recycled, and only after all reads.
        a.recycle()
    }

    fun showSideItemDefault() {
        // The state is written only when it differs, because onLayout calls this after every
        // layout pass.
        if (binding.icons.visibility != View.GONE || binding.sideItemDefault.visibility != View.VISIBLE) {
            binding.sideItemDefault.visibility = View.VISIBLE
            binding.icons.visibility = View.GONE
        }
    }

    fun showSideItemIcons() {
        if (binding.icons.visibility != View.VISIBLE || binding.sideItemDefault.visibility != View.GONE) {
            binding.sideItemDefault.visibility = View.GONE
            binding.icons.visibility = View.VISIBLE
        }
    }

    /**
     * Adds 80 px of right padding to the title box when the back icon shows without the side item,
     * balancing the icon so the title sits centered; in every other case the current right padding
     * is kept.
     */
    fun trueCenter() {
        binding.titleBox.setPadding(
            binding.titleBox.paddingLeft,
            binding.titleBox.paddingTop,
            if (showBackIcon && !showSideItem) 80 else binding.titleBox.paddingRight,
            binding.titleBox.paddingBottom
        )
    }

    /**
     * A dead zone for scroll deltas, so small jitters neither hide nor show the bar.
     */
    private val offset = 4
    private var isShowing = true

    /**
     * For example, dy 6 gives 2 > 0 and hides the bar, dy 3 does nothing, and dy -5 gives -1 < 0
     * and shows it; dy 0 cancels any running animation.
     */
    fun doHideAndShowRecycler(dy: Int) {
        if (dy == 0) animate().cancel()
        if (dy - offset > 0) hide()
        if (dy + offset < 0) show()
    }

    /**
     * For example, with osy 100, sy 110 gives 106 > 100 and hides the bar, and sy 95 gives 99 <
     * 100 and shows it.
     */
    fun doHideAndShow(sy: Int, osy: Int) {
        if (sy == osy)
            animate().cancel()

        if ((sy - offset) > osy)
            hide()

        if ((sy + offset) < osy)
            show()
    }

    fun show() {
        isDoingScrolling = true
        // A request made while an animation runs is dropped, not queued; isShowing flips at the
        // start, so repeated calls during one scroll do nothing.
        if (!isShowing && !isDoingAnimation) {
            isShowing = true
            isDoingAnimation = true
            // Made visible before the fade, because hide leaves the bar GONE.
            visibility = View.VISIBLE
            animate().alpha(1f).translationY(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    clearAnimation()
                    isDoingAnimation = false
                }
            }).start()
        }
    }

    fun hide() {
        if (isShowing && !isDoingAnimation) {
            isShowing = false
            isDoingAnimation = true
            // Slides up by bottom, the lower edge in parent coordinates, which moves a bar placed
            // at the parent's top fully out of view.
            animate().alpha(0f).translationY(-bottom.toFloat()).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    clearAnimation()
                    isDoingAnimation = false
                    // GONE is set only at the end, so the bar is drawn while it fades and then
                    // gives up its layout space.
                    visibility = View.GONE
                }
            }).start()
        }
    }

    /**
     * Holds childCount as it was before the latest add: 0 when the inflated root arrives and 1 for
     * any later child, so a value above 0 means a child went to icons.
     */
    private var childTotal: Int = 0
    /**
     * Only the inflated box stays a direct child; any other child, such as one nested in XML, is
     * moved into the icons container with its params.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child == null) return
        childTotal = childCount
        if (child.id == R.id.appStaticBarLayoutBox)
            super.addView(child, index, params)
        else {
            binding.icons.addView(child, params)
        }
    }

    /**
     * After each layout, the icons show if extra children were supplied, and the default side item
     * shows otherwise.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childTotal > 0)
            showSideItemIcons()
        else
            showSideItemDefault()
    }

    /**
     * Each registration method returns this so that calls can be chained.
     */
    fun onClickBackListener(listener: (v: View) -> Unit): AppStaticBarLayout {
        onClickBackListener = listener
        return this
    }

    fun onClickTitleListener(listener: (v: View) -> Unit): AppStaticBarLayout {
        onClickTitleListener = listener
        return this
    }

    fun onClickAvatarListener(listener: (v: View) -> Unit): AppStaticBarLayout {
        onClickAvatarListener = listener
        return this
    }

    fun onClickWalletBalanceListener(listener: (v: View) -> Unit): AppStaticBarLayout {
        onClickWalletBalanceListener = listener
        return this
    }
}
