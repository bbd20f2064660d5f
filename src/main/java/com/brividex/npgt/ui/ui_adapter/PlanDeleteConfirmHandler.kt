/*
 * Runs when the user confirms deletion in the dialog: it marks the activity busy, then enqueues
 * the delete request for the plan's id with a callback that reuses the same dialog.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog

class PlanDeleteConfirmHandler(private val adapter: PlanAdapter, private val plan: Plan) :
    ((SweetAlertDialog) -> Unit) {
    override fun invoke(sweet: SweetAlertDialog) {
        // Both handlers in the callback chain call appFree, so busy ends whichever way the request
        // finishes.
        adapter.appStaticActivity.appBusy()
        adapter.appStaticActivity.api().planDel(plan.id).enqueue(
            PlanDeleteCallback(
                adapter, sweet, plan
            )
        )
    }
}
