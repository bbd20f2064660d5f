/*
 * Shows a screen that loads a web page and lets the signed-in user request an upgrade through
 * becomeAnAgent. onCreate wires the view, then processUpgrade sends the request and reports the
 * outcome in a dialog.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.fromHtml
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityUpgradeBinding

class UpgradeActivity : AppStaticActivity() {

    private lateinit var binding: ActivityUpgradeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        // When authRequired() returns false, setup stops here, so the back button, web view and
        // upgrade button stay unwired.
        if (!authRequired()) return
        binding.appStaticBar.onClickBackListener { onBackPressed() }
        binding.webView.loadUrl(com.brividex.npgt.Config.url("https://billing-portal.example/agent-html"))
        // Upgrading is only offered once the wallet balance exceeds 5000
        binding.upgrade.isEnabled = mUser.walletBalance > 5000.0
        binding.upgrade.setOnClickListener {
            processUpgrade()
        }
    }

    /**
     * Both onResponse and onFailure call appFree first, so the busy state clears however the
     * request ends.
     */
    private fun processUpgrade() {
        appBusy()
        api().becomeAnAgent().enqueue {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    // The body's message is rendered as HTML.
                    alertSuccess()
                        .setTitleText("Upgrade")
                        .setContentText(fromHtml(it.body()?.message))
                        .show()
                } else showErrorDialog(it.toApiError())
            }
            // This runs when no response arrives; a non-successful HTTP response goes to
            // showErrorDialog instead.
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

}
