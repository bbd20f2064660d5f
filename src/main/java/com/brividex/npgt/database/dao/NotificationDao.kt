/*
 * Keeps notifications, listed newest first, and counts how many rows are unread.
 */
package com.brividex.npgt.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.brividex.npgt.api.model.notification.Notification
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    @Query("SELECT * FROM notification ORDER BY dateCreated DESC")
    fun all(): Flow<List<Notification>>

    /**
     * Unread means isRead is stored as 0, since Room writes false as 0.
     */
    @Query("SELECT count(id) FROM notification where isRead = 0")
    suspend fun countUnread(): Int

    @Query("SELECT count(id) FROM notification")
    suspend fun count(): Int

    /**
     * A single add throws on a duplicate key, while the list add replaces such rows.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(notification: Notification)

    @Query("DELETE FROM notification")
    suspend fun deleteAll()

    /**
     * A plain update by primary key that writes every field of the given object. The caller must
     * set isRead before passing it in.
     */
    @Update
    suspend fun markAsRead(notification: Notification)

    @Update
    suspend fun markAsRead(notifications: List<Notification>)

    @Insert(onConflict = REPLACE)
    suspend fun add(notifications: List<Notification>)
}
