/*
 * Builds a compound row from an inflated layout holding an icon, a label and a main text, and
 * applies the styled XML attributes once in init. Each public property stores its value in a
 * backing field and writes it straight through to the matching child view, so the child views must
 * be looked up before any property is assigned. The main text can be collapsed: setShowingLine or
 * setShowingChar registers a one-shot layout listener that trims the text and appends a clickable
 * "More" suffix. Tapping "More" restores the full text with a "Less" suffix, and tapping "Less"
 * collapses it again. A tap on the parent frame either copies the text to the clipboard or calls
 * the item listener.
 */
package com.brividex.npgt.ui.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R

class TransactionItem : LinearLayoutCompat {

    /**
     * Assigned in init right after inflation; the property setters below dereference these, so no
     * setter may run before init has found them.
     */
    private lateinit var textView: TextView
    private lateinit var labelView: TextView
    private lateinit var iconView: ImageView
    private lateinit var parentItemView: FrameLayout

    /**
     * Full text captured on the first collapse pass, before any truncation; it is restored when
     * "More" is tapped and copied by the click handler instead of the shortened text.
     */
    private var mainText: CharSequence? = null
    var text: CharSequence?
        get() = _text
        set(value) {
            _text = value
            textView.text = value
        }

    var label: CharSequence?
        get() = _label
        set(value) {
            _label = value
            labelView.text = value
        }

    var icon: Drawable?
        get() = _icon
        set(value) {
            _icon = value
            iconView.setImageDrawable(value)
        }

    var textColor: Int
        get() = _textColor
        set(value) {
            _textColor = value
            textView.setTextColor(value)
        }

    var labelColor: Int
        get() = _labelColor
        set(value) {
            _labelColor = value
            labelView.setTextColor(value)
        }

    /**
     * A null colour leaves any existing filter in place rather than clearing it.
     */
    var iconColor: Int?
        get() = _iconColor
        set(value) {
            _iconColor = value
            if (value != null)
                iconView.setColorFilter(value)
        }

    private var onClickItemListener: ((TransactionItem) -> Unit)? = null

    private var _text: CharSequence? = null
    private var _label: CharSequence? = null
    private var _icon: Drawable? = null
    /**
     * Property initializers run before the constructor bodies call init, so these theme colours
     * are already resolved when init passes them as attribute defaults.
     */
    private var _textColor: Int = ResourcesCompat.getColor(resources, R.color.mb_text_color, context.theme)
    private var _labelColor: Int = ResourcesCompat.getColor(resources, R.color.mb_title_color, context.theme)
    private var _iconColor: Int? = null

    private var ellipsis: CharSequence = "..."
    /**
     * Set by the first layout pass only, so later collapses after a "Less" tap keep the original
     * mainText.
     */
    private var isAlreadySet: Boolean = false
    private var showingLine: Int = 3
    private var showingChar: Int = 1
    private var showMoreTextColor: Int = Color.RED
    private var showLessTextColor: Int = Color.BLUE
    /**
     * Extra characters cut beyond the suffix length, to leave room for the suffix on the last
     * shown line.
     */
    private var showMoreSlack: Int = 5
    private var isCharEnable = false
    /**
     * Chooses whether setShowingLine and setShowingChar collapse the text or show it expanded with
     * the "Less" suffix; it starts collapsed.
     */
    private var isCollapse = true
    private var showMore: CharSequence = "More"
    private var showLess: CharSequence = "Less"
    private var isCopyable = false

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflating with this as root attaches the layout's children directly, which is what lets
        // the findViewById lookups below find them.
        LayoutInflater.from(context).inflate(
            R.layout.view_transaction_item,
            this
        )

        textView = findViewById(R.id.text)
        labelView = findViewById(R.id.label)
        iconView = findViewById(R.id.icon)
        parentItemView = findViewById(R.id.parent)


        val clipboard =
            ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager

        parentItemView.setOnClickListener {
            if (isCopyable) {
                // Once a collapse has run, mainText is copied, so the clipboard gets the full text
                // rather than the truncated text with its suffix.
                val clip = ClipData.newPlainText("text", if (isAlreadySet) mainText else text)
                clipboard.setPrimaryClip(clip)
                (context as AppStaticActivity)
                    .notifySuccess()
                    .setText("$label copied")
                    .show()
            } else {
                onClickItemListener?.invoke(this)
            }
        }

        // Attributes missing from the XML leave text and label null, and both text colours fall
        // back to the theme colours.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TransactionItem, defStyle, 0)

        text = a.getString(
            R.styleable.TransactionItem_text
        )

        label = a.getString(
            R.styleable.TransactionItem_label
        )

        if (a.hasValue(R.styleable.TransactionItem_icon)) {
            icon = a.getDrawable(
                R.styleable.TransactionItem_icon
            )
            // The drawable uses the icon view as its callback, so it can request redraws.
            icon?.callback = iconView
        }

        textColor = a.getColor(
            R.styleable.TransactionItem_text_color,
            _textColor
        )

        labelColor = a.getColor(
            R.styleable.TransactionItem_label_color,
            _labelColor
        )

        // Applied only when the attribute is present, so iconColor stays null and no filter is set
        // by default.
        if (a.hasValue(R.styleable.TransactionItem_icon_color)) {
            iconColor = a.getColor(
                R.styleable.TransactionItem_icon_color,
                Color.GREEN
            )
        }

