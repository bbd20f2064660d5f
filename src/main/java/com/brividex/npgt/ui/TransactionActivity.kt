/*
 * Shows a paged list of transactions from the API, with filters, an admin-mode switch, running
 * totals and a sheet of preset filter shortcuts. Nearly every reload goes through the filter
 * sheet's apply button: first load, pull-to-refresh, the admin switch, tapping a user and the
 * shortcuts all press it. Its listener copies the chosen filters into mFilters and calls
 * fetchAPIContent. That method either replaces the list or appends the next page through
 * mCursorHelper, whose list the adapter also reads. An edited transaction returned from the detail
 * screen replaces its row in place.
 */
package com.brividex.npgt.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityTransactionBinding
import com.brividex.npgt.datasource.CursorSource
import com.brividex.npgt.lib.CursorHelper
import com.brividex.npgt.toCursor
import com.brividex.npgt.toValue
import com.brividex.npgt.ui.ui_adapter.TransactionAdapter
import com.brividex.npgt.ui.view.RoundedBottomSheetDialogFragment
import com.brividex.npgt.ui.view.TransactionFilters
import com.brividex.npgt.walletFormat
import java.io.Serializable

class TransactionActivity : AppStaticActivity() {

    /**
     * Shared with the adapter and the bottom sheet; the observer in onCreate mirrors every change
     * into the filters and the switch.
     */
    private val isAdmin: MutableLiveData<Boolean> = MutableLiveData(false)
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Query parameters for the transaction endpoint, replaced as a whole on apply or clear. The
     * "cursor" key is present only while a next-page request is being built and is removed for a
     * fresh load.
     */
    private val mFilters = hashMapOf<String, String>()
    /**
     * The adapter is built with mCursorHelper.get(), so it reads this helper's list. Every change
     * here must be followed by a matching notify call on the adapter.
     */
    val mCursorHelper = CursorHelper<Transaction>()
    lateinit var binding: ActivityTransactionBinding
    lateinit var mTransactionAdapter: TransactionAdapter
    lateinit var mTransactionFilters: TransactionFilters
    /**
     * These totals are recomputed by loadMetaStats from the rows currently loaded, so they grow as
     * more pages are appended.
     */
    private val mTotalAmount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    private val mTotalDiscount: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    private val mTotalConvFee: MutableLiveData<Double> by lazy { MutableLiveData(0.0) }
    private var isQuickAction: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_TRANSACTION)

        // The rest of setup reads mUser, so it runs only when authRequired() returns true;
        // otherwise the lateinit fields stay unset.
        if (!authRequired()) return

        mTransactionFilters = TransactionFilters(this, mUser)

        // Apply and clear do the same thing: replace mFilters with the map they receive and reload
        // from the first page.
        mTransactionFilters.setOnApplyListener {
            mFilters.clear()
            mFilters.putAll(it)
            fetchAPIContent()
        }
        mTransactionFilters.setOnClearListener {
            mFilters.clear()
            mFilters.putAll(it)
            fetchAPIContent()
        }

        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mTransactionAdapter = TransactionAdapter(this, mCursorHelper.get(), isAdmin)

        // Tapping a user on a row narrows the list to that user by filling the user-id field and
        // pressing apply.
        mTransactionAdapter.setMOnClickUser {
            mTransactionFilters.mUserId.setText(it.toString())
            mTransactionFilters.mApplyBTN.performClick()
        }

        // The tapped row's position is kept by the adapter in mClickTransactionPos, which the
        // result callback below uses to update that row.
        mTransactionAdapter.setMClickTransaction { _, t ->
            val intent = Intent(this, TransactionDetailActivity::class.java)
            intent.putExtra("transaction", t)
            intent.putExtra("is_admin", isAdmin.value as Serializable?)
            activityResultLauncher.launch(intent)
        }

        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager = mLayoutManager
        binding.recycler.adapter = mTransactionAdapter
        binding.recycler.itemAnimator = DefaultItemAnimator()

        binding.appStaticBar.onClickTitleListener { binding.recycler.smoothScrollToPosition(0) }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val getNext = mLinks.next

                // Loads the next page once the last visible item is within two of the end, e.g. 20
                // items with position 18 visible gives 20 <= 20. The isLoading check stops every
                // further scroll event from starting a duplicate request.
                if (getNext != null && getNext.isNotEmpty() && !mCursorHelper.isLoading && layoutManager.itemCount <= (layoutManager.findLastVisibleItemPosition() + 2)) {
                    fetchAPIContent(true)
                }
            }
        })

        // Refresh goes through the apply button so the reload uses the filter sheet's current
        // values.
        binding.swipeRefresh.setOnRefreshListener {
            mTransactionFilters.mApplyBTN.performClick()
        }

        binding.switchToAdmin.setOnClickListener {
            isAdmin.value = binding.switchToAdmin.isChecked
            mTransactionFilters.mApplyBTN.performClick()
        }

        // Keeps the filters and the switch in step when isAdmin is changed from elsewhere, such as
        // the shortcut sheet.
        isAdmin.observe(this) {
            mTransactionFilters.isAdmin = it
            binding.switchToAdmin.isChecked = it
        }

        binding.filters.setOnClickListener {
            mTransactionFilters.show()
        }

        // The admin switch and the shortcut button are shown only to users holding the
        // "super-admin" role.
        if (mUser.myRoles.containsKey("super-admin")) {
            binding.switchToAdmin.visibility = View.VISIBLE
            binding.more.visibility = View.VISIBLE
        }
        else {
            binding.switchToAdmin.visibility = View.GONE
            binding.more.visibility = View.GONE
        }

        mTotalAmount.observe(this) {
            binding.amount.text = it.walletFormat()
        }
        mTotalDiscount.observe(this) {
            binding.discount.text = it.walletFormat()
        }
        mTotalConvFee.observe(this) {
            binding.convenienceFee.text = it.walletFormat()
        }

        binding.more.setOnClickListener {
            val sheet = MyRoundedBottomSheet()
            sheet.show(supportFragmentManager, sheet.tag)
        }

        // Starts the initial load through the same apply path as every other reload.
        mTransactionFilters.mApplyBTN.performClick()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val transaction =
                result.data?.getParcelableExtra<Transaction>("transaction") ?: return@registerForActivityResult
            // Nothing changes unless the result is RESULT_OK, carries a transaction and a tapped
            // position was recorded.
            mTransactionAdapter.mClickTransactionPos?.toInt()?.let { position ->
                mCursorHelper.change(position, CursorSource(CursorHelper.ITEM, model = transaction)) {
                    mTransactionAdapter.notifyItemChanged(position)
                }
            }
        }

    /**
     * Null models, as on non-item rows, count as 0 in the sums. Only ITEM rows are counted for the
     * subtitle: a count above 1 reads "entries", while 0 or 1 reads "entry".
     */
    fun loadMetaStats() {
        mTotalAmount.value = mCursorHelper.get().sumOf { it.model?.amount ?: 0.0 }
        mTotalDiscount.value = mCursorHelper.get().sumOf { it.model?.discount ?: 0.0 }
        mTotalConvFee.value = mCursorHelper.get().sumOf { it.model?.convenienceFee ?: 0.0 }
        val size = mCursorHelper.get().count { it.type == CursorHelper.ITEM }
        if (size > 1) {
            binding.appStaticBar.subtitle = "$size entries".toValue()
        }
        else {
            binding.appStaticBar.subtitle = "$size entry".toValue()
        }
    }

    /**
     * A fresh load (more = false) shows the busy state. A next-page load instead appends a
     * progress row to the list and takes its cursor from the query of mLinks.next.
     */
    private fun fetchAPIContent(more: Boolean = false) {
        if (more)
            mCursorHelper.addProgress {
                mTransactionAdapter.notifyItemInserted(it)
            }
        else
            appBusy()

        if (more) {
            val nextLink = mLinks.next
            val cursor = nextLink?.let { Uri.parse(it).toCursor() }
            // If the next link yields no cursor, the progress row just added is removed again and
            // no request is sent.
            if (cursor.isNullOrEmpty()) {
                mCursorHelper.removeProgress {
                    mTransactionAdapter.notifyItemRemoved(it)
                }
                return
            }
            else {
                mFilters["cursor"] = cursor
            }
        }
        else {
            mFilters.remove("cursor")
        }

        val listGen = mCursorHelper.generation
        enqueue(api().transaction(mFilters)) {
            onResponse {
                // Cleanup runs before the generation check, so the progress row and busy state are
                // cleared even when the page is then discarded.
                if (more)
                    mCursorHelper.removeProgress {
                        mTransactionAdapter.notifyItemRemoved(it)
                    }
                else {
                    binding.swipeRefresh.isRefreshing = false
                    appFree()
                }
                // The list was reset by a refresh meanwhile; this page no longer fits.
                if (more && listGen != mCursorHelper.generation) return@onResponse
                if (it.isSuccessful) {
                    val data = it.body() ?: return@onResponse
                    // mLinks.next saved here is what the scroll listener and the next-page branch
                    // read.
                    mMeta = data.transactionData.meta
                    mLinks = data.transactionData.links
                    // Each filter option list is replaced only when the response includes it, so a
                    // missing list keeps the previous options.
                    data.transactionData.statuses?.let { mStatuses ->
                        mTransactionFilters.statuses = mStatuses
                    }
                    data.transactionData.paymentMethods?.let { mPaymentMethods ->
                        mTransactionFilters.paymentMethods = mPaymentMethods
                    }
                    data.transactionData.types?.let { mTypes ->
                        mTransactionFilters.types = mTypes
                    }
                    // Passes !more, so a fresh load and an appended page are handled differently.
                    // The callback then replays the fade-in and recomputes the totals and entry
                    // count.
                    mCursorHelper.add(data.transactionData.transactions, !more) {
                        animateRV()
                        loadMetaStats()
                    }
                }
                else {
                    showErrorDialog(it.toApiError())
                }
            }
            // Failure clears the same progress or busy state as a response. No generation check is
            // needed here because nothing is added to the list.
            onFailure {
                if (more)
                    mCursorHelper.removeProgress {
                        mTransactionAdapter.notifyItemRemoved(it)
                    }
                else {
                    binding.swipeRefresh.isRefreshing = false
                    appFree()
                }
                showInternetError()
            }
        }
    }

    /**
     * Notifies the whole data set and replays the fade-in layout animation. This runs after every
     * add, appended pages included.
     */
    fun animateRV() {
        val controller = AnimationUtils.loadLayoutAnimation(
            this,
            R.anim.fade_in_anim
        )

        binding.recycler.layoutAnimation = controller
        mTransactionAdapter.notifyDataSetChanged()
        binding.recycler.scheduleLayoutAnimation()
    }

    /**
     * Each of its three shortcuts dismisses the sheet, clears the filters, turns on admin mode,
     * sets preset status, type and payment-method pairs, and presses apply.
     */
    class MyRoundedBottomSheet : RoundedBottomSheetDialogFragment() {

        // Read from the hosting screen when a shortcut is tapped, so a sheet the system rebuilds
        // works on the rebuilt screen's filters.
        private val transactionFilters get() = (requireActivity() as TransactionActivity).mTransactionFilters
        private val isAdmin get() = (requireActivity() as TransactionActivity).isAdmin

        lateinit var rootView: View

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            rootView = inflater.inflate(R.layout.item_transaction_more, container, false)
            val pendingBankTopUp: TextView = rootView.findViewById(R.id.pending_bank_top_up)
            val pendingAirtimeSwap: TextView = rootView.findViewById(R.id.pending_airtime_swap)
            val becomeAnAgent: TextView = rootView.findViewById(R.id.become_an_agent)

            pendingBankTopUp.setOnClickListener {
                // clearFilters runs first so no earlier filter carries into the preset. isAdmin is
                // set before the apply press that builds the request.
                dismiss()
                transactionFilters.clearFilters()
                isAdmin.value = true
                transactionFilters.status = Pair("pending", "Pending")
                transactionFilters.type = Pair("Wallet TopUp", "Wallet TopUp")
                transactionFilters.paymentMethod = Pair("bank", "Bank")
                transactionFilters.mApplyBTN.performClick()
            }

            // After clearing, this shortcut sets only status and payment method, leaving type
            // unset.
            pendingAirtimeSwap.setOnClickListener {
                dismiss()
                transactionFilters.clearFilters()
                isAdmin.value = true
                transactionFilters.status = Pair("pending", "Pending")
                transactionFilters.paymentMethod = Pair("airtime", "Airtime")
                transactionFilters.mApplyBTN.performClick()
            }

            becomeAnAgent.setOnClickListener {
                dismiss()
                transactionFilters.clearFilters()
                isAdmin.value = true
                // Unlike the other two shortcuts, this one filters on completed rather than
                // pending transactions.
                transactionFilters.status = Pair("completed", "Completed")
                transactionFilters.type = Pair("Become an Agent", "Become an Agent")
                transactionFilters.paymentMethod = Pair("wallet", "Wallet")
                transactionFilters.mApplyBTN.performClick()
            }
            return rootView
        }
    }
}
