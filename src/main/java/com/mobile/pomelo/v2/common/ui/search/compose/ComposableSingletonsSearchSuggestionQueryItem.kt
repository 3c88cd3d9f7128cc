/*
 * Renders SearchSuggestionQueryItem once for each SearchSuggestionQueryItemState subtype, Category
 * and Brand, each with id 0 and a fixed title, as composable lambdas over PmlThemeScope.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionQueryItemState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal val categoryQueryItemPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchSuggestionQueryItem(
        suggestion = SearchSuggestionQueryItemState.Category(
            id = 0,
            title = "Category1"
        )
    )
}

/**
 * Differs from the category value only in its subtype and title.
 */
internal val brandQueryItemPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchSuggestionQueryItem(
        suggestion = SearchSuggestionQueryItemState.Brand(
            id = 0,
            title = "Brand1"
        )
    )
}
