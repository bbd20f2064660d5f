/*
 * Adds an enqueue that configures a CallbackKt through a lambda, then starts the call.
 */
package com.brividex.npgt.api

import retrofit2.Call

fun <T> Call<T>.enqueue(callback: CallbackKt<T>.() -> Unit) {
    val retrofitCallback = CallbackKt<T>()
    callback.invoke(retrofitCallback)
    enqueue(retrofitCallback)
}
