/*
 * Checks the Room DAOs of DatabaseService under Robolectric against an in-memory database. JUnit
 * builds a new test instance for each method, so each test starts from an empty database, which is
 * closed afterwards. Each test writes through a DAO inside runBlocking and reads Flow results with
 * first(), which takes the current snapshot.
 */
package com.brividex.npgt.database

import androidx.room.Room
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Clippy
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.api.model.notification.Notification
import com.brividex.npgt.api.model.notification.NotifyData
import com.brividex.npgt.api.model.validation.Network
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseServiceTest {

    /**
     * allowMainThreadQueries lets the non-suspending DAO calls run on the test thread without Room
     * refusing them.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseService::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun beneficiariesAreSavedFoundListedAndDeleted() = runBlocking {
        val dao = db.beneficiaryDao()
        dao.add(Beneficiary(categoryId = 1, categoryName = "Airtime", productId = "01", dataValue = "08031234567"))
        dao.add(listOf(Beneficiary(categoryId = 2, categoryName = "Cable", name = "Ade", dataValue = "7011"),
            Beneficiary(categoryId = 2, categoryName = "Cable", name = "Bola", dataValue = "7012")))
        // isExists is looked up both by category id and by category name. The value must also
        // match within that category, as the Airtime check for 7012 shows.
        assertTrue(dao.isExists(1, "08031234567"))
        assertTrue(dao.isExists("Cable", "7012"))
        assertFalse(dao.isExists("Airtime", "7012"))
        assertEquals(listOf("Ade", "Bola"), dao.all(2)!!.first().map { it.name })
        // The Airtime row keeps its productId "01" and is the only row in that category.
        assertEquals("01", dao.all("Airtime")!!.first()!!.single()!!.productId)
        assertEquals(3, dao.all().first().size)
        // Deletes Ade by row id, leaving Bola as the single Cable row.
        dao.deleteOne(dao.all(2)!!.first().first().id)
        assertEquals(1, dao.count("Cable"))
        // Deleting by category id and then by category name removes the other two rows.
        dao.delete(2)
        dao.delete("Airtime")
        assertEquals(0, dao.count())
    }

    @Test
    fun clipsAreRememberedIgnoringCase() = runBlocking {
        db.clippyDao().add(Clippy(text = "4f9c2a10-1b2c-4d5e-8f90-0a1b2c3d4e5f", createdAt = DateTime.now()))
        // The text is stored lowercase and looked up uppercase, so the match ignores case. A null
        // query yields false instead of throwing.
        assertTrue(db.clippyDao().isExists("4F9C2A10-1B2C-4D5E-8F90-0A1B2C3D4E5F"))
        assertFalse(db.clippyDao().isExists("another"))
        assertFalse(db.clippyDao().isExists(null))
    }

    @Test
    fun notificationsAndContactsKeepTheirParts() = runBlocking {
        val dao = db.notificationDao()
        dao.add(listOf(
            Notification(id = "a", notifyData = NotifyData(id = 1, title = "Paid", message = "N100 paid"), createdAt = DateTime(2024, 1, 1, 0, 0)),
            Notification(id = "b", notifyData = NotifyData(id = 2, title = "Due"), createdAt = DateTime(2024, 2, 1, 0, 0))))
        val all = dao.all().first()
        // The later-created b is expected before a.
        assertEquals(listOf("b", "a"), all.map { it.id })
        // The nested NotifyData, including its message, survives storage.
        assertEquals("N100 paid", all[1].notifyData.message)
        // Both freshly added notifications count as unread.
        assertEquals(2, dao.countUnread())
        dao.deleteAll()
        assertEquals(0, dao.count())

        db.contactDao().add(listOf(Contact(name = "Ada", phone = "0803", network = Network("01", "MTN")), Contact(name = "Zed")))
        val contacts = db.contactDao().all()!!.first()
        // The expected order is Zed then Ada, which is neither insertion nor alphabetical order;
        // Ada's Network comes back whole.
        assertEquals(listOf("Zed", "Ada"), contacts.map { it.name })
        assertEquals("MTN", contacts[1].network?.name)
        db.contactDao().deleteAll()
        assertEquals(0, db.contactDao().count())
    }
}
