/*
 * Supplies a MutableLiveData seeded with a Variation built by its no-argument constructor.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.brividex.npgt.api.model.variation.Variation

internal object VariationLiveDataFactory : () -> MutableLiveData<Variation> {
    override fun invoke(): MutableLiveData<Variation> {
        // A new Variation per call, so separate holders never share one instance.
        val variation = Variation()
        return MutableLiveData(variation)
    }
}
