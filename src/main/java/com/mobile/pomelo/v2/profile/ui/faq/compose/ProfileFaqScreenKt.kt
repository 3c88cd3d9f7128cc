/*
 * Renders the profile FAQ screen from a ProfileFaqViewState: a white top bar with a back button,
 * then a scrolling list of FAQ rows, or a loader while loading. The screen holds no state of its
 * own. Each row tap is sent out through dispatch as OnClickFaqItem carrying that item, and the
 * back arrow calls onBackPressed. The preview feeds it ten blank Normal items to show the list
 * layout.
 */
package com.mobile.pomelo.v2.profile.ui.faq.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.profile.domain.model.FaqItemData
import com.mobile.pomelo.kmm.profile.presentation.faq.ProfileFaqViewAction
import com.mobile.pomelo.kmm.profile.presentation.faq.ProfileFaqViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.FullScreenLoader
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun ProfileFaqScreen(
    state: ProfileFaqViewState,
    dispatch: (ProfileFaqViewAction) -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // The Box centres its children and fills the screen, so the loader drawn after the Scaffold
    // sits centred on top of it.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(id = R.string.faq_title)) },
                    navigationIcon = {
                        IconButton(onClick = { onBackPressed() }) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = "Back"
                            )
                        }
                    },
                    actions = {},
                    backgroundColor = Color.White,
                    contentColor = Color.Black
                )
            }
        ) { contentPadding ->
            if (state.loading.not()) Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
            ) {

                // weight(1f) gives the list all the height left in the padded Column, so it
                // scrolls inside the space below the top bar.
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    // One row per entry in state.faqs, keyed by position since no key is given; an
                    // empty list leaves only the top bar showing.
                    items(state.faqs) { faq ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The whole row, divider included, is the click target; the
                                    // screen does nothing itself and leaves the reaction to
                                    // whoever handles dispatch.
                                    dispatch(ProfileFaqViewAction.OnClickFaqItem(faq))
                                }, verticalArrangement = Arrangement.Top,
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp)
                            ) {
                                // Normal items carry their own title, while PickUp and Stores are
                                // single objects whose labels come from string resources. Any new
                                // FaqItemData variant needs its own branch here.
                                Text(
                                    text = when (faq) {
                                        is FaqItemData.Normal -> faq.title
                                        FaqItemData.PickUp -> stringResource(id = R.string.faq_pick_up)
                                        FaqItemData.Stores -> stringResource(id = R.string.faq_stores)
                                    },
                                    modifier = Modifier.weight(1f),
                                    style = PmlTheme.typography.subtitle2,
                                )
                                // The trailing icon sits after the title, which takes the
                                // remaining width through weight(1f), so the icon stays at the
                                // right edge.
                                Icon(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_arrow_back),
                                    contentDescription = "arrow",
                                )
                            }

                            // The divider is inset 16dp on both sides, so its left edge lines up
                            // with the title's start padding.
                            Divider(modifier = Modifier.padding(horizontal = 16.dp))
                        }

                    }
                }
            }
        }

        // The list Column is skipped while loading, so the loader and the rows never show
        // together, but the top bar stays visible.
        if (state.loading) FullScreenLoader(false)
    }
}

@Preview
@Composable
fun ProfileFaqScreenPreview() {
    PmlTheme {
        // Empty titles and links are enough here, because the preview only shows row layout and
        // spacing.
        ProfileFaqScreen(ProfileFaqViewState(faqs = List(10) { FaqItemData.Normal(title = "", linkRewrite = "") }))
    }
}
