package com.brividex.npgt.ui.view

import android.os.CountDownTimer

/**
 * Count-down that hands each tick the remaining time as text ("1d 02:03:04", or "02:03:04" under a
 * day). A time already past finishes at once.
 */
class JoshCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val tick: (Long, String) -> Unit,
    private val finish: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished + 999) / 1000
        val days = seconds / 86400
        val clock = "%02d:%02d:%02d".format((seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60)
        tick(millisUntilFinished, if (days > 0) "${days}d $clock" else clock)
    }

    override fun onFinish() {
        finish()
    }
}
