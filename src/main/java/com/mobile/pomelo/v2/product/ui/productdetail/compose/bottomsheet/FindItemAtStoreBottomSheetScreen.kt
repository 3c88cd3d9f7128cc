/*
 * Renders the bottom sheet for finding this product in a store. It shows a title, a search field,
 * a predictions popup that can be toggled, and a lazy list of store rows. Data comes in through
 * ProductDetailViewState. User input goes out through two callbacks: dispatch carries
 * description-section actions and mainDisaptch carries main product-detail actions. StoreListItem
 * lays out one store row with ConstraintLayout, and PredictionItem draws one clickable prediction
 * row. Each preview shows only an empty theme wrapper.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.mobile.pomelo.kmm.base.presentation.mappers.product.StoreSearchState
import com.mobile.pomelo.kmm.data.model.product.StoreEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.resources.R as RL
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.secondary

@Composable
fun FindItemAtStoreBottomSheetScreen(
    state: ProductDetailViewState,
    mainDisaptch: (ProductDetailViewAction) -> Unit,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit
) {

    // The sheet content fills the full width and 70% of the available height, as set by
    // fillMaxHeight(0.7f).
    PmlBottomSheet(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Popup visibility is local UI state rather than part of ProductDetailViewState.
                // It starts hidden, and remember keeps the value across recompositions of this
                // sheet.
                val isAutoCompletePopUpVisible = remember { mutableStateOf(false) }

                Text(
                    text = stringResource(id = RL.string.FIND_ITEM_AT_STORE_BOTTOM_SHEET_TITLE),
                    style = PmlTheme.typography.title3
                )

                Spacer(modifier = Modifier.height(16.dp))
                // The field shows storeSearchState's query, or an empty string when either the
                // state or the query is null. It is enabled only when the availability list is
                // non-null and non-empty, so with no stores the user cannot type. Each edit wraps
                // dispatch in a new SearchQueryDispatcher and calls it with the new text.
                PmlTextField(
                    value = state.storeSearchState?.query.orEmpty(),
                    onValueChange = {
                        SearchQueryDispatcher(dispatch)(it)
                    },
                    hintText = stringResource(RL.string.FIND_ITEM_AT_STORE_SEARCH_PLACEHOLDER),
                    isError = false,
                    errorText = null,
                    enabled = !state.productStoreAvailabiblityState?.list.isNullOrEmpty(),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = RL.drawable.ic_arrow_popup),
                            contentDescription = "popup",
                            modifier = Modifier.clickable {
                                // Each tap on the arrow inverts the flag, so repeated taps
                                // alternate between showing and hiding the popup.
                                isAutoCompletePopUpVisible.value = !isAutoCompletePopUpVisible.value
                            }
                        )
                    },
                )
                // PredictionsContent receives the MutableState holder itself, not its current
                // value, so it sees the same flag the arrow toggles.
                PredictionsContent(
                    isAutoCompletePopUpVisible = isAutoCompletePopUpVisible,
                    state = state,
                    dispatch = dispatch
                )

                LazyColumn {
                    // StoreListBuilder returns a function, which is applied to this LazyListScope
                    // to add the store items. Both dispatchers are passed so that rows can emit
                    // either kind of action.
                    StoreListBuilder(0, state, dispatch, mainDisaptch)(this)
                }


            }
        }
    )
}

/**
 * Lays out one prediction row: the name is cut to a single line with an ellipsis, followed by a
 * 4dp gap and a divider. Tapping the row hands the same prediction back to onClick. Because
 * clickable comes after padding in the modifier chain, the 10dp vertical padding lies outside the
 * tap area.
 */
@Composable
fun PredictionItem(
    prediction: StoreSearchState.PredictionHolder,
    onClick: (StoreSearchState.PredictionHolder) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .clickable {
                onClick(prediction)
            },
        verticalArrangement = Arrangement.Top,

        ) {
        Text(
            text = prediction.name,
            style = PmlTheme.typography.body1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(4.dp))
        PmlDivider(color = secondary)
    }

}


