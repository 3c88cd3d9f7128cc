/*
 * Renders the category page as a two-column product grid with a header column (app bar, optional
 * skinny banner, sort and filter tabs) drawn over the grid's top. Grid scroll position feeds a
 * derived flag that decides when the tabs are shown. While that flag is true, a nested-scroll
 * connection turns each scroll delta into a vertical offset that slides the whole header up by as
 * much as 56dp. User taps leave the screen only as CategoryViewAction values passed to dispatch.
 * The grid's top content padding matches the header height, so the first items start below the
 * header.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.lightYellow
import com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield.SkinnyBanner
import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.common.ui.compose.SearchButton
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@Composable
fun CategoryPageScreen(
    state: CategoryViewState,
    dispatch: (CategoryViewAction) -> Unit = {},
    lazyGridState: LazyGridState = rememberLazyGridState(),
) {
    // True once the user has scrolled past the first item (index above 0). At index 0 it is false
    // if nothing is laid out. It is true if there is no iOS banner. Otherwise it is true only when
    // the first item has moved out by at least its own height.
    val visibility = remember(lazyGridState.layoutInfo) {
        derivedStateOf {
            lazyGridState.firstVisibleItemIndex
                .takeIf { it == 0 }
                ?.let {
                    lazyGridState.layoutInfo.visibleItemsInfo
                        .firstOrNull()
                        ?.let {
                            if (state.categoryDetails?.banner?.ios.isNullOrEmpty()) {
                                true
                            } else {
                                // For example, with a 300px first item, offset.y of -150 gives
                                // false and offset.y of -300 gives true.
                                abs(it.offset.y) >= it.size.height
                            }
                        } ?: false
                } ?: true
        }
    }

    // <editor-fold desc="Handle hide animation">
    val density = LocalDensity.current
    // The 56dp slide distance is converted to pixels, for example 112px at density 2.0, and this
    // is the furthest the header can move up.
    val offSetGridHeight = with(density) { 56.dp.roundToPx() }.toFloat()

    // Header offset in pixels, from 0 (fully shown) down to -offSetGridHeight (moved up). It is
    // remembered so the value survives recomposition.
    var toolBarOffsetHeight by remember {
        mutableStateOf(0f) // sets as mutable state
    }

    // The connection is rebuilt when the visibility state object changes, so onPreScroll always
    // reads the current flag.
    val nestedScrollConnection = remember(visibility) {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // The header moves only while the tabs are meant to be visible. Otherwise the
                // offset stays where it last was.
                if (visibility.value) {
                    val delta = available.y
                    val newOffset = toolBarOffsetHeight + delta
                    // With -offSetGridHeight at -112, an offset of -100 plus a delta of -30 gives
                    // -130, which clamps to -112. A later delta of +50 then gives -62.
                    toolBarOffsetHeight = newOffset.coerceIn(-offSetGridHeight, 0f)
                }
                // Returning zero consumes none of the scroll, so the grid still scrolls by the
                // full amount.
                return Offset.Zero
            }
        }
    }
    // </editor-fold>

    var headerHeight: Dp = 96.dp
    // The larger padding leaves room for the banner row. It also applies when products is empty.
    if (state.skinnyBannerViewState?.isVisible() == true || state.products.isEmpty()) {
        headerHeight = 146.dp // Taller header while the banner is shown or there are no products
    }

    PmlScaffold(
        title = state.categoryDetails?.name.orEmpty(),
        hideTopBar = true,
    ) {
        // Box children draw in order, so the header Column is painted on top of the grid and
        // covers its top padding area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection),
        ) {
            LazyVerticalGrid(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .padding(8.dp),
                columns = GridCells.Fixed(2),
                state = lazyGridState,
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                contentPadding = PaddingValues(
                    top = headerHeight,
                ),
            ) {
                // CategoryPageGridContent returns a grid-scope builder, which is applied here to
                // this LazyGridScope to emit the items.
                CategoryPageGridContent(state, dispatch, 0)(this)
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset { IntOffset(0, toolBarOffsetHeight.roundToInt()) }
            ) {
                CategoryPageTopAppbar(state.categoryDetails?.name.orEmpty())

                // The banner is shown only when its state is present and isVisible(), which is the
                // same condition that enlarges headerHeight.
                state
                    .skinnyBannerViewState
                    ?.takeIf { it.isVisible() }
                    ?.run {
                        SkinnyBanner(
                            state = this,
                            onClick = { dispatch(CategoryViewAction.SkinnyBannerClicked) })
                    }

                // The tabs fade in and out with the derived visibility flag, separately from the
                // slide offset.
                AnimatedVisibility(
                    visible = visibility.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    CategoryTabs(
                        onSort = { dispatch(CategoryViewAction.SortClicked) },
                        onFilter = { dispatch(CategoryViewAction.CategoryClicked) }
                    )
                }
            }
        }
    }
}

@Composable
fun CategoryPageTopAppbar(
    title: String,
) {
    val inspectionMode = LocalInspectionMode.current
    // Preview and inspection mode skip the Activity cast, so activity is null there and a back tap
    // does nothing.
    val activity = if (!inspectionMode) LocalContext.current as? Activity else null

    TopAppBar(
        backgroundColor = Color.White,
        contentColor = Color.Black,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { activity?.onBackPressed() }
            ) {
            }

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = title,
                color = Color.Black,
                style = PmlTheme.typography.price1
            )

            // The weighted spacer takes the leftover width, which pushes the search and cart
            // buttons to the end of the row.
            Spacer(Modifier.weight(1f))

            SearchButton()
            CartButton()
        }
    }
}

/**
 * Draws a full-width, light-yellow, tappable banner with a text line stacked above a logo,
 * centered. A tap anywhere on it calls onClick.
 */
@Composable
fun HoolahBannerCategoryListItem(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(lightYellow)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.try_3_month),
            style = PmlTheme.typography.title3
        )

        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.hoolah_banner_logo),
            contentDescription = "Hoolah banner logo"
        )
    }
}

@Preview
@Composable
fun Preview_CategoryTabs() {
    PmlTheme {
        CategoryTabs()
    }
}

/**
 * Draws a white bar with the sort and filter buttons side by side and a divider underneath. Both
 * callbacks default to no-ops so the preview can call it without arguments.
 */
@Composable
internal fun CategoryTabs(
    onSort: () -> Unit = {},
    onFilter: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .alpha(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on both buttons splits the row width equally on either side of the
            // vertical divider.
            PmlButton.Text(
                modifier = Modifier.weight(1f),
                onClick = onSort,
                text = stringResource(id = R.string.SORT),
                contentColor = Color.Black,
            )

            // A 1dp by 24dp divider separates the two buttons without spanning the full row
            // height.
            PmlDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(24.dp)
            )

            PmlButton.Text(
                modifier = Modifier.weight(1f),
                onClick = onFilter,
                text = stringResource(id = R.string.filters),
                contentColor = Color.Black,
            )
        }

        // A full-width divider draws the bottom edge of the tab bar.
        PmlDivider()
    }
}
