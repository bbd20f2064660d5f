/*
 * Builds a pipe-joined QR payload from the signed-in user's name and the view model's amount and
 * remarks, renders it as a bitmap, and lets the user share it as a PNG. Pad buttons add fixed sums
 * to the amount, an observer keeps canSubmit tied to a positive amount, and submit regenerates the
 * code. The latest bitmap is kept in qrImage, so sharing sends the image shown last.
 */
package com.brividex.npgt.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.databinding.ActivityQrTransferBinding
import com.brividex.npgt.lib.FileObject
import com.brividex.npgt.lib.Utils
import com.brividex.npgt.ui.viewModel.QrTransferViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrTransferActivity : AppStaticActivity() {

    lateinit var binding:ActivityQrTransferBinding
    /**
     * Stays null until a generateQrCode completion runs, and the share button does nothing while
     * it is null.
     */
    var qrImage: Bitmap? = null

    val viewModel: QrTransferViewModel by viewModels<QrTransferViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrTransferBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_HOME)

        // When this returns false, no listeners, bindings or initial QR generation are set up.
        if (!authRequired()) {
            return
        }
        binding.lifecycleOwner = this
        binding.model = viewModel

        binding.appStaticBar.onClickBackListener{ onBackPressed() }

        binding.pad100.setOnClickListener { onClickPad(100.0) }
        binding.pad200.setOnClickListener { onClickPad(200.0) }
        binding.pad500.setOnClickListener { onClickPad(500.0) }
        binding.pad1000.setOnClickListener { onClickPad(1000.0) }

        // Runs before any amount is entered, so a null amount or remarks is written into the
        // payload as the text "null".
        Utils.generateQrCode(this, buildQrCode(),
            completed = {
                qrImage = it
                binding.qrCodePic.setImageBitmap(it)
            }){ }


        viewModel.amount.observe(this, Observer { a ->
            viewModel.canSubmit.value = a != null && a > 0
        })

        binding.submitBTN.setOnClickListener { v->
            Utils.generateQrCode(this, buildQrCode(),
                completed = {
                    qrImage = it
                    binding.qrCodePic.setImageBitmap(it)
                    this.notifySuccess().setTitle("QR Code").setText("New Qr Code generated successful.").show()
                }){
                this.notifyError().setTitle("QR Code").setText("Error Due to " + it).show()
            }
        }


        binding.share.setOnClickListener { v ->
            qrImage?.let {
                // The save and intent start run off the main thread, so the Toast must be switched
                // back to Main.
                GlobalScope.launch {
                    // Inside run, this is the value returned by save, which is attached as the
                    // shared stream.
                    FileObject.save(this@QrTransferActivity, it, "qr.png").run {

                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_STREAM, this)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.type = "image/png"
                        try{
                            startActivity(intent)
                        }catch (e: ActivityNotFoundException){
                            withContext(Dispatchers.Main){
                                Toast.makeText(this@QrTransferActivity, "Unable to share", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                }
            }
        }

    }

    private fun buildQrCode():String{
        // For example, user ann, amount 300.0 and remarks rent give
        // "merry:qr-transfer|username:ann|amount:300.0|remarks:rent".
        return arrayOf("merry:qr-transfer",
            "username:${mUser.username}",
            "amount:${viewModel.amount.value}",
            "remarks:${viewModel.remarks.value}")
            .joinToString("|")
    }

    /**
     * Adds to the current amount, or starts from the pad value when it is null, so tapping 200
     * then 500 gives 700.0.
     */
    fun onClickPad(padAmount:Double){
        viewModel.amount.value?.let {
            viewModel.amount.value = it + padAmount
        } ?: run { viewModel.amount.value = padAmount }
    }
}
