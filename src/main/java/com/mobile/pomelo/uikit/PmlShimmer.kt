/*
 * Builds a diagonal gradient brush for loading placeholders and passes it to the caller's content,
 * which paints with it. While loading, an infinite transition sweeps the gradient's end point back
 * and forth; otherwise the end stays fixed at the origin.
 */
package com.mobile.pomelo.uikit

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

@Composable
fun PmlShimmer(
    loading: Boolean = true,
    composable: @Composable (Brush) -> Unit = {}
) {
    // The faint middle stop between two stronger ones forms the light band, all from the theme's
    // secondary colour.
    val shimmerColors = listOf(
        MaterialTheme.colors.secondary.copy(alpha = 0.6f),
        MaterialTheme.colors.secondary.copy(alpha = 0.2f),
        MaterialTheme.colors.secondary.copy(alpha = 0.6f),
    )

    val transition = rememberInfiniteTransition()
    // The animation runs 0 to 1000 over 1000 ms, then back in reverse, so a full cycle takes 2000
    // ms.
    val translateAnim = if (!loading) remember { mutableStateOf(0f) } else transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )

    // At an animated value of 500, the gradient spans from (0,0) to (500,500); at 0, start and end
    // coincide.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(
            x = translateAnim.value,
            y = translateAnim.value
        )
    )

    composable(brush)
}
