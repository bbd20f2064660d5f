/*
 * Shows a mixed list of contacts, beneficiaries and header rows in a RecyclerView, and lets the
 * user search it. A full source list is kept apart from the shown list.
 * addContactsAndBeneficiaries fills both, while the Filter rebuilds the shown list from the source
 * on each search and publishes a new list, which reports counts through listener. Each item's
 * integer type picks its view type and holder, and binding reads the matching contact, beneficiary
 * or header field. Tapping a contact or beneficiary returns it to the calling activity as a
 * result.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.Config
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Contact
import com.brividex.npgt.datasource.ContactAndBeneficiarySource
import com.brividex.npgt.ui.viewHolder.BeneficiaryHolder
import com.brividex.npgt.ui.viewHolder.ContactHolder
import com.brividex.npgt.ui.viewHolder.HeaderHolder
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContactAdapter(
    var appStaticActivity: AppStaticActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The unfiltered source list, which is never bound directly. It is marked volatile because
     * Filter.performFiltering reads it on a worker thread while addContactsAndBeneficiaries may
     * replace the reference on the main thread.
     */
    @Volatile
    private var mContactsAndBeneficiaries = arrayListOf<ContactAndBeneficiarySource>()

    /**
     * Receives the count of items with a non-null contact and the count with a non-null
     * beneficiary each time the shown list is reassigned; when null, nobody is told.
     */
    var listener: ((numberOfContacts: Int, numberBeneficiaries: Int) -> Unit)? = null

    /**
     * Replaces the source list and fills the shown list in place. The setter of mContactsAndBeneficiariesList is not called, so
     * listener fires only when a filter result is published.
     */
    fun addContactsAndBeneficiaries(contactsAndBeneficiaries: List<ContactAndBeneficiarySource>) {
        // Copying the input keeps later changes to the caller's list out of the source. The
        // current filter text is not reapplied here, so the shown list holds every item until the
        // next filter run.
        mContactsAndBeneficiaries = ArrayList(contactsAndBeneficiaries)
        mContactsAndBeneficiariesList.clear()
        mContactsAndBeneficiariesList.addAll(contactsAndBeneficiaries)
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType; VIEW_PROGRESS and any unknown value fall through to the
     * progress_more layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_CONTACT -> ContactHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_contact, viewGroup, false)
            )
            VIEW_BENEFICIARY -> BeneficiaryHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_beneficiary, viewGroup, false)
            )
            VIEW_HEADER -> HeaderHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_header, viewGroup, false)
            )
            else -> ProgressMoreHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.progress_more, viewGroup, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactHolder -> {
                // Precondition: an item of type 1 carries a non-null contact; otherwise this
                // throws a NullPointerException.
                val contact: Contact = mContactsAndBeneficiariesList[position].contact!!

                holder.mIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        appStaticActivity,
                        appStaticActivity.networkIcon(contact.network?.name)
                    )
                )

                holder.mDetails.text = fromHtml(
                    StringBuilder()
                        .append("<strong>Name:</strong> ${contact.name}")
                        .append("<br/><strong>Phone:</strong> ${contact.phone}")
                        .append("<br/><strong>Network:</strong> ${contact.network?.name}")
                )

                // The click handler captures this row's contact, returns it under "contact" with
                // RESULT_OK, and finishes the activity, so the caller receives it in its
                // activity-result callback.
                holder.mContainer.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("contact", contact)
                    appStaticActivity.setResult(Activity.RESULT_OK, intent)
                    appStaticActivity.finish()
                }
            }
            is BeneficiaryHolder -> {
                val beneficiary: Beneficiary = mContactsAndBeneficiariesList[position].beneficiary!!

                try {
                    // The image URL is the Config.url result minus its last character, followed by
                    // imageUrl. For example, a base ending in "/" and an imageUrl starting with
                    // "/" join with a single slash. With a null imageUrl nothing is loaded, and an
                    // OutOfMemoryError leaves the icon unchanged.
                    beneficiary.imageUrl?.let {
                        Glide.with(appStaticActivity)
                            .load(Config.url("https://service.example/").dropLast(1) + it)
                            .placeholder(R.mipmap.ic_launcher_foreground)
                            .apply(RequestOptions.circleCropTransform())
                            .into(holder.mIcon)
                    }
                } catch (_: OutOfMemoryError) {
                }

                // Type and Name lines are added only when they are non-null, and createdAt is
                // formatted by humanReadable.
                holder.mDetails.text = fromHtml(
                    StringBuilder()
                        .append("<strong>Service:</strong> ${beneficiary.productName}")
                        .append("<br/><strong>Data:</strong> ${beneficiary.dataValue}")
                        .apply { if (beneficiary.type != null) append("<br/><strong>Type:</strong> ${beneficiary.type}") }
                        .apply { if (beneficiary.name != null) append("<br/><strong>Name:</strong> ${beneficiary.name}") }
                        .append("<br/><strong>Created At:</strong> ${humanReadable(beneficiary.createdAt)}")
                )

                // Unlike contact rows, only the details text is clickable here; it returns the
                // beneficiary under "beneficiary" and finishes the activity.
                holder.mDetails.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("beneficiary", beneficiary)
                    appStaticActivity.setResult(Activity.RESULT_OK, intent)
                    appStaticActivity.finish()
                }

                holder.mDelete.setOnClickListener {
                    // The delete runs in a GlobalScope coroutine, off the main thread. The shown
                    // and source lists are not changed here, so the row remains until new data is
                    // passed in.
                    GlobalScope.launch {
                        appStaticActivity.room().beneficiaryDao().deleteOne(beneficiary.id)
                        appStaticActivity.notifySuccess().setTitle("Beneficiary").setText("Beneficiary Deleted!").show()
                    }
                }
            }
            is HeaderHolder -> {
                holder.mContent.text =
                    fromHtml(mContactsAndBeneficiariesList[position].header)
            }
            else -> {
            }
        }
    }


    /**
     * Item types 1, 2 and 3 map to view types with the same numbers, and any other type becomes
     * VIEW_PROGRESS (4).
     */
    override fun getItemViewType(position: Int): Int =
        when (mContactsAndBeneficiariesList[position].type) {
            1 -> VIEW_CONTACT
            2 -> VIEW_BENEFICIARY
            3 -> VIEW_HEADER
            else -> VIEW_PROGRESS
        }

    override fun getItemCount(): Int {
        return mContactsAndBeneficiariesList.size
    }

    companion object {

        const val VIEW_CONTACT = 1
        const val VIEW_BENEFICIARY = 2
        const val VIEW_HEADER = 3
        const val VIEW_PROGRESS = 4

    }

    /**
     * Each call builds a new Filter: performFiltering runs on a worker thread, and publishResults
     * runs on the main thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return super.convertResultToString(resultValue)
            }

            /**
             * A null or empty constraint returns a copy of the whole source; anything else goes
             * through getFilteredResults.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                val filteredList: ArrayList<ContactAndBeneficiarySource> =
                    if (constraint == null || constraint.isEmpty()) {
                        // A copy, never the source itself, so the shown list never shares an
                        // instance with the source.
                        ArrayList(mContactsAndBeneficiaries)
                    } else getFilteredResults(constraint)

                results.values = filteredList

                return results
            }

            /**
             * Assigning the property runs its setter, so listener is told the new counts. When
             * results is null, the shown list becomes two header rows, "Beneficiary" then
             * "Contact", and listener gets (0, 0).
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                mContactsAndBeneficiariesList =
                    (if (results == null) arrayListOf(
                        ContactAndBeneficiarySource(3, header = "Beneficiary"),
                        ContactAndBeneficiarySource(3, header = "Contact")
                    ) else results.values) as ArrayList<ContactAndBeneficiarySource>

                notifyDataSetChanged()
            }

        }
    }

    /**
     * Uses a case-insensitive substring match in source order. Contacts match on name or phone,
     * and beneficiaries on productName, name or dataValue. A null field counts as no match, and
     * items of any other type, such as progress rows, are dropped. For example, the constraint
     * "bun" keeps a beneficiary whose productName is "Data Bundle".
     */
    private fun getFilteredResults(constraint: CharSequence): ArrayList<ContactAndBeneficiarySource> {
        val list = arrayListOf<ContactAndBeneficiarySource>()

        for (c in mContactsAndBeneficiaries) {
            when (c.type) {
                1 -> {
                    if (
                        c.contact?.let { it.name?.contains(constraint, true) ?: false } == true ||
                        c.contact?.let { it.phone?.contains(constraint, true) ?: false } == true
                    )
                        list.add(c)
                }
                2 -> {
                    if (
                        c.beneficiary?.let { it.productName?.contains(constraint, true) ?: false } == true ||
                        c.beneficiary?.let { it.name?.contains(constraint, true) ?: false } == true ||
                        c.beneficiary?.let { it.dataValue?.contains(constraint, true) ?: false } == true
                    )
                        list.add(c)
                }
                // Headers are always kept
                3 -> list.add(c)
            }
        }

        return list
    }

    // Reports the number of contacts and beneficiaries whenever the shown list is replaced
    private var mContactsAndBeneficiariesList: ArrayList<ContactAndBeneficiarySource> =
        arrayListOf()
        set(value) {
            // The field is set before listener runs, so the callback sees the new list. Counts go
            // by non-null fields rather than type, so [header, contact, contact, beneficiary]
            // reports (2, 1).
            field = value
            listener?.let {
                it(value.count { c -> c.contact != null }, value.count { b -> b.beneficiary != null })
            }
        }

}
