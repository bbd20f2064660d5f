/*
 * Shows the signed-in user's notifications in a searchable list, with buttons to clear all of them
 * or mark all as read. The list is filled by observing the view model's notifications, while
 * fetchDataNotify asks the API for notifications and stores a successful result in the local
 * database. Each bulk action changes local state first, then sends an API request whose callback
 * is empty. All setup after the auth check depends on mUser, so it runs only once authRequired
 * passes.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.databinding.ActivityNotificationBinding
import com.brividex.npgt.format
import com.brividex.npgt.ui.ui_adapter.NotificationAdapter
import com.brividex.npgt.ui.viewModel.NotificationViewModel
import com.brividex.npgt.ui.viewModel.factory.NotificationFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class NotificationActivity : AppStaticActivity() {
    private lateinit var binding: ActivityNotificationBinding

    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mNotificationAdapter: NotificationAdapter
    private val viewModel: NotificationViewModel by viewModels { NotificationFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_NOTIFICATION)

        // If the check fails, the method returns before the list, search and buttons are wired, so
        // they stay inactive.
        if (!authRequired()) return

        binding.appStaticBar.onClickBackListener { onBackPressed() }

        mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mNotificationAdapter = NotificationAdapter(this)
        binding.recycler.apply {
            layoutManager = mLinearLayoutManager
            adapter = mNotificationAdapter
            itemAnimator = DefaultItemAnimator()
        }

        binding.appStaticBar.onClickTitleListener { binding.recycler.smoothScrollToPosition(0) }

        // Each emission goes to the adapter and then refreshes the count; the observer stops when
        // this activity's lifecycle ends.
        viewModel.notifications.observe(this) {
            mNotificationAdapter.addNotifications(it)
            showNotificationCount()
        }
        fetchDataNotify()
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // When no item is fully visible the position is -1, giving 0; if items 0 to 4 are
                // fully shown the subtitle reads "5 of N".
                val count = layoutManager.findLastCompletelyVisibleItemPosition() + 1
                binding.appStaticBar.subtitle = "${count.format()} of ${layoutManager.itemCount.format()} Notifications"
            }
        })

        // Whenever the adapter calls back with a number, the subtitle shows only that count,
        // replacing the "x of y" text set while scrolling.
        mNotificationAdapter.listener = {
            binding.appStaticBar.subtitle = "${it.format()} Notifications"
        }

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null or empty query turns searching off, but the filter still runs with that
                // text.
                mNotificationAdapter.isSearching = !newText.isNullOrEmpty()
                mNotificationAdapter.filter.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?) = false
        })

        binding.clearNotification.setOnClickListener {
            mNotificationAdapter.isSearching = false
            clearAllNotify()
        }

        binding.readNotification.setOnClickListener {
            readAllNotify()
        }
    }

    private fun clearAllNotify() {
        viewModel.deleteAll()
        // The local delete happens first, and the request's result is ignored.
        enqueue(api().notificationsDeleteAll(id = mUser.id)) {}
    }

    private fun readAllNotify() {
        notifySuccess().setText("mark all as read processed.").show()
        // set all notify read time to now
        mNotificationAdapter.mNotifications.map {
            // Each item gets its own now() call and is changed in place in the adapter's list.
            it.readAt = DateTime.now()
        }
        // pass all notifications into view model and update
        viewModel.markAsRead(mNotificationAdapter.mNotifications)

        // apply change to api
        enqueue(api().notificationsReadAll(mUser.id)) {}
    }

    // pull new data from api and save it to database
    private fun fetchDataNotify() {
        enqueue(api().notifications(mUser.id)) {
            onResponse {
                // Failed responses and null bodies are ignored; the insert runs in GlobalScope, so
                // it can finish after the activity is gone.
                if (it.isSuccessful) it.body()?.let { api ->
                    GlobalScope.launch {
                        room().notificationDao().add(api.notificationData.notifications)
                    }
                }
            }
        }
    }
}
