/*
 * Wraps ContactDao: reads come out as LiveData, and writes are launched in viewModelScope so they
 * stop if the view model is cleared.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.database.dao.ContactDao

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactViewModel(appStaticActivity: AppStaticActivity) : ViewModel() {
    val room: ContactDao = appStaticActivity.room().contactDao()
    /**
     * Built on first access; asLiveData collects the DAO flow only while observed.
     */
    val contacts: LiveData<List<Contact>> by lazy {
        room.all().asLiveData()
    }

    /**
     * Returns the Job so a caller can join or cancel the write.
     */
    fun insert(contact: Contact): Job = viewModelScope.launch {
        room.add(contact)
    }

    fun insert(contacts: List<Contact>): Job = viewModelScope.launch {
        room.add(contacts)
    }

    fun deleteAll(): Job = viewModelScope.launch {
        room.deleteAll()
    }

}
