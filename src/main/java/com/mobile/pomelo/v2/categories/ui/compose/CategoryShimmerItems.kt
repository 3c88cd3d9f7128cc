/*
 * Draws a static loading placeholder for a category list: a full-width padded column of nine bars,
 * each filled with the brush the caller passes in, separated by fixed gaps. The composable holds
 * no state, so any movement of the shimmer has to come from the brush itself.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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

@Composable
fun CategoryShimmerItems(brush: Brush) {
    // Content height is fixed: 14dp lead plus nine rows of 20dp bar and 28dp gap (9 × 48 = 432dp)
    // gives 446dp, and 16dp padding on each side brings the column to 478dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Extra top gap, added inside the 16dp padding, before the first bar.
        Spacer(modifier = Modifier.height(14.dp))

        // Placeholder text lines of varying width, repeated three times
        Spacer(modifier = Modifier.height(20.dp).width(120.dp).background(brush))
        // Every bar is followed by the same 28dp gap, so only the bar widths vary between rows.
        Spacer(modifier = Modifier.height(28.dp))
        Spacer(modifier = Modifier.height(20.dp).width(200.dp).background(brush))
        Spacer(modifier = Modifier.height(28.dp))
        Spacer(modifier = Modifier.height(20.dp).width(90.dp).background(brush))
        Spacer(modifier = Modifier.height(28.dp))
        Spacer(modifier = Modifier.height(20.dp).width(120.dp).background(brush))
        Spacer(modifier = Modifier.height(28.dp))
        Spacer(modifier = Modifier.height(20.dp).width(200.dp).background(brush))
        Spacer(modifier = Modifier.height(28.dp))
        Spacer(modifier = Modifier.height(20.dp).width(90.dp).background(brush))
        Spacer(modifier = Modifier.height(28.dp))
        Spacer(modifier = Modifier.height(20.dp).width(120.dp).background(brush))
        Spacer(modifier = Modifier.height(28.dp))
        Spacer(modifier = Modifier.height(20.dp).width(200.dp).background(brush))
        Spacer(modifier = Modifier.height(28.dp))
        Spacer(modifier = Modifier.height(20.dp).width(90.dp).background(brush))
        // This final gap trails the last bar and adds to the bottom padding.
        Spacer(modifier = Modifier.height(28.dp))
    }
}

@Composable
@Preview(showBackground = true)
fun Preview_CategoryShimmerItems() {
    PmlTheme {
    }
}

@Composable
@Preview(showBackground = true)
fun Preview_CategoryShimmerItemsDark() {
    // Same as the preview above, except that `true` is passed to PmlTheme.
    PmlTheme(true) {
    }
}
