/*
 * Renders the category tab bar inside an animated visibility scope, turning its sort and filter
 * callbacks into dispatched SortClicked and CategoryClicked view actions.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction

internal class CategoryPageAnimatedTabsContent(
    private val dirty: Int,
    private val dispatch: (CategoryViewAction) -> Unit,
) {
    @Composable
    operator fun invoke(visiblityScope: AnimatedVisibilityScope) {
        CategoryTabs(
            onSort = { dispatch(CategoryViewAction.SortClicked) },
            onFilter = { dispatch(CategoryViewAction.CategoryClicked) }
        )
    }
}
