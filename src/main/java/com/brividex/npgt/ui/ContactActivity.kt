/*
 * Shows the device's phone contacts and, when a category is given, that category's beneficiaries
 * in one searchable list. Two LiveData observers each replace their own list and call merge(),
 * which rebuilds the adapter's rows under two headers and reapplies the current search text.
 * loadContacts runs off the main thread, reads phone rows from the contacts provider, cleans the
 * numbers and inserts those with a detected network through contactViewModel. It skips that read
 * when stored contacts exist, unless the refresh button first deletes them all. The delete button
 * asks for confirmation, then removes the category's beneficiaries.
 */
package com.brividex.npgt.ui

import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.format
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.databinding.ActivityContactBinding
import com.brividex.npgt.datasource.ContactAndBeneficiarySource
import com.brividex.npgt.ui.ui_adapter.ContactAdapter
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog
import com.brividex.npgt.ui.viewModel.BeneficiaryViewModel
import com.brividex.npgt.ui.viewModel.ContactViewModel
import com.brividex.npgt.ui.viewModel.factory.BeneficiaryFactory
import com.brividex.npgt.ui.viewModel.factory.ContactFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactActivity : AppStaticActivity() {
    
    lateinit var binding: ActivityContactBinding
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mContactAdapter: ContactAdapter
    private val contactViewModel: ContactViewModel by viewModels { ContactFactory(this) }
    private val beneficiaryViewModel: BeneficiaryViewModel by viewModels { BeneficiaryFactory(this) }
    var categoryId: Int? = null
    private var mContacts: List<Contact> = listOf()
    private var mBeneficiaries: List<Beneficiary> = listOf()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_HOME)
        
        // If authRequired() returns false, onCreate stops here, so no list, observers, search or
        // buttons are set up.
        if (!authRequired()) return
        binding.appStaticBar.onClickBackListener { onBackPressed() }

        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mContactAdapter = ContactAdapter(this)
        binding.recycler.apply {
            layoutManager = mLinearLayoutManager
            adapter = mContactAdapter
            itemAnimator = DefaultItemAnimator()
        }
    
        binding.appStaticBar.onClickTitleListener {
            binding.recycler.smoothScrollToPosition(0)
        }


        // The adapter reports the two totals, which fill the bar subtitle, e.g. 1200 contacts and
        // 3 beneficiaries.
        mContactAdapter.listener = { totalContacts, totalBeneficiaries ->
            binding.appStaticBar.subtitle = "${totalContacts.format()} Contacts ${totalBeneficiaries.format()} Beneficiaries"
        }

        // This is null only when the intent has no extras at all; with extras but no such key,
        // getInt returns 0.
        categoryId = intent.extras?.getInt("categoryId")
    
        // The delete button is hidden when there is no category, because its handler uses
        // categoryId!!.
        if (categoryId != null) {
            beneficiaryViewModel.beneficiaries(categoryId!!).observe(this) {
                mBeneficiaries = it
                merge()
                // Resetting the query clears any search; merge() re-runs the filter, as an
                // already empty query reports no change.
                binding.search.setQuery(null, true)
            }
        }
        else binding.delete.visibility = View.GONE
    
        // Both lists start empty, so whichever observer fires first shows both headers with the
        // other section empty.
        contactViewModel.contacts.observe(this) {
            mContacts = it
            merge()
            binding.search.setQuery(null, true)
        }

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
            
            // Each change filters the adapter rows; returning false from submit leaves the
            // SearchView's default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                mContactAdapter.filter.filter(newText)
                return false
            }
        })

        // This runs on every onCreate, and loadContacts itself decides whether to read the
        // provider.
        GlobalScope.launch { loadContacts() }
    
        binding.refresh.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // The reload waits for deleteAll's job to finish, and refresh=true makes it read the
            // provider regardless of the stored count.
            contactViewModel.deleteAll().invokeOnCompletion {
                GlobalScope.launch { loadContacts(true) }
            }
        }
    
        binding.delete.setOnClickListener {
            alertWarning().setTitleText("Are you sure?")
                .setContentText("Delete all beneficiary")
                .showCancelButton(true)
                .setCancelText("Cancel")
                .setConfirmText("Yes")
                .setConfirmClickListener { sweet ->
                    GlobalScope.launch {
                        // After the delete job completes, the same dialog is reused as a success
                        // message instead of opening a new one.
                        beneficiaryViewModel.delete(categoryId!!).invokeOnCompletion {
                            sweet.showCancelButton(false)
                                .setTitleText("Beneficiary")
                                .setContentText("Beneficiary Deleted")
                                .setConfirmText("OK")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                        }
                    }
                }
                .show()
        }
    }
    
    /**
     * Row order is a header (type 3), beneficiaries (type 2), a second header, then contacts (type
     * 1); e.g. 2 beneficiaries and 3 contacts give 7 rows.
     */
    fun merge() {
        mContactAdapter.addContactsAndBeneficiaries(mutableListOf<ContactAndBeneficiarySource>().apply {
            add(ContactAndBeneficiarySource(3, header = "Beneficiary"))
            mBeneficiaries.forEach { add(ContactAndBeneficiarySource().apply {
                type = 2
                beneficiary = it
            }) }
            add(ContactAndBeneficiarySource(3, header = "Contacts"))
            mContacts.forEach { add(ContactAndBeneficiarySource().apply {
                type = 1
                contact = it
            }) }
    
        })
        // Reapplies the current search text so the rebuilt rows stay filtered.
        mContactAdapter.filter.filter(binding.search.query)
    }
    
    suspend fun loadContacts(refresh: Boolean = false) {
        // Stored rows without refresh only hide the progress bar; otherwise the provider is read.
        if (contactViewModel.room.count() > 0 && !refresh) {
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
            }
        } else withContext(Dispatchers.IO) {
            // Each phone-number row is a separate result, so a person with two numbers can give
            // two contacts, sorted by display name.
            val cursor: Cursor? = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
                    ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                ), null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )
            
            // With no cursor, the progress bar is hidden and nothing is inserted.
            if (cursor == null) {
                withContext(Dispatchers.Main) { binding.progressBar.visibility = View.GONE }
                return@withContext
            }
            
            // An empty cursor skips the loop, but the cursor is still closed and the progress bar
            // hidden.
            if (cursor.moveToFirst()) {
                val contacts = mutableListOf<Contact>()
                
                do {
                    val id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                    val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    // Spaces, dashes, * and # are removed; e.g. "+1 555-123-4567" becomes
                    // "+15551234567", whose last 10 characters give "05551234567".
                    val newPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            .replace(" ", "", true)
                            .replace("-", "", true)
                            .replace("*", "", true)
                            .replace("#", "", true)
                    
                    // Numbers shorter than 10 characters are skipped; in a do-while, continue goes
                    // to the condition, so the cursor still moves on.
                    if (newPhone.length < 10) continue
                    
                    // Local format: leading 0 followed by the last 10 digits
                    val phone = "0${newPhone.takeLast(10)}"
                    
                    // Numbers whose detected network has a null id are dropped, and detectNetwork
                    // is called again to store the network.
                    if(detectNetwork(phone).id == null) continue
                    
                    contacts.add(Contact().apply {
                        this.id = id
                        this.phone = phone
                        this.name = name
                        this.network = detectNetwork(phone)
                    })
                } while (cursor.moveToNext())
                
                // The filtered list can be empty, since every row may be skipped.
                contactViewModel.insert(contacts)
            }
            cursor.close()
            // Views are touched only on the main thread, so the progress bar is hidden there.
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
            }
        }
    }
}
