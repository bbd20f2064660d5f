/*
 * Connects an edit request's callback to the plan's adapter position: responses go to the edit
 * response handler with that position, and failures go to the edit failure handler.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.api.CallbackKt
import com.brividex.npgt.api.model.plan.PlanAPI

class PlanEditCallback(private val adapter: PlanAdapter, private val position: Int) :
    ((CallbackKt<PlanAPI>) -> Unit) {
    override fun invoke(callback: CallbackKt<PlanAPI>) {
        // Success handler
        callback.onResponse(PlanEditResponseHandler(adapter, position))
        // Failure handler
        callback.onFailure(PlanEditFailureHandler(adapter))
    }
}
