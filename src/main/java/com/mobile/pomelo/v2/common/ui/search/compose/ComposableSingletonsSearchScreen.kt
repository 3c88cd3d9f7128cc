/*
 * Builds fixed SearchViewState values by hand and renders each one through SearchScreen inside a
 * PmlThemeScope receiver. Every val is a composable lambda that takes no parameters and shares no
 * state, so they can be invoked in any order. The states cover the default, loading, popular
 * brands, a query with suggestions, and a query whose result is NoSuggestion, with and without
 * products.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionQueryItemState
import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionResult
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewState
import com.mobile.pomelo.kmm.data.model.TopBrandEntity
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * Relies entirely on the SearchViewState defaults; each val below overrides only the fields it
 * names.
 */
internal val defaultSearchPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchScreen(SearchViewState())
}

/**
 * Only isLoading differs from the default state.
 */
internal val loadingSearchPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchScreen(
        searchViewState = SearchViewState(
            isLoading = true,
        )
    )
}

/**
 * Sets isPopularLoading to true while popularBrands holds four entries and both query lists are
 * empty, so the loading flag and the data are present together. The four brands share id 0 and
 * differ only by name.
 */
internal val popularSearchPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchScreen(
        searchViewState = SearchViewState(
            popularBrands = listOf(
                TopBrandEntity(0, "Tooch active"),
                TopBrandEntity(0, "MITR"),
                TopBrandEntity(0, "New Balance"),
                TopBrandEntity(0, "Jemmidoris"),
            ),
            popularSearchQueries = emptyList(),
            recentSearches = emptyList(),
            isPopularLoading = true,
        )
    )
}

/**
 * Pairs query "dress" with HaveSuggestion, which holds four Category and two Brand items whose ids
 * restart at 0 for each type, six tiles from previewProductTileState(), and hasMore set to true.
 */
internal val suggestionSearchPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchScreen(
        searchViewState = SearchViewState(
            isPopularLoading = true,
            query = "dress",
            searchSuggestionResult = SearchSuggestionResult.HaveSuggestion(
                suggestion = listOf(
                    SearchSuggestionQueryItemState.Category(id = 0, title = "shoes"),
                    SearchSuggestionQueryItemState.Category(id = 1, title = "swimmwear"),
                    SearchSuggestionQueryItemState.Category(id = 2, title = "skirt"),
                    SearchSuggestionQueryItemState.Category(id = 3, title = "streetwear"),
                    SearchSuggestionQueryItemState.Brand(id = 0, title = "brand1"),
                    SearchSuggestionQueryItemState.Brand(id = 1, title = "brand2"),
                ),
                products = listOf(
                    previewProductTileState(),
                    previewProductTileState(),
                    previewProductTileState(),
                    previewProductTileState(),
                    previewProductTileState(),
                    previewProductTileState(),
                ),
                hasMore = true,
            )
        )
    )
}

/**
 * Uses the same query as the suggestion state, but NoSuggestion carries only products, six tiles
 * here, and popularBrands is filled as well.
 */
internal val noSuggestionSearchPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchScreen(
        searchViewState = SearchViewState(
            isPopularLoading = true,
            query = "dress",
            popularBrands = listOf(
                TopBrandEntity(0, "Tooch active"),
                TopBrandEntity(0, "MITR"),
                TopBrandEntity(0, "New Balance"),
                TopBrandEntity(0, "Jemmidoris"),
            ),
            searchSuggestionResult = SearchSuggestionResult.NoSuggestion(
                products = listOf(
                    previewProductTileState(),
                    previewProductTileState(),
                    previewProductTileState(),
                    previewProductTileState(),
                    previewProductTileState(),
                    previewProductTileState(),
                ),
            )
        )
    )
}

/**
 * Matches the state above except that the products list in NoSuggestion is empty, covering a query
 * that yields neither suggestions nor products.
 */
internal val emptyNoSuggestionSearchPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchScreen(
        searchViewState = SearchViewState(
            isPopularLoading = true,
            query = "dress",
            popularBrands = listOf(
                TopBrandEntity(0, "Tooch active"),
                TopBrandEntity(0, "MITR"),
                TopBrandEntity(0, "New Balance"),
                TopBrandEntity(0, "Jemmidoris"),
            ),
            searchSuggestionResult = SearchSuggestionResult.NoSuggestion(
                products = listOf(),
            )
        )
    )
}
