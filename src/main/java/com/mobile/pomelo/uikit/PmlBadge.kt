/*
 * Draws small accent-coloured badges with white text in two styles: Number centres a caption-style
 * value, and Text pads an overline-style label. Both nest an inner box holding the background and
 * an 18dp minimum size inside an outer box that takes the caller's modifier. Neither keeps state,
 * so each call depends only on its arguments and the theme values.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent

/**
 * Badge components.
 */
object PmlBadge {

    /**
     * A badge with a number text.
     *
     * @param text to display in the badge.
     * @param modifier to apply to the badge.
     */
    @Composable
    fun Number(
        text: String,
        modifier: Modifier = Modifier
    ) {
        // The outer box only carries the caller's modifier, so any padding or offset the caller
        // adds is applied outside the coloured background.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Compose clamps a corner radius to half the shorter side, so at the 18dp minimum the
            // 100dp radius draws a circle, and longer text stretches the badge into a pill.
            Box(
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(100.dp),
                        color = accent
                    )
                    .widthIn(
                        min = 18.dp
                    )
                    .heightIn(
                        min = 18.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The style argument makes this call resolve to the material Text, because
                // PmlBadge.Text has no style parameter; without it the call would recurse. Centre
                // alignment overrides the box's TopStart, so short numbers sit in the middle of
                // the circle.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(
                            horizontal = 4.dp
                        )
                        .align(
                            alignment = Alignment.Center
                        ),
                    style = PmlTheme.typography.caption.copy(
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }

    /**
     * A badge with defined text.
     *
     * @param text to display in the badge.
     * @param modifier to apply to the badge.
     */
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(100.dp),
                        color = accent
                    )
                    .widthIn(
                        min = 18.dp
                    )
                    .heightIn(
                        min = 18.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // With no align call the label stays at TopStart, so the 8dp horizontal and 2dp
                // vertical padding set its margins inside the pill.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(
                            horizontal = 8.dp,
                            vertical = 2.dp
                        ),
                    style = PmlTheme.typography.overline.copy(
                        color = Color.White
                    )
                )
            }
        }
    }
}
