/*
 * Draws one product entry for an add-to-bag view with Jetpack Compose. A fixed-height row holds
 * the product image, a middle column with the name at the top and the size label and value at the
 * bottom, and a price column on the right. An optional no-return notice and a bottom gap follow
 * the row. Every nullable text or path field falls back to an empty string, so the row still lays
 * out when fields are missing. The three previews show the default product, a non-returnable
 * product and an undiscounted price.
 */
package com.mobile.pomelo.v2.common.ui.addtobag.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.error
import com.mobile.pomelo.uikit.theme.secondaryDark

/**
 * The product defaults to ProductAddToBag(), so callers and previews can omit it. The caller's
 * modifier goes only on the outer Box; every child starts from a fresh Modifier.
 */
@Composable
fun AddToBagProductRow(product: ProductAddToBag = ProductAddToBag(), modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The 115dp height matches the image height. It also gives the middle column a bounded
            // height, which its weighted spacer needs in order to push the size block to the
            // bottom.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(115.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null imageId is passed on as an empty path rather than skipping the image, so
                // the 86dp slot stays reserved.
                PmlImage.Path(
                    modifier = Modifier
                        .width(86.dp)
                        .height(115.dp),
                    path = product.imageId ?: "",
                )

                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives this column whatever width is left after the image, the 16dp
                // spacer and the price column, which keeps its natural width.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = product.name ?: "",
                        style = PmlTheme.typography.body2
                    )

                    // This spacer takes all leftover height in the 115dp row, so the name stays at
                    // the top and the size label and value sit at the bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = stringResource(id = R.string.SIZE),
                        style = PmlTheme.typography.caption.copy(color = secondaryDark),
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = product.attributeName ?: "",
                        style = PmlTheme.typography.subtitle2,
                    )

                    Spacer(modifier = Modifier.height(4.dp))
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    val priceFormatted = product.priceFormatted ?: ""
                    val discountedPriceFormatted = product.discountedPriceFormatted ?: ""

                    // A blank value counts as no discount, even if it is only whitespace. For
                    // example, the NoDiscount preview passes "" and shows just "$120.00" in
                    // subtitle2.
                    if (discountedPriceFormatted.isNotBlank()) {
                        // The original price appears struck through above the discounted price. If
                        // priceFormatted is null, this line is empty but still takes a text row.
                        Text(
                            text = priceFormatted,
                            style = PmlTheme.typography.caption.copy(
                                color = secondaryDark,
                                textDecoration = TextDecoration.LineThrough
                            ),
                        )

                        Text(
                            text = discountedPriceFormatted,
                            style = PmlTheme.typography.subtitle2.copy(color = error),
                        )
                    } else {

                        Text(
                            text = priceFormatted,
                            style = PmlTheme.typography.subtitle2,
                        )
                    }
                }
            }

            // The notice and its 16dp top gap appear only for non-returnable products. The 16dp
            // spacer after this block applies in both cases.
            if (!product.isReturnable) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.product_upsell_no_return_message),
                    style = PmlTheme.typography.caption.copy(color = accent),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview(showBackground = false)
@Composable
fun Preview_AddToBagProductRow() {
    PmlTheme {
        AddToBagProductRow()
    }
}

@Preview(showBackground = false)
@Composable
fun Preview_AddToBagProductRow_NotReturnable() {
    PmlTheme {
        // Only isReturnable is overridden here, so the other fields keep ProductAddToBag's
        // defaults.
        AddToBagProductRow(
            product = ProductAddToBag(
                isReturnable = false
            )
        )
    }
}

@Preview(showBackground = false)
@Composable
fun Preview_AddToBagProductRow_NoDiscount() {
    PmlTheme {
        AddToBagProductRow(
            product = ProductAddToBag(
                priceFormatted = "$120.00",
                discountedPriceFormatted = ""
            )
        )
    }
}
