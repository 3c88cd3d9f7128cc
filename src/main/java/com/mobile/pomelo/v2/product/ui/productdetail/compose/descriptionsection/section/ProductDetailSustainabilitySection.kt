/*
 * Draws the collapsible sustainability block of the product detail description section from the
 * product's sustainable tags. Each tag that maps to a known item becomes a row with an icon, a
 * title and a description, followed by a text button. The section holds no state of its own:
 * expansion comes from state, and both clicks go out through dispatch as actions. A preview
 * renders the whole description section.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailDivider

/**
 * Renders the full description section, not this one alone, with sample product data and a no-op
 * dispatch, so clicks do nothing here.
 */
@Composable
@Preview(showBackground = true)
fun Preview_ProductDetailSustainabilitySection() {
    PmlTheme {
        com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.ProductDetailDescriptionSection(
            state = ProductDetailDescriptionSectionState(
                product = ProductStateProvider.provide(),
            ),
            dispatch = {},
        )
    }
}

/**
 * Extension on ColumnScope, so it can only be placed inside a Column; dispatch defaults to a
 * no-op.
 */
@Composable
internal fun ColumnScope.ProductDetailSustainabilitySection(
    state: ProductDetailDescriptionSectionState,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit = {},
) {
    // A null product, null tags or an empty tag list ends the function before anything is emitted,
    // divider included.
    val product = state.product ?: return
    val tags =
        product.sustainable?.takeIf { it.isNotEmpty() } ?: return
    val text = stringResource(id = R.string.pdp_sustainablity_title)

    // Opening or closing only happens if whatever handles the dispatched action flips
    // isSectionSustainabilityExpanded.
    ProductDetailExpandableSection(
        title = text,
        isExpanded = state.isSectionSustainabilityExpanded,
        onClick = {
            dispatch(ProductDetailDescriptionSectionAction.OnClickSectionSustainability)
        },
    ) {
        // Tags without a known sustainability item are skipped.
        val validItems: List<SustainabilityItem> =
            tags.mapNotNull { tag ->
                SustainabilityItem.fromApiString(tag)
            }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The first row gets no top padding, so it sits flush; each later row is pushed down
            // 16dp from the one above.
            validItems.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (index == 0) 0.dp else 16.dp),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(item.iconRes),
                        contentDescription = "Icon",
                    )
                    Spacer(modifier = Modifier.width(16.dp))

                    // weight(1f) gives the text column the width left after the icon and spacer,
                    // so long text wraps inside the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(
                            text = stringResource(item.titleRes),
                            style = PmlTheme.typography.subtitle2,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(item.descriptionRes),
                            style = PmlTheme.typography.body2,
                        )
                    }
                }
            }
        }

        val ctaTitle =
            stringResource(R.string.pdp_sustainablity_bottom_cta_title)
        // The button is part of the expandable content, so it shows only while the section is
        // expanded.
        PmlButton.Text(
            onClick = {
                dispatch(ProductDetailDescriptionSectionAction.OnClickWhatIsSustainabilityEdit)
            },
            text = ctaTitle,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
    }

    // Sits outside the expandable content, so it is drawn whether the section is open or closed.
    ProductDetailDivider()
}
