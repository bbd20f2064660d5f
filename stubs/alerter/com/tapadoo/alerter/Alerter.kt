// Stand-in for the Alerter library (com.tapadoo.android:alerter), which no registry here serves:
// only the members the app calls. An alert is a coloured bar with icon, title, text, optional
// progress and buttons, shown at the top of the activity's window and hidden after its duration,
// on a tap (unless it is not dismissable) or by Alerter.hide().
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class Alerter private constructor(private val activity: Activity) {

    private var iconRes = 0
    private var duration = 3000L
    private var backgroundColorRes = 0
    private var progress = false
    private var progressColorRes = 0
    private var title: CharSequence? = null
    private var text: CharSequence? = null
    private var onClick: View.OnClickListener? = null
    private var dismissable = true
    private var swipeToDismiss = false
    private val buttons = ArrayList<Pair<String, View.OnClickListener>>()

    fun enableSwipeToDismiss() = apply { swipeToDismiss = true }
    fun setIcon(iconRes: Int) = apply { this.iconRes = iconRes }
    fun setDuration(milliseconds: Long) = apply { duration = milliseconds }
    fun setBackgroundColorRes(colorRes: Int) = apply { backgroundColorRes = colorRes }
    fun enableProgress(enable: Boolean) = apply { progress = enable }
    fun setProgressColorRes(colorRes: Int) = apply { progressColorRes = colorRes }
    fun setTitle(title: CharSequence?) = apply { this.title = title }
    fun setText(text: CharSequence?) = apply { this.text = text }
    fun setOnClickListener(listener: View.OnClickListener) = apply { onClick = listener }
    fun setDismissable(dismissable: Boolean) = apply { this.dismissable = dismissable }
    fun addButton(text: String, onClick: View.OnClickListener) = apply { buttons.add(text to onClick) }

    /** Shows the alert in place of the one on screen, if any, on the activity's UI thread whatever thread calls it. */
    fun show(): View {
        val context = activity
        val dp = context.resources.displayMetrics.density
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((16 * dp).toInt(), (24 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt())
            setBackgroundColor(if (backgroundColorRes != 0) ContextCompat.getColor(context, backgroundColorRes) else Color.DKGRAY)
            isClickable = true
        }
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        if (iconRes != 0) row.addView(ImageView(context).apply { setImageResource(iconRes) },
            LinearLayout.LayoutParams((32 * dp).toInt(), (32 * dp).toInt()).apply { marginEnd = (12 * dp).toInt() })
        if (progress) row.addView(ProgressBar(context).apply {
            if (progressColorRes != 0) indeterminateDrawable?.setTint(ContextCompat.getColor(context, progressColorRes))
        }, LinearLayout.LayoutParams((32 * dp).toInt(), (32 * dp).toInt()).apply { marginEnd = (12 * dp).toInt() })
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        title?.let { texts.addView(TextView(context).apply { this.text = it; setTextColor(Color.WHITE); textSize = 16f; setTypeface(typeface, android.graphics.Typeface.BOLD) }) }
        text?.let { texts.addView(TextView(context).apply { this.text = it; setTextColor(Color.WHITE); textSize = 14f }) }
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(row)
        buttons.forEach { (label, listener) ->
            bar.addView(Button(context).apply {
                this.text = label
                setOnClickListener { view -> hide(); listener.onClick(view) }
            })
        }
        bar.setOnClickListener { view ->
            onClick?.onClick(view)
            if (dismissable) hide()
        }
        activity.runOnUiThread {
            hide()
            val root = activity.window.decorView as ViewGroup
            root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
            current = WeakReference(bar)
            // With buttons or when not dismissable, the alert stays until it is answered.
            if (dismissable && buttons.isEmpty() && !progress) handler.postDelayed({ if (current?.get() === bar) hide() }, duration)
        }
        return bar
    }

    companion object {
        private val handler = Handler(Looper.getMainLooper())
        private var current: WeakReference<View>? = null

        @JvmStatic
        fun create(activity: Activity) = Alerter(activity)

        /** Removes the alert on screen, if any. */
        @JvmStatic
        fun hide() {
            val view = current?.get() ?: return
            current = null
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
