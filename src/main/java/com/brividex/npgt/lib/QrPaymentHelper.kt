/*
 * Sorts scanned QR strings by marker substrings, parses them into key/value maps and runs the
 * two-step QR payment flow. A parsed map can be copied into Intent extras or passed to
 * processQrPayment. That method looks up the transaction by reference, shows a confirmation
 * dialog, then pays with the PIN the user enters. The busy state is set before each request and
 * cleared in every response and failure callback, and onError is passed to each error path.
 */
package com.brividex.npgt.lib

import android.content.Intent
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.fragments.DialogQrPaymentFragment

object QrPaymentHelper {
    /**
     * Each is* check is a substring test anywhere in the string, so a longer string that contains
     * the marker still matches. Null or empty input returns false, and every specific marker also
     * satisfies isMerryQrCode.
     */
    fun isMerryQrCode(code: String?): Boolean {
        if (code.isNullOrEmpty()) {
            return false
        }

        return code.contains("merry:")
    }

    fun isQrTransfer(code: String?): Boolean {
        if (code.isNullOrEmpty()) {
            return false
        }

        return code.contains("merry:qr-transfer")
    }

    fun isQrOutlet(code: String?): Boolean {
        if (code.isNullOrEmpty()) {
            return false
        }

        return code.contains("merry:qr-outlet")
    }

    fun isQrVoucher(code: String?): Boolean {
        if (code.isNullOrEmpty()) {
            return false
        }

        return code.contains("merry:qr-voucher")
    }

    fun isQrPayment(code: String?): Boolean {
        if (code.isNullOrEmpty()) {
            return false
        }

        return code.contains("merry:qr-payment")
    }

    // Parses "key:value|key:value" pairs; anything after the first ':' is kept as the value
    fun qrCodeToHashMap(code: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        code.split("|").forEach {
            // For example, "merry:qr-payment|reference:a:b" gives merry=qr-payment and
            // reference=a:b. A segment without ':' maps to an empty value, and a repeated key
            // keeps its last value.
            val parts = it.split(":")
            hashMap[parts.first()] = parts.drop(1).joinToString(":")
        }

        return hashMap
    }

    fun qrCodeToIntentData(intent: Intent, code: String) {
        // Each parsed pair becomes a String extra under its own key and overwrites any extra that
        // already uses that key.
        qrCodeToHashMap(code).forEach { (key, value) ->
            intent.putExtra(key, value)
        }
    }

    fun processQrPayment(
        activity: AppStaticActivity,
        hashMap: HashMap<String, String>,
        onError: (() -> Unit)? = null
    ) {
        val qrReference = hashMap["reference"]
        // This needs the exact value "qr-payment" after parsing, which is stricter than the
        // substring test in isQrPayment, and a reference.
        if (hashMap.containsKey("merry") && hashMap["merry"] == "qr-payment" && qrReference != null) {
            activity.appBusy()
            activity.api().qrPaymentScan(qrReference).enqueue {
                onResponse {
                    activity.appFree()
                    if (it.isSuccessful) {
                        // If a successful response has no transaction, this returns after appFree,
                        // so no dialog is shown and onError is not called.
                        val data = it.body()?.qrPaymentData?.transaction ?: return@onResponse
                        val fragment = DialogQrPaymentFragment(data)
                        // The pay request reuses the scanned reference together with the PIN from
                        // the dialog. The dialog is dismissed only on success, so it stays open
                        // when the payment is rejected or fails.
                        fragment.setOnPayListener { dialog, _, pin ->
                            activity.appBusy()
                            activity.api().qrPaymentPay(qrReference, pin).enqueue {
                                onResponse {
                                    activity.appFree()
                                    if (it.isSuccessful) {
                                        dialog.dismiss()
                                        val resData = it.body()?.qrPaymentData?.transaction ?: return@onResponse
                                        activity.gotoThankYouTransaction(resData)
                                    } else {
                                        activity.showErrorDialog(it.toApiError(), onError)
                                    }
                                }
                                onFailure {
                                    activity.appFree()
                                    activity.showInternetError(onError = onError)
                                }
                            }
                        }
                        fragment.setOnCancelListener { onError?.invoke() }
                        fragment.show(activity.supportFragmentManager.beginTransaction(), fragment.tag)
                    } else {
                        activity.showErrorDialog(it.toApiError(), onError)
                    }
                }
                onFailure {
                    activity.appFree()
                    activity.showInternetError(onError = onError)
                }
            }
        } else {
            // Any map without merry=qr-payment or without a reference ends here. Both buttons
            // cancel the alert and then call onError.
            activity.alertError()
                .setTitleText("Qr Payment")
                .setContentText("This Qr code doesn't belong to our Qr Payment")
                .setConfirmClickListener {
                    it.cancel()
                    onError?.invoke()
                }
                .setCancelClickListener {
                    it.cancel()
                    onError?.invoke()
                }
                .show()
        }
    }
}
