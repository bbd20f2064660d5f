package com.brividex.npgt.lib.service

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Tells the user that a download the app started has finished, and where to find it.
 */
class DownloadService : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        context.applicationContext.unregisterReceiver(this)
        Toast.makeText(context, "Download completed: see your Downloads folder", Toast.LENGTH_LONG).show()
    }
}
