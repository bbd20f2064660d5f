/*
 * Function object returning a new MutableLiveData that starts at the validation drawable resource
 * id.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.brividex.npgt.R

internal object ValidateIconLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(R.drawable.validation)
    }
}
