/*
 * Runs the registration screen. It binds RegViewModel to the layout and sends a logged-in user on
 * to MainActivity, checking in both onCreate and onResume. It fills in and locks a stored
 * referrer. On tapping register, it checks the view model's fields in a fixed order and shows only
 * the first failure as a Snackbar. When every check passes, it shows the loading dialog and calls
 * ApiService.register; the dialog is hidden on both the response and the failure path.
 */
package com.brividex.npgt.auth

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.google.android.material.snackbar.Snackbar
import com.brividex.npgt.MainActivity
import com.brividex.npgt.api.ApiService
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.databinding.ActivityRegBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.ui.view.loading_view.LoadingDialog
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog

class RegActivity : AppCompatActivity() {
    lateinit var binding: ActivityRegBinding
    val viewModel: RegViewModel by viewModels()
    private lateinit var mShareDataUtils: ShareDataUtils
    lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting the lifecycle owner lets the layout's bindings to viewModel observe and show
        // value changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        mShareDataUtils = ShareDataUtils(this)
        mLoadingDialog = LoadingDialog.get(this)
        if (mShareDataUtils.isLoggedIn()) {
            startActivity(Intent(this, MainActivity::class.java))
            // finish() does not leave onCreate, so the listener setup below still runs before the
            // activity closes.
            finish()
        }

        // A stored referrer fills the field and disables it; with no stored value the field stays
        // editable.
        mShareDataUtils.getOptionString("referrer")?.let {
            binding.referId.setText(it)
            binding.referId.isEnabled = false
        }

        binding.login.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.privacy.setOnClickListener {
            openBrowserHelper(this, "https://app.example/privacy-policy".toUri())
        }
        binding.terms.setOnClickListener {
            openBrowserHelper(this, "https://app.example/terms".toUri())
        }
        binding.regBTN.setOnClickListener {

            // These are the current view model values, each possibly null, read fresh on every
            // tap.
            val name = viewModel.name.value
            val username = viewModel.username.value
            val email = viewModel.email.value
            val password = viewModel.password.value
            val passwordConfirm = viewModel.passwordConfirm.value
            val phone = viewModel.phone.value
            val referrerId = viewModel.referrerId.value


            // Checks run in order: email, password, confirmation, match, name, username, phone,
            // agreement. For example, an empty email together with mismatched passwords shows only
            // the email message. The match check compares only after both password fields are
            // non-empty.
            if (email.isNullOrEmpty()) Snackbar.make(
                binding.root,
                "Email can't be empty!",
                Snackbar.LENGTH_LONG
            ).show()
            else if (password.isNullOrEmpty()) Snackbar.make(
                binding.root,
                "Password can't be empty!",
                Snackbar.LENGTH_LONG
            ).show()
            else if (passwordConfirm.isNullOrEmpty()) Snackbar.make(
                binding.root,
                "Password Confirmation can't be empty!",
                Snackbar.LENGTH_LONG
            ).show()
            else if (passwordConfirm != password) Snackbar.make(
                binding.root,
                "Password and Confirmation not match!",
                Snackbar.LENGTH_LONG
            ).show()
            else if (name.isNullOrEmpty()) Snackbar.make(
                binding.root,
                "FullName can't be empty!",
                Snackbar.LENGTH_LONG
            ).show()
            else if (username.isNullOrEmpty()) Snackbar.make(
                binding.root,
                "Username can't be empty!",
                Snackbar.LENGTH_LONG
            ).show()
            else if (phone.isNullOrEmpty()) Snackbar.make(
                binding.root,
                "Phone can't be empty!",
                Snackbar.LENGTH_LONG
            ).show()
            else if (viewModel.agreement.value != true) {
                // Agreement must be exactly true, so a null value counts as not accepted.
                Snackbar.make(
                    binding.root,
                    "Terms & Conditions must be accepted",
                    Snackbar.LENGTH_LONG
                ).show()
            } else {
                mLoadingDialog.show()
                val apiService = ApiService.create(this)
                // After the checks above, name, username, email, phone, password and
                // passwordConfirm are non-null and non-empty. referrerId is not checked and may be
                // null or empty. The agreement flag sent is read from the checkbox, not the view
                // model.
                apiService.register(
                    name,
                    username,
                    email,
                    phone,
                    password,
                    passwordConfirm,
                    referrerId, binding.agreement.isChecked
                ).enqueue {
                    onResponse { response ->
                        mLoadingDialog.hide()
                        // A response that is not successful is turned into an API error and shown
                        // through the shared helper rather than a Snackbar.
                        if (response.isSuccessful) {
                            // The server message can be null when the body is absent; it is passed
                            // to fromHtml unchanged.
                            SweetAlertDialog(
                                this@RegActivity,
                                SweetAlertDialog.SUCCESS_TYPE
                            )
                                .setTitleText("Register")
                                .setContentText(
                                    fromHtml(
                                        response.body()?.message
                                    )
                                )
                                .setConfirmClickListener {
                                    // Confirm and cancel both lead to LoginActivity and close this
                                    // screen, so a successful registration always ends here.
                                    startActivity(Intent(this@RegActivity, LoginActivity::class.java))
                                    finish()
                                }
                                .setCancelClickListener {
                                    startActivity(Intent(this@RegActivity, LoginActivity::class.java))
                                    finish()
                                }.show()
                        } else {
                            showErrorDialogHelper(this@RegActivity, response.toApiError())
                        }
                    }
                    // This runs when no HTTP response arrives, so the message points to
                    // connectivity.
                    onFailure {
                        mLoadingDialog.hide()
                        Snackbar.make(
                            binding.root,
                            "Internet error, check your internet connection and try again.",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The isInitialized checks set these fields only if they are still unset, so onResume can
        // use them without an uninitialized-property error.
        if (!this::mLoadingDialog.isInitialized)
            mLoadingDialog = LoadingDialog.get(this)
        if (!this::mShareDataUtils.isInitialized)
            mShareDataUtils = ShareDataUtils(this)

        // Checking again here redirects a user who logged in on LoginActivity and then came back
        // to this screen.
        if (mShareDataUtils.isLoggedIn()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
