/*
 * Renders the category navigation screen as an optional skinny banner above a two-column lazy grid
 * built from the view state's items. Each item type picks its own composable and span. Bottom list
 * items take one column each, so two sit side by side, and every other item fills the whole row.
 * Taps send actions through the supplied dispatch callback. Banner and category taps also call
 * scrollTo on the grid state with index 0, using a grid state and coroutine scope that are
 * remembered across recompositions.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.extension.isEven
import com.mobile.pomelo.kmm.categories.presentation.CategoriesNavViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewState
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewStateItem
import com.mobile.pomelo.uikit.extension.scrollTo
import com.mobile.pomelo.uikit.extension.toComposeColor
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield.SkinnyBanner

@Composable
fun CategoryListLazyVerticalGrid(
    viewState: CategoryNavViewState,
    dispatch: (CategoriesNavViewAction) -> Unit = {}
) {
    // Remembered so the scroll position survives recomposition, and so the click handlers below
    // call scrollTo on this same grid.
    val lazyGridState = rememberLazyGridState()
    // Scope tied to this composition, passed with the grid state to scrollTo from inside click
    // callbacks, which are not composable.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The banner appears only when the view state carries a banner state, and tapping it
        // dispatches SkinnyBannerClick.
        viewState.skinnyBannerState?.let {
            SkinnyBanner(it, { dispatch(CategoriesNavViewAction.SkinnyBannerClick)})
        }
        // The 6dp top padding is applied only when the banner is shown. Without a banner the first
        // row starts flush with the top. The 16dp spacing is the gap between the two columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = lazyGridState,
            contentPadding = PaddingValues(
                top = if (viewState.skinnyBannerState != null) 6.dp else 0.dp
            ),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            itemsIndexed(
                items = viewState.viewItems,
                // Bottom list items share a row, everything else spans both columns
                span = { _, item ->
                    GridItemSpan(
                        if (item is CategoryNavViewStateItem.BottomListItemNav) {
                            1
                        } else {
                            2
                        }
                    )
                }
            ) { index, modelItem ->
                when (modelItem) {
                    is CategoryNavViewStateItem.ImageBannerItemNav -> {
                        // The click sends the banner's link first, then calls scrollTo with index
                        // 0.
                        CategoryItemTopBanner(
                            text = modelItem.text,
                            url = modelItem.imageUrl,
                            cta = modelItem.cta,
                            onItemClick = {
                                dispatch(CategoriesNavViewAction.OnBannerClick(modelItem.link))
                                lazyGridState.scrollTo(scope, 0)
                            }
                        )
                    }
                    is CategoryNavViewStateItem.NavigationCategoryItemNavViewState -> {
                        // Both branches dispatch the same OnSubCategoryClick. The flag only
                        // chooses between the image banner and the plain text row.
                        if (modelItem.showAsBanner) {
                            // The position sent is the grid index plus one, so the item at index 0
                            // reports 1.
                            CategoryItemTopBanner(
                                url = modelItem.imageUrl,
                                text = modelItem.title,
                                onItemClick = {
                                    dispatch(
                                        CategoriesNavViewAction.OnSubCategoryClick(
                                            modelItem.uniqueIdentifier,
                                            modelItem.id,
                                            modelItem.title,
                                            modelItem.filter,
                                            modelItem.hasChildren,
                                            index.plus(1)
                                        )
                                    )
                                    lazyGridState.scrollTo(scope, 0)
                                }
                            )
                        } else {
                            // Uses the item's text color converted with the subtitle2 color as the
                            // default. If the item has no text color, it uses the subtitle2 color
                            // directly.
                            CategoryItem(
                                text = modelItem.title,
                                textColor = modelItem.textColor?.toComposeColor(defaultValue = PmlTheme.typography.subtitle2.color)
                                    ?: PmlTheme.typography.subtitle2.color,
                                onItemClick = {
                                    dispatch(
                                        CategoriesNavViewAction.OnSubCategoryClick(
                                            modelItem.uniqueIdentifier,
                                            modelItem.id,
                                            modelItem.title,
                                            modelItem.filter,
                                            modelItem.hasChildren,
                                            index.plus(1)
                                        )
                                    )
                                    lazyGridState.scrollTo(scope, 0)
                                }
                            )
                        }
                    }
                    is CategoryNavViewStateItem.BottomListSectionTitle -> {
                        // Section titles are not bottom list items, so they span both columns and
                        // sit on their own row.
                        BottomItemHeader(modelItem.title)
                    }
                    is CategoryNavViewStateItem.BottomListItemNav -> {
                        // Parity is counted from bottomListStartIndex rather than from the grid's
                        // start, so offsets match the pairs laid out two per row. For example,
                        // with a start index of 5, index 5 gives offset 0 (even), which gets 16dp
                        // start padding. Index 6 gives offset 1 (odd), which gets 16dp end
                        // padding. Each pair is therefore padded only on its outer edges.
                        val isEvenOrder = (index.minus(viewState.bottomListStartIndex)).isEven()
                        CategoryBottomItem(
                            url = modelItem.imageUrl,
                            text = modelItem.name,
                            paddingStart = if (isEvenOrder) {
                                16.dp
                            } else {
                                0.dp
                            },
                            paddingEnd = if (!isEvenOrder) {
                                16.dp
                            } else {
                                0.dp
                            },
                        ) {

                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
