/*
 * Renders the search no-results screen from a SearchNoResultsViewState and turns each user
 * interaction into a SearchNoResultsViewAction passed to dispatch. State fields flow straight into
 * SearchNoSuggestion inside a PmlScaffold, and the composable keeps no state of its own, so every
 * change arrives as a new state.
 */
package com.mobile.pomelo.v2.common.ui.searchnoresults.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewAction
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewState
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.v2.common.ui.search.compose.SearchNoSuggestion

@Composable
internal fun SearchNoResultsScreen(
    state: SearchNoResultsViewState,
    dispatch: (SearchNoResultsViewAction) -> Unit,
) {
    // state.loading feeds the scaffold's isLoading flag, separate from state.initializing, which
    // goes to the suggestion content.
    PmlScaffold(
        title = "",
        isLoading = state.loading,
    ) {
        // Each callback wraps its argument in the matching action, except the A-to-Z brand click,
        // whose action takes no argument.
        SearchNoSuggestion(
            isInitializing = state.initializing,
            justForYouProducts = state.justForYouProducts,
            query = state.query,
            brands = state.brands,
            dispatchSuggestProductTileList = {
                dispatch(SearchNoResultsViewAction.SuggestProductTileList(it))
            },
            onClickCategoryId = {
                dispatch(SearchNoResultsViewAction.OnClickCategory(it))
            },
            onClickBrand = {
                dispatch(SearchNoResultsViewAction.OnClickBrand(it))
            },
            onClickAtoZBrand = {
                dispatch(SearchNoResultsViewAction.OnClickAtoZBrand)
            },
        )
    }
}
