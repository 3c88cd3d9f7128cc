package com.mobile.pomelo.data.resources.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Prepares a picked image for upload (such as a bank-transfer proof): a JPEG copy in the app's
 * cache, scaled so its longer side is at most [MAX_SIDE] pixels.
 */
class ImageFileManager(private val context: Context) {
    fun getResizedFile(uri: Uri): File {
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not an image: $uri")
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else bitmap
        val file = File.createTempFile("upload", ".jpg", context.cacheDir)
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return file
    }

    fun remove(file: File): Boolean = file.delete()

    companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 85
    }
}
