/*
 * Shows a searchable list of saved beneficiaries and lets the user pick one or delete one.
 * addBeneficiaries keeps a full copy of the list and a separate list that is actually shown.
 * getFilter narrows the shown list from the full copy and publishes the result through the data
 * property, which reports the new count to listener. Tapping a row's details sends that
 * beneficiary back as the activity's result. Tapping delete removes the row from the Room database
 * on a coroutine, then shows a notice on the UI thread.
 */
package com.brividex.npgt.ui.ui_adapter

import com.brividex.npgt.Config
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.ui.viewHolder.BeneficiaryHolder
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BeneficiaryAdapter(var appStaticActivity: AppStaticActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    companion object {
        private const val VIEW_PROG = 0
        private const val VIEW_ITEM = 1
    }

    /**
     * Full, unfiltered copy that every search starts from.
     */
    private var mBeneficiaries = arrayListOf<Beneficiary>()
    /**
     * The rows currently shown; getItemCount, getItemViewType and onBindViewHolder all read this
     * list.
     */
    private var mBeneficiariesList = arrayListOf<Beneficiary>()

    var listener: ((Int) -> Unit)? = null

    /**
     * Only publishResults assigns through this property, so listener hears the filtered size;
     * addBeneficiaries changes the list in place and does not call listener.
     */
    private var data: ArrayList<Beneficiary>
        get() = mBeneficiariesList
        private set(value) {
            mBeneficiariesList = value
            listener?.invoke(value.size)
        }

    fun addBeneficiaries(beneficiaries: List<Beneficiary>) {
        // A new ArrayList, so clearing and refilling the shown list does not change the search
        // source.
        mBeneficiaries = ArrayList(beneficiaries)
        mBeneficiariesList.clear()
        mBeneficiariesList.addAll(beneficiaries)

        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            val view =
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_beneficiary, viewGroup, false)

            BeneficiaryHolder(view)
        } else {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.progress_more, viewGroup, false)
            ProgressMoreHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is BeneficiaryHolder) {
            // The label lets the click handler below put the beneficiary itself, not the Intent,
            // into the result.
            data[position].apply beneficiary@{

                try {
                    imageUrl?.apply {
                        Glide.with(appStaticActivity)
                            .load(Config.url("https://app-host.example/").dropLast(1) + this)
                            .placeholder(R.mipmap.ic_launcher_foreground)
                            .apply(RequestOptions.circleCropTransform())
                            .into(holder.mIcon)
                    }
                } catch (ignored: OutOfMemoryError) {
                }

                // Builds HTML text for the row; Type and Name lines are added only when those
                // fields are non-null.
                val dev = StringBuilder()

                dev.append("<strong>Service:</strong> $productName")
                dev.append("<br/><strong>Data:</strong> $dataValue")
                type?.apply {
                    dev.append("<br/><strong>Type:</strong> $type")
                }
                name?.apply {
                    dev.append("<br/><strong>Name:</strong> ${name!!}")
                }
                dev.append("<br/><strong>Created At:</strong> ${humanReadable(createdAt)}")

                holder.mDetails.text = fromHtml(dev)

                // Returns RESULT_OK with the beneficiary under the "beneficiary" extra and closes
                // the activity.
                holder.mDetails.setOnClickListener {
                    appStaticActivity.setResult(Activity.RESULT_OK, Intent()
                        .apply {
                            putExtra("beneficiary", this@beneficiary)
                        })
                    appStaticActivity.finish()
                }

                holder.mDelete.setOnClickListener {
                    // The Room delete runs off the main thread, and the notice is posted back to
                    // the UI thread because it touches views.
                    GlobalScope.launch {

                        appStaticActivity.room().beneficiaryDao().deleteOne(id)

                        appStaticActivity.runOnUiThread {
                            appStaticActivity.notifySuccess().setTitle("Beneficiary")
                                .setText("Beneficiary Deleted!").show()
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An id of -1 marks a loading placeholder, so that row uses the progress_more layout and
        // gets no binding.
        return if (mBeneficiariesList[position].id != -1) VIEW_ITEM else VIEW_PROG
    }

    override fun getItemCount(): Int {
        return mBeneficiariesList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A null or empty query restores a copy of the full list; any other query goes through
             * getFilteredResults.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val filteredList = if (constraint.isNullOrEmpty()) {
                    ArrayList(mBeneficiaries)
                } else {
                    getFilteredResults(constraint)
                }
                results.values = filteredList
                return results
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                return super.convertResultToString(resultValue)
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results give an empty list; assigning through data also tells listener the
                // new row count.
                data = if (results == null) {
                    arrayListOf()
                } else {
                    results.values as ArrayList<Beneficiary>
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A beneficiary is kept when productName, name or dataValue contains the query, ignoring case,
     * and null fields are skipped; for example, the query "air" matches a productName of
     * "Airtime".
     */
    private fun getFilteredResults(constraint: CharSequence?): ArrayList<Beneficiary> {

        val results = arrayListOf<Beneficiary>()

        val search = constraint.toString()

        for (item in mBeneficiaries) {

            val productName = item.productName
            val name = item.name
            val dataValue = item.dataValue

            if (productName != null && productName.contains(search, true) ||
                name != null && name.contains(search, true) ||
                dataValue != null && dataValue.contains(search, true)
            ) {
                results.add(item)
            }
        }

        return results
    }
}
