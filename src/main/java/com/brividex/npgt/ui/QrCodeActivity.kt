/*
 * Shows a QR code built from the "qr_data" intent extra and lets the user share it as a PNG.
 * onCreate copies the title, memo and reason extras into the view model, inflates the layout, then
 * binds the model and generates the image only if authRequired() returns true. The generation
 * success callback stores the bitmap in qrImage and displays it, while the failure callback leaves
 * the screen. Sharing reads qrImage, so it depends on generation having finished.
 */
package com.brividex.npgt.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.databinding.ActivityQrCodeBinding
import com.brividex.npgt.lib.FileObject
import com.brividex.npgt.lib.Utils
import com.brividex.npgt.ui.viewModel.QrCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrCodeActivity: AppStaticActivity() {
    private lateinit var binding: ActivityQrCodeBinding
    val viewModel: QrCodeViewModel by viewModels()
    var qrImage: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras or "qr_data" the screen closes before any layout is inflated.
        val bundle = intent?.extras ?: run  {
            onBackPressed()
            return
        }

        val qrData = bundle.getString("qr_data") ?: run {
            onBackPressed()
            return
        }

        // Absent keys fall back to the given defaults, but reason has none and can be null.
        viewModel.title.value = bundle.getString("title","Qr Code")
        viewModel.memo.value = bundle.getString("memo",getString(R.string.qr_header) )
        viewModel.reason.value = bundle.getString("reason")

        binding = ActivityQrCodeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        selectMenu(ID_HOME)

        if (!authRequired()) return

        binding.lifecycleOwner = this
        binding.model = viewModel

        binding.appStaticBar.onClickBackListener {
            this.onBackPressed()
        }

        Utils.generateQrCode(this,qrData,{
            qrImage = it
            binding.qrCodePic.setImageBitmap(it)
        },{
            this.onBackPressed()
        })

        binding.share.setOnClickListener {
            // A tap before generation finishes does nothing because qrImage is still null.
            qrImage?.let { qrImage ->
                GlobalScope.launch {
                    // GlobalScope.launch runs on Dispatchers.Default, so the save happens off the
                    // main thread.
                    val file = FileObject.save(this@QrCodeActivity,qrImage,"qr.png")
                    Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_STREAM,file)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = "image/png"
                        try {
                            startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                            // The toast is posted on the main dispatcher because the coroutine
                            // runs on a background thread.
                            withContext(Dispatchers.Main) {
                                Toast.makeText(this@QrCodeActivity,"Unable to share",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }

        }

    }

}
