package com.brividex.npgt.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Text view that renders HTML given to setHtml; links in it become tappable.
 */
class HTMLTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setHtml(html: String) {
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        text = spanned
        // Only text with links takes the touches, so a row's own click still works otherwise.
        if (spanned.getSpans(0, spanned.length, URLSpan::class.java).isNotEmpty()) {
            movementMethod = LinkMovementMethod.getInstance()
        } else {
            movementMethod = null
        }
    }
}
