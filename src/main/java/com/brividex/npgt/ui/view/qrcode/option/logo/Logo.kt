/*
 * Holds a logo bitmap with its scale, border and clipping settings; duplicate copies the bitmap as
 * mutable ARGB_8888 but shares the same clippingRect object.
 */
package com.brividex.npgt.ui.view.qrcode.option.logo

import android.graphics.Bitmap
import android.graphics.Rect

class Logo(
    var bitmap: Bitmap? = null,
    var scale: Float = 0.2f,
    var borderRadius: Int = 8,
    var borderWidth: Int = 10,
    var clippingRect: Rect? = null,
) {
    fun recycle() {
        bitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                // The field is cleared only when this call recycles the bitmap, so an already
                // recycled bitmap stays referenced.
                bitmap = null
            }
        }
    }

    fun duplicate(): Logo {
        return Logo(
            bitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, true),
            scale = scale,
            borderRadius = borderRadius,
            borderWidth = borderWidth,
            clippingRect = clippingRect,
        )
    }
}
