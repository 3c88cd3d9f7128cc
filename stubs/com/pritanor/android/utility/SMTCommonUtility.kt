// Stand-in for the Smartech SDK's common utility (not served by any registry): keeps the last
// attribution deep link in the SDK's preferences; turns drawables and stored images into bitmaps.
package com.pritanor.android.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object SMTCommonUtility {
    const val PREFS = "smt_sdk_prefs"

    fun updateAttributionParams(context: Context, deepLinkPath: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("attribution_deeplink", deepLinkPath).apply()
    }

    fun getBitmapFromResId(context: Context, resId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, resId)!!
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: 48
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 48
        return drawable.toBitmap(w, h)
    }

    fun loadImageFromLocalStorage(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
