/*
 * Shows a sales contest screen with last month's winners in a horizontal list and this month's
 * leaderboard in a vertical list. Both lists are filled from one API call. onCreate sets up the
 * labels and lists, then calls fetchData; swipe-to-refresh calls fetchData again. The info button
 * opens a dialog built from the sales figure of the latest fetch.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.contests.mtnSme.Contest
import com.brividex.npgt.api.model.contests.mtnSme.LastMonthWinner
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityMtnsmeContestBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.twoDecimalPlaces
import com.brividex.npgt.ui.ui_adapter.LeaderboardAdapter
import com.brividex.npgt.ui.ui_adapter.WinnerAdapter
import org.joda.time.DateTime

class MTNSmeContestActivity : AppStaticActivity() {
    private lateinit var binding: ActivityMtnsmeContestBinding
    private lateinit var winnerManager: LinearLayoutManager
    private lateinit var leaderboardManager: LinearLayoutManager
    val winners = arrayListOf<LastMonthWinner>()
    val leaderboards = arrayListOf<Contest>()
    lateinit var winnerAdapter: WinnerAdapter
    lateinit var leaderboardAdapter: LeaderboardAdapter
    /**
     * Holds the user's sales total from the latest successful fetch. It stays 0.0 until then, so
     * the info dialog reports zero before data arrives.
     */
    var gigs = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMtnsmeContestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_HOME)
        if (authRequired()) {
            binding.appStaticBar.onClickBackListener { onBackPressed() }
            // Both labels use the device clock. minusMonths(1) in January yields December of the
            // previous year, so the winners label shows that earlier year.
            val lastMonth = DateTime.now().minusMonths(1)
            binding.winnerLabel.text =
                fromHtml(
                    "${lastMonth.monthOfYear().asShortText} " +
                            "${lastMonth.year} Winners"
                )
            val thisMonth = DateTime.now()
            binding.leaderboardLabel.text = fromHtml(
                "${thisMonth.monthOfYear().asShortText} " +
                        "${thisMonth.year} Leaderboard"
            )

            // Winners list
            binding.winner.isNestedScrollingEnabled = false
            winnerManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            winnerAdapter = WinnerAdapter(this, winners)
            binding.winner.layoutManager = winnerManager
            binding.winner.adapter = winnerAdapter
            binding.winner.itemAnimator = DefaultItemAnimator()


            // Leaderboard list
            binding.leaderboard.isNestedScrollingEnabled = false
            leaderboardManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            leaderboardAdapter = LeaderboardAdapter(this, leaderboards)
            binding.leaderboard.layoutManager = leaderboardManager
            binding.leaderboard.adapter = leaderboardAdapter
            binding.leaderboard.itemAnimator = DefaultItemAnimator()


            /*FETCHING DATA*/
            fetchData()
            binding.swipeRefresh.setOnRefreshListener { fetchData() }
            // The text is built at click time, so it picks up the current gigs value. thisMonth
            // was captured once in onCreate, so the month name does not change if the screen stays
            // open past a month boundary.
            binding.info.setOnClickListener {
                val details =
                    StringBuilder("This is <strong>MTN SME</strong> Highest GBs sales contest of <strong>${thisMonth.monthOfYear().asText}</strong><br/>")
                details.append("<strong>Motto:</strong> <span>Make more money while making money \uD83D\uDE00</span><br/>")
                    .append("<strong>Your sales: </strong> <strong style='font-size:xx-large;color:green;'>${twoDecimalPlaces(gigs)}GBs</strong><br/>")
                    .append("<strong><u style='font-size:large;'>Top 20 contestants</u></strong><br/>")
                    .append("<strong>Note:</strong> These stats will be updated every 30minutes")
                AppStaticDialog(this).apply {
                    setTitle("CONTEST INFO")
                    setMessage(fromHtml(details))
                }.show()
            }
        }
    }

    fun fetchData() {
        // Hides the pull-to-refresh spinner at once; appBusy and appFree mark the request instead.
        // Both callbacks call appFree, so the busy state ends on success, HTTP error or network
        // failure.
        binding.swipeRefresh.isRefreshing = false
        appBusy()
        api().mtnSmeContest().enqueue {
            onResponse {
                appFree()
                if (it.isSuccessful) {
                    // A successful response with a null body changes nothing, and the previous
                    // data stays on screen.
                    it.body()?.let { data ->
                        gigs = data.mtnSmeData.gigs
                        // The lists are cleared and refilled in place because the adapters hold
                        // these same list objects. notifyDataSetChanged then redraws both lists in
                        // full.
                        winners.clear()
                        leaderboards.clear()
                        winners.addAll(data.mtnSmeData.lastMonthWinners)
                        leaderboards.addAll(data.mtnSmeData.contests)
                        winnerAdapter.notifyDataSetChanged()
                        leaderboardAdapter.notifyDataSetChanged()
                    }

                } else showErrorDialog(it.toApiError())
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }
}
