/*
 * Supplies composable content that renders the recently viewed screen from a view model container
 * scope.
 */
package com.mobile.pomelo.v2.product.ui

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.product.RecentlyViewedViewAction
import com.mobile.pomelo.kmm.product.RecentlyViewedViewState
import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.v2.product.ui.compose.RecentlyViewedScreen

/**
 * As a receiver lambda, it takes state and dispatch from the enclosing scope rather than from
 * parameters.
 */
internal val recentlyViewedContent: @Composable ViewModelContainerScope<RecentlyViewedViewState, RecentlyViewedViewAction>.() -> Unit =
    { RecentlyViewedScreen(state, dispatch) }
