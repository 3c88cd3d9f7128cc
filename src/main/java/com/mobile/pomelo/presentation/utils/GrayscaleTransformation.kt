/*
 * Copies the bitmap into a new ARGB_8888 bitmap of the same size, drawn through a zero-saturation
 * colour matrix; the input bitmap is left unchanged and the requested size is not used.
 */
package com.mobile.pomelo.presentation.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation

/** Draws an image in shades of grey (used for vouchers that can't be applied). */
class GrayscaleTransformation : Transformation {

    /**
     * The class name, so every instance shares one key and Coil can reuse cached grey results.
     */
    override val cacheKey: String = GrayscaleTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        Canvas(output).drawBitmap(input, 0f, 0f, paint)
        return output
    }
}