        // Returns the typed array to the framework; no attribute may be read from it after this.
        a.recycle()
    }

    private fun addShowMore() {
        // Line counts and line offsets exist only after layout, so the trimming waits for the next
        // layout pass, and the listener removes itself on every path.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isAlreadySet) {
                    mainText = text
                    isAlreadySet = true
                }

                if (isCharEnable) {
                    // Character mode example: showingChar 10 and a 25-character text give the
                    // first 10 characters followed by "... More"; a text of 10 or fewer characters
                    // is left whole.
                    if (text != null && showingChar < text!!.length) {
                        val text = "${text!!.subSequence(0, showingChar)}$ellipsis $showMore"
                        isCollapse = true
                        this@TransactionItem.text = text
                    } else {
                        // Text already fits, nothing to collapse
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }
                } else {
                    // Line mode: if the laid-out text needs no more lines than showingLine, it
                    // already fits.
                    if (showingLine >= textView.lineCount) {
                        // Text already fits, nothing to collapse
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    } else {
                        if (text != null) {
                            val lineEndIndex = showingLine
                            var str = ""

                            var startLineIndex = 0

                            // Rebuilds the visible prefix from the layout's line offsets; with
                            // showingLine 3 and lines ending at 30, 62 and 95, str holds
                            // characters 0 to 95.
                            for (lineIndex in 0 until lineEndIndex) {
                                val end = textView.layout.getLineEnd(lineIndex)
                                str += text!!.subSequence(startLineIndex, end).toString()
                                startLineIndex = end
                            }

                            // Leave room on the last visible line for the "... More" suffix
                            str = str.substring(
                                0,
                                (str.length - (ellipsis.length + showMore.length + showMoreSlack)).coerceAtLeast(0)
                            )
                            // Trimming 3 + 4 + showMoreSlack 5 = 12 characters with the default
                            // strings, then appending the 8-character "... More", keeps the result
                            // near its original length.
                            str = str + ellipsis + " $showMore"
                            isCollapse = true

                            text = str
                        }
                    }
                }

                // Reached only after the text was replaced with a suffixed version, so the spans
                // can be anchored at its end.
                setShowMoreColoringAndClickable()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setShowMoreColoringAndClickable() {
        // The spans cover the last ellipsis.length + showMore.length characters. That is 7 with the
        // defaults, so the current text must end with the suffix.
        val spannable = SpannableString(textView.text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Lifts the line limit set by setShowingLine before restoring the full text.
                textView.maxLines = Int.MAX_VALUE
                text = mainText
                isCollapse = false
                showLessButton()
            }
        }
        spannable.setSpan(
            clickableSpan,
            textView.text.length - (ellipsis.length + showMore.length),
            textView.text.length,
            0
        )
        spannable.setSpan(
            ForegroundColorSpan(showMoreTextColor),
            textView.text.length - (ellipsis.length + showMore.length),
            textView.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannable, TextView.BufferType.SPANNABLE)

    }

    private fun showLessButton() {
        // Appends the "Less" suffix to the full text, for example "Paid to shop ... Less", and the
        // spans cover its last ellipsis plus showLess characters.
        val text = "$text $ellipsis $showLess"
        val spannable = SpannableString(text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Reapplies the line limit and schedules a fresh collapse; mainText is not
                // captured again because isAlreadySet stays true.
                textView.maxLines = showingLine
                addShowMore()
            }
        }
        spannable.setSpan(
            clickableSpan,
            text.length - (ellipsis.length + showLess.length),
            text.length,
            0
        )
        spannable.setSpan(
            ForegroundColorSpan(showLessTextColor),
            text.length - (ellipsis.length + showLess.length),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * A zero argument only prints a stack trace and changes nothing. Any other value sets maxLines
     * and then collapses the text or, if it is already expanded, redraws the "Less" form.
     */
    fun setShowingLine(lineNumber: Int) {
        if (lineNumber != 0) {
            isCharEnable = false
            this.showingLine = lineNumber
            textView.maxLines = this.showingLine
            if (isCollapse) {
                addShowMore()
            } else {
                textView.maxLines = Int.MAX_VALUE
                showLessButton()
            }
        } else {
            try {
                throw Exception("Line Number cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Works like setShowingLine but cuts by character count, and in collapsed mode it leaves
     * maxLines unchanged.
     */
    fun setShowingChar(character: Int) {
        if (character != 0) {
            isCharEnable = true
            this.showingChar = character
            if (isCollapse) {
                addShowMore()
            } else {
                textView.maxLines = Int.MAX_VALUE
                showLessButton()
            }
        } else {
            try {
                throw Exception("Character length cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The fluent setters return this for chaining; suffix texts and colours take effect only on
     * the next collapse or expand, not on text already shown.
     */
    fun setOnClickItemListener(onClickItemListener: (TransactionItem) -> Unit): TransactionItem {
        this.onClickItemListener = onClickItemListener
        return this
    }

    fun setShowMore(more: CharSequence): TransactionItem {
        this.showMore = more
        return this
    }

    fun setShowLess(less: CharSequence): TransactionItem {
        this.showLess = less
        return this
    }

    fun setShowMoreTextColor(moreTextColor: Int) : TransactionItem {
        this.showMoreTextColor = moreTextColor
        return this
    }

    fun setShowLessTextColor(lessTextColor: Int): TransactionItem {
        this.showLessTextColor = lessTextColor
        return this
    }

    /**
     * When enabled, taps copy the text and the item listener is no longer called.
     */
    fun setIsCopyable(copyable: Boolean) : TransactionItem {
        this.isCopyable = copyable
        return this
    }


}
