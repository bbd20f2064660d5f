/*
 * Holds three nullable text values (title, memo and reason) as LiveData that start as null, each
 * created on first access.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QrCodeViewModel : ViewModel() {
    val title by lazy {
        MutableLiveData<CharSequence?>(null)
    }
    val memo by lazy {
        MutableLiveData<CharSequence?>(null)
    }
    val reason by lazy {
        MutableLiveData<CharSequence?>(null)
    }
}
