package com.mobile.pomelo.uikit.extension

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/** This text with the first occurrence of [part] drawn in [style]; unchanged when [part] is absent or empty. */
fun String.highlightText(part: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(this@highlightText)
    val start = if (part.isEmpty()) -1 else this@highlightText.indexOf(part)
    if (start >= 0) addStyle(style, start, start + part.length)
}
