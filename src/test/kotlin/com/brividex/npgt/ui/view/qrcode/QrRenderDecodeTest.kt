package com.brividex.npgt.ui.view.qrcode

import android.graphics.Bitmap
import android.os.Looper
import com.brividex.npgt.ui.view.qrcode.option.RenderOption
import com.brividex.npgt.ui.view.qrcode.option.background.BlendBackground
import com.brividex.npgt.ui.view.qrcode.option.color.Color
import com.brividex.npgt.ui.view.qrcode.option.logo.Logo
import com.brividex.npgt.ui.view.qrcodescanner.decode.DecodeImageCallback
import com.brividex.npgt.ui.view.qrcodescanner.decode.DecodeImageThread
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Renders a code the way Utils.generateQrCode does, saves it as a picture and reads it back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class QrRenderDecodeTest {
    private fun solid(colour: Long, side: Int) =
        Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).apply { eraseColor(colour.toInt()) }

    @Test
    fun renderedCodeIsReadBackFromThePicture() {
        val content = "merry:qr-transfer|username:ada|amount:2500|remarks:lunch"
        val option = RenderOption(
            content = content, size = 1000, borderWidth = 5, patternScale = 0.35f,
            color = Color(dark = 0xFF0000FF.toInt()),
            background = BlendBackground(bitmap = solid(0xFFFF8800, 1000), alpha = 0.5f),
            logo = Logo(bitmap = solid(0xFF00AA00, 100), borderRadius = 10, borderWidth = 2),
        )
        var rendered: RenderResult? = null
        var failure: Exception? = null
        AwesomeQrRenderer.renderAsync(option, { rendered = it }, { failure = it })
        val deadline = System.currentTimeMillis() + 10_000
        while (rendered == null && failure == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        failure?.let { throw it }
        assertEquals(RenderResult.OutputType.Blend, rendered!!.type)

        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        file.outputStream().use { rendered!!.bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
        var text: String? = null
        DecodeImageThread(file.path, object : DecodeImageCallback {
            override fun decodeSucceed(result: Result) { text = result.text }
            override fun decodeFail(type: Int, reason: String) { text = "failed: $reason" }
        }).run()
        assertEquals(content, text)
    }
}
