/*
 * Static data binding adapters that map layout attributes onto views: image loading, visibility,
 * enabled state, the refresh spinner and HTML text. Each image adapter does nothing for a null URL
 * and swallows OutOfMemoryError, so a failed load does not break binding. Avatar and logo paths
 * are appended to a base taken from Config.url, then loaded by Glide with circle cropping into
 * views inside an AppStaticBarLayout.
 */
package com.brividex.npgt

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object BindAdapter {

    @BindingAdapter("app:imageResource")
    @JvmStatic
    fun imageResource(view: ImageView, source: Int?) {
        // A null resource leaves the current image in place rather than clearing it.
        source?.let {
            view.setImageResource(source)
        }
    }

    @BindingAdapter("app:imageUrlGlide")
    @JvmStatic
    fun imageUrlGlide(view: ImageView, url: String?) {
        url?.let {
            try {
                Glide.with(view.context)
                        .load(it)
                        .placeholder(R.drawable.ic_male_avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(view)
            } catch (_: OutOfMemoryError) {
            }
        }
    }

    @BindingAdapter("app:avatar")
    @JvmStatic
    fun avatar(view: AppStaticBarLayout, url: String?) {
        url?.let {
            try {
                // The last character of the Config.url result is dropped before the path is
                // appended. The joined string is loaded as is, with no further checks.
                Glide.with(view.context)
                        .load(Config.url("https://app-server.example/").dropLast(1) + it)
                        .placeholder(R.drawable.ic_male_avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(view.binding.avatarBar)
            } catch (_: OutOfMemoryError) {
            }
        }
    }

    @BindingAdapter("app:asbTitle")
    @JvmStatic
    fun asbTitle(view: AppStaticBarLayout, text: MutableLiveData<CharSequence>?) {
        // A null LiveData leaves the title unchanged. Otherwise its value at this moment is
        // copied, and a null value is passed on to the view.
        text ?: return
        view.title = text.value
    }

    @BindingAdapter("app:asbSubTitle")
    @JvmStatic
    fun asbSubTitle(view: AppStaticBarLayout, text: MutableLiveData<CharSequence>?) {
        text ?: return
        view.subtitle = text.value
    }

    /**
     * Follows the same pattern as the title adapters, writing to walletBalanceAttr.
     */
    @BindingAdapter("app:walletBalance")
    @JvmStatic
    fun walletBalance(view: AppStaticBarLayout, text: MutableLiveData<CharSequence>?) {
        text ?: return
        view.walletBalanceAttr = text.value
    }

    @BindingAdapter("app:asbLogo")
    @JvmStatic
    fun asbLogo(view: AppStaticBarLayout, url: String?) {
        url?.let {
            try {
                Glide.with(view.context)
                        .load(Config.url("https://app-server.example/").dropLast(1) + it)
                        .placeholder(R.mipmap.ic_launcher)
                        .apply(RequestOptions.circleCropTransform())
                        .into(view.binding.logo)
            } catch (_: OutOfMemoryError) {
            }
        }
    }

    @BindingAdapter("app:imageUrlGlideSVG")
    @JvmStatic
    fun imageUrlGlideSVG(view: ImageView, url: String?) {
        url?.let {
            try {
                // The match is case-sensitive, so a URL ending in ".SVG" takes the plain Glide
                // branch. Only the SVG branch sets an error drawable.
                if (url.endsWith(".svg")) {
                    val uri = Uri.parse(url)
                    view.context.loadSVG()
                            .load(uri)
                            .placeholder(R.drawable.ic_mobile_payments)
                            .error(R.drawable.ic_mobile_payments)
                            .into(view)
                } else {
                    Glide.with(view.context)
                            .load(url)
                            .placeholder(R.drawable.ic_mobile_payments)
                            .into(view)
                }
            } catch (_: OutOfMemoryError) {
            }
        }
    }

    /**
     * Behaves the same as showIf. GONE removes the view from layout rather than just hiding it.
     */
    @BindingAdapter("app:hideUnless")
    @JvmStatic
    fun hideUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The default value only applies when the function is called directly from Kotlin.
     */
    @BindingAdapter("app:isRefresh")
    @JvmStatic
    fun isRefresh(view: SwipeRefreshLayout, isRefresh: Boolean = false) {
        view.isRefreshing = isRefresh
    }

    @BindingAdapter("app:html")
    @JvmStatic
    fun html(view: TextView, value: CharSequence?) {
        view.text = value.fromHtml()
    }

    @BindingAdapter("app:showIf")
    @JvmStatic
    fun showIf(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:showIfNotNull")
    @JvmStatic
    fun showIfNotNull(view: View, visible: Any?) {
        // Any non-null value counts as visible, including an empty string or false.
        view.visibility = if (visible != null) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:enableIf")
    @JvmStatic
    fun enableIf(view: View, visible: Boolean) {
        view.isEnabled = visible
    }

    @BindingAdapter("app:enableIfNotNull")
    @JvmStatic
    fun enableIfNotNull(view: View, value: String?) {
        // An empty string counts the same as null, so "" disables the view and "a" enables it.
        view.isEnabled = !value.isNullOrEmpty()
    }

    @BindingAdapter("app:enableIfNull")
    @JvmStatic
    fun enableIfNull(view: View, value: String?) {
        // The exact inverse of enableIfNotNull: null or "" enables the view.
        view.isEnabled = value.isNullOrEmpty()
    }
}
