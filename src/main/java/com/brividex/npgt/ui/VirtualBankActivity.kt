/*
 * Shows the signed-in user's reserve accounts in a list and lets them request a new one from
 * either of two banks. onCreate binds the layout and view model, sets up the RecyclerView over
 * mVirtualBanksModel, then calls fetchData. fetchData hands the response to loadData, which shows
 * or hides the create buttons and refills the shared list through addBanks. onSubmitForm posts the
 * chosen bank with the view model's PIN, and closing the success dialog reloads through fetchData.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.ReserveAccount
import com.brividex.npgt.api.model.user.UserAPI
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityVirtualBankBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.ui_adapter.VirtualBankAdapter
import com.brividex.npgt.ui.viewModel.VirtualBankViewModel

class VirtualBankActivity : AppStaticActivity() {

    lateinit var binding: ActivityVirtualBankBinding

    private lateinit var mBankAdapter: VirtualBankAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * The same instance is passed to the adapter in onCreate, so refreshes clear and refill it in
     * place instead of reassigning it.
     */
    private val mVirtualBanksModel = ArrayList<ReserveAccount>()
    private val mViewModel: VirtualBankViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVirtualBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)

        // Make sure user is logged in
        if (!authRequired()) return

        // Stop Execution if User is not Logged in
        if (!authRequired()) return

        // Setting the lifecycle owner lets layout expressions bound to the view model keep
        // updating.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        binding.appStaticBar.onClickBackListener { onBackPressed() }
        // Each button sends its own bank key as the "bank" field of the create request.
        binding.addMonnify.setOnClickListener { onSubmitForm("monnify") }
        binding.addRubies.setOnClickListener { onSubmitForm("rubies") }

        // Initialize Adapter and LayoutManager
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBankAdapter = VirtualBankAdapter(this, mVirtualBanksModel)

        // Set Adapter and Item Animator
        binding.run {
            recycler.setHasFixedSize(true)
            recycler.layoutManager = mLayoutManager
            recycler.adapter = mBankAdapter
            recycler.itemAnimator = DefaultItemAnimator()
        }
        // This must run after the adapter is assigned, because loadData calls mBankAdapter and the
        // lateinit field would otherwise be uninitialised.
        fetchData()
    }

    internal fun loadData(api: UserAPI) {
        val canCreateMonnify = api.userData.canCreateMonnify
        val canCreateRubies = api.userData.canCreateRubies

        // If neither option is allowed, the whole create box is hidden. Otherwise each button
        // follows its own flag; for example, only canCreateRubies true shows addRubies alone.
        if (!canCreateMonnify && !canCreateRubies)
            binding.createBox.visibility = View.GONE
        else {
            binding.createBox.visibility = View.VISIBLE
            binding.addMonnify.visibility = if (canCreateMonnify) View.VISIBLE else View.GONE
            binding.addRubies.visibility = if (canCreateRubies) View.VISIBLE else View.GONE
        }

        // An empty account list only hides the recycler; the backing list is left as it was.
        if (api.userData.reserveAccounts.isEmpty())
            binding.recycler.visibility = View.GONE
        else {
            binding.recycler.visibility = View.VISIBLE
            mVirtualBanksModel.clear()
            mVirtualBanksModel.addAll(addBanks(api.userData.reserveAccounts))
            mBankAdapter.notifyDataSetChanged()
        }
    }

    // Expands each reserve account into one entry per bank account it holds
    fun addBanks(reserveAccounts: List<ReserveAccount>): List<ReserveAccount> {
        // For example, accounts [A with 2 bank accounts, B with null accounts] yields 3 entries:
        // two copies of A, each carrying one bank's number, code and name, then B unchanged. A
        // non-null but empty accounts list contributes nothing.
        val list = ArrayList<ReserveAccount>()
        if (reserveAccounts.isNotEmpty()) {
            for (reserveAccount in reserveAccounts) {
                if (reserveAccount.accounts != null)
                    for (account in reserveAccount.accounts!!) {
                        // Copying keeps each entry's bank fields separate instead of overwriting
                        // the one original reserve account.
                        val clone = reserveAccount.copy()
                        clone.accountNumber = account.accountNumber
                        clone.bankCode = account.bankCode
                        clone.bankName = account.bankName
                        list.add(clone)
                    } else
                    list.add(reserveAccount)
            }
        }
        return list
    }

    internal fun fetchData() {
        appBusy()
        // appBusy is paired with appFree in both callbacks. A successful response with a null body
        // returns without loading, leaving the screen unchanged.
        api().virtualAccount(mUser.id).enqueue {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    val body = it.body() ?: return@onResponse
                    loadData(body)
                } else {
                    val error = it.toApiError()
                    showErrorDialog(error)
                }
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }

    fun onSubmitForm(bank: String) {
        // With no PIN entered, nothing is sent and the busy state is never set.
        val pin = mViewModel.pin.value ?: return
        val fields = HashMap<String, String>()
        fields["bank"] = bank
        fields["pin"] = "$pin"
        // Persist Data to Server
        appBusy()
        api().virtualAccount(mUser.id, fields).enqueue {
            onResponse {
                appFree()
                if (it.isSuccessful)
                    alertSuccess()
                        .setTitleText("Virtual Bank")
                        .setContentText(fromHtml(it.body()?.message))
                        .setConfirmClickListener {
                            // Confirming or cancelling both refetch, so a newly created account
                            // appears in the list.
                            fetchData()
                        }.setCancelClickListener { fetchData() }
                        .show()
                else {
                    val error = it.toApiError()
                    showErrorDialog(error)
                }
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }
}
