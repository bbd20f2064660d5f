/*
 * Holds a QR transfer form's amount, remarks and submit flag as lazily created LiveData, starting
 * at zero, empty and false.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QrTransferViewModel: ViewModel() {
    val amount: MutableLiveData<Double> by lazy {MutableLiveData<Double>(0.0)}
    val remarks: MutableLiveData<String> by lazy {MutableLiveData<String>("")}
    val canSubmit: MutableLiveData<Boolean> by lazy {MutableLiveData<Boolean>(false)}

}
