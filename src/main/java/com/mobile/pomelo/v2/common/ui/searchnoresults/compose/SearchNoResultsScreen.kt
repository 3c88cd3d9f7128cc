package com.mobile.pomelo.v2.common.ui.searchnoresults.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewAction
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewState
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.v2.common.ui.search.compose.SearchNoSuggestion

/**
 * Only forwards view actions to dispatch and holds no state of its own, so each user event maps to
 * exactly one SearchNoResultsViewAction.
 */
@Composable
fun SearchNoResultsScreen(
    state: SearchNoResultsViewState,
    dispatch: (SearchNoResultsViewAction) -> Unit,
) {
    // Two separate flags: loading drives the scaffold's progress indicator, while initializing
    // puts the suggestion content itself into its loading state.
    PmlScaffold(
        title = "",
        isLoading = state.loading,
        applyInsetsPadding = true,
    ) {
        SearchNoSuggestion(
            isLoading = state.initializing,
            justForYouItems = state.justForYouProducts,
            query = state.query,
            brands = state.brands,
            onTrackImpressions = {
                dispatch(SearchNoResultsViewAction.SuggestProductTileList(it))
            },
            onCategoryClick = {
                dispatch(SearchNoResultsViewAction.OnClickCategory(it))
            },
            onBrandClick = {
                dispatch(SearchNoResultsViewAction.OnClickBrand(it))
            },
            onAtoZClick = {
                dispatch(SearchNoResultsViewAction.OnClickAtoZBrand)
            },
        )
    }
}
