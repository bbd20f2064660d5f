/*
 * Turns failed Retrofit responses into the app's Error model, reduces that model to text or HTML,
 * and shows it in error dialogs. A response goes through toApiError, then toMessageError or
 * toHtmlError, and showErrorDialogHelper displays the HTML form. The extension functions only
 * delegate to the top-level versions.
 */
package com.brividex.npgt.auth

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.brividex.npgt.Config
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog
import kotlinx.serialization.decodeFromString
import retrofit2.Response

// Falls back to an error carrying the HTTP status message when the body is missing, cannot be decoded or decodes to null.
fun <T> toApiError(response: Response<T>): com.brividex.npgt.api.model.error.Error =
    (response.errorBody()?.let { runCatching { Config.json().decodeFromString<com.brividex.npgt.api.model.error.Error?>(it.string()) }.getOrNull() }).let { err ->
        err ?: com.brividex.npgt.api.model.error.Error(error = response.message())
    }


/**
 * Takes the first non-null value in the order message, msg, error, defaultValue, then fixed text;
 * for example, an Error with msg "Bad" and error "400" gives "Bad".
 */
fun toMessageError(error: com.brividex.npgt.api.model.error.Error, defaultValue: String? = null): String {
    return error.message ?: error.msg ?: error.error ?: defaultValue ?: "Unknown error has occurred"
}

fun toHtmlError(error: com.brividex.npgt.api.model.error.Error): Spanned {
    // Parses the Error's toString output, not its fields, so what the dialog shows depends on how
    // that output is formatted.
    return HtmlCompat.fromHtml(error.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

// The call forms the rest of the code uses.
@JvmName("toApiErrorExt")
fun <T> Response<T>.toApiError(): com.brividex.npgt.api.model.error.Error = toApiError(this)

/**
 * Each extension compiles to the same static JVM signature as its top-level twin, so JvmName keeps
 * the two from clashing.
 */
@JvmName("toMessageErrorExt")
fun com.brividex.npgt.api.model.error.Error.toMessageError(defaultValue: String? = null): String =
    toMessageError(this, defaultValue)

@JvmName("toHtmlErrorExt")
fun com.brividex.npgt.api.model.error.Error.toHtmlError(): Spanned = toHtmlError(this)

fun showErrorDialogHelper(
    context: Context,
    error: com.brividex.npgt.api.model.error.Error,
    onError: (() -> Unit)? = null,
) {
    SweetAlertDialog(
        context,
        SweetAlertDialog.ERROR_TYPE
    )
        .setTitleText("Oops...")
        .setContentText(toHtmlError(error))
        .setConfirmClickListener { sDialog->
            sDialog.cancel()
            // The callback runs after the dialog closes, on both confirm and cancel.
            onError?.invoke()
        }
        .setCancelClickListener { sDialog->
            sDialog.cancel()
            onError?.invoke()
        }
        .show()
}


/**
 * Shows a plain message in the same dialog style, with no Error to decode.
 */
fun showInternetErrorHelper(
    context: Context,
    message: String = "Internet error, check your internet connection and try again.",
    onError: (() -> Unit)? = null,
) {
    SweetAlertDialog(
        context,
        SweetAlertDialog.ERROR_TYPE
    )
        .setTitleText("Error")
        .setContentText(message)
        .setConfirmClickListener { sDialog->
            sDialog.cancel()
            onError?.invoke()
        }
        .setCancelClickListener { sDialog->
            sDialog.cancel()
            onError?.invoke()
        }
        .show()
}
