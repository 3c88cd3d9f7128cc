/*
 * Draws a full-width row with two text buttons, chat and share, for a product detail screen. Each
 * tap is reported by passing a view action to the dispatch function supplied by the caller. The
 * row keeps no state of its own, and the caller decides what each action does.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The preview uses the default no-op dispatch, so taps do nothing in it.
 */
@Preview
@Composable
fun Preview_ProductDetailSecondaryActionSection() {
    PmlTheme {
        ProductDetailSecondaryActionSection()
    }
}

@Composable
fun ProductDetailSecondaryActionSection(
    dispatch: (ProductDetailViewAction) -> Unit = {},
) {
    // Both buttons have weight 1f, so they split the width evenly and the Start arrangement has no
    // visible effect.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon has a null content description, so accessibility services read only the text
        // label.
        PmlButton.Text(
            onClick = { dispatch(ProductDetailViewAction.OnClickMessageUs) },
            modifier = Modifier.weight(1f),
            leadingIcon = { Icon(painterResource(R.drawable.ic_chat), contentDescription = null) },
            text = stringResource(R.string.pdp_cta_chat),
        )
        // Tapping this sends OnClickShare, and the button gets half of the width left after 16 dp
        // of padding on each side.
        PmlButton.Text(
            onClick = { dispatch(ProductDetailViewAction.OnClickShare) },
            modifier = Modifier.weight(1f),
            leadingIcon = { Icon(painterResource(R.drawable.ic_share), contentDescription = null) },
            text = stringResource(R.string.pdp_cta_share),
        )
    }
}
