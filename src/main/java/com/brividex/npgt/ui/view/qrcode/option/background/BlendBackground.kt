package com.brividex.npgt.ui.view.qrcode.option.background

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * A picture drawn behind the modules at the given alpha (0..1). clippingRect picks the part of
 * the bitmap that is used (the whole bitmap when null); borderRadius rounds its corners.
 */
class BlendBackground(
    var bitmap: Bitmap? = null,
    var clippingRect: Rect? = null,
    var alpha: Float = 0.6f,
    var borderRadius: Int = 0,
)
