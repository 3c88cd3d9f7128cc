/*
 * Builds spannable text in which chosen substrings become clickable and colored. Both builders
 * find the first occurrence of each substring and attach a ClickableSpan that draws with the given
 * color resource and runs the given callback. Without a color, no span is added and the text comes
 * back unstyled.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class CustomTextStyleManager(private val context: Context){
    fun setCustomTypefaceInputTextWithPos(
        text:String,
        textCustom:String,
        @ColorRes customColor: Int? = null,
        isUnderlineText: Boolean = false,
        onClick:()-> Unit = {},
    ): SpannableStringBuilder {
        val ss = if(text.contains(textCustom)){

            // Only the first occurrence is styled. For example, "Terms and Terms" with "Terms"
            // spans 0 to 5.
            val start = text.indexOf(textCustom)
            SpannableStringBuilder(text).apply {
                // With no color, no span is set, so the click action is never attached either.
                customColor?.let {
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onClick()
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(context,it)
                                ds.isUnderlineText = isUnderlineText
                            }
                        },
                        start, start + textCustom.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else{
            SpannableStringBuilder(text)
        }

        return ss
    }

    fun setCustomTypefaceText(text:String, vararg typeFaceInput: CustomTypeFaceData): SpannableStringBuilder {

        // A single builder collects the spans of all inputs, so overlapping substrings get
        // overlapping spans.
        val ss = SpannableStringBuilder(text)

        typeFaceInput.forEach { typeFace ->

            if(text.contains(typeFace.textCustom)){

                val start = text.indexOf(typeFace.textCustom)

                typeFace.customColor?.let {customColor->
                    ss.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                typeFace.onClick()
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(context,customColor)
                                // Underlining is always off here, unlike the single-target
                                // builder, which takes a flag.
                                ds.isUnderlineText = false
                            }
                        },
                        start, start + typeFace.textCustom.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return ss
    }

    /**
     * Describes one target: the substring, an optional color (which a span needs) and the click
     * action.
     */
    data class CustomTypeFaceData(
        val textCustom:String,
        @ColorRes val customColor:Int? = null,
        val onClick: (() -> Unit) = {}

    )
}
