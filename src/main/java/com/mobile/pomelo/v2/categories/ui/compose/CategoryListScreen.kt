/*
 * Renders the category navigation screen from a CategoryNavViewState and reports the screen's own
 * taps back as CategoriesNavViewAction values through the dispatch callback. Flags in the state
 * decide the scaffold's chrome: whether the floating button, the back arrow and the search icon
 * appear. The content area shows exactly one of three branches, checked in order: a shimmer while
 * loading, a try-again panel on error, and otherwise the category grid. The preview functions feed
 * fixed states built from mockItems to show these branches and tiers.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.categories.presentation.CategoriesNavViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewState
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewStateItem
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.FloatingActionButtonData
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlErrorTryAgain
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlShimmer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.compose.CartButton

/**
 * Holds no state of its own; everything is recomputed from viewState on each recomposition.
 * dispatch defaults to a no-op so the previews can call it with a state alone.
 */
@Composable
fun CategoryListScreen(
    viewState: CategoryNavViewState,
    dispatch: (CategoriesNavViewAction) -> Unit = {}
) {

    // The button is built only when showFloatingIcon is true, and null is passed on otherwise. Its
    // label is the az_brands string uppercased, it is centred, and a tap dispatches
    // OnFloatingButtonClick.
    val floatingActionButton: FloatingActionButtonData? = if (viewState.showFloatingIcon) {
        FloatingActionButtonData(
            text = stringResource(id = R.string.az_brands).uppercase(),
            floatingActionButtonPosition = FabPosition.Center,
            onClick = { dispatch(CategoriesNavViewAction.OnFloatingButtonClick) }
        )
    } else {
        null
    }

    // The back arrow exists only when showArrowBack is true, and a tap dispatches
    // OnBackButtonClick.
    val navigationUp: NavigationUpData? = if (viewState.showArrowBack) {
        NavigationUpData(
            Icons.Filled.ArrowBack,
            onUpAction = { dispatch(CategoriesNavViewAction.OnBackButtonClick) }
        )
    } else null


    // The two bare false values fill PmlScaffold's second and third parameters by position. This
    // compiles only while title stays the first parameter, so reordering that signature would
    // shift them.
    PmlScaffold(
        title = {
            CategoryScreenTitle(viewState, dispatch)
        },
        false,
        false,
        topBarActions = {
            if (!viewState.showSearchBar) {
                // The search icon is added only while showSearchBar is false, and a tap dispatches
                // OnSearchClick. CartButton below is added in every state.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_search),
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable {
                            dispatch(CategoriesNavViewAction.OnSearchClick)
                        },
                    contentDescription = "Magnifying Glass Icon"
                )
            }
            CartButton()
        },
        navigationUpData = navigationUp,
        floatingActionButtonData = floatingActionButton,
        content = {
            if (viewState.isLoading) {
                // Loading is checked before error, so a state with both isLoading and isError true
                // still shows only the shimmer.
                PmlShimmer {
                    Box(modifier = Modifier.fillMaxSize())
                }
            } else if (viewState.isError) {
                // Reached only when isLoading is false and isError is true. The retry control is
                // centred both ways, and a tap dispatches OnTryAgainClick.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    PmlErrorTryAgain(
                        onTryAgainClick = { dispatch(CategoriesNavViewAction.OnTryAgainClick) }
                    )
                }
            } else {
                // The grid is reached only when neither flag is set, and it gets the whole state
                // and the same dispatch callback.
                CategoryListLazyVerticalGrid(viewState, dispatch)
            }
        }
    )
}

@Preview
@Composable
fun Preview_CategoryListScreen_Loading() {
    // The items passed here never render, because the shimmer branch wins over the grid.
    PmlTheme {
        // navigationItems is set, but with isLoading true only the shimmer renders.
        val viewState = CategoryNavViewState(
            isLoading = true,
            navigationItems = mockItems,
            isError = false
        )

        CategoryListScreen(viewState)
    }
}

@Preview
@Composable
fun Preview_CategoryListScreen_Error() {
    PmlTheme {
        // With isLoading false and isError true, the error branch is chosen even though items are
        // supplied.
        val viewState = CategoryNavViewState(
            isLoading = false,
            navigationItems = mockItems,
            isError = true
        )

        CategoryListScreen(viewState)
    }
}

@Preview
@Composable
fun Preview_CategoryListScreen_TopTier_WithBanner() {
    PmlTheme {
        val viewState = CategoryNavViewState(
            isLoading = false,
            navigationItems = mockItems,
            isError = false
        )

        CategoryListScreen(viewState)
    }
}

@Preview
@Composable
fun Preview_CategoryListScreen_TopTier_WithTextColor() {
    PmlTheme {
        val viewState = CategoryNavViewState(
            isLoading = false,
            navigationItems = listOf(
                mockItems.first().copy(showAsBanner = false),
                mockItems.first().copy(showAsBanner = false).copy(title = "Second Element")
            ),
            isError = false
        )

        CategoryListScreen(viewState)
    }
}

@Preview
@Composable
fun Preview_CategoryListScreen_TopTier_WithOutBanner() {
    PmlTheme {
        val viewState = CategoryNavViewState(
            isLoading = false,
            navigationItems = mockItems,
            isError = false
        )

        CategoryListScreen(viewState)
    }
}

@Preview
@Composable
fun Preview_CategoryListScreen_SecondTier_WithBanner() {
    PmlTheme {
        // hasParent and title set a second-tier state. Items 0 and 1 are both banners, because
        // their indices are below 2.
        val viewState = CategoryNavViewState(
            title = "Category 0",
            hasParent = true,
            isLoading = false,
            navigationItems = listOf(mockItems.first(), mockItems[1]),
            isError = false
        )

        CategoryListScreen(viewState)
    }
}

@Preview
@Composable
fun Preview_CategoryListScreen_SecondTier_AllBanners() {
    PmlTheme {
        // Passes all 11 mock items, so rows 0 and 1 are banners and rows 2 to 10 are plain.
        val viewState = CategoryNavViewState(
            title = "Category 0",
            hasParent = true,
            isLoading = false,
            navigationItems = mockItems,
            isError = false
        )

        CategoryListScreen(viewState)
    }
}

@Preview
@Composable
fun Preview_CategoryListScreen_SecondTier_WithBanner_BottomList() {
    PmlTheme {
        val viewState = CategoryNavViewState(
            title = "Category 0",
            hasParent = true,
            isLoading = false,
            navigationItems = listOf(mockItems.first(), mockItems[1]),
            isError = false
        )

        CategoryListScreen(viewState)
    }
}

@Preview
@Composable
fun Preview_CategoryListScreen_SecondTier_WithFloatingButton() {
    PmlTheme {
        val viewState = CategoryNavViewState(
            title = "Category 0",
            hasParent = true,
            isLoading = false,
            navigationItems = listOf(mockItems.first(), mockItems[1]),
            isError = false
        )

        CategoryListScreen(viewState)
    }
}

/** Preview rows: the first two shown as banners. */
private val mockItems = List(11) {
    // The ids, titles and uniqueIdentifier values all come from the index, so all 11 are distinct.
    // For example, index 3 gives id 3, "Category 3" and "3-navigation-items".
    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
        id = it.toLong(),
        title = "Category $it",
        uniqueIdentifier = "$it-navigation-items",
        filter = "",
        showAsBanner = it < 2,
    )
}
