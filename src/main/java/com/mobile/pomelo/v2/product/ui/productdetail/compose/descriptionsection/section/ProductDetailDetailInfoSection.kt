/*
 * Adds a Details expandable section, followed by a divider, to an enclosing Column from the
 * description section state. Whether the section is open comes only from
 * state.isSectionDetailInfoExpanded, and a header click only dispatches OnClickSectionDetailInfo.
 * The section therefore opens or closes only when whatever handles that action changes the flag.
 * The body shows the HTML description above a style line.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailDivider

/**
 * The ColumnScope receiver means this can only be called inside a Column's content.
 */
@Composable
fun ColumnScope.ProductDetailDetailInfoSection(
    state: ProductDetailDescriptionSectionState,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) {
    ProductDetailExpandableSection(
        title = stringResource(id = R.string.DETAILS),
        isExpanded = state.isSectionDetailInfoExpanded,
        onClick = { dispatch(ProductDetailDescriptionSectionAction.OnClickSectionDetailInfo) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The width is fixed at 270dp whatever the screen width, and state.description goes to
            // the HTML renderer without change.
            ProductDescriptionHtmlText(
                text = state.description,
                modifier = Modifier
                    .width(270.dp),
            )

            // Gives a fixed 10dp gap between the description and the style line.
            Spacer(modifier = Modifier.height(10.dp))

            // Label and value are joined with one space, so a label "Style:" and a styleText "P1"
            // show "Style: P1". An empty styleText leaves the label followed by a trailing space.
            Text(
                text = "${stringResource(id = R.string.STYLE)} ${state.styleText}",
                style = PmlTheme.typography.subtitle2,
            )
        }
    }

    // The divider sits outside the expandable section, so it shows whether the section is
    // collapsed or expanded.
    ProductDetailDivider()
}
