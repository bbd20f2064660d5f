/*
 * Gives fragments the host's API client, busy state, dialogs and navigation: every member forwards
 * to the hosting AppStaticActivity on each call.
 */
package com.brividex.npgt

import androidx.fragment.app.Fragment
import com.brividex.npgt.api.model.error.Error
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.user.User

/**
 * Base of the app's fragments: the helpers of the AppStaticActivity that hosts them.
 */
open class AppStaticFragment : Fragment() {

    /**
     * requireActivity throws while the fragment is detached, and the cast fails under any other
     * activity, so call these only while attached to an AppStaticActivity.
     */
    private val host: AppStaticActivity get() = requireActivity() as AppStaticActivity

    val mUser: User get() = host.mUser

    fun api() = host.api()
    fun appBusy() = host.appBusy()
    fun appFree() = host.appFree()
    fun showErrorDialog(error: Error, onError: (() -> Unit)? = null) = host.showErrorDialog(error, onError)
    fun showInternetError(onError: (() -> Unit)? = null) = host.showInternetError(onError = onError)
    fun notifyInfo() = host.notifyInfo()
    fun alertSuccess() = host.alertSuccess()
    fun gotoThankYouTransaction(transaction: Transaction?, message: CharSequence? = null) =
        host.gotoThankYouTransaction(transaction, message)
}
