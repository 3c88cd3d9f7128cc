/*
 * Draws a loading placeholder for one category grid cell: an image-shaped block and two text-like
 * bars, all painted with the caller's brush, plus a themed preview.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The caller supplies the brush, so the same item can be painted with whatever gradient the caller
 * animates.
 */
@Composable
fun CategoryShimmerItem(brush: Brush) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .aspectRatio(0.67f)
            .padding(10.dp)) {
        // A 4:5 block fills the width, so a 130dp-wide area gets a 162.5dp-tall image placeholder.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 5f)
            .background(brush = brush)
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Padding comes before background, so only the inner width is painted: 100dp minus 2×10dp
        // leaves an 80dp bar. The 170dp bar below paints 150dp in the same way.
        Spacer(modifier = Modifier
            .height(20.dp)
            .width(100.dp)
            .padding(horizontal = 10.dp)
            .background(brush = brush)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Spacer(modifier = Modifier
            .height(20.dp)
            .width(170.dp)
            .padding(horizontal = 10.dp)
            .background(brush = brush)
        )
    }
}

@Composable
@Preview
fun Preview_CategoryShimmerItem() {
    // Renders one shimmer item inside the app theme with a default linear gradient brush.
    PmlTheme {
        CategoryShimmerItem(brush = Brush.linearGradient())
    }
}
