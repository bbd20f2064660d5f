/*
 * Builds each scanner message as an AlertDialog titled "Qr Code" and shows it through show. show
 * drops the dialog when the context is an activity that is finishing; a context that isn't an
 * Activity still gets the dialog.
 */
package com.brividex.npgt.ui.view.qrcodescanner.decode

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The scanner's dialogs. A null or finishing activity shows none. */
class DecodeManager {
    /**
     * The OK button only closes the dialog.
     */
    fun showPermissionDeniedDialog(context: Context) {
        show(
            context, dialog(context, "Camera permission is needed to scan Qr Codes. Allow it in Settings.")
                .setPositiveButton("OK", null)
        )
    }

    /** The scan stays stopped until the dialog's button calls onRefresh. */
    fun showCouldNotReadQrCodeFromScanner(context: Context, onRefresh: () -> Unit) {
        // Not cancellable, so back or an outside tap can't close it; only the button can, which
        // dismisses the dialog and then calls onRefresh.
        show(
            context, dialog(context, "The Qr Code could not be read. Try again.")
                .setCancelable(false)
                .setPositiveButton("Try again") { d, _ ->
                    d.dismiss()
                    onRefresh()
                }
        )
    }

    fun showCouldNotReadQrCodeFromPicture(context: Context?) {
        context ?: return
        show(
            context, dialog(context, "No Qr Code could be read from the picture.")
                .setPositiveButton("OK", null)
        )
    }

    /**
     * listener runs on Close; a null activity shows nothing.
     */
    fun showResultDialog(activity: Activity?, resultString: String, listener: DialogInterface.OnClickListener) {
        activity ?: return
        show(activity, dialog(activity, resultString).setPositiveButton("Close", listener))
    }

    private fun dialog(context: Context, message: String) =
        AlertDialog.Builder(context).setTitle("Qr Code").setMessage(message)

    private fun show(context: Context, builder: AlertDialog.Builder) {
        if ((context as? Activity)?.isFinishing == true) return
        builder.show()
    }
}
