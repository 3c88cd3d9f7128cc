package com.mobile.pomelo.uikit.extension

import androidx.compose.ui.graphics.Color

/**
 * Reads a hex colour such as "#FF0000", "FF0000" or "#80FF0000" (alpha first); gives
 * [defaultValue] when the text is no colour.
 */
fun String.toComposeColor(defaultValue: Color = Color.Transparent): Color {
    val hex = trim().removePrefix("#")
    val argb = when (hex.length) {
        6 -> hex.toLongOrNull(16)?.or(0xFF000000)
        8 -> hex.toLongOrNull(16)
        else -> null
    } ?: return defaultValue
    return Color(argb.toInt())
}
