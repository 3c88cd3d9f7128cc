/*
 * Renders the product detail materials block as an expandable section inside a column. The main
 * composable reads the fabric list and six other material attributes from the state's product. It
 * shows the section header, its rows and a trailing divider only when at least one attribute is
 * present. Plain-text attributes are drawn by TextItem and graded ones by ImageItem, both in the
 * same weighted label/value row. Tapping the header only dispatches OnClickSectionMaterials;
 * whether the content is open comes from state.isSectionMaterialsExpanded.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailDivider

/**
 * With a null product every attribute resolves to null, so this preview renders an empty column
 * even though the section is marked expanded.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailMaterialsSection() {
    PmlTheme {
        Column {
            ProductDetailMaterialsSection(
                state = ProductDetailDescriptionSectionState(
                    product = null,
                    isSectionMaterialsExpanded = true,
                    isSectionCareInstructionsExpanded = false
                ),
                dispatch = {}
            )
        }
    }
}

@Composable
fun ColumnScope.ProductDetailMaterialsSection(
    state: ProductDetailDescriptionSectionState,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit
) {
    // The whole chain is null-safe, so a null product, materials or fabrics object makes every
    // attribute below null.
    val materials = state.product?.materials?.fabrics
    // Each fabric becomes one "name percent%" line, e.g. cotton 95 and elastane 5 give "cotton
    // 95%\nelastane 5%". An empty list yields an empty string, which is non-null and still counts
    // as present.
    val fabric = materials?.fabrics?.joinToString("\n") { "${it.name} ${it.percent}%" }
    val lining = materials?.lining
    val transparency = materials?.transparency
    val thickness = materials?.thickness
    val stretch = materials?.stretch
    val support = materials?.support
    val silhouette = materials?.silhouette

    // listOfNotNull drops missing attributes, and the result only decides visibility: when nothing
    // is present, neither the header nor the divider is emitted.
    val setMaterials = listOfNotNull(fabric, lining, transparency, thickness, stretch, support, silhouette)
    if (setMaterials.isNotEmpty()) {
        ProductDetailExpandableSection(
            title = stringResource(R.string.materials),
            onClick = { dispatch(ProductDetailDescriptionSectionAction.OnClickSectionMaterials) },
            isExpanded = state.isSectionMaterialsExpanded
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Rows always appear in this fixed order, and a null attribute just skips its row.
                if (fabric != null) {
                    TextItem(stringResource(R.string.fabric), fabric)
                }
                if (lining != null) {
                    TextItem(stringResource(R.string.lining), lining)
                }
                if (transparency != null) {
                    ImageItem(stringResource(R.string.transparency), transparency)
                }
                if (thickness != null) {
                    ImageItem(stringResource(R.string.thickness), thickness)
                }
                if (stretch != null) {
                    ImageItem(stringResource(R.string.stretchiness), stretch)
                }
                if (support != null) {
                    ImageItem(stringResource(R.string.support), support)
                }
                if (silhouette != null) {
                    TextItem(stringResource(R.string.silhouette), silhouette)
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        // The divider sits outside the expandable content, so it stays visible while the section
        // is collapsed.
        ProductDetailDivider()
    }
}

/**
 * Maps a three-level value to a circle drawable: "yes" gives circle5, "somewhat" gives circle3,
 * and anything else, including null or unexpected text, falls back to circle1. The title doubles
 * as the image's content description.
 */
@Composable
private fun ColumnScope.ImageItem(title: String, value: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(0.6f),
            style = PmlTheme.typography.subtitle2,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Box(modifier = Modifier.weight(1f - 0.6f)) {
            Image(
                imageVector = ImageVector.vectorResource(
                    id = when (value) {
                        "yes" -> R.drawable.circle5
                        "somewhat" -> R.drawable.circle3
                        else -> R.drawable.circle1
                    }
                ),
                contentDescription = title,
                modifier = Modifier.align(Alignment.CenterStart)
            )
        }
    }
    // This spacer is emitted into the enclosing column after the row, which is why the receiver is
    // ColumnScope; it leaves a 16dp gap below every item.
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun ColumnScope.TextItem(title: String, value: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(0.6f),
            style = PmlTheme.typography.subtitle2,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A null value renders as empty text, so the label row still appears.
        Text(
            text = value ?: "",
            modifier = Modifier.weight(1f - 0.6f),
            style = PmlTheme.typography.body2,
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
}
