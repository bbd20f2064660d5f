package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.database.dao.BeneficiaryDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BeneficiaryViewModel(appStaticActivity: AppStaticActivity) : ViewModel() {
    
    val room: BeneficiaryDao = appStaticActivity.room().beneficiaryDao()
    
    /**
     * Built once on first read, so all observers share one LiveData; the overloads with a
     * parameter build a new one per call.
     */
    val beneficiaries: LiveData<List<Beneficiary>> by lazy { room.all().asLiveData() }
    
    fun beneficiaries(categoryName: String): LiveData<List<Beneficiary>> = room.all(categoryName).asLiveData()
    fun beneficiaries(categoryId: Int): LiveData<List<Beneficiary>> = room.all(categoryId).asLiveData()
    
    /**
     * Not launched in viewModelScope, so this runs on the caller's thread.
     */
    fun isExists(categoryId: Int, data: String) = room.isExists(categoryId, data)
    
    /**
     * Launched jobs are cancelled when the ViewModel is cleared.
     */
    fun insert(beneficiary: Beneficiary): Job = viewModelScope.launch {
        room.add(beneficiary)
    }
    
    fun insert(beneficiaries: List<Beneficiary>): Job = viewModelScope.launch {
        room.add(beneficiaries)
    }
    
    fun delete(): Job = viewModelScope.launch {
        room.delete()
    }
    
    fun delete(categoryName: String): Job = viewModelScope.launch {
        room.delete(categoryName)
    }
    
    fun delete(categoryId: Int): Job = viewModelScope.launch {
        room.delete(categoryId)
    }
    
}
