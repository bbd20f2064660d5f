package com.brividex.npgt

import com.brividex.npgt.host.AndroidKeyStoreStandIn

/** The app as Robolectric runs it (robolectric.properties): the device's key store comes first. */
class TestNpgtApplication : NpgtApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        super.onCreate()
        // The app's crash handler ends the process: kept aside, so that a test's stray background
        // exception does not end the whole test run.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
    }

    companion object {
        var crashHandler: Thread.UncaughtExceptionHandler? = null
    }
}
