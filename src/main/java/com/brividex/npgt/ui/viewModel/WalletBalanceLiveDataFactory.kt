/*
 * Creates a new MutableLiveData whose balance text starts as the string "0".
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData

internal object WalletBalanceLiveDataFactory : () -> MutableLiveData<CharSequence> {
    override fun invoke(): MutableLiveData<CharSequence> {
        return MutableLiveData("0")
    }
}
