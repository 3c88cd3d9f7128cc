/*
 * Renders the bottom action area of a product detail screen from a ProductDetailViewState and
 * reports taps back through dispatch. A shadowed strip sits above a white padded column, which can
 * show a one-line cashback message and then a row with an outlined wishlist icon button and a wide
 * main action button. The composable keeps no state of its own: both buttons only dispatch an
 * action, so the wishlist icon and the button label change only when the caller passes a new
 * state. The previews render it inside PmlTheme.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.data.model.LoyaltyType
import com.mobile.pomelo.kmm.product.presentation.productdetail.ActionButtonType
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.Primary

/**
 * Shared by both buttons so the wishlist button and the main action button line up at the same 56
 * dp height.
 */
private val ActionButtonHeight = 56.dp

/**
 * dispatch defaults to a no-op, so the previews can render without a handler, and taps there do
 * nothing.
 */
@Composable
fun ProductDetailActionSection(
    state: ProductDetailViewState,
    dispatch: (ProductDetailViewAction) -> Unit = {},
) {
    // A 10 dp full-width strip with 8 dp shadow elevation, emitted before the Column so it sits
    // above the white panel.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .shadow(
                elevation = 8.dp
            )
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // When isShowCashBack is false the whole cashback row is skipped, and the button row
        // starts right after the top padding.
        if(state.isShowCashBack){
            Row(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {

                // ALREADY_SIGNUP selects the perks string and every other LoyaltyType the nonperks
                // one; both pass cashbackEarnedFormatted as the format argument, which is null
                // when product or cashback is null.
                val text = if(state.isLoyaltyType == LoyaltyType.ALREADY_SIGNUP){
                    java.lang.String.format(stringResource(R.string.pdpcashback_perks),
                        state.product?.cashback?.cashbackEarnedFormatted)
                }
                else{
                    java.lang.String.format(stringResource(R.string.pdpcashback_nonperks),
                        state.product?.cashback?.cashbackEarnedFormatted)
                }

                // take(50) keeps at most the first 50 characters, so a 62-character message is cut
                // to 50 with nothing appended; maxLines = 1 then also clips it to one line.
                val shortText  = text.take(50)
                Text(text = shortText,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    style = PmlTheme.typography.price2.copy(
                        color = Primary
                    ))

            }
        }
        // Button Row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            PmlButton.Outlined(
                onClick = {dispatch(ProductDetailViewAction.OnClickWishlist)},
                modifier = Modifier.height(ActionButtonHeight),
            ) {
                // The selected icon is used only when isOnWishlist is exactly true; a null product
                // or a null flag both give the plain icon.
                Icon(
                    imageVector = ImageVector.vectorResource(
                        if (state.product?.isOnWishlist == true) {
                            R.drawable.ic_wishlist_selected
                        } else {
                            R.drawable.ic_wishlist
                        }
                    ),
                    contentDescription = "wishlist",
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // The when is used as a value over the four ActionButtonType cases, so a new enum
            // value stops this compiling until it gets a label; COMING_SOON reuses a notify-me
            // label.
            val buttonTextRes = when (state.actionButtonType) {
                ActionButtonType.ADD_TO_BAG -> R.string.ADD_TO_BAG
                ActionButtonType.NOTIFY_ME -> R.string.NOTIFY_ME
                ActionButtonType.COMING_SOON -> R.string.COMING_SOON_NOTIFY_ME
                ActionButtonType.WAITLISTED-> R.string.waitlisted
            }
            // weight(1f) gives this button all the row width left after the wishlist button and
            // the 16 dp spacer; it is disabled only for WAITLISTED.
            PmlButton(
                onClick = {dispatch(ProductDetailViewAction.OnClickActionButton)},
                text = stringResource(buttonTextRes),
                modifier = Modifier
                    .weight(1f)
                    .height(ActionButtonHeight),
                enabled = state.actionButtonType != ActionButtonType.WAITLISTED
            )
        }
    }
}

@Preview
@Composable
fun Preview_ProductDetailActionSection() {
    PmlTheme {
        ProductDetailActionSection(
            state = ProductDetailViewState()
        )
    }
}

/**
 * Passes a default ProductDetailViewState, the same input as the preview above it.
 */
@Preview
@Composable
fun Preview_ProductDetailActionSection_WaitList() {
    PmlTheme {
        ProductDetailActionSection(
            state = ProductDetailViewState(
            )
        )
    }
}

@Preview
@Composable
fun Preview_ProductDetailActionSection_ComingSoon() {
    PmlTheme {
        ProductDetailActionSection(
            state = ProductDetailViewState(
            )
        )
    }
}

@Preview
@Composable
fun Preview_ProductDetailActionSection_NotifyMe() {
    PmlTheme {
        ProductDetailActionSection(
            state = ProductDetailViewState(
            )
        )
    }
}

@Preview
@Composable
fun Preview_ProductDetailActionSection_AddToBag() {
    PmlTheme {
        ProductDetailActionSection(
            state = ProductDetailViewState(
            )
        )
    }
}

/**
 * Sets only isShowCashBack, so the cashback row appears with the loyalty type and product taken
 * from the state's defaults.
 */
@Preview
@Composable
fun Preview_ProductDetailActionSection_withCashBag() {
    PmlTheme {
        ProductDetailActionSection(
            state = ProductDetailViewState(
                isShowCashBack = true
            )
        )
    }
}

/**
 * Uses the same state as the withCashBag preview, with only isShowCashBack set.
 */
@Preview
@Composable
fun Preview_ProductDetailActionSection_withFindItemAtStore() {
    PmlTheme {
        ProductDetailActionSection(
            state = ProductDetailViewState(
                isShowCashBack = true
            )
        )
    }
}
