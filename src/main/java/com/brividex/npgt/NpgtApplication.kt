package com.brividex.npgt

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.brividex.npgt.lib.CrashHandler
import com.brividex.npgt.lib.ShareDataUtils

/**
 * Installs the crash report, applies the stored dark mode and keeps "appIsActive" true while one
 * of the app's screens is in the foreground (read by the user refresh, the clipboard monitor and
 * the push service).
 */
open class NpgtApplication : Application(), Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private val prefs by lazy { ShareDataUtils(this) }

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        darkModeSetup(this)
        prefs.setOptionBoolean("appIsActive", false)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) prefs.setOptionBoolean("appIsActive", true)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) prefs.setOptionBoolean("appIsActive", false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
