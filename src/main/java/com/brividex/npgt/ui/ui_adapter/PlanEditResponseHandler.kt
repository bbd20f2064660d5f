/*
 * Handles the server's reply to a plan edit for one row position. A successful reply with a body
 * updates mPlans, redraws that row, and then shows a success alert with the server's message. An
 * unsuccessful reply is turned into an API error dialog.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.api.model.plan.PlanAPI
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.fromHtml
import retrofit2.Response

class PlanEditResponseHandler(private val adapter: PlanAdapter, private val position: Int) :
    ((Response<PlanAPI>) -> Unit) {
    /**
     * appFree runs on both branches; on success the edited plan the server returns replaces the
     * row at position.
     */
    override fun invoke(response: Response<PlanAPI>) {
        adapter.appStaticActivity.appFree()
        if (response.isSuccessful) {
            // A successful reply without a body ends here, with no alert.
            val data = response.body() ?: return
            val plan = data.planData.plan
            // The row is replaced only if its position still exists. For example, if the list has
            // shrunk to 3 items, position 5 is skipped, but the alert still shows.
            if (plan != null && position in adapter.mPlans.indices) {
                adapter.mPlans[position] = plan
                adapter.notifyItemChanged(position)
            }
            adapter.appStaticActivity.alertSuccess()
                .setTitleText("Plan")
                .setContentText(fromHtml(data.message))
                .show()
        } else {
            adapter.appStaticActivity.showErrorDialog(toApiError(response))
        }
    }
}
