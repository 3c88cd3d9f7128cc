/*
 * Builds a scrollable store detail page inside PmlScaffold. It shows the store name with an
 * optional badge for the selected size, an optional floor line, the address with a direction link,
 * the nearest station, opening hours and a call button. All data comes from the StoreEntity
 * argument and the selected size code, and user actions leave the screen only through the
 * openDirection and callUs callbacks. Each optional section is left out when its field is null,
 * and for station and phone number also when it is empty. The only state held is the scroll
 * position from rememberScrollState.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.store

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.product.StoreEntity
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.secondary

/**
 * Both callbacks default to no-ops, so callers that only display the store can omit them.
 * sizeAttributeSelected is compared with the itemCode of each productInfo entry to choose the
 * badge.
 */
@Composable
fun StoreDetailScreen(
    sizeAttributeSelected: Int,
    store: StoreEntity,
    openDirection: (lat: Double, lng: Double) -> Unit = { _, _ -> },
    callUs: (phoneCode: String) -> Unit = {}
) {
    PmlScaffold(
        title = stringResource(R.string.STORE_DETAIL),
        navigationUpData = NavigationUpData(),
        content = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The header row centres the name and the badge vertically, so a badge shorter
                // than the name's line still lines up with it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = store.name,
                        style = PmlTheme.typography.subtitle1
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The badge comes from the first productInfo entry whose itemCode equals
                    // sizeAttributeSelected. For example, with entries coded 3 and 5 and a
                    // selection of 5, the second entry's badge is shown. If productInfo is null,
                    // no entry matches, or the matching badge is null, no pill is drawn.
                    store.productInfo?.firstOrNull { it.itemCode == sizeAttributeSelected }?.badge
                        ?.let { badge ->
                            Box(
                                modifier = Modifier
                                    .background(
                                        color = accent,
                                        shape = RoundedCornerShape(100.dp)
                                    )
                                    .padding(4.dp)
                            ) {
                                Text(
                                    text = badge,
                                    style = PmlTheme.typography.overline.copy(color = Color.White)
                                )
                            }
                        }
                }

                // The floor line appears only when store.floor is non-null, and the floor value is
                // placed into a placeholder string resource.
                store.floor?.let {
                    Spacer(modifier = Modifier.width(10.dp))

                    Text(
                        text = stringResource(
                            R.string.FIND_ITEM_AT_STORE_FLOOR_PLACEHOLDER, store.floor ?: ""
                        ),
                        style = PmlTheme.typography.caption
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // The divider separates the name and floor header from the location, station and
                // hours sections below it.
                PmlDivider(color = secondary)

                Spacer(modifier = Modifier.height(26.dp))

                Text(
                    text = stringResource(R.string.in_store_details_location),
                    style = PmlTheme.typography.subtitle2
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = store.address,
                    style = PmlTheme.typography.caption
                )

                Spacer(modifier = Modifier.height(16.dp))

                // lat and lng pass through orZero so that openDirection always receives non-null
                // Doubles.
                val direction = listOf(
                    PmlLinkTextItemState(
                        text = "GET DIRECTION",
                        style = SpanStyle(color = accent),
                        onClick = { openDirection(store.lat.orZero(), store.lng.orZero()) }
                    )
                )

                // The link item's text "GET DIRECTION" appears inside fullText surrounded by
                // spaces, and only that span carries the accent style and the click handler.
                PmlLinkText(
                    fullText = " GET DIRECTION ",
                    style = PmlTheme.typography.caption,
                    items = direction
                )

                Spacer(modifier = Modifier.height(24.dp))

                // An empty station string is treated the same as null, so the heading, icon and
                // text of the whole station block are skipped instead of showing a blank entry.
                val nearestStation =
                    if (!store.station.isNullOrEmpty()) store.station else null

                nearestStation?.let { station ->
                    Text(
                        text = stringResource(R.string.order_details_store_nearest_station),
                        style = PmlTheme.typography.subtitle2
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_subway_icon),
                            contentDescription = "subway icon",
                            modifier = Modifier.size(20.dp)
                        )

                        Spacer(modifier = Modifier.width(10.dp))

                        Text(
                            text = station,
                            style = PmlTheme.typography.caption
                        )
                    }
                }

                // This spacer stays even when the station block is absent, so the gap above the
                // hours heading is 48dp in that case instead of 24dp.
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.FIND_ITEM_AT_STORE_DETAIL_STORE_HOURS),
                    style = PmlTheme.typography.subtitle2
                )

                Spacer(modifier = Modifier.height(10.dp))

                // Each openHours entry becomes one caption line followed by an 8dp gap. When the
                // list is null, only the hours heading is shown.
                store.openHours?.forEach { row ->
                    Text(
                        text = row,
                        style = PmlTheme.typography.caption
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }

                Spacer(modifier = Modifier.weight(1f))

                // The call button appears only for a non-null, non-empty number, and tapping it
                // passes that number unchanged to callUs.
                store.number
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { number ->
                        PmlButton.Outlined(
                            modifier = Modifier.fillMaxWidth(),
                            content = { Text(text = "CALL US") },
                            onClick = { callUs(number) }
                        )
                    }
            }
        }
    )
}

/**
 * The preview wraps an empty block in PmlTheme, so it renders no store content.
 */
@Preview
@Composable
fun Preview_StoreDetailScreen() {
    PmlTheme {

    }
}
