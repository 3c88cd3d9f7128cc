/*
 * Renders a product's care instructions as an expandable section of label and text rows, built
 * from the materials of the state's product. Each care instruction that is present becomes one
 * row, pairing its text with a string-resource label. Tapping the header dispatches a
 * care-instruction click action, while whether the section is open is read from a state flag. When
 * no instruction is present, neither the section nor its trailing divider is drawn.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailDivider

@Composable
fun ColumnScope.ProductDetailCareInstructionsSection(
    state: ProductDetailDescriptionSectionState,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit
) {
    // Pairs each instruction text with its label resource in a fixed order: washing, bleaching,
    // drying, iron, dry clean, caution. A null product, null materials or null care-instructions
    // object leaves the list empty.
    val careInstructions = buildList {
        state.product?.materials?.careInstructions?.let { careInstructions ->
            add(careInstructions.washing to R.string.washing)
            add(careInstructions.bleaching to R.string.bleaching)
            add(careInstructions.drying to R.string.drying)
            add(careInstructions.iron to R.string.iron)
            add(careInstructions.dryClean to R.string.dry_clean)
            add(careInstructions.caution to R.string.caution)
        }
    }.filter { it.first != null }

    // Null texts were filtered out above, so a product with only washing and iron set yields two
    // rows, and an empty list skips the whole section.
    if (careInstructions.isNotEmpty()) {
        // The click only dispatches an action, so the section opens or closes only when the
        // state's expanded flag changes in response.
        ProductDetailExpandableSection(
            title = stringResource(R.string.care_instructions),
            onClick = { dispatch(ProductDetailDescriptionSectionAction.OnClickSectionCareInstruction) },
            isExpanded = state.isSectionCareInstructionsExpanded
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                careInstructions.forEach { (content, title) ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The weights split the width left after the 8dp spacer, giving the label
                        // a quarter and the text three quarters.
                        Text(
                            modifier = Modifier.weight(.25F),
                            text = stringResource(title),
                            style = PmlTheme.typography.subtitle2
                        )
                        Spacer(Modifier.width(8.dp))
                        // Entries with a null text were already filtered out, so orEmpty here only
                        // converts the nullable type.
                        Text(
                            modifier = Modifier.weight(.75F),
                            text = content.orEmpty(),
                            style = PmlTheme.typography.body2
                        )
                    }
                    // Each row is followed by 16dp, and the extra 8dp after the loop leaves a 24dp
                    // gap below the last row before the divider.
                    Spacer(Modifier.height(16.dp))
                }
                Spacer(Modifier.height(8.dp))
            }
        }
        ProductDetailDivider()
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailCareInstructionsSection() {
    PmlTheme {
    }
}
