/*
 * Screen for requesting a wallet top-up. It loads bank and option lists from the API, lets the
 * user pick a bank, a type and an amount, and submits the request. Observers set up in watch copy
 * each LiveData field of FundRequestViewModel into its purchaseData object, which is what
 * onSubmitForm sends. A change of amount recalculates charges for the selected bank. A newly
 * loaded bank list resets the type and selects the first bank.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityFundRequestBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.ui.view.sheetoption.SheetOption
import com.brividex.npgt.ui.view.sheetoption.adapter.BankFundOptionAdapter
import com.brividex.npgt.ui.view.sheetoption.adapter.PairStringOptionAdapter
import com.brividex.npgt.ui.viewModel.FundRequestViewModel
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.walletFormat
import com.brividex.npgt.api.model.user.User

class FundRequestActivity : AppStaticActivity() {

    lateinit var binding: ActivityFundRequestBinding
    val mViewModel: FundRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_HOME)
        // When authRequired fails, the method returns before any binding setup, click handlers,
        // data fetch or observers.
        if (!authRequired()) {
            return
        }
        // The data-bound layout needs a lifecycle owner so it can observe the view model's
        // LiveData fields.
        binding.lifecycleOwner = this;
        binding.viewModel = mViewModel

        binding.appStaticBar.onClickBackListener {
            onBackPressed();
        }
        onUserListener(mUser);
        mounted();
        binding.swipeRefresh.setOnRefreshListener {
            fetchData();
        }
        watch();
    }

    fun mounted() {
        binding.pad100.setOnClickListener { onClickPad(100.0) }
        binding.pad200.setOnClickListener { onClickPad(200.0) }
        binding.pad500.setOnClickListener { onClickPad(500.0) }
        binding.pad1000.setOnClickListener { onClickPad(1000.0) }
        binding.banks.setOnClickListener { onClickBank() }
        binding.types.setOnClickListener { onClickType() }
        binding.btnSend.setOnClickListener { onSubmitForm() }
        fetchData();
    }

    fun watch() {
        mViewModel.amount.observe(this, Observer {
            mViewModel.purchaseData.amount = it;
            // Every amount change recomputes the charges, including pad taps and the reset to 0.00
            // after a successful submit.
            loadCharges();
        });
        mViewModel.requestName.observe(this, Observer {
            mViewModel.purchaseData.name = it;
        });
        mViewModel.reference.observe(this, Observer {
            mViewModel.purchaseData.reference = it;
        });
        mViewModel.bank.observe(this, Observer {
            // Only the bank's key, the first element of the pair, goes into the request. It is
            // null when no bank is selected.
            mViewModel.purchaseData.bank = it?.first ?: null;
        });
        mViewModel.ourBanks.observe(this, Observer {
            // Each bank list delivered by fetchData, including one from a pull-to-refresh,
            // replaces the current type and bank selection with the defaults.
            loadFirst()
        });
        mViewModel.type.observe(this, Observer {
            mViewModel.purchaseData.type = it?.first ?: null;
            // isUSD is true only when the type key is exactly "USSD".
            mViewModel.isUSD.value = it?.first == "USSD";
        });
        mViewModel.pin.observe(this, Observer {
            mViewModel.purchaseData.pin = it;
            // Submission is allowed as soon as pin is non-null, even if it is empty.
            mViewModel.canSubmit .value = it != null;
        });
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        // The displayed balance and avatar follow whatever user the base class reports.
        mViewModel.walletBalance.value = walletFormat(user.walletBalance);
        mViewModel.avatarUrl.value = user.avatar;
    }

    fun onSubmitForm() {
        // Both the response and failure callbacks call appFree, so the busy state ends either way.
        appBusy();
        api().fundRequest(mViewModel.purchaseData).enqueue {

            onResponse {
                appFree()
                if (!it.isSuccessful) {
                    showErrorDialog(it.toApiError());
                    return@onResponse;
                }
                // If the transaction or the bank is missing from the body, the callback returns
                // without navigating or showing an error.
                val transaction = it.body()?.fundRequestData?.transaction ?: return@onResponse;
                val message = it.body()?.fundRequestData?.bank ?: return@onResponse;
                mViewModel.requestName.value = "";
                mViewModel.amount.value = 0.00;
                gotoThankYouTransaction(transaction, message.toString());
            }
            onFailure {
                appFree()
                showInternetError();
            }
        }
    }

    /**
     * The info message and the charge come from the selected bank's options. For example, with min
     * 500, chargeBelowAmount 1000, fundCharge 50 and amount 200, info shows the minimum, charges
     * is 50 and expectedAmount is 150. With amount 1500, info is cleared and charges is 0, and
     * expectedAmount is only written in the charged branch.
     */
    fun loadCharges() {
        val bank = mViewModel.bank.value?.second?.options;
        val amount = mViewModel.amount.value ?: null;
        if (amount == null || bank == null) {
            mViewModel.info.value = null;
            mViewModel.charges.value = 0.00;
            return;
        }
        // When min is 0 or less, info keeps its previous value.
        if (bank.min > 0) {
            if (amount < bank.min) {
                mViewModel.info.value = fromHtml("Minimum deposit is ${walletFormat(bank.min)}");
            } else {
                mViewModel.info.value = null;
            }
        }
        if (bank.chargeBelowAmount > 0) {
            if (amount < bank.chargeBelowAmount) {
                mViewModel.charges.value = bank.fundCharge;
                mViewModel.expectedAmount.value = twoDecimalPlaces(amount - bank.fundCharge);
            } else {
                mViewModel.charges.value = 0.00;
            }
        } else {
            mViewModel.charges.value = 0.00;
        }
    }

    fun fetchData() {

        appBusy();
        api().fundRequest().enqueue {

            onResponse {
                // The refreshing flag is cleared on both success and failure, so the swipe
                // indicator never stays active.
                mViewModel.isRefreshing.postValue(false);
                appFree()
                if (!it.isSuccessful) {
                    showErrorDialog(it.toApiError());
                    return@onResponse;
                }
                val body = it.body() ?: return@onResponse;
                val options = body.fundRequestData.options;
                val ourBanks = body.fundRequestData.ourBanks;
                // Setting ourBanks fires the observer in watch, which calls loadFirst.
                mViewModel.ourBanks.value = ourBanks;
                mViewModel.option.value = options;

            }
            onFailure {
                mViewModel.isRefreshing.postValue(false);
                appFree()
                showInternetError();
            }
        }

    }

    /**
     * Pads add to the current amount rather than replacing it. For example, tapping 200 and then
     * 500 gives 700, and a null amount starts at the pad value.
     */
    fun onClickPad(padAmount: Double) {
        val amount = mViewModel.amount.value;
        if (amount != null) {
            mViewModel.amount.value = amount + padAmount;
            return;
        }
        mViewModel.amount.value = padAmount;

    }

    fun onClickBank() {

        val builder = SheetOption.Builder(this);
        builder.setTitle("Choose Bank");
        val ourBanks = mViewModel.ourBanks.value?.toList();
        // If the banks have not loaded yet, the sheet is shown without an adapter.
        ourBanks?.let { it ->
            val bank = mViewModel.bank.value
            builder.setAdapter(
                BankFundOptionAdapter(
                    it,
                    bank?.first,
                    { sheetOption, bankInfo ->
                        mViewModel.bank.setValue(bankInfo);
                        sheetOption.dismiss();

                    }));
        }
        builder.show();
    }

    private fun loadFirst() {
        // Each type pair uses the same string for its key and its label.
        mViewModel.type.value = Pair("Non USSD", "Non USSD")
        mViewModel.bank.value = mViewModel.ourBanks.value?.toList()?.firstOrNull();
    }

    private fun onClickType() {
        val builder = SheetOption.Builder(this);
        builder.setTitle("Choose Type");
        builder.setIconRes(R.drawable.ic_merge_type_black_24dp);
        val types: MutableList<Pair<String, String>> = mutableListOf();
        types.add(Pair("Non USSD", "Non USSD"));
        types.add(Pair("USSD", "USSD"));
        val type = mViewModel.type.value
        // Choosing a type sets the type LiveData, and the observer in watch then updates
        // purchaseData.type and isUSD.
        builder.setAdapter(PairStringOptionAdapter(types, type?.first, { sheetOption, type ->
            mViewModel.type.setValue(type);
            sheetOption.dismiss();

        }));
        builder.show();
    }
}
