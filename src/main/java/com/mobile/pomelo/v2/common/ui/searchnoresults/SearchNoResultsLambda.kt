package com.mobile.pomelo.v2.common.ui.searchnoresults

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewAction
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewState
import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.v2.common.ui.searchnoresults.compose.SearchNoResultsScreen

// Content rendered inside the no-results ViewModelContainer.
internal val searchNoResultsLambdaInstance: @Composable ViewModelContainerScope<SearchNoResultsViewState, SearchNoResultsViewAction>.() -> Unit =
    { SearchNoResultsScreen(state, dispatch) }
