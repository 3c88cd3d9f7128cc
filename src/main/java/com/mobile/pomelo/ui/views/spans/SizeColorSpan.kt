package com.mobile.pomelo.ui.views.spans

import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.ColorInt

/** Gives the spanned text one colour and one size, the size in dp. */
class SizeColorSpan(@ColorInt private val color: Int, sizeDp: Int) : AbsoluteSizeSpan(sizeDp, true) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
