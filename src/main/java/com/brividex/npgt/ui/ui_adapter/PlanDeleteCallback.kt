/*
 * Connects the delete request's callback to its two outcomes: any HTTP response goes to the
 * response handler, which needs the plan to drop from the list, and a thrown failure goes to the
 * failure handler.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.api.CallbackKt
import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.api.model.plan.PlanAPI
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog

class PlanDeleteCallback(
    private val adapter: PlanAdapter,
    private val sweet: SweetAlertDialog,
    private val plan: Plan
) : ((CallbackKt<PlanAPI>) -> Unit) {
    override fun invoke(callback: CallbackKt<PlanAPI>) {
        callback.onResponse(PlanDeleteResponseHandler(adapter, sweet, plan))
        callback.onFailure(PlanDeleteFailureHandler(adapter, sweet))
    }
}
