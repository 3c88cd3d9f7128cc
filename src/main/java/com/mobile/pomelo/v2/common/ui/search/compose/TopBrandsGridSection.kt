/*
 * Adds a top-brands block to a lazy list: a title item, then one lazy item per row of two cells,
 * then an optional outlined button item. While isInitializing is true the rows are shimmer
 * placeholders and the brands list is not drawn. Otherwise each cell shows one brand's square
 * image and a one-line name. The function keeps no state of its own, and clicks leave only through
 * the two callbacks.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.data.model.TopBrandEntity
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.PmlShimmer
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * A composable that displays a two-column grid of the top brands.
 * It shows an "A to Z Brands" button while loading or when there are more than 6 brands.
 *
 * @param brands The list of top brands to display.
 * @param isInitializing True if the data is currently loading.
 * @param onClickBrand Callback for when a brand is clicked.
 * @param onClickAtoZBrand Callback for when the "A to Z Brands" button is clicked.
 */
internal fun LazyListScope.topBrandsGridSection(
    brands: List<TopBrandEntity>,
    isInitializing: Boolean,
    onClickBrand: (TopBrandEntity) -> Unit,
    onClickAtoZBrand: () -> Unit,
) {
    // When both conditions are false, for example an empty result after loading has finished, no
    // items are emitted, so the title and the button are hidden as well.
    if (brands.isNotEmpty() || isInitializing) {
        item {
            Text(
                text = OrientStringResource.bysID("settings_tlt_top_brands"),
                modifier = Modifier
                    .fillMaxWidth()
                    .headlineMargin(),
                style = PmlTheme.typography.h3,
            )
        }

        if(isInitializing){
            // Ten placeholders chunked in pairs give five shimmer rows, a fixed count that does
            // not depend on brands.size.
            val shimmerList = (0..9).toList()
            val sectionHorizontalPadding = 8.dp
            val itemPadding = 8.dp
            // Two columns: each lazy item is a row of two cells.
            items(shimmerList.chunked(2), contentType = { null }) { rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = sectionHorizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Row measures its children in order against the width still free, so 1f / (2
                    // - index) gives the first cell 1/2 of the row and the second cell 1/1 of what
                    // remains, which makes two equal halves.
                    rowItems.forEachIndexed { index, _ ->
                        Box(modifier = Modifier.fillMaxWidth(1f / (2 - index)).padding(itemPadding)) {
                            PmlShimmer {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .verticalRowShimmerPlaceholder()
                                )
                            }
                        }
                    }
                }
            }
        }else{
            val sectionHorizontalPadding = 8.dp
            val itemPadding = 8.dp
            // Two columns: each lazy item is a row of two cells.
            items(brands.chunked(2), contentType = { null }) { rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = sectionHorizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // This uses the same split as the shimmer rows. With an odd count, for example
                    // 7 brands, chunked(2) leaves a last row with one brand, and that cell fills
                    // only the left half because index 0 still gets 1f / 2.
                    rowItems.forEachIndexed { index, brand ->
                        Box(modifier = Modifier.fillMaxWidth(1f / (2 - index)).padding(itemPadding)) {
                            // Clipping before clickable keeps the touch ripple inside the rounded
                            // corners, and the click area covers both the image and the name.
                            Column(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable { onClickBrand.invoke(brand) },
                                verticalArrangement = Arrangement.Top,
                            ) {
                                // With aspectRatio(1f), the slot's height comes from the cell
                                // width alone, so a brand whose media or url is null still takes a
                                // square slot the same size as the others.
                                PmlImage.Url(
                                    url = brand.media?.url.orEmpty(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(1f)
                                        .clip(RoundedCornerShape(8.dp))
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                // A single line with ellipsis keeps long brand names from growing
                                // the cell, so text height does not vary from cell to cell.
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = brand.name.orEmpty(),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = PmlTheme.typography.subtitle2
                                )
                            }
                        }
                    }
                }
            }
        }
        // Show the "A to Z" button while loading or when there are more than 6 brands.
        val shouldShowAtoZButton = brands.size > 6 || isInitializing

        // For example, 6 loaded brands give no button and 7 give one. While loading, the button is
        // shown whatever brands holds.
        if (shouldShowAtoZButton) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                ) {
                    PmlButton.Outlined(
                        modifier = Modifier.align(Alignment.Center), onClick = onClickAtoZBrand, text = stringResource(R.string.az_brands)
                    )
                }
            }
        }
    }
}
