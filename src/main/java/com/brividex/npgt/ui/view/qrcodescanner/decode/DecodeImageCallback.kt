package com.brividex.npgt.ui.view.qrcodescanner.decode

import com.google.zxing.Result

/**
 * The outcome of decoding a picture; called on the decoding thread. decodeFail's type is
 * DecodeImageThread.ERROR_NO_PICTURE or ERROR_NO_CODE, and reason is a text for the user.
 */
interface DecodeImageCallback {
    fun decodeSucceed(result: Result)

    fun decodeFail(type: Int, reason: String)
}
