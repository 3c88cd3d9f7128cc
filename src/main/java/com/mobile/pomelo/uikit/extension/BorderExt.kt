package com.mobile.pomelo.uikit.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** One side's line of [border]: its thickness and colour. */
data class Border(val size: Dp, val color: Color)

/** Draws a line along each side that is given a [Border]; a null side has none. */
fun Modifier.border(
    start: Border? = null,
    top: Border? = null,
    end: Border? = null,
    bottom: Border? = null,
): Modifier = drawBehind {
    start?.let {
        val w = it.size.toPx()
        drawLine(it.color, Offset(w / 2, 0f), Offset(w / 2, size.height), w)
    }
    top?.let {
        val w = it.size.toPx()
        drawLine(it.color, Offset(0f, w / 2), Offset(size.width, w / 2), w)
    }
    end?.let {
        val w = it.size.toPx()
        drawLine(it.color, Offset(size.width - w / 2, 0f), Offset(size.width - w / 2, size.height), w)
    }
    bottom?.let {
        val w = it.size.toPx()
        drawLine(it.color, Offset(0f, size.height - w / 2), Offset(size.width, size.height - w / 2), w)
    }
}
