/*
 * Renders a feed of story groups with Jetpack Compose: a scaffold whose body shows a Lottie
 * loading animation while state.loading is true, or otherwise a vertical list with one row per
 * group, each row a title over a horizontal strip of image thumbnails. The screen keeps no state
 * of its own and redraws from whatever StoryFeedViewState it is given. All user input leaves
 * through the single dispatch callback. The up action becomes OnNavigateBack, and a thumbnail tap
 * travels up through StoryGroupRow's lambda as a (groupId, storyId) pair that becomes
 * OnStoryClicked.
 */
package com.mobile.pomelo.v2.storyly.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.storyly.ui.StoryFeedViewAction
import com.mobile.pomelo.v2.storyly.ui.StoryFeedViewState

@Composable
fun StorylyFeedScreen(state: StoryFeedViewState, dispatch: (StoryFeedViewAction) -> Unit) {
    val title = state.title
    PmlScaffold(
        title = title,
        navigationUpData = if (state.isNavigationBackEnabled) {
            NavigationUpData(onUpAction = {
                dispatch(StoryFeedViewAction.OnNavigateBack)
            })
        } else {
            null
        },
        content = {
            if (state.loading) {
                LoadingView()
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Rows are emitted by position, so an empty items list shows an empty list,
                    // not the loading view.
                    items(state.items.size) { index ->
                        StoryGroupRow(state.items[index]) { groupId, storyId ->
                            dispatch(StoryFeedViewAction.OnStoryClicked(groupId, storyId))
                        }
                    }
                }
            }
        },
    )
}

@Composable
fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The composition loads asynchronously and is null at first, so the animation draws
        // nothing until the raw resource resolves.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_list_item_loading),
        )
        LottieAnimation(composition, modifier = Modifier.fillMaxSize())
    }
}

@Composable
fun StoryGroupRow(
    state: StoryFeedViewState.StoryGroupViewState,
    onStoryClicked: (groupId: Int, storyId: Int) -> Unit,
) {
    // One shared value keeps the title's start edge and the strip's leading and trailing gaps
    // equal.
    val horizontalPadding = 22.dp
    Column {
        Text(
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = 22.dp,
                end = horizontalPadding,
                bottom = 18.dp,
            ),
            text = state.title,
            style = PmlTheme.typography.title3,
        )

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Edge spacers are emitted inside the first and last items rather than as separate
            // items. With one URL, both conditions hold at index 0, so that single item gets both
            // spacers. With no URLs, nothing is emitted.
            items(state.storyPreviewUrls.size) { index ->
                if (index == 0) {
                    Spacer(modifier = Modifier.width(horizontalPadding))
                }
                StoryThumbnail(
                    state = state.storyPreviewUrls[index],
                    storyGroupId = state.id,
                    onStoryClicked = onStoryClicked
                )
                // This is the last index, e.g. 2 when there are three URLs.
                if (index == state.storyPreviewUrls.size - 1) {
                    Spacer(modifier = Modifier.width(horizontalPadding))
                }
            }
        }
    }
}

@Composable
fun StoryThumbnail(
    state: StoryFeedViewState.StoryViewState, storyGroupId: Int, onStoryClicked: (groupId: Int, storyId: Int) -> Unit
) {
    // Placeholder and error share one drawable, so a loading thumbnail and a failed one look the
    // same. Crop fills the whole 108 by 153 dp box.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(state.url)
            .crossfade(true)
            .placeholder(R.drawable.ugc_video_background_bottom)
            .error(R.drawable.ugc_video_background_bottom)
            .build(),
        modifier = Modifier
            .width(108.dp)
            .height(153.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable { onStoryClicked(storyGroupId, state.id) },
        contentScale = ContentScale.Crop,
        contentDescription = null
    )
}
