package com.brividex.npgt.ui.view.qrcode

import android.graphics.Bitmap

/**
 * The rendered image. type tells whether a background picture was blended in; the renderer
 * makes no GIF, so bitmap is set for every result it hands back.
 */
class RenderResult(val bitmap: Bitmap?, val type: OutputType) {
    enum class OutputType { Still, Blend, GIF }
}
