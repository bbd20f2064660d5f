package com.brividex.npgt.ui.view.qrcode.option

import com.brividex.npgt.ui.view.qrcode.option.background.BlendBackground
import com.brividex.npgt.ui.view.qrcode.option.color.Color
import com.brividex.npgt.ui.view.qrcode.option.logo.Logo
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * What AwesomeQrRenderer draws: the text, the square image size and the blank margin in pixels,
 * the error correction level, and how data modules look (patternScale is the dot size as a part
 * of a module, roundedPatterns draws them as circles). With clearBorder the background picture
 * stays out of the margin.
 */
class RenderOption(
    var content: String = "",
    var size: Int = 800,
    var borderWidth: Int = 20,
    var ecl: ErrorCorrectionLevel = ErrorCorrectionLevel.M,
    var patternScale: Float = 0.4f,
    var roundedPatterns: Boolean = false,
    var clearBorder: Boolean = true,
    var color: Color = Color(),
    var background: BlendBackground? = null,
    var logo: Logo? = null,
)
