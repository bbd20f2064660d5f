/*
 * Each invoke call returns a new MutableLiveData<CharSequence> whose starting value is the text
 * "0".
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object WalletBalanceInitializer : Function0<MutableLiveData<CharSequence>> {
    override fun invoke(): MutableLiveData<CharSequence> {
        return MutableLiveData("0")
    }
}
