/*
 * Lays out the contents of a bottom sheet as a full-width, horizontally centered column: a small
 * rounded drag-handle bar, a fixed 16 dp gap, an optional centered title, then the caller's
 * content. The padding in contentPaddingValues wraps everything, the handle included.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryLight

/**
 * The default padding is 16 dp on the sides and bottom but only 8 dp on top, so the handle sits
 * close to the sheet's upper edge.
 */
@Composable
fun PmlBottomSheet(
    title: String? = null,
    contentPaddingValues: PaddingValues = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        top = 8.dp,
        bottom = 16.dp,
    ),
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPaddingValues),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Box(
            Modifier
                .size(width = 54.dp, height = 4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(color = secondaryLight)
        )

        Spacer(Modifier.height(16.dp))

        // A null title emits nothing, so the content follows the 16 dp gap directly.
        if (title != null) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = PmlTheme.typography.title3,
            )
        }

        // Content runs in ColumnScope, so the caller's children stack below the title and are
        // centered horizontally unless they set their own alignment.
        content()
    }
}
