package com.brividex.npgt.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit Callback whose handlers are set with lambdas or function objects. Every HTTP answer,
 * 2xx or not, goes to onResponse; a network or decoding failure goes to onFailure. An unset
 * handler ignores its event.
 */
class CallbackKt<T> : Callback<T> {

    var onResponse: ((Response<T>) -> Unit)? = null
    var onFailure: ((Throwable) -> Unit)? = null

    /** The block sees the response both as receiver and as it. */
    @JvmName("onResponseBlock")
    fun onResponse(block: Response<T>.(Response<T>) -> Unit) {
        onResponse = { block(it, it) }
    }

    @JvmName("onResponseHandler")
    fun <H : (Response<T>) -> Unit> onResponse(handler: H) {
        onResponse = handler
    }

    @JvmName("onFailureBlock")
    fun onFailure(block: (Throwable) -> Unit) {
        onFailure = block
    }

    @JvmName("setOnResponseBlock")
    fun setOnResponse(block: (Response<T>) -> Unit) {
        onResponse = block
    }

    @JvmName("setOnFailureBlock")
    fun setOnFailure(block: (Throwable) -> Unit) {
        onFailure = block
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        onResponse?.invoke(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure?.invoke(t)
    }
}

/** enqueue(call) { onResponse { ... } } */
@JvmName("enqueueCall")
fun <T> enqueue(call: Call<T>, callback: CallbackKt<T>.() -> Unit) = call.enqueue(callback)
