/*
 * Each call builds a new MutableLiveData seeded with the same fixed pair of strings.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData

internal object TypeLiveDataFactory : () -> MutableLiveData<Pair<String, String>> {
    override fun invoke(): MutableLiveData<Pair<String, String>> {
        return MutableLiveData(Pair("renew", "Renewal / Free Entry / BoxOffice"))
    }
}
