/*
 * Handles the HTTP response of a plan delete request by reusing the confirmation dialog. A 2xx
 * status shows a success alert, removes the plan from the adapter's list and redraws it; any other
 * status shows the error body. Both branches release the activity's busy state before changing the
 * dialog.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.api.model.plan.PlanAPI
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.auth.toHtmlError
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog
import retrofit2.Response

class PlanDeleteResponseHandler(
    private val adapter: PlanAdapter, private val sweet: SweetAlertDialog, private val plan: Plan
) : ((Response<PlanAPI>) -> Unit) {
    override fun invoke(response: Response<PlanAPI>) = if (response.isSuccessful) {
        adapter.appStaticActivity.appFree()
        sweet.setTitleText("Deleted!")
            .setContentText("Your plan has been deleted!")
            .setConfirmText("OK")
            .showCancelButton(false)
            .setConfirmClickListener(null)
            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
        // The plan is removed from the list only after the server confirms the delete.
        adapter.mPlans.remove(plan)
        // The whole list is redrawn because no position is known here, only the plan object.
        adapter.notifyDataSetChanged()
        Unit
    } else {
        adapter.appStaticActivity.appFree()
        sweet.setTitleText("Error!")
            .setContentText(response.toApiError().toHtmlError())
            .setConfirmText("OK")
            .showCancelButton(false)
            .setConfirmClickListener(null)
            .changeAlertType(SweetAlertDialog.ERROR_TYPE)
    }
}
