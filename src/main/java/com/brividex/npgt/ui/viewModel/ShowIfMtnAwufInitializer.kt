/*
 * Each invoke call returns a new MutableLiveData<Boolean> whose starting value is false.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object ShowIfMtnAwufInitializer : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