@Preview
@Composable
fun Preview_FindItemAtStoreBottomSheetScreen_With_StoreSearch() {
    PmlTheme {
    }
}

@Preview
@Composable
fun Preview_FindItemAtStoreBottomSheetScreen_With_Stores() {
    PmlTheme {

    }
}

@Preview
@Composable
fun Preview_PredictionItem() {
    PmlTheme {
    }
}

@Preview
@Composable
fun Preview_StoreListItem() {
    PmlTheme {
    }
}

/**
 * Lays out one store row at a fixed 90dp height, which includes 8dp of vertical padding. The
 * padding is outside the click area, and a tap passes the store to onClick. productAttribute is
 * matched against each productInfo entry's itemCode to decide whether a badge is shown.
 */
@Composable
fun StoreListItem(
    store: StoreEntity,
    productAttribute: Int,
    onClick: (StoreEntity) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(vertical = 8.dp)
            .clickable {
                onClick.invoke(store)
            }
    ) {

        val (name, badgeRef, floorRef, dividerRef) = createRefs()
        // The name's constraint block is empty, so the text stays at the layout's default
        // top-start position, and the other pieces anchor to it.
        Text(
            text = store.name,
            style = PmlTheme.typography.subtitle1,
            modifier = Modifier
                .constrainAs(
                    name
                ) {
                }
        )


        // product info for the selected attribute, only when it carries a badge
        val badgeProductInfo = store.productInfo?.firstOrNull {
            // firstOrNull checks only the first entry whose itemCode matches. For example, if two
            // entries both have itemCode 5 and the first has an empty badge, no badge is drawn
            // even when the second entry has one.
            it.itemCode == productAttribute
        }?.takeIf { !it.badge.isNullOrEmpty() }
        if (badgeProductInfo != null) {
            // The badge is a pill-shaped accent background with white text. Its top aligns with
            // the name's top and its start sits at the name's end.
            Box(
                modifier = Modifier
                    .background(accent, RoundedCornerShape(100.dp))
                    .padding(horizontal = 4.dp)
                    .constrainAs(badgeRef) {
                        top.linkTo(name.top)
                        start.linkTo(name.end)
                    }
            ) {
                Text(
                    text = badgeProductInfo.badge.orEmpty(),
                    style = PmlTheme.typography.overline.copy(
                        color = Color.White
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The floor and station row is constrained between the bottom of the name and the top of
        // the divider.
        Row(
            modifier = Modifier
                .constrainAs(floorRef) {
                    top.linkTo(name.bottom)
                    bottom.linkTo(dividerRef.top)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Floor text and the dot separator appear only when floor is non-null. The separator
            // still shows when there is no station after it.
            store.floor?.let {
                Text(
                    text = stringResource(RL.string.FIND_ITEM_AT_STORE_FLOOR_PLACEHOLDER, it),
                    style = PmlTheme.typography.subtitle2,
                )
                Text(
                    text = " · ",
                    style = PmlTheme.typography.subtitle1
                )
            }


            // The station shows only when it is non-null and non-empty, as a 20dp subway icon with
            // 6dp gaps on either side, followed by the station name.
            store.station?.takeIf { it.isNotEmpty() }?.let {
                Spacer(modifier = Modifier.width(6.dp))
                Image(
                    imageVector = ImageVector.vectorResource(RL.drawable.ic_subway_icon),
                    contentDescription = "station icon",
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = it,
                    style = PmlTheme.typography.subtitle2,
                )
            }
        }

        // The divider is pinned to the bottom of the row, which gives the floor row its lower
        // anchor.
        PmlDivider(
            color = secondary,
            modifier = Modifier
                .constrainAs(dividerRef) {
                    bottom.linkTo(parent.bottom)
                },
        )
    }
}
