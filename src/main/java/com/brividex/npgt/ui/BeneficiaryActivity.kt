/*
 * Shows the beneficiaries of one category in a searchable list, found by the category id or name
 * passed in the launching intent, and lets the user delete all of them. onCreate reads the intent,
 * checks authorisation, wires the RecyclerView, and then observes the view model's list for
 * whichever key was supplied. Each delivered list replaces the adapter's data and clears the
 * search box. The toolbar subtitle is rewritten both by scrolling and by the adapter's listener. A
 * delete waits for the user's confirmation, then turns the same dialog into a success message when
 * the delete job completes.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.databinding.ActivityBeneficiaryBinding
import com.brividex.npgt.format
import com.brividex.npgt.ui.ui_adapter.BeneficiaryAdapter
import com.brividex.npgt.ui.view.sweet_alert.SweetAlertDialog
import com.brividex.npgt.ui.viewModel.BeneficiaryViewModel
import com.brividex.npgt.ui.viewModel.factory.BeneficiaryFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BeneficiaryActivity : AppStaticActivity() {
    private lateinit var binding: ActivityBeneficiaryBinding

    private lateinit var mBeneficiaryAdapter: BeneficiaryAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    val viewModel: BeneficiaryViewModel by viewModels { BeneficiaryFactory(this) }

    var categoryName: String? = null
    /**
     * Zero means no id was given, because Bundle.getInt returns 0 for a missing key.
     */
    var categoryId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras there is nothing to load, so the screen closes before the layout is
        // inflated.
        val bundle = intent.extras ?: run {
            onBackPressed()
            return
        }
        categoryId = bundle.getInt("categoryId")
        categoryName = bundle.getString("categoryName", null)

        // The screen leaves only when both keys are absent; if both are present, the id is used
        // for loading and deleting.
        if (categoryId == 0 && categoryName == null) {
            onBackPressed()
            return
        }

        binding = ActivityBeneficiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_HOME)

        // When authRequired() returns false, nothing further is wired up, so the list, search and
        // delete button stay inactive.
        if (!authRequired()) return

        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }
        mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBeneficiaryAdapter = BeneficiaryAdapter(this)
        binding.recycler.layoutManager = mLinearLayoutManager
        binding.recycler.adapter = mBeneficiaryAdapter
        binding.recycler.itemAnimator = DefaultItemAnimator()
        binding.appStaticBar.onClickTitleListener {
            binding.recycler.smoothScrollToPosition(0)
        }

        binding.recycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val mLinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Shows a one-based position of the last fully visible row. For example,
                    // position 9 of 40 items reads "10 of 40 Beneficiaries". RecyclerView reports
                    // -1 when no row is fully visible, which gives "0 of …".
                    binding.appStaticBar.subtitle = mLinearLayoutManager.findLastCompletelyVisibleItemPosition()
                            .plus(1)
                            .format() + " of " + mLinearLayoutManager.itemCount.format() + " Beneficiaries"
                }
            })

        if (categoryId != 0) {
            viewModel.beneficiaries(categoryId)
                .observe(this) { beneficiaryEntities ->
                    mBeneficiaryAdapter.addBeneficiaries(beneficiaryEntities)
                    // Resets the search text after each new list, so a filter left over from an
                    // earlier query does not linger over fresh data.
                    binding.search.setQuery(null, true)
                }
        } else if (categoryName != null) {
            viewModel.beneficiaries(categoryName!!)
                .observe(this) { beneficiaryEntities ->
                    mBeneficiaryAdapter.addBeneficiaries(beneficiaryEntities)
                    binding.search.setQuery(null, true)
                }
        }
        // The adapter's callback replaces the scroll-based subtitle with a plain count until the
        // next scroll event.
        mBeneficiaryAdapter.listener = {
            binding.appStaticBar.subtitle = "${it.format()} beneficiaries"
        }
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to SearchView, since filtering already
                // happens as the text changes.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on every keystroke; a null text is passed to the filter as it is.
                mBeneficiaryAdapter.filter.filter(newText)
                return false
            }
        })

        binding.delete.setOnClickListener {
            alertWarning()
                .setTitleText("Are you sure?")
                .setContentText("Delete all beneficiary")
                .showCancelButton(true)
                .setCancelText("Cancel")
                .setConfirmText("Yes")
                .setConfirmClickListener { sweet ->
                    if (categoryId != 0) {
                        // Deletes by the same key that chose the loading branch above, so the
                        // observed list should update from the same source.
                        GlobalScope.launch {
                            viewModel.delete(categoryId)
                                .invokeOnCompletion {
                                    // Reuses the open confirmation dialog as the result message.
                                    // Its confirm handler is cleared so that pressing OK does not
                                    // start another delete.
                                    sweet
                                        .showCancelButton(false)
                                        .setTitleText("Beneficiary")
                                        .setContentText("Beneficiary Deleted")
                                        .setConfirmText("OK")
                                        .setConfirmClickListener(null)
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                                }
                        }
                    } else if (categoryName != null) {
                        GlobalScope.launch {
                            viewModel.delete(categoryName!!)
                                .invokeOnCompletion {
                                    sweet
                                        .showCancelButton(false)
                                        .setTitleText("Beneficiary")
                                        .setContentText("Beneficiary Deleted")
                                        .setConfirmText("OK")
                                        .setConfirmClickListener(null)
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                                }
                        }
                    }

                }.show()
        }
    }
}
