/*
 * Runs a three-page onboarding carousel with a dot indicator, then sends the user on to
 * LoginActivity. onCreate finds the views, attaches SliderAdapter and the page callback, and
 * builds the dots. From then on, each page event calls selectDot and switches between the Skip and
 * Login buttons. Both buttons store the "wel_intro" flag, start LoginActivity in a cleared task
 * and finish this activity. mDots starts empty, so addDotsIndicator must fill it before selectDot
 * indexes into it.
 */
package com.brividex.npgt

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.brividex.npgt.auth.LoginActivity
import com.brividex.npgt.lib.ShareDataUtils

class WelcomeActivity : AppCompatActivity() {

    private lateinit var mSlideViewPager: ViewPager2
    private lateinit var mSlideDotsLayer: LinearLayout
    private lateinit var mLogin: MaterialButton
    /**
     * Replaced by addDotsIndicator with three views. Both selectDot and the callback's last-page
     * check read it.
     */
    private var mDots: Array<TextView> = arrayOf()
    private lateinit var mSkip: TextView
    /**
     * Both overrides apply the same rule. Page 0 and middle pages show Skip and hide Login, and
     * the last page shows Login and hides Skip. onPageScrolled fires repeatedly during a drag,
     * with the page left of the offset as position, so the indicator and buttons follow the swipe
     * before it settles.
     */
    private val onPageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            selectDot(position)

            if (position == 0) {
                mLogin.visibility = View.GONE
                mSkip.visibility = View.VISIBLE
            } else if (position == mDots.size - 1) {
                mSkip.visibility = View.GONE
                mLogin.visibility = View.VISIBLE
            } else {
                mLogin.visibility = View.GONE
                mSkip.visibility = View.VISIBLE
            }
        }

        override fun onPageSelected(position: Int) {
            selectDot(position)

            if (position == 0) {
                mLogin.visibility = View.GONE
                mSkip.visibility = View.VISIBLE
            } else if (position == mDots.size - 1) {
                mSkip.visibility = View.GONE
                mLogin.visibility = View.VISIBLE
            } else {
                mLogin.visibility = View.GONE
                mSkip.visibility = View.VISIBLE
            }
        }
    };

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 30 and later the status bar is hidden through the insets controller. Older
        // versions only lay content out behind the bar with the legacy flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        }else{
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        setContentView(R.layout.activity_welcome)

        mSlideViewPager = findViewById(R.id.view_pager)
        mSlideDotsLayer = findViewById(R.id.layoutDots)
        mLogin = findViewById(R.id.loginBtn)
        mSkip = findViewById(R.id.btn_skip)

        val sliderAdapter = SliderAdapter()
        mSlideViewPager.adapter = sliderAdapter
        mSlideViewPager.registerOnPageChangeCallback(onPageChangeListener)

        addDotsIndicator()
        // Index 0 is already ViewPager2's default item, so this asks for the first page with
        // smooth scrolling.
        mSlideViewPager.setCurrentItem(0, true)

        val preferences = ShareDataUtils(this)

        mLogin.setOnClickListener {
            preferences.setOptionBoolean("wel_intro", true )

            // NEW_TASK plus CLEAR_TASK makes LoginActivity the root of a fresh task, so Back from
            // login cannot return here.
            startActivity(
                Intent(this@WelcomeActivity, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )

            finish()
        }

        mSkip.setOnClickListener {

            preferences.setOptionBoolean("wel_intro", true )

            startActivity(
                Intent(this@WelcomeActivity, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )

            finish()
        }
    }

    private fun addDotsIndicator() {
        // Clearing first keeps repeated calls from stacking extra dots.
        mSlideDotsLayer.removeAllViews()
        // The count is fixed at three to match the three slides in SliderAdapter. Both this loop
        // and selectDot hard-code the range 0..2.
        mDots = Array<TextView>(3) { TextView(this) }

        for (i in 0..2){
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // setMargins, height and width take raw pixels, not dp, so dot sizes vary with screen
            // density.
            layoutParams.setMargins(5, 0, 0, 0)
            mDots[i].layoutParams = layoutParams
            // Unselected dots are 35 px wide. selectDot widens the current one to 70 px.
            mDots[i].height = 5
            mDots[i].width = 35
            mDots[i].background = ResourcesCompat.getDrawable(resources, R.drawable.onboarding_dotunselected, theme)
            mDots[i].textSize = 35F
            mSlideDotsLayer.addView(mDots[i])
        }
    }

    /**
     * For example, position 1 makes dot 1 70 px wide with the selected drawable. Dots 0 and 2
     * become 35 px, get the unselected drawable and get click listeners for their pages. A dot
     * that becomes selected keeps any listener set earlier, which targets its own page.
     */
    fun selectDot(position: Int) {
        for (i in 0 .. 2) {
            if (position == i) {
                mDots[i].width = (70)
                mDots[i].background = ResourcesCompat.getDrawable(resources, R.drawable.onboarding_dot_selected, theme)
            } else {
                mDots[i].width = (35)
                mDots[i].background = ResourcesCompat.getDrawable(resources, R.drawable.onboarding_dotunselected, theme)
                // Tapping an unselected dot jumps to its page
                mDots[i].setOnClickListener { mSlideViewPager.setCurrentItem(i, true) }
            }
        }
    }

    inner class SliderAdapter: RecyclerView.Adapter<SliderAdapter.PagerVH>() {
        /**
         * The three arrays are read with the same position, so they must stay the same length.
         * getItemCount uses only slideHeadings.
         */
        private val slideImages = arrayOf(R.drawable.ic_fast_loading, R.drawable.ic_security_on, R.drawable.ic_together)
        private val slideHeadings = arrayOf("We're Fast", "You're Safe", "We're Reliable")
        private val slideDescs = arrayOf("Acmepay lets you Pay Utility bills such as electricity, TV subscriptions, internet data bundles and more directly from your Acmepay account, with no extra charges / fee attached.", "Your e-wallet is the safest means of transacting with your mobile airtime. Your funds in your wallet can be kept as long as you want and it’s secured with your wallet pin.", "With our several years of experience and engineers, we have learnt in the past years to be able to fully optimize our platform for reliability and dependability.")

        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        inner class PagerVH(itemView: View): RecyclerView.ViewHolder(itemView) {
            val slideImage = itemView.findViewById<ImageView>(R.id.icon)
            val slideHeading = itemView.findViewById<TextView>(R.id.title)
            val slideDesc = itemView.findViewById<TextView>(R.id.desc)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
            // Uses the activity's inflater, reachable because the adapter is an inner class.
            // attachToRoot is false because the RecyclerView inside ViewPager2 adds the view
            // itself.
            val itemView = layoutInflater.inflate(R.layout.slide_layout, parent, false)
            return PagerVH(itemView)
        }

        override fun getItemCount(): Int {
            return slideHeadings.size
        }

        override fun onBindViewHolder(holder: PagerVH, position: Int) {
            holder.slideImage.setImageResource(slideImages[position])
            holder.slideHeading.text = slideHeadings[position]
            holder.slideDesc.text = slideDescs[position]
        }
    }
}
