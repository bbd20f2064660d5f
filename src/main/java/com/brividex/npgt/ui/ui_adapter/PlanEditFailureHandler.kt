/*
 * Releases the activity's busy state and shows its internet error when a plan edit request fails.
 */
package com.brividex.npgt.ui.ui_adapter

class PlanEditFailureHandler(private val adapter: PlanAdapter) : ((Throwable) -> Unit) {
    /**
     * Runs when no HTTP response arrived.
     */
    override fun invoke(error: Throwable) {
        adapter.appStaticActivity.appFree()
        adapter.appStaticActivity.showInternetError()
    }
}
