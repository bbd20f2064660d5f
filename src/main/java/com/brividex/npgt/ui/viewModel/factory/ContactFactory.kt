package com.brividex.npgt.ui.viewModel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.ui.viewModel.ContactViewModel

/**
 * Builds ContactViewModel, whose constructor needs the activity for its Room database.
 */
class ContactFactory(private val appStaticActivity: AppStaticActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ContactViewModel(appStaticActivity) as T
}
