/*
 * Teaches Glide to load SVG in two steps: SvgDecoder turns an InputStream into an SVG, then
 * SvgDrawableTranscoder turns that SVG into a PictureDrawable.
 */
package com.brividex.npgt

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.brividex.npgt.lib.SvgDecoder
import com.brividex.npgt.lib.SvgDrawableTranscoder
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * Glide's set-up for the app (Glide's compiler makes GlideApp from it): SVG images load as
 * PictureDrawable.
 */
@GlideModule
class AppGlide : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * Glide then skips modules listed in the manifest, so only annotated modules apply.
     */
    override fun isManifestParsingEnabled() = false
}
