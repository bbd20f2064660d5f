/*
 * When the delete request throws, this releases the activity's busy state and turns the still-open
 * dialog into an error alert showing the error's message.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog

class PlanDeleteFailureHandler(private val adapter: PlanAdapter, private val sweet: SweetAlertDialog) :
    ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) = with(sweet) {
        adapter.appStaticActivity.appFree()
        setTitleText("Error!")
            .setContentText(error.message)
            .setConfirmText("OK")
            .showCancelButton(false)
            .setConfirmClickListener(null)
            .changeAlertType(SweetAlertDialog.ERROR_TYPE)
        // with returns its last expression, so ending on Unit gives invoke the Unit result its
        // function type declares.
        Unit
    }
}
