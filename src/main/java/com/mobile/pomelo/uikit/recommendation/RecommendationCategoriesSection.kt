/*
 * Renders a titled, horizontally scrolling row of category tiles from a categories state, and
 * reports taps back through a caller-supplied dispatch callback. A header and subheader sit above
 * a lazy row with one fixed-width tile per entry in the state's category list. Each tile layers
 * the category name over its image. Tapping the image sends the category's id as a click action. A
 * preview renders the section inside the app theme with default arguments.
 */
package com.mobile.pomelo.uikit.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark

/**
 * Both parameters have defaults, so the composable can be called bare. With the default no-op
 * dispatch, taps have no effect.
 */
@Composable
fun RecommendationCategoriesSection(
    state: RecommendationSectionState.Categories = RecommendationSectionState.Categories(),
    dispatch: (RecommendationSectionListViewAction) -> Unit = {},
) {
    // Only the start edge is padded, so the row below begins 16dp in but can scroll to the right
    // screen edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = R.string.no_results_popular_category_title),
            style = PmlTheme.typography.subtitle1,
        )
        Text(
            text = stringResource(id = R.string.no_results_popular_category_subtitle),
            style = PmlTheme.typography.caption.copy(color = secondaryDark),
            modifier = Modifier
                .padding(
                    top = 4.dp,
                    bottom = 16.dp,
                )
        )
        // The 2dp content padding only insets the ends of the row. The gap between tiles comes
        // from each tile's own end padding, so the last tile also carries a trailing 8dp.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(
                start = 2.dp,
                end = 2.dp,
            ),

            ) {
            // No key is passed, so tiles are tracked by their position in the list.
            items(state.categories) { category ->
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .wrapContentHeight()
                        .width(104.dp)
                ) {
                    // Padding is applied before width, so each tile takes 112dp of the row while
                    // its content is 104dp wide. With the 0.75 aspect ratio, the image is 104 /
                    // 0.75 ≈ 138.7dp tall.
                    PmlImage.Path(
                        category.image,
                        contentDescription = "category image",
                        modifier = Modifier
                            .aspectRatio(0.75f)
                            .background(colorResource(R.color.pml_secondary_light))
                            .clickable {
                                // Only the category's id travels with the action; the name and
                                // image stay in the UI.
                                dispatch(
                                    RecommendationSectionListViewAction.OnClickCategoryId(category.id)
                                )
                            }
                    )
                    // Declared after the image, so it draws on top of it, centered and inset 4dp.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(4.dp)
                    ) {
                        Text(
                            text = category.name,
                            style = PmlTheme.typography.subtitle2,
                            color = colorResource(
                                id = com.mobile.pomelo.resources.R.color.pml_primary
                            )
                        )
                    }
                }
            }
        }
    }
}

@Preview(name = "Default", group = "RecommendationCategoriesSection")
@Composable
fun Preview_RecommendationCategoriesSection() {
    // The section reads its text styles from PmlTheme, so the preview wraps it in the theme.
    PmlTheme {
        RecommendationCategoriesSection()
    }
}
