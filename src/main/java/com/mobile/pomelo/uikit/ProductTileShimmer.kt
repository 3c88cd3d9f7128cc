/*
 * Draws a loading placeholder shaped like a product tile: an image block and two text bars, all
 * painted with the brush from PmlShimmer.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A product tile's placeholder while it loads: the image and two text lines, shimmering. */
@Composable
fun ProductTileShimmer(modifier: Modifier = Modifier) {
    // Every box uses the same brush, so all three shimmer together.
    PmlShimmer { brush ->
        Column(modifier = modifier) {
            // 0.75 is the same as the tile's 2/3 ratio, so at the same width the placeholder image
            // is as tall as the real one.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.75f).background(brush))
            Spacer(Modifier.height(8.dp))
            Box(modifier = Modifier.fillMaxWidth().height(14.dp).background(brush))
            Spacer(Modifier.height(4.dp))
            // The second bar spans 60% of the width, for example 72 dp on a 120 dp tile.
            Box(modifier = Modifier.fillMaxWidth(0.6f).height(14.dp).background(brush))
        }
    }
}
