/*
 * Draws the source bitmap through a clamped shader into a rounded rectangle that is inset by
 * margin on every side. The output is a bitmap from Glide's pool at the source size, so pixels
 * outside the shape stay transparent. equals, hashCode and the disk-cache key all depend on radius
 * and margin, so Glide tells results apart by that pair.
 */
package com.mobile.pomelo.ui.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A Glide transformation that rounds the image's corners by [radius] pixels, drawn [margin]
 * pixels inside its edges.
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha is needed so the corners and the margin can stay transparent.
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // A 100×80 source with margin 4 is drawn into 4..96 by 4..76, which leaves a 4-pixel
        // transparent border.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        Canvas(bitmap).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ID is followed by "radius,margin", so radius 8 with margin 2 adds "8,2" and differs
        // from radius 82 with margin 0.
        messageDigest.update("$ID$radius,$margin".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin

    /**
     * Built from the same radius and margin as equals, so equal transformations share a hash.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + margin * 10

    private companion object {
        const val ID = "com.mobile.pomelo.ui.util.RoundedCornersTransformation."
    }
}
