/*
 * Shows partner information in a web view and lets a signed-in user request a partner upgrade.
 * onCreate sets up the screen and enables the upgrade button only above a wallet threshold.
 * processUpgrade marks the app busy, calls the partner endpoint, and clears the busy state before
 * showing a success, error or connection dialog.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.MenuItem
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityBecomePartnerBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog

class BecomePartnerActivity : AppStaticActivity() {

    private lateinit var binding: ActivityBecomePartnerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBecomePartnerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        // Returns before any listener or web content is set up when authRequired() reports false,
        // so mUser is read only after this check passes.
        if (!authRequired()) {
            return
        }

        authRequired()

        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }

        binding.webView.loadUrl(com.brividex.npgt.Config.url("https://partner-portal.example/partner-html"))

        // Upgrading needs a wallet balance of at least 1,000,000
        binding.upgrade.isEnabled = mUser.walletBalance >= 1_000_000.0

        binding.upgrade.setOnClickListener {
            processUpgrade()
        }
    }

    private fun processUpgrade() {
        appBusy()
        api().becomeAPartner()
            .enqueue {
                onResponse {
                    appFree()
                    // Non-successful responses fall through to showErrorDialog; a successful one
                    // with a null body still shows the success dialog.
                    if (it.isSuccessful) {
                        val response = it.body()
                        SweetAlertDialog(this@BecomePartnerActivity, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Upgrade")
                            .setContentText(fromHtml(response?.message))
                            .show()
                        return@onResponse
                    }
                    showErrorDialog(it.toApiError())
                }
                // Reached when no response arrives, so busy state is cleared here too.
                onFailure {
                    appFree()
                    showInternetError()
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is still passed to the superclass after back navigation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
