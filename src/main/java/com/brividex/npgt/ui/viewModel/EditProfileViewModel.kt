package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brividex.npgt.api.model.user.User

/**
 * Holds the user being edited; the form writes straight into that User object.
 */
class EditProfileViewModel : ViewModel() {
    val user: MutableLiveData<User> by lazy { MutableLiveData<User>() }
}
