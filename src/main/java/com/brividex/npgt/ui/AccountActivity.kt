/*
 * Builds the account screen: it fills the header from the user held in mUser, wires the dark-mode
 * and notification switches, and routes each menu row to another activity or a browser page.
 * Tapping the avatar offers to view it or pick a new one from the gallery. The picked image
 * returns through activityResultLauncher, is copied into the cache directory and sent as a
 * multipart upload. On success the returned user replaces mUser and the avatar is redrawn. Every
 * listener reads binding and mUser, so onCreate must set binding before any of them run.
 */
package com.brividex.npgt.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.ApiService
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.auth.showErrorDialogHelper
import com.brividex.npgt.auth.showLogoutDialog
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityAccountBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.toValue
import com.brividex.npgt.ui.preference.SettingsActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AccountActivity : AppStaticActivity() {

    /**
     * Assigned once in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        // When authRequired() returns false, onCreate stops here: the layout is shown but no
        // listeners or user fields are set.
        if (!authRequired()) return

        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }
        binding.logout.setOnClickListener {
            showLogoutDialog(this)
        }
        binding.appVersion.text = toValue("App Version 8.5.0")

        //Avatar
        loadAvatar()

        binding.name.text = mUser.name
        binding.userDetails.text = toValue("@${mUser.username} ID: ${mUser.id}")
        // Joins the second element of each role pair with the default ", " separator, so roles
        // {"agent" to "Agent", "user" to "User"} show as "Agent, User".
        binding.roles.text = mUser.myRoles.toList().joinToString { it.second }
        // This overload only installs the avatar tap handler; the Uri overload performs the
        // upload.
        uploadAvatar()

        //upgrade to agent
        binding.becomeAnAgent.visibility = if (mUser.myRoles.containsKey("agent")) View.GONE else View.VISIBLE

        binding.verifiedBadge.visibility = if (mUser.isUserVerified) View.VISIBLE else View.GONE

        binding.darkModeSwitch.isChecked = mShareDataUtils.getOptionBoolean("dark_mode", false)
        binding.enableNotification.isChecked = mShareDataUtils.getOptionBoolean("enable_notification", true)

        // Overwrites the value read from dark_mode above, so the switch's first state follows the
        // current default night mode.
        binding.darkModeSwitch.isChecked = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

        // The listener runs after the switch has toggled, so isChecked is the new choice. The mode
        // changes only when it differs. Turning off moves only from MODE_NIGHT_YES to
        // MODE_NIGHT_NO, so any other default mode is left as it is.
        binding.darkModeSwitch.setOnClickListener {
            val isDarkMode = binding.darkModeSwitch.isChecked
            mShareDataUtils.setOptionBoolean("dark_mode", isDarkMode)

            if (isDarkMode) {
                if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            } else {
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }
        // Saves each change at once, so the stored option always matches the switch.
        binding.enableNotification.setOnCheckedChangeListener { view, isChecked ->
            mShareDataUtils.setOptionBoolean("enable_notification", isChecked)
        }

        // Shown when the user holds either role key; holding both still gives one visible row.
        binding.customerCare.visibility = if (mUser.myRoles.containsKey("customer-care") || mUser.myRoles.containsKey("super-admin"))
            View.VISIBLE else View.GONE

        binding.settings.setOnClickListener {
            gotoActivity(SettingsActivity::class.java)
        }

        binding.plans.setOnClickListener {
            gotoActivity(PlanActivity::class.java)
        }

        binding.banks.setOnClickListener {
            gotoActivity(BankActivity::class.java)
        }

        binding.transferWallet.setOnClickListener {
            gotoActivity(TransferWalletActivity::class.java)
        }

        binding.withdrawWallet.setOnClickListener {
            gotoActivity(WithdrawWalletActivity::class.java)
        }

        binding.logout.setOnClickListener {
            showLogoutDialog(this)
        }

        binding.logoutBar.setOnClickListener {
            showLogoutDialog(this)
        }

        binding.becomeAnAgent.setOnClickListener {
            gotoActivity(UpgradeActivity::class.java)
        }

        binding.profile.setOnClickListener {
            val bundle = Bundle()
            // ProfileActivity receives the whole user object as a Parcelable under "current_user",
            // not just an id.
            bundle.putParcelable("current_user", mUser)
            gotoActivity(ProfileActivity::class.java, bundle)
        }

        binding.editProfile.setOnClickListener {
            gotoActivity(EditProfileActivity::class.java)
        }

        binding.changePassword.setOnClickListener {
            gotoActivity(ChangePasswordActivity::class.java)
        }

        binding.cards.setOnClickListener {
            gotoActivity(SavedCardActivity::class.java)
        }

        binding.virtual.setOnClickListener {
            gotoActivity(VirtualBankActivity::class.java)
        }

        binding.refer.setOnClickListener {
            gotoActivity(ReferralActivity::class.java)
        }

        binding.commissionToBank.setOnClickListener {
            gotoActivity(CommissionToBankActivity::class.java)
        }

        binding.commissionToWallet.setOnClickListener {
            gotoActivity(CommissionToWalletActivity::class.java)
        }

        binding.voucher.setOnClickListener {
            gotoActivity(VoucherActivity::class.java)
        }

        binding.ccTransaction.setOnClickListener {
            // The customer-care, PIN and verification rows open external pages through
            // openBrowserHelper instead of local activities.
            openBrowserHelper(this, "https://portal.example/transaction-check".toUri())
        }

        binding.ccUser.setOnClickListener {
            openBrowserHelper(this, "https://portal.example/user-check".toUri())
        }

        binding.changePin.setOnClickListener {
            openBrowserHelper(this, "https://portal.example/pin".toUri())
        }

        binding.verificationStatus.setOnClickListener {
            openBrowserHelper(this, "https://portal.example/verification".toUri())
        }
    }

    /**
     * Shows a dialog built from R.array.avatar_action; the item position picks the action.
     */
    private fun uploadAvatar() {
        binding.avatar.setOnClickListener {
            AppStaticDialog(this).apply {
                setItems(R.array.avatar_action) { dialog, which ->
                    dialog.dismiss()
                    // Index 0 opens the full picture and index 1 starts the gallery pick; any
                    // other position does nothing.
                    when (which) {
                        0 -> {
                            val intent = Intent(this@AccountActivity, PictureActivity::class.java)
                            intent.putExtra("image_url", mUser.avatar)
                            startActivity(intent)
                        }

                        1 -> {
                            try {
                                val intent: Intent =
                                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

                                // The chosen image comes back to activityResultLauncher. If no app
                                // can handle ACTION_PICK, the exception is caught and a toast is
                                // shown instead.
                                activityResultLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    this@AccountActivity,
                                    "No Application Available to Open Gallery",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }.show()
        }
    }

    /**
     * A null avatar leaves the view as it is. Otherwise Glide shows the placeholder, then the
     * circle-cropped image. An OutOfMemoryError while starting the load is swallowed so the screen
     * stays up.
     */
    fun loadAvatar() {
        try {
            mUser.avatar?.let {
                Glide
                    .with(this)
                    .load(it)
                    .placeholder(R.drawable.ic_male_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(this@AccountActivity.binding.avatar)
            }
        } catch (_: OutOfMemoryError) {
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the query. The result stays "" only when the query
     * returns no cursor.
     */
    private fun getFileName(contentResolver: ContentResolver, fileUri: Uri): String {
        var fileName = ""
        contentResolver.query(fileUri, null, null, null, null)?.let { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            fileName = cursor.getString(nameIndex)
            cursor.close()
        }
        return fileName
    }

    private fun uploadAvatar(uri: Uri) {
        // Copy the picked image into the cache dir so it can be sent as a file
        val file: File? = contentResolver.openFileDescriptor(uri, "r", null)?.use {
            // File(name).name drops any directory part of the display name, so "photo.jpg" becomes
            // cacheDir/photo.jpg.
            val target = File(cacheDir, File(getFileName(contentResolver, uri)).name)
            // Rejects a target whose canonical parent is not the cache dir. For example, a name of
            // ".." resolves above cacheDir, yields null, and nothing is uploaded.
            if (target.canonicalFile.parentFile != cacheDir.canonicalFile) return@use null
            val inputStream = FileInputStream(it.fileDescriptor)
            target.apply {
                val outputStream = FileOutputStream(this)
                // Both streams are closed after the copy. apply returns target, which becomes
                // file, and the descriptor is closed when the outer use ends.
                inputStream.use { input -> outputStream.use { output -> input.copyTo(output) } }
            }
        }
        file?.let {
            // The content type comes from the resolver; if it is unknown, the part is sent without
            // a media type.
            val requestFile = file.asRequestBody(contentResolver.getType(uri)?.toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("avatar", it.name, requestFile)

            // appBusy is paired with appFree in both callbacks, so the busy state is released on
            // every outcome.
            appBusy()

            //call
            val service = ApiService.create(this)
            val call = service.changeAvatar(
                id = mUser.id,
                avatar = body,
            )

            call.enqueue {
                onResponse = onResponse@{
                    appFree()

                    if (it.isSuccessful) {
                        // A successful response without a user shows nothing and still returns, so
                        // the error dialog is skipped.
                        val user = it.body()?.userData?.user
                        user?.let { newUser ->
                            mUser = newUser
                            // mUser is replaced before loadAvatar, so the reload draws the avatar
                            // URL returned by the server.
                            loadAvatar()

                            alertSuccess()
                                .setTitleText("Profile")
                                .setContentText(it.body()?.message.fromHtml())
                                .show()
                        }

                        return@onResponse
                    }

                    // Reached only for non-successful HTTP responses, which are converted to an
                    // API error for the dialog.
                    showErrorDialogHelper(this@AccountActivity, it.toApiError())
                }

                // Runs when the request itself fails, for example with no connection, rather than
                // on an error status.
                onFailure = {
                    appFree()
                    showInternetError()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Cancelled picks and results without a data Uri are
     * ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    uploadAvatar(it)
                }
            }
        }
}
