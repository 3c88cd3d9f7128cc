/*
 * Shows one search query as a full-width, tappable row of body text and reports each tap through
 * onClick.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun QueryItem(
    query: String,
    onClick: () -> Unit
) {
    // Because clickable comes before padding in the modifier chain, the padded area around the
    // text also responds to taps.
    Text(
        text = query,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            }
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp),
        style = PmlTheme.typography.body2
    )
}
