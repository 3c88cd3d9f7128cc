/*
 * Draws the customer support screen from a ProfileCustomerSupportViewState: a collapsing header
 * with a live chat button, then a scrolling list of shop contact entries with call and email
 * buttons. Taps leave the screen only through the callback lambdas. The screen keeps no data of
 * its own; it only remembers the collapsing toolbar's scroll state. A full-screen loader is drawn
 * over everything while state.loading is true.
 */
package com.mobile.pomelo.v2.profile.ui.customersupport.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.profile.presentation.customersupport.ProfileCustomerSupportViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.FullScreenLoader
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlSnackbarHost
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.compose.PomeloShoppingBagTopAppBar

import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Every parameter has a default: callbacks default to no-ops, so a button whose callback is left
 * unset does nothing when tapped. The preview below relies on these defaults to call it with no
 * arguments.
 */
@Composable
fun ProfileCustomerSupportScreen(
    state: ProfileCustomerSupportViewState = ProfileCustomerSupportViewState(),
    onClickLiveChat: () -> Unit = {},
    onClickEmail: (String) -> Unit = {},
    onClickPhone: (String) -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // This one remembered state drives two things: the scaffold's collapse on scroll, and the
    // header alpha computed below from its progress. Remembering it keeps the collapse position
    // across recompositions.
    val state2 = rememberCollapsingToolbarScaffoldState()
    // The Box lets the loader, declared after the scaffold, draw on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // EnterAlways lets the toolbar expand again on any upward scroll, not only once the list
        // is back at its top.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            state = state2,
            scrollStrategy = ScrollStrategy.EnterAlways,
            toolbarModifier = Modifier.background(MaterialTheme.colors.primary),
            toolbar = {
                Column(
                    modifier = Modifier
                        .parallax(0.5f)
                        .padding(top = 56.dp)
                        .background(Color.White)
                        .graphicsLayer {
                            // Progress runs from 0 when collapsed to 1 when expanded. Scaling it
                            // by 1.5 fades the header out early: at progress 0.4 alpha is 0.6, and
                            // from progress 2/3 upward the value reaches 1 or more, so the header
                            // is fully opaque.
                            alpha = state2.toolbarState.progress * 1.5f
                        },
                    verticalArrangement = Arrangement.Top
                ) {
                    // The column's 56dp top padding matches the 56dp height of the pinned app bar
                    // below, so the bar does not cover this content when expanded.
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = stringResource(id = R.string.try_out_live_chat),
                        style = PmlTheme.typography.subtitle2,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.customer_care_hours),
                        style = PmlTheme.typography.body2,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // Live chat passes no argument, unlike the email and phone callbacks, which
                    // receive the chosen address or number.
                    PmlButton.Outlined(
                        onClick = { onClickLiveChat() },
                        text = stringResource(id = (R.string.LIVE_CHAT)),
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                            .fillMaxWidth()
                    )
                }
                PomeloShoppingBagTopAppBar(
                    titleId = R.string.SUPPORT,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .pin(),
                    onBackPressed = onBackPressed
                )
            },
            body = {
                LazyColumn {
                    // A fixed header row comes before the entries, so it still shows when
                    // state.items is empty.
                    item {
                        Text(
                            text = stringResource(id = (R.string.OTHER_CHANNELS)),
                            style = PmlTheme.typography.body2.copy(color = Color(0xff727781)),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                        )
                    }
                    // One block is drawn per entry. Null text fields become empty strings through
                    // orEmpty, so a block keeps its layout when fields are missing.
                    items(state.items) { entity ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White),
                            verticalArrangement = Arrangement.Top
                        ) {
                            Spacer(modifier = Modifier.height(24.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Weight 1f gives the shop name all the width the icons leave
                                // free, which pushes the icons to the row's end.
                                Text(
                                    text = entity.shop.orEmpty(),
                                    style = PmlTheme.typography.subtitle2,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(start = 16.dp)
                                )
                                Spacer(modifier = Modifier.width(16.dp))
                                // The call button appears only when at least one of the two
                                // numbers is non-null and non-empty. The email button always
                                // appears.
                                if (!entity.phoneNumber1.isNullOrEmpty() || !entity.phoneNumber2.isNullOrEmpty()) {
                                    // Prefers phoneNumber1 and falls back to phoneNumber2 only
                                    // when the first is null or empty. For example, phoneNumber1 =
                                    // "" and phoneNumber2 = "555" calls onClickPhone("555"). The
                                    // visibility check above guarantees that one of them is
                                    // non-empty here.
                                    IconButton(
                                        onClick = {
                                            (entity.phoneNumber1?.takeIf { it.isNotEmpty() } ?: entity.phoneNumber2)
                                                ?.let { onClickPhone(it) }
                                        },
                                        modifier = Modifier.size(24.dp)
                                    ) {
                                        Icon(
                                            Icons.Filled.Call,
                                            modifier = Modifier.size(24.dp),
                                            contentDescription = "call",
                                            tint = Color(0xffac9047)
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(16.dp))
                                }
                                // A null email makes the tap do nothing. An empty string is still
                                // passed to onClickEmail, because only null is filtered out.
                                IconButton(
                                    onClick = {
                                        entity.email?.let { onClickEmail(it) }
                                    },
                                    modifier = Modifier.size(24.dp)
                                ) {
                                    Icon(
                                        Icons.Filled.Email,
                                        modifier = Modifier.size(24.dp),
                                        contentDescription = "mail",
                                        tint = Color(0xffac9047)
                                    )
                                }
                                // This trailing spacer keeps a 16dp gap between the last icon and
                                // the screen edge, whether or not the call button is shown.
                                Spacer(modifier = Modifier.width(16.dp))
                            }

                            // The email and both phone lines are always drawn, even when empty. An
                            // empty line plus its 4dp spacer still takes vertical space.
                            Text(
                                text = entity.email.orEmpty(),
                                style = PmlTheme.typography.body2,
                                modifier = Modifier.padding(start = 16.dp)
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = entity.phoneNumber1.orEmpty(),
                                style = PmlTheme.typography.body2,
                                modifier = Modifier.padding(start = 16.dp)
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = entity.phoneNumber2.orEmpty(),
                                style = PmlTheme.typography.body2,
                                modifier = Modifier.padding(start = 16.dp)
                            )

                            // The divider closes each entry, so the last entry also ends with a
                            // line.
                            Divider(
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
                PmlSnackbarHost(modifier = Modifier.align(Alignment.BottomCenter))
            }
        )
        // The loader is added after the scaffold in the same Box, so it is drawn over both the
        // header and the list.
        if (state.loading) {
            FullScreenLoader()
        }
    }
}

/**
 * The preview renders with the default view state and no-op callbacks inside the app theme. What
 * it shows depends on the defaults of ProfileCustomerSupportViewState.
 */
@Preview
@Composable
fun ProfileCustomerSupportScreenPreview() {
    PmlTheme {
        ProfileCustomerSupportScreen()
    }
}
