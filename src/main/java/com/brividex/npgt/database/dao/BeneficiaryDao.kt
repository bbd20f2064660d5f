/*
 * Reads and edits the saved_beneficiaries table, with most queries offered twice: keyed by
 * categoryName or by categoryId. The list queries return Flows that emit again whenever the table
 * changes. They are sorted by categoryId, categoryName, name, then dataValue.
 */
package com.brividex.npgt.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.ABORT
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.brividex.npgt.api.model.contacts.Beneficiary
import kotlinx.coroutines.flow.Flow

@Dao
interface BeneficiaryDao {
    @Query("SELECT * FROM saved_beneficiaries ORDER BY categoryId, categoryName, name, dataValue")
    fun all(): Flow<List<Beneficiary>>

    /**
     * ABORT makes a single add throw when a row with the same key exists. The list add below
     * replaces such rows instead.
     */
    @Insert(onConflict = ABORT)
    suspend fun add(contact: Beneficiary)

    /**
     * True if any row matches both values. This is a plain blocking call, not a suspend function,
     * so callers must run it off the main thread.
     */
    @Query("SELECT EXISTS(select id from saved_beneficiaries where categoryName = :categoryName AND dataValue = :dataValue)")
    fun isExists(categoryName: String, dataValue: String): Boolean

    @Query("SELECT EXISTS(select id from saved_beneficiaries where categoryId = :categoryId AND dataValue = :dataValue)")
    fun isExists(categoryId: Int, dataValue: String): Boolean

    @Query("DELETE FROM saved_beneficiaries WHERE categoryName = :categoryName")
    suspend fun delete(categoryName: String)

    @Query("DELETE FROM saved_beneficiaries WHERE categoryId = :categoryId")
    suspend fun delete(categoryId: Int)

    @Query("DELETE FROM saved_beneficiaries")
    suspend fun delete()

    @Query("SELECT * FROM saved_beneficiaries WHERE categoryName = :categoryName ORDER BY categoryId, categoryName, name, dataValue")
    fun all(categoryName: String): Flow<List<Beneficiary>>

    @Query("SELECT * FROM saved_beneficiaries WHERE categoryId = :categoryId ORDER BY categoryId, categoryName, name, dataValue")
    fun all(categoryId: Int): Flow<List<Beneficiary>>

    @Query("SELECT count(id) FROM saved_beneficiaries")
    suspend fun count(): Int

    @Query("SELECT count(id) FROM saved_beneficiaries where categoryName = :categoryName")
    suspend fun count(categoryName: String): Int

    @Query("SELECT count(id) FROM saved_beneficiaries where categoryId = :categoryId")
    suspend fun count(categoryId: Int): Int

    /**
     * Removes one row by its id. Deleting an id with no row is a no-op.
     */
    @Query("DELETE FROM saved_beneficiaries WHERE id = :id")
    suspend fun deleteOne(id: Int)

    /**
     * REPLACE overwrites existing rows that share a key with the incoming ones, so saving a list
     * again updates rows rather than failing.
     */
    @Insert(onConflict = REPLACE)
    suspend fun add(contacts: List<Beneficiary>)
}
