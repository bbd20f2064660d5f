/*
 * Stores the app's notification list as one JSON string under the "notifications" key in
 * ShareDataUtils. Every change rewrites the whole list. Each mutator reads the list with getAll,
 * edits a mutable copy and writes it back with save, so the stored string is the only state shared
 * between calls.
 */
package com.brividex.npgt.lib

import android.content.Context

import com.brividex.npgt.Config
import com.brividex.npgt.api.model.notification.Notification

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

import org.joda.time.DateTime

class NotificationObject(context: Context) {

    private val shareDataUtils = ShareDataUtils(context)

    fun add(notification: Notification?) {
        if (notification == null) return

        val notifications = getAll().toMutableList()
        // Inserting at index 0 keeps the newest notification first.
        notifications.add(0, notification)
        save(notifications)
    }

    fun remove(notification: Notification) {
        val notifications = getAll().toMutableList()
        // singleOrNull returns null when no entry has the id and also when more than one does. In
        // that case nothing is removed, but the list is still saved.
        notifications.singleOrNull { it.id == notification.id }?.let {
            notifications.remove(it)
        }
        save(notifications)
    }

    fun markAsRead(notification: Notification) {
        val notifications = getAll().toMutableList()
        val notif = notifications.singleOrNull { it.id == notification.id }
        // When the id is not stored, the passed notification is given a read time and appended at
        // the end of the list, not the front.
        if (notif == null) {
            notification.readAt = DateTime.now()
            notifications.add(notification)
        } else {
            notif.readAt = DateTime.now()
        }

        save(notifications)
    }

    fun markAsUnread(notification: Notification) {
        val notifications = getAll().toMutableList()
        val notif = notifications.singleOrNull { it.id == notification.id }
        if (notif == null) {
            notification.readAt = null
            notifications.add(notification)
        } else {
            notif.readAt = null
        }

        save(notifications)
    }

    fun save(notifications: List<Notification>) {
        val data: String
        try {
            data = Config.json()
                .encodeToString<List<Notification>>(notifications)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // If encoding throws here, nothing is written and the stored list stays as it was.
            return
        }
        shareDataUtils.setOptionString("notifications", data)
    }

    fun clear() {
        shareDataUtils.removeKey("notifications")
    }

    fun getAll(): List<Notification> {
        var notifications: List<Notification>?
        val data = shareDataUtils.getOptionString("notifications")
        try {
            notifications = data?.let {
                Config.json()
                    .decodeFromString<List<Notification>>(it)
            }
            // A missing key gives an empty list. Any RuntimeException while decoding, such as a
            // malformed string, also gives an empty list.
            if (notifications == null) notifications = arrayListOf()
        } catch (e: RuntimeException) {
            notifications = arrayListOf()
        }

        return notifications
    }

    fun size(): Int {
        // Counts only the unread entries, meaning those whose readAt is null.
        return getAll().count { it.readAt == null }
    }

}
