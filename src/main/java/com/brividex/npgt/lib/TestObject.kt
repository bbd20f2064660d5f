/*
 * A process-wide list of strings. Assigning a new list logs it, but add() changes the list in
 * place without logging.
 */
package com.brividex.npgt.lib

import android.util.Log

object TestObject {
    var testString: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            Log.d("testObj", "ss $value")
        }

    fun add(text: String) {
        this.testString.add(text)
    }
}
