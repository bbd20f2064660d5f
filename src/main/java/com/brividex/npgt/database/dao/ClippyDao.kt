/*
 * Stores clippy rows and lists them newest first by dateCreated. add replaces any row with a
 * conflicting key.
 */
package com.brividex.npgt.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brividex.npgt.api.model.contacts.Clippy
import kotlinx.coroutines.flow.Flow

@Dao
interface ClippyDao {

    @Query("SELECT * FROM clippy ORDER BY dateCreated DESC")
    fun all(): Flow<List<Clippy>?>?

    @Query("SELECT COUNT(*) FROM clippy")
    suspend fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(clippy: Clippy)

    /**
     * NOCASE makes the content match ignore ASCII letter case. This is a blocking, non-suspend
     * call.
     */
    @Query("SELECT EXISTS(SELECT id FROM clippy WHERE content = :text COLLATE NOCASE)")
    fun isExists(text: String?): Boolean

    @Query("Delete FROM clippy")
    suspend fun deleteAll()
}
