/*
 * Renders a titled block of six tappable category tiles in two rows of three, each tile an image
 * with a centred caption beneath. Tapping a tile passes that tile's hard-coded integer id to the
 * one callback the caller supplies. The section holds no state of its own. Each tile takes an
 * equal share of its row's width, so tiles resize with the screen while keeping their image
 * proportions.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The callback defaults to a no-op, so callers such as the preview may omit it, and taps then do
 * nothing.
 */
@Composable
fun PopularCategoriesSection(
    onClickCategoryId: (Int) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.popular_category_section_title),
            style = PmlTheme.typography.subtitle1
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Each row holds three equally weighted tiles with two 8dp gaps, so each tile gets (row
        // width − 16dp) / 3.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // The lambda captures a literal id, so the value the caller receives depends only on
            // which tile was tapped, not on its label or image.
            CategoryItem(
                name = stringResource(R.string.popular_category_dress),
                imageResId = R.drawable.popular_category_dress,
                onClick = { onClickCategoryId.invoke(36) }
            )
            Spacer(modifier = Modifier.width(8.dp))
            CategoryItem(
                name = stringResource(R.string.popular_category_bag),
                imageResId = R.drawable.popular_category_bag,
                onClick = { onClickCategoryId.invoke(74) }
            )
            Spacer(modifier = Modifier.width(8.dp))
            CategoryItem(
                name = stringResource(R.string.popular_category_shoes),
                imageResId = R.drawable.popular_category_shoes,
                onClick = { onClickCategoryId.invoke(415) }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // This row uses the same spacing as the first, so its tiles line up under the first row's
        // columns.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            CategoryItem(
                name = stringResource(R.string.popular_category_swimwear),
                imageResId = R.drawable.popular_category_swimwear,
                onClick = { onClickCategoryId.invoke(83) }
            )
            Spacer(modifier = Modifier.width(8.dp))
            CategoryItem(
                name = stringResource(R.string.popular_category_blazer),
                imageResId = R.drawable.popular_category_blazer,
                onClick = { onClickCategoryId.invoke(126) }
            )
            Spacer(modifier = Modifier.width(8.dp))
            CategoryItem(
                name = stringResource(R.string.popular_category_jeans),
                imageResId = R.drawable.popular_category_jeans,
                onClick = { onClickCategoryId.invoke(971) }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_PopularCategoriesSection() {
    // The theme wrapper is needed because both composables read their typography from PmlTheme.
    PmlTheme {
        PopularCategoriesSection()
    }
}

/**
 * The RowScope receiver gives access to weight, so this can only be called inside a Row.
 */
@Composable
fun RowScope.CategoryItem(
    name: String,
    imageResId: Int,
    onClick: () -> Unit
) {
    // The click handler sits on the whole column, so both the image and the caption act as the tap
    // target.
    Column(
        modifier = Modifier
            .weight(1f)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f),
            bitmap = ImageBitmap.imageResource(imageResId),
            contentDescription = "Category ${name}"
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = name,
            style = PmlTheme.typography.caption.copy(textAlign = TextAlign.Center)
        )
    }
}
