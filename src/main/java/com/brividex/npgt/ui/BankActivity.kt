/*
 * Shows the user's saved bank accounts as a paged list and offers a dialog to add a new account.
 * onCreate wires the RecyclerView, and fetchAPIContent loads page 1 on start and on refresh, or
 * the next page when scrolling nears the end. FetchBanksResponseHandler applies each response to
 * the shared mBanksModel, mMeta, mLoading, mLastItem and mListGen. The add dialog verifies the
 * account number against the chosen bank before saving. onClickFabBank must run before
 * onBankVerify, because it binds the text fields that onBankVerify reads.
 */
package com.brividex.npgt.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.bank.AvailableBank
import com.brividex.npgt.api.model.bank.Bank
import com.brividex.npgt.databinding.ActivityBankBinding
import com.brividex.npgt.ui.adapter.AvailableBankAdapter
import com.brividex.npgt.ui.ui_adapter.BankAdapter

class BankActivity : AppStaticActivity() {
    internal lateinit var binding: ActivityBankBinding
    /**
     * True while a next-page request is in flight. It is set in fetchAPIContent and cleared by the
     * response handler, so scrolling cannot start a second load.
     */
    internal var mLoading = false
    /**
     * Index of the placeholder row added for a next-page load. The handler removes the row only if
     * it is still at this index.
     */
    internal var mLastItem = 0
    /**
     * List generation. Each full refresh increments it, and a next-page response recorded under an
     * older value is dropped.
     */
    internal var mListGen = 0
    internal lateinit var mBankAdapter: BankAdapter
    internal lateinit var mAccountName: TextInputEditText
    private var mAvailableBank = AvailableBank()
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Account number last sent for verification. Losing focus again with the same number does not
     * send a new request.
     */
    private var mLastVerified: String = ""
    internal var mAvailableBanks: List<AvailableBank> = ArrayList()
    private lateinit var mAccountNo: TextInputEditText
    internal var mBanksModel: ArrayList<Bank> = ArrayList()
    private lateinit var mBanks: TextInputEditText
    private lateinit var mAddBankDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        if (authRequired()) {
            binding.appStaticBar.onClickBackListener { onBackPressed() }
            mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mBankAdapter = BankAdapter(this, mBanksModel)
            binding.recycler.setHasFixedSize(true)
            binding.recycler.layoutManager = mLayoutManager
            binding.recycler.adapter = mBankAdapter
            binding.recycler.itemAnimator = DefaultItemAnimator()
            binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    // The +2 starts the load two rows early. With 20 items, a last visible
                    // position of 17 gives 19, and 20 <= 19 fails; position 18 gives 20 and
                    // triggers the load.
                    val lastVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 2
                    // Load the next page when nearing the end of the list
                    if ((mMeta.currentPage != mMeta.lastPage) && !mLoading && totalItemCount <= lastVisibleItem) {
                        fetchAPIContent(true)
                    }
                }
            })
            binding.appStaticBar.onClickTitleListener { binding.recycler.smoothScrollToPosition(0) }

            fetchAPIContent()
            binding.swipeRefresh.setOnRefreshListener { fetchAPIContent() }
            binding.addBank.setOnClickListener { onClickFabBank() }
        }
    }

    private fun fetchAPIContent(more: Boolean = false) {
        // A next-page load shows a placeholder row instead of the busy state. A refresh uses
        // appBusy, which the handler releases with appFree.
        if (more) {
            mLoading = true
            // Placeholder row shown while the next page loads
            mBanksModel.add(Bank(id = -1))
            mLastItem = mBanksModel.size - 1
            mBankAdapter.notifyItemInserted(mLastItem)
        } else appBusy()

        // Requests the page after the current one, for example page 3 when mMeta.currentPage is 2.
        // A refresh always requests page 1.
        api().bankPage(
            page = if (more) (mMeta.currentPage!! + 1)
            else 1
        ).enqueue {
            val handler = FetchBanksResponseHandler(more, this@BankActivity)
            onResponse(handler)
            // A failure passes null to the same handler, so the loading flag and placeholder are
            // still cleared and the internet error is shown.
            onFailure { handler(null) }
        }
    }

    internal fun loadMetaStats() {
        // The text uses mMeta.to and mMeta.total, for example "Showing 1 to 40 of 55 entries".
        if (mBanksModel.isNotEmpty()) binding.appStaticBar.subtitle =
            "Showing 1 to ${mMeta.to} of ${mMeta.total} entries"
        else binding.appStaticBar.subtitle = "No entry"
    }

    fun animateRV() {
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.fade_in_anim)
        binding.recycler.layoutAnimation = controller
        // The whole list is rebound so that the fade-in layout animation replays over every row.
        mBankAdapter.notifyDataSetChanged()
        binding.recycler.scheduleLayoutAnimation()
    }

    fun onClickFabBank() {
        // A new dialog and new field bindings are created on each tap, so the text fields always
        // refer to the open dialog.
        mAddBankDialog = AppStaticDialog(this@BankActivity)
            .setBackground(ResourcesCompat.getDrawable(resources, R.drawable.alert_bg, theme))
            .create()
        mAddBankDialog.setCancelable(true)
        mAddBankDialog.setTitle("Add Bank")
        val view = layoutInflater.inflate(R.layout.modify_bank, null, false)
        mBanks = view.findViewById(R.id.banks)
        mAccountNo = view.findViewById(R.id.account_no)
        mAccountName = view.findViewById(R.id.account_name)
        val mSubmitBTN = view.findViewById<MaterialButton>(R.id.submitBTN)

        mBanks.setText(mAvailableBank.bankName)

        mAccountName.addTextChangedListener(accountTextWatcher(mSubmitBTN))
        // A name holds only for the number it was verified with, so an edited number is checked
        // again when the field loses focus.
        mAccountNo.doAfterTextChanged { mAccountName.setText(""); mLastVerified = "" }

        // The request reads the field texts at tap time and sends the bank code and name of the
        // bank picked last.
        mSubmitBTN.setOnClickListener {
            mAddBankDialog.dismiss()
            appBusy()
            api().bank(
                bank = Bank(
                    accountName = "${mAccountName.text}",
                    accountNo = "${mAccountNo.text}",
                    bankCode = mAvailableBank.bankCode,
                    bankName = mAvailableBank.bankName
                )
            ).enqueue(bankSaveCallback(this))
        }

        mAccountNo.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    onBankVerify()
                }
            }

        mBanks.setOnClickListener {
            AppStaticDialog(this@BankActivity).run {
                // If the current bank is not in the list, indexOf returns -1 and no row starts
                // checked.
                val index = mAvailableBanks.indexOf(mAvailableBank)
                val adapter = AvailableBankAdapter(this@BankActivity, mAvailableBanks)
                setTitle("Choose Bank")
                setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                setSingleChoiceItems(adapter, index) { dialog: DialogInterface, which: Int ->
                    mAvailableBank = adapter.getItem(which)
                    mBanks.setText(mAvailableBank.bankName)
                    mAccountName.setText("")
                    // Verification is forced because a new bank can change the answer even when
                    // the number has not changed.
                    onBankVerify(true)
                    dialog.dismiss()
                }
                show()
            }
        }
        mAddBankDialog.setView(view)
        mAddBankDialog.show()
    }

    private fun onBankVerify(force: Boolean = false) {
        val acctNo = "${mAccountNo.text}"
        // && binds before ||, so force skips only the empty and same-number checks. The length and
        // bank-code checks still apply, so a forced 7-digit number sends no request.
        if ((acctNo.isNotEmpty() && acctNo != mLastVerified || force) && acctNo.length >= 8 && mAvailableBank.bankCode != "") {
            mLastVerified = acctNo
            appBusy()
            api().verifyBank(
                mAvailableBank.bankCode, acctNo
            ).enqueue {
                onResponse(onVerifyResponse(this@BankActivity))
                onFailure(onVerifyFailure(this@BankActivity))
            }
        }
    }
}
