/*
 * Keeps one shared log of timeline entries for the current screen and sends it to the server for
 * each transaction. Each entry is stamped with the number of seconds counted so far. startCount
 * clears the log and schedules a one-second timer that raises timeSpent. refreshCount and
 * timelineUpdate reset the counter and the log but leave the timer running, and stopCount cancels
 * the timer. All the typed timeline* helpers go through addToTimeLine and return the object, so
 * calls can be chained.
 */
package com.brividex.npgt.lib

import android.content.Context

import com.brividex.npgt.api.ApiService
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.transaction.LogTimeline
import com.brividex.npgt.api.model.transaction.LogTimelineUpdate

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.math.ceil

object LogTimelineObject {
    // Time spent in screen specified in seconds.
    private var timeSpent: Int = 1

    // logTimeLine Properties
    private val logTimeLines: ArrayList<LogTimeline> = arrayListOf()
    /**
     * A cancelled Timer cannot schedule new tasks, so stopCount sets this to null and startCount
     * creates a fresh one.
     */
    private var timer: Timer? = Timer()

    private fun addToTimeLine(log: String, type: String = ""): LogTimelineObject {
        // The time is stored as a string at the moment the entry is added, so an entry added when
        // timeSpent is 7 records "7".
        logTimeLines.add(LogTimeline(log, timeSpent.toString(), type))
        return this
    }

    fun timelineSuccess(log: String): LogTimelineObject {
        return addToTimeLine(log, "success")
    }

    fun timelinePrimary(log: String): LogTimelineObject {
        return addToTimeLine(log, "primary")
    }

    fun timelineInfo(log: String): LogTimelineObject {
        return addToTimeLine(log, "info")
    }

    fun timelineWarning(log: String): LogTimelineObject {
        return addToTimeLine(log, "warning")
    }

    fun timelineError(log: String): LogTimelineObject {
        return addToTimeLine(log, "error")
    }

    fun timelineSecondary(log: String): LogTimelineObject {
        return addToTimeLine(log, "secondary")
    }

    fun timelineUpdate(context: Context, id: Int) {
        // Copying collected timeline into the update object.
        val data = LogTimelineUpdate()
        data.timeline.addAll(logTimeLines)

        // Share data to logTimeline user API.
        val api = ApiService.create(context)
        val call =
            api.transaction(id, data)


        // Enqueue call, the response is ignored.
        call.enqueue { }

        // Resetting properties value before start the other transactions.
        timeSpent = 1
        logTimeLines.clear()
        // After the clear, the log starts again with this primary entry stamped "1".
        timelinePrimary("performing another transaction without screen refresh.")
    }

    fun timelineClear() {
        logTimeLines.clear()
    }

    fun timeline(): ArrayList<LogTimeline> {
        return logTimeLines
    }

    // Time management functions
    fun minutesToSeconds(totalMinutes: String): Double {
        val minutes = totalMinutes.split(":")

        // "1:30" has two parts and gives 60 + 30 = 90. "1:02:03" has three parts and gives 3600 +
        // 120 + 3 = 3723. A part that is not numeric makes toInt throw NumberFormatException.
        val totalSeconds = if (minutes.size <= 2) {
            (minutes[0].toInt() * 60) + minutes[1].toInt()
        } else {
            (minutes[0].toInt() * 3600) + (minutes[1].toInt() * 60) + minutes[2].toInt()
        }

        return ceil(totalSeconds.toDouble())
    }

    fun startCount() {
        // Resetting time data
        timeSpent = 1
        logTimeLines.clear()
        timelinePrimary("Screen ready!")

        // Recreating timer after it was stopped.
        if (timer == null) {
            timer = Timer()
        }

        // Starting time count.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                timeSpent++
            }
        }, 0, 1000)
    }

    fun refreshCount() {
        // Resetting time data
        timeSpent = 1
        logTimeLines.clear()
        timelineInfo("Screen refresh!")
        timelinePrimary("Screen ready!")
    }

    fun stopCount() {
        // Resetting time data
        timeSpent = 1
        logTimeLines.clear()
        // Cancelling stops the increments, so timeSpent stays at 1 until the count is started
        // again.
        timer?.cancel()
        timer = null
    }

}
