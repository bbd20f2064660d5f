/*
 * Shows pageCount image pages in a ViewPager with a circle indicator and advances one page every
 * SLIDE_MS. Setting pageCount installs a new adapter, reattaches the indicator and restarts the
 * timer. The timer runs only while the view is attached and has more than one page. Pages are
 * created when the pager needs them, and each one is passed to the image listener at that moment
 * to be filled.
 */
package com.brividex.npgt.ui.view.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.brividex.npgt.databinding.ViewCarouselBinding

/**
 * Auto-sliding image pager (view_carousel) with a circle indicator. The image listener fills each
 * page's ImageView; a tap on a page calls the image click listener with its position.
 */
class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCarouselBinding.inflate(LayoutInflater.from(context), this)
    private var imageListener: ((Int, ImageView) -> Unit)? = null
    private var imageClickListener: ((Int) -> Unit)? = null
    /**
     * The runnable posts itself again each time, so a single post keeps it going until
     * removeCallbacks.
     */
    private val slide = object : Runnable {
        override fun run() {
            val pager = binding.containerViewPager
            // Wraps to page 0 after the last page: with 3 pages, page 2 goes to (2 + 1) % 3 = 0.
            // While a finger is on the pager, the step is skipped but the timer keeps running.
            if (pageCount > 1 && !pager.isTouched) pager.currentItem = (pager.currentItem + 1) % pageCount
            postDelayed(this, SLIDE_MS)
        }
    }

    /** Setting it rebuilds the pages. */
    var pageCount = 0
        set(value) {
            field = value
            // Pages reads pageCount, so a new adapter is set to rebuild every page for the new
            // count.
            binding.containerViewPager.adapter = Pages()
            binding.indicator.setViewPager(binding.containerViewPager)
            // Removing first keeps only one slide posted, however often pageCount is set.
            removeCallbacks(slide)
            if (value > 1) postDelayed(slide, SLIDE_MS)
        }

    fun setImageListener(listener: (position: Int, imageView: ImageView) -> Unit) {
        imageListener = listener
    }

    fun setImageClickListener(listener: (position: Int) -> Unit) {
        imageClickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts sliding after a detach. Removing first keeps a pending post from doubling the
        // pace.
        removeCallbacks(slide)
        if (pageCount > 1) postDelayed(slide, SLIDE_MS)
    }

    override fun onDetachedFromWindow() {
        // Stops the timer while the view is off the window.
        removeCallbacks(slide)
        super.onDetachedFromWindow()
    }

    private inner class Pages : PagerAdapter() {
        override fun getCount() = pageCount

        /**
         * The page object is the ImageView itself.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // The click listener is looked up at tap time, since callers set it after pageCount.
            image.setOnClickListener { imageClickListener?.invoke(position) }
            // Without an image listener, the page stays empty.
            imageListener?.invoke(position, image)
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Removes the ImageView that instantiateItem returned for this page.
            container.removeView(item as View)
        }
    }

    companion object {
        const val SLIDE_MS = 4000L
    }
}
