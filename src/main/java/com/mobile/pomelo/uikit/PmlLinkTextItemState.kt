/*
 * Holds one piece of link text with an optional span style and a click action that does nothing by
 * default.
 */
package com.mobile.pomelo.uikit

import androidx.compose.ui.text.SpanStyle

data class PmlLinkTextItemState(
    val text: String,
    val style: SpanStyle? = null,
    val onClick: () -> Unit = {}
)
