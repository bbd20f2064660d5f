/*
 * Signs the user in through a browser-based OAuth authorization page and finishes the login when
 * the app's redirect URI comes back through onNewIntent. onCreate and onResume both jump to
 * MainActivity if ShareDataUtils reports a session. openAuthScreen builds the authorize URL with a
 * random state and keeps it in pendingState. processAuth accepts a redirect only if its state
 * matches, then calls getAccessToken and, on success, fetchUser. Every path after the loading
 * dialog is shown hides it again. pendingState lives only in memory, so a redirect that arrives
 * after the activity is recreated fails the state check.
 */
package com.brividex.npgt.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.brividex.npgt.Config
import com.brividex.npgt.MainActivity
import com.brividex.npgt.databinding.ActivityLoginBinding
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.ui.view.loading_view.LoadingDialog
import java.security.SecureRandom

class LoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginBinding
    private lateinit var mShareDataUtils: ShareDataUtils
    lateinit var mLoadingDialog: LoadingDialog
    /**
     * Set just before the browser opens and cleared once a matching redirect is accepted, so each
     * state value serves one redirect only.
     */
    private var pendingState: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mShareDataUtils = ShareDataUtils(this)
        mLoadingDialog = LoadingDialog.get(this)
        // Logged-in users skip this screen, and finish keeps the login screen out of the back
        // stack.
        if (mShareDataUtils.isLoggedIn()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding.connect.setOnClickListener {
            openAuthScreen()
        }
        binding.register.setOnClickListener {
            startActivity(Intent(this, RegActivity::class.java))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The redirect reaches the running activity here; intents without data are ignored.
        intent?.data?.also { uri ->
            processAuth(uri)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!::mLoadingDialog.isInitialized) {
            mLoadingDialog = LoadingDialog.get(this)
        }
        if (!::mShareDataUtils.isInitialized) {
            mShareDataUtils = ShareDataUtils(this)
        }
        // Repeats the session check each time the screen returns to the foreground, for example
        // after the browser or RegActivity.
        if (mShareDataUtils.isLoggedIn()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun openAuthScreen() {
        val builder = Uri.parse(Config.url("https://billing.example/oauth/authorize")).buildUpon()
        builder.appendQueryParameter("client_id", "YOUR_CLIENT_ID")
        builder.appendQueryParameter("redirect_uri", "mbapp://billing.example/auth")
        builder.appendQueryParameter("response_type", "code")
        builder.appendQueryParameter("scope", "")
        // 32 random bytes in URL-safe Base64 with no padding give a 43-character state.
        val state = newState()
        pendingState = state
        builder.appendQueryParameter("state", state)
        val uri = builder.build()
        openBrowserHelper(this, uri)
    }

    private fun newState(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    // Handles the OAuth redirect: exchanges the code for a token, then loads the user.
    private fun processAuth(receiveUri: Uri) {
        // The redirect address may appear anywhere in the URI text; URIs that don't contain it are
        // dropped silently.
        if (receiveUri.toString().contains("mbapp://billing.example/auth")) {
            val expectedState = pendingState
            // With no pending request, or a missing or different state, handling stops with no
            // message and pendingState is left as it was.
            if (expectedState == null || receiveUri.getQueryParameter("state") != expectedState) {
                return
            }
            // Clearing it before the exchange makes a second delivery of the same redirect fail
            // the check above.
            pendingState = null
            mLoadingDialog.show()
            // A non-empty error parameter means access was refused; the snackbar stays until its
            // action is tapped, and that action does nothing else.
            if (!receiveUri.getQueryParameter("error").isNullOrEmpty()) {
                mLoadingDialog.hide()
                Snackbar.make(binding.root, "Access Denied", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Oops!") {}
                    .show();
                return;
            }
            // A redirect without a code only hides the dialog.
            val code = receiveUri.getQueryParameter("code") ?: run {
                mLoadingDialog.hide()
                return
            }
            // The token callback's argument is unused; fetchUser runs next, and on success
            // MainActivity opens with NEW_TASK and CLEAR_TASK, which clears the task.
            getAccessToken(
                this,
                code = code,
                { _ -> fetchUser(
                    this,
                    success = { mLoadingDialog.hide()
                                   startActivity(
                                       Intent(this, MainActivity::class.java).addFlags(
                                           Intent.FLAG_ACTIVITY_NEW_TASK
                                       ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                   )
                                   finish()
                    },
                    error = {
                        mLoadingDialog.hide()
                        Snackbar.make(
                            binding.root, it.toMessageError(), Snackbar.LENGTH_SHORT
                        ).show()
                    }
                )},
                {
                    // A failed token exchange shows the result of toMessageError, with the
                    // connectivity text passed in as its argument.
                    mLoadingDialog.hide()
                    Snackbar.make(
                        binding.root,
                        it.toMessageError("Internet error, check your internet connection and try again."), Snackbar.LENGTH_SHORT
                    ).show()
                }
            )
        }
    }
}
