package com.brividex.npgt.ui

import android.os.Bundle
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.databinding.ActivityBroadcastBinding
import com.brividex.npgt.fromHtml

/**
 * Shows one broadcast message. The extras "title" and "content" come from a timeline line or a
 * notification; the content is HTML and is shown in the web view.
 */
class BroadcastActivity : AppStaticActivity() {

    lateinit var binding: ActivityBroadcastBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBroadcastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_NOTIFICATION)
        if (!authRequired()) return

        binding.appStaticBar.onClickBackListener { onBackPressed() }

        val title = intent.getStringExtra("title").orEmpty()
        val content = intent.getStringExtra("content").orEmpty()
        binding.appStaticBar.title = fromHtml(title)
        binding.content.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }
}
