/*
 * Keeps the contact table. It is listed as a Flow in descending name order, which puts Z before A.
 * Both add forms replace rows with conflicting keys, and deleteAll empties the table.
 */
package com.brividex.npgt.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.brividex.npgt.api.model.contacts.Contact
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {

    @Query("SELECT * FROM contact ORDER BY name DESC")
    fun all(): Flow<List<Contact>>

    @Query("SELECT COUNT(*) FROM contact")
    suspend fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(contact: Contact)

    @Query("DELETE FROM contact")
    suspend fun deleteAll()

    @Insert(onConflict = REPLACE)
    suspend fun add(contacts: List<Contact>)
}
