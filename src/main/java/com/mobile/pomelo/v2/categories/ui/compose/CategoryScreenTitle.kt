/*
 * Chooses the top bar's content from CategoryNavViewState.showSearchBar. It turns the search bar's
 * taps into CategoriesNavViewAction dispatches and holds no state of its own.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mobile.pomelo.kmm.categories.presentation.CategoriesNavViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlSearchBar
import com.mobile.pomelo.uikit.theme.PmlTheme

/** The tree screen's top bar: the search bar at the root, the category's name below it. */
@Composable
fun CategoryScreenTitle(viewState: CategoryNavViewState, dispatch: (CategoriesNavViewAction) -> Unit) {
    // Both taps only dispatch OnSearchClick or OnBarCodeClick. Whatever handles those actions
    // decides what opens.
    if (viewState.showSearchBar) {
        PmlSearchBar(
            hintText = stringResource(id = R.string.search_hint),
            onSearchBarClick = { dispatch(CategoriesNavViewAction.OnSearchClick) },
            onBarCodeClick = { dispatch(CategoriesNavViewAction.OnBarCodeClick) },
        )
    } else {
        Text(text = viewState.title, style = PmlTheme.typography.subtitle1)
    }
}
