/*
 * Defines the Room database over the beneficiary, contact, clippy and notification tables, with
 * DatabaseConverter handling the columns Room cannot store directly. create hands out one
 * process-wide instance, so every caller shares the same DAOs and the same file. clearTables
 * empties all tables in the background.
 */
package com.brividex.npgt.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Clippy
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.api.model.notification.Notification
import com.brividex.npgt.database.dao.BeneficiaryDao
import com.brividex.npgt.database.dao.ClippyDao
import com.brividex.npgt.database.dao.ContactDao
import com.brividex.npgt.database.dao.NotificationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Database(
    entities = [
        Beneficiary::class,
        Contact::class,
        Clippy::class,
        Notification::class
    ],
    version = 19,
    exportSchema = false
)
@TypeConverters(DatabaseConverter::class)
abstract class DatabaseService : RoomDatabase() {

    abstract fun beneficiaryDao(): BeneficiaryDao
    abstract fun contactDao(): ContactDao
    abstract fun clippyDao(): ClippyDao
    abstract fun notificationDao(): NotificationDao

    /**
     * Returns at once while the wipe runs later on the IO dispatcher, since Room rejects
     * clearAllTables on the main thread. Callers cannot wait for the wipe to finish.
     */
    fun clearTables() {
        GlobalScope.launch(Dispatchers.IO) {
            clearAllTables()
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: DatabaseService? = null

        fun create(context: Context): DatabaseService {
            (INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DatabaseService::class.java,
                    "merrybills"
                ).build()

                // Double-checked locking. The volatile INSTANCE is set inside the lock, so a
                // thread that was waiting on the lock finds it non-null and reuses the same
                // database.
                INSTANCE = instance
                instance
            }).also {
                return it
            }
        }
    }

}
