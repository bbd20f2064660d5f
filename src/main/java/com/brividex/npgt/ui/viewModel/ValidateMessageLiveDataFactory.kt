/*
 * Each call yields a new MutableLiveData for an optional message, starting as null.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData

internal object ValidateMessageLiveDataFactory : () -> MutableLiveData<CharSequence?> {
    override fun invoke(): MutableLiveData<CharSequence?> {
        return MutableLiveData(null)
    }
}
