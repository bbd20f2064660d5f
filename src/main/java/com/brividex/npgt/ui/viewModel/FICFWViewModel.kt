/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.ViewModel

class FICFWViewModel : ViewModel()
