package com.brividex.npgt.ui

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.brividex.npgt.R

/**
 * Full-screen view of one image, given by the extra "image_url" (an avatar). A tap closes it.
 */
class PictureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(imageView)

        // An OutOfMemoryError while starting the load leaves the screen black.
        try {
            Glide.with(this)
                .load(intent.getStringExtra("image_url"))
                .placeholder(R.drawable.ic_male_avatar)
                .into(imageView)
        } catch (ignored: OutOfMemoryError) { }
    }
}
