package com.brividex.npgt.ui.view.qrcode.option.color

/**
 * Colours of a rendered QR code as ARGB ints: background fills the whole image, dark and light
 * are the two module colours.
 */
class Color(
    var background: Int = 0xFFFFFFFF.toInt(),
    var dark: Int = 0xFF000000.toInt(),
    var light: Int = 0xFFFFFFFF.toInt(),
)
