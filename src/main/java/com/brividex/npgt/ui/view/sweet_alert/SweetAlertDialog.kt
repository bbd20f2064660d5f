package com.brividex.npgt.ui.view.sweet_alert

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.OvershootInterpolator
import androidx.annotation.DrawableRes

import com.brividex.npgt.databinding.AlertDialogBinding

/**
 * Alert dialog (alert_dialog) with a title, content, confirm and optional cancel button, and an
 * icon per type: none (normal), an X (error), a tick (success), a warning, a custom image or a
 * spinning wheel (progress). Setters may be called before or while it shows; changeAlertType
 * turns a shown dialog into another type. Without a listener, a button dismisses the dialog.
 */
class SweetAlertDialog @JvmOverloads constructor(context: Context, private var alertType: Int = NORMAL_TYPE) :
    Dialog(context) {

    private var binding: AlertDialogBinding? = null
    private var titleText: String? = null
    private var contentText: CharSequence? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var showCancel = false
    private var customImage = 0
    private var confirmListener: ((SweetAlertDialog) -> Unit)? = null
    private var cancelListener: ((SweetAlertDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val b = AlertDialogBinding.inflate(layoutInflater)
        setContentView(b.root)
        // alert_dialog draws its own background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = b
        b.confirmButton.setOnClickListener { confirmListener?.invoke(this) ?: dismiss() }
        b.cancelButton.setOnClickListener { cancelListener?.invoke(this) ?: dismiss() }
        refresh()
        animateIcon()
    }

    fun setTitleText(text: String): SweetAlertDialog = also {
        titleText = text
        refresh()
    }

    fun setContentText(text: CharSequence?): SweetAlertDialog = also {
        contentText = text
        refresh()
    }

    fun setConfirmText(text: String): SweetAlertDialog = also {
        confirmText = text
        refresh()
    }

    fun setCancelText(text: String): SweetAlertDialog = also {
        cancelText = text
        refresh()
    }

    fun showCancelButton(show: Boolean): SweetAlertDialog = also {
        showCancel = show
        refresh()
    }

    fun setConfirmClickListener(listener: ((SweetAlertDialog) -> Unit)?): SweetAlertDialog = also {
        confirmListener = listener
    }

    fun setCancelClickListener(listener: ((SweetAlertDialog) -> Unit)?): SweetAlertDialog = also {
        cancelListener = listener
    }

    fun setCustomImage(@DrawableRes image: Int): SweetAlertDialog = also {
        customImage = image
        refresh()
    }

    fun changeAlertType(type: Int) {
        alertType = type
        refresh()
        animateIcon()
    }

    private fun refresh() {
        val b = binding ?: return
        b.titleText.text = titleText
        b.titleText.visibility = if (titleText == null) View.GONE else View.VISIBLE
        b.contentText.text = contentText
        b.contentText.visibility = if (contentText == null) View.GONE else View.VISIBLE
        b.confirmButton.text = confirmText ?: "OK"
        b.cancelButton.text = cancelText ?: "Cancel"
        b.confirmButton.visibility = if (alertType == PROGRESS_TYPE) View.GONE else View.VISIBLE
        b.cancelButton.visibility = if (showCancel && alertType != PROGRESS_TYPE) View.VISIBLE else View.GONE
        b.errorFrame.visibility = visibleFor(ERROR_TYPE)
        b.successFrame.visibility = visibleFor(SUCCESS_TYPE)
        b.warningFrame.visibility = visibleFor(WARNING_TYPE)
        b.progressDialog.visibility = visibleFor(PROGRESS_TYPE)
        b.customImage.visibility = visibleFor(CUSTOM_IMAGE_TYPE)
        if (customImage != 0) b.customImage.setImageResource(customImage)
    }

    private fun visibleFor(type: Int) = if (alertType == type) View.VISIBLE else View.GONE

    private fun animateIcon() {
        val b = binding ?: return
        when (alertType) {
            ERROR_TYPE -> popIn(b.errorX)
            SUCCESS_TYPE -> b.successTick.startTickAnim()
            WARNING_TYPE -> popIn(b.warningFrame)
            PROGRESS_TYPE -> b.progressWheel.spin()
        }
    }

    private fun popIn(view: View) {
        view.scaleX = 0.3f
        view.scaleY = 0.3f
        view.alpha = 0f
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(400L)
            .setInterpolator(OvershootInterpolator()).start()
    }

    companion object {
        const val NORMAL_TYPE = 0
        const val ERROR_TYPE = 1
        const val SUCCESS_TYPE = 2
        const val WARNING_TYPE = 3
        const val CUSTOM_IMAGE_TYPE = 4
        const val PROGRESS_TYPE = 5
    }
}
