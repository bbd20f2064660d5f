package com.brividex.npgt

import com.brividex.npgt.host.AndroidKeyStoreStandIn

/** The app as Robolectric runs it (robolectric.properties): the device's key store comes first. */
class TestNpgtApplication : NpgtApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        super.onCreate()
    }
}
