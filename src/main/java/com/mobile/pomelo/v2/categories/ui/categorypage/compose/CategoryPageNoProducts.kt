/*
 * Shows the category page's empty-result state: an icon above a title and a description, centred
 * horizontally and stacked from the top. The icon and strings come from the shared resources
 * module. The text styles come from PmlTheme typography, and the preview wraps the content in
 * PmlTheme to supply them.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun CategoryPageNoProducts() {
    // fillMaxSize with Arrangement.Top keeps the block at the top of the whole area rather than
    // centred vertically.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_empty_result),
            contentDescription = "No Result icon",
        )
        // The title uses title3 and the description below uses caption, both centred so wrapped
        // lines stay aligned.
        Text(
            text = stringResource(id = R.string.empty_result_title),
            style = PmlTheme.typography.title3,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(id = R.string.empty_result_description),
            style = PmlTheme.typography.caption,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun Preview_CategoryPageNoProducts() {
    PmlTheme {
        CategoryPageNoProducts()
    }
}
