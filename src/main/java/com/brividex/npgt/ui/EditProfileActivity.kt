/*
 * Lets a signed-in user edit their profile and send it to the server. onCreate inflates a
 * data-bound layout and stops early when authRequired() returns false. Otherwise it seeds the view
 * model's user LiveData with mUser. The notification switch and the date picker write their
 * changes into that user object, and the gender dialog sets the gender field's text. onSubmitForm
 * sends the user object to the API, raising the busy indicator before the request and clearing it
 * in both the response and failure callbacks.
 */
package com.brividex.npgt.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityEditProfileBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.viewModel.EditProfileViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EditProfileActivity : AppStaticActivity() {
    private lateinit var binding: ActivityEditProfileBinding
    val mViewModel: EditProfileViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        // Returning here skips the model binding and every listener below, so nothing on the
        // screen can reach the unset user.
        if (!authRequired()) return
        binding.lifecycleOwner = this
        binding.model = mViewModel
        binding.appStaticBar.onClickBackListener { onBackPressed() }
        // onSubmitForm, onClickGender and onClickDOB all read this value with !!, so they rely on
        // it being set here.
        mViewModel.user.value = mUser
        binding.sendLowBalanceNotify.setOnCheckedChangeListener { _, state ->
            mViewModel.user.value = mViewModel.user.value?.apply {
                sendLowBalanceNotify = state
            }
        }
        binding.dob.setOnClickListener {
            onClickDOB()
        }
        binding.gender.setOnClickListener {
            onClickGender()
        }
        binding.submitBTN.setOnClickListener {
            onSubmitForm()
        }

    }

    /**
     * Sends the whole user object. On success it shows the server's message rendered from HTML, on
     * an error status a dialog built from the error body, and on a network failure a connectivity
     * error.
     */
    fun onSubmitForm() {
        appBusy()
        api().user(
            id = mUser.id,
            user = mViewModel.user.value!!
        ).enqueue {
            onResponse {
                appFree()
                if (isSuccessful) {
                    alertSuccess().setTitleText("Profile").setContentText(
                        body()?.message.fromHtml()
                    ).show()
                } else showErrorDialog(toApiError())
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    private fun onClickGender() {

        val dialog = AppStaticDialog(this@EditProfileActivity)
        val options = listOf("male", "female")
        val adapter =
            ArrayAdapter(this@EditProfileActivity, R.layout.select_dialog_item, android.R.id.text1, options)
        dialog.setTitle("Choose Gender")
        dialog.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
        // Preselects the stored gender. indexOf gives -1 for any value other than "male" or
        // "female", including null.
        dialog.setSingleChoiceItems(adapter, options.indexOf(mViewModel.user.value!!.gender)) { it, index ->
            binding.gender.setText(adapter.getItem(index))
            it.dismiss()
        }
        dialog.show()
    }

    private fun onClickDOB() {
        val builder = MaterialDatePicker.Builder.datePicker()
        // Opens on the stored date of birth, or on the current moment when none is set.
        builder.setSelection(
            mViewModel.user.value!!.dateOfBirth?.toDateTime()?.millis ?: org.joda.time.DateTime.now().millis
        )

        // Throws instead of falling back if the current theme does not define
        // materialCalendarTheme.
        builder.setTheme(resolveOrThrow(this, R.attr.materialCalendarTheme))
        builder.setTitleText("Choose Date Of Birth")
        // Only dates at least 15 years in the past can be picked
        builder.setCalendarConstraints(
            CalendarConstraints.Builder().setValidator(
                CompositeDateValidator.allOf(
                    listOf(
                        DateValidatorPointBackward.before(
                            org.joda.time.DateTime.now().minusYears(15).millis
                        )
                    )
                )
            ).build()
        )
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection ->
            mViewModel.user.value = mViewModel.user.value?.apply {
                // selection is epoch milliseconds at UTC midnight of the picked day; DateTime
                // reads them in UTC, so that day is shown and the same instant is sent.
                dateOfBirth = DateTime(selection, DateTimeZone.UTC)
            }
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    /**
     * Resolves an attribute against the context's theme, following references because resolveRefs
     * is true. It returns the resolved data, or throws IllegalArgumentException carrying the
     * attribute's resource name when the theme does not define it.
     */
    private fun resolveOrThrow(context: Context, attributeResId: Int): Int {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        } else {
            throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
        }
    }

    /**
     * The toolbar's home arrow goes back, yet the item is still passed to super, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
