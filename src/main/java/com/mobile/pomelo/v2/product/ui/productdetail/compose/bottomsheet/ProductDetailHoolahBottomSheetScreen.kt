/*
 * Renders a bottom sheet whose content all comes from drawable and string resources: a logo, a
 * centred title and subtitle, two benefit rows each with an icon and text, and a text button. The
 * screen holds no state. Its only output is the button click, which sends
 * ProductDetailViewAction.OnClickHoolahBottomSheetLearnMore through the dispatch callback supplied
 * by the caller. A preview function renders it with the default dispatch.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
fun Preview_ProductDetailHoolahBottomSheetScreen() {
    // The theme wrapper is needed because the screen reads PmlTheme.typography, and that depends
    // on the theme being set up around it.
    PmlTheme {
        // No dispatch is passed, so the default no-op lambda is used and the button does nothing
        // in the preview.
        ProductDetailHoolahBottomSheetScreen()
    }
}

/**
 * The dispatch parameter defaults to an empty lambda, so callers that don't handle the click can
 * still show the sheet. Callers who want the learn-more action must pass their own handler.
 */
@Composable
fun ProductDetailHoolahBottomSheetScreen(
    dispatch: (ProductDetailViewAction) -> Unit = {},
) {
    // The children are stacked in the order they are written here. The Spacer heights of 24, 16,
    // 24, 24 and 12 dp are the only vertical gaps between the sections.
    PmlBottomSheet {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.hoolah_bottom_sheet_logo),
            contentDescription = "hoolah",
        )

        Spacer(Modifier.height(24.dp))
        // The title and subtitle fill the full width so that TextAlign.Center centres them across
        // the sheet, not just inside their own text bounds.
        Text(
            text = stringResource(id = R.string.hoolah_sheet_title),
            modifier = Modifier.fillMaxWidth(),
            style = PmlTheme.typography.title3.copy(
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.three_installments),
            modifier = Modifier.fillMaxWidth(),
            style = PmlTheme.typography.body2.copy(
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(Modifier.height(24.dp))
        // This is the first of two benefit rows built the same way. If you change the layout,
        // change both rows so they stay aligned.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.bag_bottom_sheet),
                contentDescription = "no hassle",
            )
            Spacer(Modifier.width(20.dp))
            // weight(1f) gives the text column all the row width left after the icon and the 20 dp
            // spacer, so long messages wrap instead of pushing the icon off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.no_hassle),
                    modifier = Modifier.fillMaxWidth(),
                    style = PmlTheme.typography.subtitle2,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringResource(id = R.string.no_hassle_message),
                    modifier = Modifier.fillMaxWidth(),
                    style = PmlTheme.typography.body2,
                )
            }
        }

        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.card_bottom_sheet),
                contentDescription = "no credit card worries",
            )
            Spacer(Modifier.width(20.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.no_credit_card_worries),
                    modifier = Modifier.fillMaxWidth(),
                    style = PmlTheme.typography.subtitle2,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringResource(id = R.string.no_credit_card_worries_message),
                    modifier = Modifier.fillMaxWidth(),
                    style = PmlTheme.typography.body2,
                )
            }
        }
        // This gap is smaller than the 24 dp gaps between the sections above.
        Spacer(Modifier.height(12.dp))
        // The click handler only dispatches a view action. Whatever happens after the click is
        // handled by whoever receives dispatch.
        PmlButton.Text(
            onClick = { dispatch(ProductDetailViewAction.OnClickHoolahBottomSheetLearnMore) },
            text = stringResource(R.string.return_pomelo_pickup_nudging_action),
        )
    }
}
