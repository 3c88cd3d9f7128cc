/*
 * Shows the empty state for recently viewed products: a centered timer icon, a title and a
 * caption, followed by recommendation sections in one lazy column. EmptyRecentlyViewedScreen wraps
 * each recommendation action in RecentlyViewedViewAction.RecommendationSectionList before handing
 * it to the caller's dispatch. RecentlyViewedGrid passes RecommendationSectionListViewAction
 * values through unchanged. The title block scrolls with the sections and still shows when state
 * is empty.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction
import com.mobile.pomelo.kmm.product.RecentlyViewedViewAction
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.recommendation.recommendationSectionItems
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark

@Composable
fun EmptyRecentlyViewedScreen(
    state: List<RecommendationSectionState> = emptyList(),
    dispatch: (RecentlyViewedViewAction) -> Unit = {}
) {
    // With the defaults, only the title renders and the empty dispatch drops every action.
    RecentlyViewedGrid(state) {
        dispatch(RecentlyViewedViewAction.RecommendationSectionList(it))
    }
}

@Composable
fun RecentlyViewedGrid(
    state: List<RecommendationSectionState> = emptyList(),
    dispatch: (RecommendationSectionListViewAction) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(2.dp),
    ) {
        // The title is a single item placed ahead of every recommendation item, so it always sits
        // at index 0.
        item { EmptyRecentlyItemTitle() }

        // Appends the items built from state to this same column, so an empty list leaves only the
        // title.
        recommendationSectionItems(
            state = state,
            dispatch = { action -> dispatch(action) }
        )
    }
}

@Composable
private fun EmptyRecentlyItemTitle() {
    Spacer(Modifier.size(36.dp))

    // The lazy column gives items unbounded height, so fillMaxSize here fills only the width and
    // the height wraps the content.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The second argument is the content description that accessibility services read for
            // the icon.
            Image(imageVector = ImageVector.vectorResource(R.drawable.ic_timer), "empty recently viewed")
            // Both texts fill the width, so centering the column does not center their lines;
            // TextAlign.Center does that.
            Text(
                text = stringResource(R.string.recently_viewed_empty_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                style = PmlTheme.typography.title3.copy(textAlign = TextAlign.Center)
            )
            Text(
                text = stringResource(R.string.recently_viewed_empty_caption),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                style = PmlTheme.typography.caption.copy(
                    color = secondaryDark,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
