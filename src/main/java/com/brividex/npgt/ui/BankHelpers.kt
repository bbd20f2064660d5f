package com.brividex.npgt.ui

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.button.MaterialButton
import com.brividex.npgt.api.CallbackKt
import com.brividex.npgt.api.model.bank.BankAPI
import com.brividex.npgt.api.model.validation.ValidationAPI
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.fromHtml
import retrofit2.Response

/**
 * Watches the account name of the add-bank dialog: submit is enabled only while it is non-empty,
 * which is after a successful verification fills it.
 */
internal fun accountTextWatcher(submit: MaterialButton): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        submit.isEnabled = !s.isNullOrEmpty()
    }
}

/**
 * Result of saving a bank: the saved bank goes to the top of the list.
 */
internal fun bankSaveCallback(activity: BankActivity): (CallbackKt<BankAPI>) -> Unit = { callback ->
    callback.onResponse { response ->
        activity.appFree()
        if (!response.isSuccessful) {
            activity.showErrorDialog(toApiError(response))
            return@onResponse
        }
        val body = response.body() ?: return@onResponse
        body.bankData.bank?.let { bank ->
            activity.mBanksModel.add(0, bank)
            activity.animateRV()
            activity.loadMetaStats()
        }
        activity.alertSuccess()
            .setTitleText("Bank")
            .setContentText(fromHtml(body.message))
            .show()
    }
    callback.onFailure {
        activity.appFree()
        activity.showInternetError()
    }
}

/**
 * A verified account fills the account name field; a rejected one shows the server's error.
 */
internal fun onVerifyResponse(activity: BankActivity): (Response<ValidationAPI>) -> Unit = { response ->
    activity.appFree()
    if (response.isSuccessful) {
        response.body()?.let { activity.mAccountName.setText(it.validationData.accountName) }
    } else activity.showErrorDialog(toApiError(response))
}

internal fun onVerifyFailure(activity: BankActivity): (Throwable) -> Unit = {
    activity.appFree()
    activity.showInternetError()
}
