/*
 * Keeps a PIN and bank value as LiveData, both null until set, surviving configuration changes.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VirtualBankViewModel : ViewModel(){
    val pin: MutableLiveData<String?> by lazy { MutableLiveData(null) }
    val bank: MutableLiveData<String?> by lazy { MutableLiveData(null) }
}
