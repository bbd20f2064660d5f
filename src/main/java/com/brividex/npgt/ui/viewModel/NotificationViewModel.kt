/*
 * Bridges the notification DAO to the UI: reads arrive as LiveData from the DAO's all() flow, and
 * every write runs as a coroutine in viewModelScope, returning its Job so callers can join or
 * cancel it.
 */
package com.brividex.npgt.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.model.notification.Notification
import com.brividex.npgt.database.dao.NotificationDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationViewModel(appStaticActivity: AppStaticActivity) : ViewModel() {
    val dao: NotificationDao = appStaticActivity.room().notificationDao()

    /**
     * Built on first access, so the query flow is collected only while this LiveData has an active
     * observer.
     */
    val notifications: LiveData<List<Notification>> by lazy {
        dao.all().asLiveData()
    }

    fun insert(notification: Notification): Job = viewModelScope.launch {
        dao.add(notification)
    }

    fun insert(notifications: List<Notification>): Job = viewModelScope.launch {
        dao.add(notifications)
    }

    fun markAsRead(notifications: List<Notification>): Job = viewModelScope.launch {
        dao.markAsRead(notifications)
    }

    fun deleteAll(): Job = viewModelScope.launch {
        dao.deleteAll()
    }

}
