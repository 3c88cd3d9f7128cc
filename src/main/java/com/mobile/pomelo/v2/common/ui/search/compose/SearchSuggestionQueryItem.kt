/*
 * Renders one search suggestion as a full-width clickable text row. Brand states get a differently
 * coloured " Brand" suffix after the name. Category states show the name only. Two previews render
 * a category and a brand inside the theme.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionQueryItemState
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark

@Composable
fun SearchSuggestionQueryItem(
    state: SearchSuggestionQueryItemState,
    onClick: () -> Unit = {}
) {
    // An annotated string lets the suffix carry its own colour while the whole text keeps the
    // body2 style. For example, Brand "Gucci" renders as "Gucci Brand", with " Brand" in
    // secondaryDark.
    val text = buildAnnotatedString {
        append(state.name)
        if (state is SearchSuggestionQueryItemState.Brand) {
            withStyle(SpanStyle(color = secondaryDark)) {
                append(" Brand")
            }
        }
    }

    // Because clickable comes before padding, the padded area also responds to taps, not just the
    // glyphs.
    Text(
        text = text,
        style = PmlTheme.typography.body2,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp)
    )
}

@Composable
@Preview(showBackground = true)
fun Preview_SearchSuggestionQueryItem_Category() {
    PmlTheme {
        // No onClick is passed, so the default no-op lambda keeps the preview inert.
        SearchSuggestionQueryItem(
            state = SearchSuggestionQueryItemState.Category(
                id = 1,
                name = "Dresses"
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
fun Preview_SearchSuggestionQueryItem_Brand() {
    PmlTheme {
        SearchSuggestionQueryItem(
            state = SearchSuggestionQueryItemState.Brand(
                id = 2,
                name = "Gucci"
            )
        )
    }
}
