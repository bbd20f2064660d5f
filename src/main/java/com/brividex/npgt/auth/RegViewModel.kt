/*
 * Holds the registration form's inputs as MutableLiveData owned by a ViewModel, so observers can
 * watch them and the values outlive a single view; each holder is built lazily on first access.
 */
package com.brividex.npgt.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RegViewModel : ViewModel() {
    val name: MutableLiveData<String> by lazy {
        MutableLiveData<String>(null)
    }

    val username: MutableLiveData<String> by lazy {
        MutableLiveData<String>(null)
    }

    val email: MutableLiveData<String> by lazy {
        MutableLiveData<String>(null)
    }

    val phone: MutableLiveData<String> by lazy {
        MutableLiveData<String>(null)
    }

    val password: MutableLiveData<String> by lazy {
        MutableLiveData<String>(null)
    }

    val passwordConfirm: MutableLiveData<String> by lazy {
        MutableLiveData<String>(null)
    }

    val referrerId: MutableLiveData<String> by lazy {
        MutableLiveData<String>(null)
    }

    /**
     * Unlike the seven String holders, which start as null, the agreement flag starts as false.
     */
    val agreement: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }
}
