package com.brividex.npgt

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brividex.npgt.databinding.ActivityErrorBinding

/**
 * Shows the report CrashHandler wrote after an uncaught exception; Report hands it to an app that
 * can send it.
 */
class ErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val report = intent.getStringExtra("error").orEmpty()
        binding.error.text = report
        binding.report.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)} error report")
                .putExtra(Intent.EXTRA_TEXT, report)
            startActivity(Intent.createChooser(send, binding.reportLabel.text))
        }
    }
}
