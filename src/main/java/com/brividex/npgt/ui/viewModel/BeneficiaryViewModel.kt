/*
 * Gives the UI access to stored beneficiaries through BeneficiaryDao, taken from the Room instance
 * of the AppStaticActivity passed in. Reads turn the DAO's Flow results into LiveData. Writes
 * launch coroutines in viewModelScope and return their Job, so callers can join or cancel them.
 */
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
    
    val dao: BeneficiaryDao = appStaticActivity.room().beneficiaryDao()
    
    /**
     * Because of lazy, one LiveData is built on first access and shared by all observers, whereas
     * each category overload below builds a new one on every call.
     */
    val beneficiaries: LiveData<List<Beneficiary>> by lazy { dao.all().asLiveData() }
    
    fun beneficiaries(categoryName: String): LiveData<List<Beneficiary>> = dao.all(categoryName).asLiveData()
    fun beneficiaries(categoryId: Int): LiveData<List<Beneficiary>> = dao.all(categoryId).asLiveData()
    
    /**
     * Called directly rather than launched, so the lookup runs on the caller's thread, unlike the
     * inserts and deletes.
     */
    fun isExists(categoryId: Int, data: String) = dao.isExists(categoryId, data)
    
    /**
     * viewModelScope is cancelled when the ViewModel is cleared, so an unfinished write may be
     * dropped.
     */
    fun insert(beneficiary: Beneficiary): Job = viewModelScope.launch {
        dao.add(beneficiary)
    }
    
    fun insert(beneficiaries: List<Beneficiary>): Job = viewModelScope.launch {
        dao.add(beneficiaries)
    }
    
    fun delete(): Job = viewModelScope.launch {
        dao.delete()
    }
    
    fun delete(categoryName: String): Job = viewModelScope.launch {
        dao.delete(categoryName)
    }
    
    fun delete(categoryId: Int): Job = viewModelScope.launch {
        dao.delete(categoryId)
    }
    
}
