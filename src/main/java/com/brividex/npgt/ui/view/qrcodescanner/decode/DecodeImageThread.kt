/*
 * Decodes one picture file. loadBitmap reads the image's size first and then decodes it
 * downsampled. run copies the pixels, frees the bitmap and runs zxing's QR reader with TRY_HARDER,
 * then calls decodeFail or decodeSucceed on the running thread.
 */
package com.brividex.npgt.ui.view.qrcodescanner.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.FileInputStream
import java.io.IOException

/**
 * Reads the QR code in the picture file at imgPath and reports it to callback, on the thread
 * that runs it. Large pictures are loaded downsampled.
 */
class DecodeImageThread(
    private val imgPath: String,
    private val callback: DecodeImageCallback
) : Runnable {
    override fun run() {
        val bitmap = loadBitmap()
        if (bitmap == null) {
            callback.decodeFail(ERROR_NO_PICTURE, "The picture could not be opened")
            return
        }
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // The pixels are already copied, so the bitmap is recycled before decoding to free its
        // memory.
        bitmap.recycle()
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
        val result = try {
            QRCodeReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true))
        } catch (e: ReaderException) {
            null
        }
        if (result == null) callback.decodeFail(ERROR_NO_CODE, "No Qr Code was found in the picture")
        else callback.decodeSucceed(result)
    }

    private fun loadBitmap(): Bitmap? = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(bounds)
        var sample = 1
        // Halves until the longer side would drop below MAX_SIDE: 4000 px gives sample 2 (about
        // 2000 px), and 2048 px gives 2 (1024 px).
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        // Bounds of -1 mean the file isn't a readable image, so null leads to ERROR_NO_PICTURE.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) null
        else decode(BitmapFactory.Options().apply { inSampleSize = sample })
    } catch (e: IOException) {
        null
    }

    /**
     * Opens the file anew for each pass and closes it afterwards.
     */
    private fun decode(options: BitmapFactory.Options): Bitmap? =
        FileInputStream(imgPath).use { BitmapFactory.decodeStream(it, null, options) }

    companion object {
        const val ERROR_NO_PICTURE = 0
        const val ERROR_NO_CODE = 1
        private const val MAX_SIDE = 1024
    }
}
