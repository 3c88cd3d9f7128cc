package com.mobile.pomelo.v2.common.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/** Encodes [content] as a square QR code bitmap of [size] pixels; no content (not loaded yet) gives none. */
class QRCodeGenerator(private val content: String, private val size: Int = 512) {
    fun generate(): Bitmap? = content.takeIf { it.isNotEmpty() }?.let { BarcodeEncoder().encodeBitmap(it, BarcodeFormat.QR_CODE, size, size) }
}
