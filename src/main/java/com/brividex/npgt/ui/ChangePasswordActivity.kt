/*
 * Lets a signed-in user change their password: three view-model LiveData fields are copied into
 * the shared changeData map under the request's key names, and the submit button sends that map
 * for the current user's id. The screen stays busy until the call returns, then shows the server's
 * message, a parsed API error, or a connection error.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityChangePasswordBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.viewModel.ChangePassViewModel

class ChangePasswordActivity : AppStaticActivity() {

    private lateinit var binding: ActivityChangePasswordBinding
    val mViewModel: ChangePassViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_ACCOUNT)

        // When authRequired() returns false, the activity stops here, so the model is not bound
        // and no listeners are attached.
        if (!authRequired())
            return

        binding.lifecycleOwner = this
        binding.model = mViewModel
        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }

        // Each observer overwrites its own key, so at submit the map holds the latest value of
        // each field.
        mViewModel.currentPassword.observe(this) {
            mViewModel.changeData["current_password"] = it
        }

        mViewModel.newPassword.observe(this) {
            mViewModel.changeData["password"] = it
        }

        mViewModel.confirmedNewPassword.observe(this) {
            mViewModel.changeData["password_confirmation"] = it
        }

        binding.submitBTN.setOnClickListener {
            onSubmitForm()
        }

    }

    fun onSubmitForm() {
        appBusy()
        api().changePassword(mUser.id, mViewModel.changeData).enqueue {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    // A successful response with no body ends silently, because appFree has
                    // already been called.
                    val body = it.body() ?: return@onResponse
                    alertSuccess()
                        .setTitleText("Change Password")
                        .setContentText(fromHtml(body.message))
                        .show()
                } else showErrorDialog(it.toApiError())
            }

            onFailure {
                appFree()
                showInternetError()
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        // The home item still falls through to the superclass, and its result is what this method
        // returns.
        return super.onOptionsItemSelected(item)
    }
}
