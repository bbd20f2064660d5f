/*
 * Keeps the password-change form state as lazily created MutableLiveData. The text fields start
 * empty and canSubmit starts false, while changeData is a plain, non-observable map.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChangePassViewModel : ViewModel() {
    
    val canSubmit by lazy { MutableLiveData(false) }
    val currentPassword by lazy { MutableLiveData("") }
    val newPassword by lazy { MutableLiveData("") }
    val confirmedNewPassword by lazy { MutableLiveData("") }
    val changeData = hashMapOf<String, String>()
    
}
