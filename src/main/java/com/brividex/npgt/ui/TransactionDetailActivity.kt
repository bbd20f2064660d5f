/*
 * Shows one transaction in a two-tab pager (details and timeline) and lets the user refresh it,
 * open its QR code, create a plan for it, or submit status and balance changes. The transaction
 * comes from an intent extra, an id or a reference, and every load or update path writes it into
 * the shared mTransaction LiveData. Both fragments and this activity observe that LiveData, while
 * isAdmin decides which action buttons appear. Leaving the screen through onBackPressed hands the
 * latest transaction back to the caller as the activity result.
 */
package com.brividex.npgt.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.AppStaticFragment
import com.brividex.npgt.R
import com.brividex.npgt.showSwapQrCode
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.databinding.ActivityTransactionDetailBinding
import com.brividex.npgt.ui.fragment.DetailsFragment
import com.brividex.npgt.ui.fragment.TimelineFragment
import java.util.Locale

class TransactionDetailActivity: AppStaticActivity() {
    private lateinit var binding: ActivityTransactionDetailBinding
    /**
     * Id used by fetchData(). It is set by the observer, by the "transaction_id" extra, or from
     * the passed transaction on refresh.
     */
    private var mTransactionId = 0
    private lateinit var mAdapter: ViewPageAdapter
    /**
     * Shared with both fragments. The observer below ignores null values.
     */
    internal val mTransaction: MutableLiveData<Transaction?> by lazy {
        MutableLiveData()
    }
    /**
     * lastTransaction and lastIsAdmin keep the latest value of each LiveData, so either observer
     * can recompute the buttons using the other's current value.
     */
    private var lastTransaction: Transaction? = null
    internal var isAdmin = MutableLiveData(false); private var lastIsAdmin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_TRANSACTION)
        // When authRequired() returns false, the rest of setup is skipped.
        if (!authRequired()) return
        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }
        mTransaction.observe(this) {
            it ?: return@observe
            mTransactionId = it.id
            lastTransaction = it
            onTransactionObserve(it, lastIsAdmin)
        }
        isAdmin.observe(this) {
            it ?: return@observe
            lastIsAdmin = it
            onTransactionObserve(lastTransaction, it)
        }
        // Toggling the switch updates isAdmin, which re-runs the button visibility logic through
        // its observer.
        binding.switchToAdmin.setOnCheckedChangeListener { _, isChecked ->
            isAdmin.value = isChecked
        }
        // onLoadData also sets the switch from the "is_admin" extra. If that changes its state,
        // the checked listener pushes the value into isAdmin.
        onLoadData()
        binding.swipeRefresh.setOnRefreshListener {
            // The pull indicator is cleared at once. refresh = true forces a network fetch even
            // when a transaction was passed in the intent.
            binding.swipeRefresh.isRefreshing = false
            onLoadData(true)
        }
        setupViewPager()
        binding.qrCode.setOnClickListener {
            val transaction = mTransaction.value ?: return@setOnClickListener
            // Types containing "swap" (any case) show their QR in place. Every other type opens
            // QrPaymentCodeActivity with the transaction as a parcelable.
            if (transaction.type.contains("swap", true)) {
                showSwapQrCode(this, transaction)
                return@setOnClickListener
            }
            gotoActivity(QrPaymentCodeActivity::class.java, Bundle().apply {
                putParcelable("transaction", transaction)
            })
        }
        binding.plan.setOnClickListener {
            val transaction = mTransaction.value ?: return@setOnClickListener
            createPlan(transaction)
        }
        // The admin switch is shown only to users holding the "super-admin" role.
        if (mUser.myRoles.contains("super-admin")) {
            binding.switchToAdmin.visibility = View.VISIBLE
        } else binding.switchToAdmin.visibility = View.GONE
    }

    /**
     * Chooses the source in priority order: a parcelable transaction, then an id above 0, then a
     * reference. With none of these, the screen closes. A passed transaction is shown without any
     * network call unless refresh is true.
     */
    private fun onLoadData(refresh: Boolean = false) {
        intent?.apply {
            binding.switchToAdmin.isChecked = getBooleanExtra("is_admin", false)
            val transaction = getParcelableExtra<Transaction>("transaction")
            val transactionId = getIntExtra("transaction_id", 0)
            val transactionReference = getStringExtra("reference")
            if (transaction != null) {
                mTransaction.value = transaction
                if (refresh) {
                    mTransactionId = transaction.id
                    fetchData()
                }
            } else if (transactionId > 0) {
                mTransactionId = transactionId
                fetchData()
            } else if (transactionReference != null) {
                fetchData(transactionReference)
            } else {
                onBackPressed()
            }
        } ?: onBackPressed()
    }

    /**
     * Admin mode hides both action buttons. Otherwise this only makes buttons visible: plan needs
     * a product, and the QR button needs transactType "credit" plus a type equal to "qr payment"
     * or containing "swap". For example, type "Swap Out" with "credit" shows the QR button.
     */
    private fun onTransactionObserve(it: Transaction?, isAdmin: Boolean = false) {
        it ?: return
        if (isAdmin) {
            binding.plan.visibility = View.GONE
            binding.qrCode.visibility = View.GONE
        } else {
            if (it.product != null) binding.plan.visibility = View.VISIBLE
            if (it.type == "qr payment" && it.transactType == "credit") {
                binding.qrCode.visibility = View.VISIBLE
            }
            if (it.type.contains("swap", true) && it.transactType == "credit") {
                binding.qrCode.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loads by mTransactionId. A non-null transaction is published to mTransaction. A missing one
     * closes the screen, with a "not found" toast only for HTTP 400. Network failure also closes
     * the screen.
     */
    fun fetchData() {
        appBusy()
        api().transaction(mTransactionId).enqueue {
            onResponse { response ->
                appFree()
                // The safe-call chain yields null if the body or any nested level is missing.
                val transaction = response.body()?.transactionData?.transaction
                if (transaction != null) {
                    mTransaction.value = transaction
                } else {
                    onBackPressed()
                    if (response.code() == 400) toast("Transaction Not Found")
                }
            }
            onFailure {
                appFree()
                onBackPressed()
                toast("Unable to connect")
            }
        }
    }

    /**
     * Same flow as the id overload, keyed by reference. The loaded transaction's id reaches
     * mTransactionId through the observer.
     */
    fun fetchData(reference: String) {
        appBusy()
        api().transaction(reference).enqueue {
            onResponse { response ->
                appFree()
                val transaction = response.body()?.transactionData?.transaction
                if (transaction != null) {
                    mTransaction.value = transaction
                } else {
                    onBackPressed()
                    if (response.code() == 400) toast("Transaction Not Found")
                }
            }
            onFailure {
                appFree()
                onBackPressed()
                toast("Unable to connect")
            }
        }
    }

    /**
     * The details page gets both LiveDatas. Its balance listener sends a balance adjustment and
     * its status listener sends a status change. The timeline page only needs the transaction. Tab
     * titles follow the order in which pages are added.
     */
    private fun setupViewPager() {
        mAdapter = ViewPageAdapter()
        mAdapter.addFragment(DetailsFragment.newInstance(this, mTransaction, isAdmin).apply {
            setOnBalanceListener {
                onSubmitUpdate(it)
            }
            setOnStatusListener {
                onSubmitUpdate(it, true)
            }
        }, "Details")
        mAdapter.addFragment(TimelineFragment.newInstance(this, mTransaction), "Timeline")
        binding.viewPager.adapter = mAdapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = mAdapter.getPageTitle(position)
        }.attach()
    }

    /**
     * Builds the add-plan dialog. The cycle field starts as "Daily" and can be changed through a
     * picker. Submit's enabled state follows whether the name field is non-empty after each edit.
     */
    private fun createPlan(transaction: Transaction) {
        val builder = AppStaticDialog(this)
            .setBackground(ResourcesCompat.getDrawable(resources, R.drawable.alert_bg, theme))
            .create()
        builder.setCancelable(true)
        builder.setTitle("Add Plan")
        val view = layoutInflater.inflate(R.layout.modify_plan, null, false)
        val header = view.findViewById<TextView>(R.id.header)
        val recycle = view.findViewById<TextInputEditText>(R.id.plan_recycle)
        val name = view.findViewById<TextInputEditText>(R.id.plan_name)
        val desc = view.findViewById<TextInputEditText>(R.id.plan_desc)
        val submit = view.findViewById<MaterialButton>(R.id.submitBTN)
        val reference = transaction.reference
        val service = transaction.product
        header.text = HtmlCompat.fromHtml("Create Plan for transaction Ref: $reference <br/>Service: ${service?.buildTitle}", HtmlCompat.FROM_HTML_MODE_COMPACT)
        val items = arrayListOf("Daily", "Weekly", "Monthly")
        recycle.setText(items.first())
        name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val editable = s ?: return
                submit.isEnabled = editable.isNotEmpty()
            }
        })
        // The dialog closes before the request is sent. The cycle is lowercased with the default
        // locale, so "Weekly" is sent as "weekly".
        submit.setOnClickListener {
            builder.dismiss()
            appBusy()
            api().plan(Plan(
                transactionId = transaction.id,
                planDesc = desc.text.toString(),
                planName = name.text.toString(),
                planCycle = recycle.text.toString().lowercase(Locale.getDefault())
            )).enqueue {
                onResponse { response ->
                    appFree()
                    if (response.isSuccessful) {
                        toast("Plan created successfully")
                    } else {
                        toast("Creating plan failed")
                    }
                }
                onFailure {
                    appFree()
                    toast("Unable to connect")
                }
            }
        }
        // Opens a list of the three cycles. Picking one writes it into the cycle field and closes
        // the picker.
        recycle.setOnClickListener {
            val arrayAdapter = ArrayAdapter<String>(
                this,
                R.layout.select_dialog_item,
                android.R.id.text1,
                items
            )
            val recycleBuilder = AppStaticDialog(this)
            recycleBuilder.setTitle("Choose Recycle")
            recycleBuilder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            recycleBuilder.setAdapter(arrayAdapter) { di, item ->
                recycle.setText(arrayAdapter.getItem(item))
                di.dismiss()
            }
            recycleBuilder.show()
        }
        builder.setView(view)
        builder.show()
    }

    /**
     * Sends both keys on every call and leaves the unused one as an empty string. For example,
     * isStatus = true with first = "approved" sends status = "approved" and balance_adjust = "".
     * The pair's second value is not used here. Nothing is sent until a transaction is loaded.
     */
    internal fun onSubmitUpdate(updateData: Pair<*, String?>, isStatus: Boolean = false) {
        val id = mTransaction.value?.id ?: return
        appBusy()
        api().transaction(id, hashMapOf(
            "status" to (if (isStatus) updateData.first else "").toString(),
            "balance_adjust" to (if (!isStatus) updateData.first else "").toString()
        )).enqueue {
            onResponse { response ->
                appFree()
                if (response.isSuccessful) {
                    // The server's returned transaction replaces the current one, so both
                    // fragments refresh from it.
                    mTransaction.value = response.body()?.transactionData?.transaction
                    toast("Saved successfully")
                } else {
                    toast("Update failed")
                }
            }
            onFailure {
                appFree()
                toast("Unable to connect")
            }
        }
    }

    /**
     * Holds prebuilt fragment instances, and createFragment returns the instance added at that
     * position. Titles sit in a parallel list with the same indices, so pages must be added
     * through addFragment.
     */
    inner class ViewPageAdapter: FragmentStateAdapter(this@TransactionDetailActivity) {
        private val mFragments = ArrayList<AppStaticFragment>()
        private val mFragmentTitleList = ArrayList<String>()
        override fun getItemCount(): Int = mFragments.size

        override fun createFragment(position: Int): AppStaticFragment = mFragments[position]

        fun addFragment(fragment: AppStaticFragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitleList.add(title)
        }

        fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Returns the latest transaction as a RESULT_OK extra, so the caller sees edits made here.
     * Error paths also end here, and if a transaction was already loaded they still report
     * RESULT_OK.
     */
    override fun onBackPressed() {
        val transaction = mTransaction.value
        if (transaction != null) {
            val intent = Intent().apply {
                putExtra("transaction", transaction)
            }
            setResult(RESULT_OK, intent)
            finish()
            return
        }
        // Reached only when no transaction was ever published, such as when a first load fails.
        setResult(RESULT_CANCELED)
        finish()
    }
}
