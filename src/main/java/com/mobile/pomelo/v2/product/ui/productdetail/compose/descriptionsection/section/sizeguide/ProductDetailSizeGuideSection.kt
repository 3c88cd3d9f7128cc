/*
 * Renders the size guide block of a product detail page as an expandable section, with a shoe
 * layout or a product-and-body layout chosen by the runtime type of the size guide state. The
 * public composable returns early without drawing when the product or the size guide state is
 * absent. Otherwise it builds the title and badge text and sends clicks back through the caller's
 * dispatch as ProductDetailDescriptionSectionAction values. Each layout can show a notice whose
 * header and body depend on showNewSizes and two formatted filler strings, followed by tables, a
 * unit toggle that dispatches SetMeasurementUnit, and an optional image. The previews build sample
 * states for each layout.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductMeasurementUnit
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measurementsingledatatable.ProductMeasurementSingleDataTableState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.ProductMeasurementTableState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.sizeguide.ProductDetailSizeGuideSectionState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailDivider
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.ProductDetailExpandableSection

/**
 * Stateless section driven entirely by ProductDetailDescriptionSectionState. Expansion and the
 * selected unit live in that state, so the caller must handle the dispatched actions and recompose
 * with new state for a click to have any visible effect.
 */
@Composable
fun ColumnScope.ProductDetailSizeGuideSection(
    state: ProductDetailDescriptionSectionState,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit = {},
) {
    // A missing product skips the whole section, including the divider at the bottom, because the
    // ProductAndBody layout needs the product entity for the model card.
    val product = state.product ?: return
    // The value is only checked here, not captured. Later reads go back to the property, which is
    // why they still use safe calls and why the branch below captures it into a local.
    state.sizeGuideSectionState ?: return
    val sizeGuideTitle = stringResource(R.string.SIZE_GUIDE)
    // The badge reads NEW_SIZE only when showNewSizes is exactly true. Both false and null fall
    // through to UPDATED.
    val sizeGuideSubtitle = when {
        state.sizeGuideSectionState?.showNewSizes == true -> stringResource(R.string.NEW_SIZE)
        else -> stringResource(R.string.UPDATED)
    }
    // The badge is shown only when showSizeGuideComms is true, and null counts as false. Clicking
    // the header dispatches OnClickSectionSizeGuide and leaves the open or closed decision to
    // whoever updates isSectionSizeGuideExpanded.
    ProductDetailExpandableSection(
        title = sizeGuideTitle,
        newBadgeTitle = sizeGuideSubtitle,
        isExpanded = state.isSectionSizeGuideExpanded,
        isNew = state.sizeGuideSectionState?.showSizeGuideComms ?: false,
        onClick = { dispatch(ProductDetailDescriptionSectionAction.OnClickSectionSizeGuide) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                // Absorbs clicks on the content without a ripple
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
        ) {
            // Binding the state to a local val lets the is-checks smart cast it, so each branch
            // can pass the concrete subtype to its layout.
            when (val sizeGuideSectionState = state.sizeGuideSectionState) {
                is ProductDetailSizeGuideSectionState.Shoes -> {
                    ProductDetailSizeGuideSectionShoes(
                        shoes = sizeGuideSectionState,
                        onAction = dispatch,
                    )
                }

                is ProductDetailSizeGuideSectionState.ProductAndBody -> {
                    ProductDetailSizeGuideSectionProductAndBody(
                        body = sizeGuideSectionState,
                        product = product,
                        onAction = dispatch,
                    )
                }

                // A null state, or any subtype other than Shoes or ProductAndBody, draws no
                // content. The trailing spacer below still renders, so an expanded section shows
                // only 16dp of blank space.
                null -> {
                }

                else -> {
                }
            }
            // Bottom spacing for the expanded content, added after whichever layout ran.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
    // The divider sits outside the expandable block, so it shows whether or not the section is
    // expanded.
    ProductDetailDivider()
}

/**
 * Shoe layout, top to bottom: an optional notice, a fixed description line, an optional fixed-unit
 * table, the unit toggle, an optional non-fixed-unit table, an optional single-data table, and an
 * optional image.
 */
@Composable
private fun ColumnScope.ProductDetailSizeGuideSectionShoes(
    shoes: ProductDetailSizeGuideSectionState.Shoes,
    onAction: (ProductDetailDescriptionSectionAction) -> Unit = {},
) {
    // The notice appears only when showSizeGuideComms is true, and each part below it is skipped
    // when its own state is null.
    if (shoes.showSizeGuideComms) {
        // The header picks the "sizes added" wording when showNewSizes is true. Otherwise it uses
        // the general comms header.
        val header = when {
            shoes.showNewSizes -> stringResource(R.string.SIZE_GUIDE_COMMS_SIZE_ADD_HEADER)
            else -> stringResource(R.string.SIZE_GUIDE_SECTION_COMMS_HEADER)
        }
        // Checks run in order, so both fillers present wins over either alone. For example, an
        // update filler "S, M" with a null or empty new filler uses SECTION_COMMS_BODY with "S,
        // M". With both fillers empty the body is an empty string, but the header is still drawn.
        val body = when {
            !shoes.updateSizeFillerFormatted.isNullOrEmpty() && !shoes.newSizeFillerFormatted.isNullOrEmpty() -> {
                stringResource(
                    R.string.SIZE_GUIDE_COMMS_BOTH_MEASURE_ADDED_MSG,
                    shoes.updateSizeFillerFormatted,
                    shoes.newSizeFillerFormatted,
                )
            }

            !shoes.updateSizeFillerFormatted.isNullOrEmpty() -> stringResource(
                R.string.SIZE_GUIDE_SECTION_COMMS_BODY,
                shoes.updateSizeFillerFormatted,
            )

            !shoes.newSizeFillerFormatted.isNullOrEmpty() -> stringResource(
                R.string.SIZE_GUIDE_COMMS_SIZE_ADD_MSG,
                shoes.newSizeFillerFormatted,
            )

            else -> ""
        }
        // The spacer after the notice is inside the if, so no gap is left when the notice is
        // hidden.
        ProductSizeGuideComms(header, body)
        Spacer(modifier = Modifier.height(16.dp))
    }
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = stringResource(R.string.pdp_size_guide_shoes_table_description),
        style = PmlTheme.typography.body2,
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The fixed-unit table sits above the toggle and the non-fixed-unit table below it, which
    // keeps the toggle visually next to the table whose values follow the selected unit.
    shoes.fixUnitTableState?.let {
        ProductMeasurementTable(it)
        Spacer(modifier = Modifier.height(16.dp))
    }
    // The toggle only reports the tapped unit as SetMeasurementUnit. The highlighted unit comes
    // back in through shoes.measurementUnit.
    ProductSizeUnitToggle(
        measurementUnit = shoes.measurementUnit,
        onClickUnit = { unit ->
            onAction(ProductDetailDescriptionSectionAction.SetMeasurementUnit(unit))
        },
    )
    Spacer(modifier = Modifier.height(16.dp))
    shoes.nonFixUnitTableState?.let {
        ProductMeasurementTable(it)
        Spacer(modifier = Modifier.height(16.dp))
    }
    shoes.singleDataTableState?.let {
        ProductMeasurementSingleDataTable(it)
        Spacer(modifier = Modifier.height(16.dp))
    }
    // The image has 16dp of top and side padding and scales to fill the width, so its height
    // follows the image's aspect ratio.
    shoes.measurementImagePath?.let { imagePath ->
        PmlImage.Path(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            path = imagePath,
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * Product-and-body layout. The toggle comes first, and the product measurement table goes either
 * before the body table or after the model card, depending on positionProductMeasurementFirst.
 */
@Composable
private fun ColumnScope.ProductDetailSizeGuideSectionProductAndBody(
    body: ProductDetailSizeGuideSectionState.ProductAndBody,
    product: ProductEntity,
    onAction: (ProductDetailDescriptionSectionAction) -> Unit = {},
) {
    if (body.showSizeGuideComms) {
        val header = when {
            body.showNewSizes -> stringResource(R.string.SIZE_GUIDE_COMMS_SIZE_ADD_HEADER)
            else -> stringResource(R.string.SIZE_GUIDE_SECTION_COMMS_HEADER)
        }
        // Uses the same precedence as the shoe layout: both fillers present, then the update
        // filler alone, then the new filler alone, otherwise an empty string.
        val msg = when {
            !body.updateSizeFillerFormatted.isNullOrEmpty() && !body.newSizeFillerFormatted.isNullOrEmpty() -> {
                stringResource(
                    R.string.SIZE_GUIDE_COMMS_BOTH_MEASURE_ADDED_MSG,
                    body.updateSizeFillerFormatted,
                    body.newSizeFillerFormatted,
                )
            }

            !body.updateSizeFillerFormatted.isNullOrEmpty() -> stringResource(
                R.string.SIZE_GUIDE_SECTION_COMMS_BODY,
                body.updateSizeFillerFormatted,
            )

            !body.newSizeFillerFormatted.isNullOrEmpty() -> stringResource(
                R.string.SIZE_GUIDE_COMMS_SIZE_ADD_MSG,
                body.newSizeFillerFormatted,
            )

            else -> ""
        }
        ProductSizeGuideComms(header, msg)
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Unlike the shoe layout, the toggle always sits above every table here, right after the
    // optional notice.
    ProductSizeUnitToggle(
        measurementUnit = body.measurementUnit,
        onClickUnit = { unit ->
            onAction(ProductDetailDescriptionSectionAction.SetMeasurementUnit(unit))
        },
    )
    // Exactly one of this block and the one after the model card runs for a given flag value, so
    // the product table is drawn at most once. It is also skipped entirely when tableState is
    // null.
    if (body.positionProductMeasurementFirst) {
        body.tableState?.let { tableState ->
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.pdp_size_guide_product_measurement),
                style = PmlTheme.typography.subtitle2,
            )
            Spacer(modifier = Modifier.height(24.dp))
            ProductMeasurementTable(tableState)
        }
    }
    // The body table block includes a "how to measure" link that dispatches
    // OnClickSizeGuideDetail. The whole block, link included, is absent when bodyTableState is
    // null.
    body.bodyTableState?.let { tableState ->
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.pdp_size_guide_body_measurement),
            modifier = Modifier.fillMaxWidth(),
            style = PmlTheme.typography.subtitle2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Only this text line is clickable, and it is styled with the accent color to mark it as a
        // link.
        Text(
            text = stringResource(R.string.view_how_to_measure),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onAction(ProductDetailDescriptionSectionAction.OnClickSizeGuideDetail) }),
            style = PmlTheme.typography.body2.copy(color = accent),
        )
        Spacer(modifier = Modifier.height(24.dp))
        ProductMeasurementTable(tableState)
    }
    // The model card always sits after the body measurements. It draws nothing when the product
    // has no model.
    ModelInformationCard(entity = product)
    // This is the late position for the product table, used when positionProductMeasurementFirst
    // is false.
    if (!body.positionProductMeasurementFirst) {
        body.tableState?.let { tableState ->
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.pdp_size_guide_product_measurement),
                style = PmlTheme.typography.subtitle2,
            )
            Spacer(modifier = Modifier.height(24.dp))
            ProductMeasurementTable(tableState)
        }
    }
    // The extra explanatory note appears only for the new size guide, placed after all tables and
    // before the image.
    if (body.isNewSizeGuide) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.pdp_size_guide_new_details),
            style = PmlTheme.typography.body2,
        )
    }
    // Unlike the shoe layout, the image here gets 24dp of top padding.
    body.measurementImagePath?.let { imagePath ->
        PmlImage.Path(
            modifier = Modifier
                .padding(top = 24.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            path = imagePath,
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * Draws nothing, not even its leading spacer, when entity.model is null. Otherwise it shows a
 * white rounded card listing height, measurements and worn size.
 */
@Composable
private fun ModelInformationCard(entity: ProductEntity) {
    entity.model?.let { model ->
        Spacer(modifier = Modifier.height(24.dp))
        // The shadow comes before the background so it is cast around the rounded white fill. The
        // final padding insets the text inside that fill.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    shape = RoundedCornerShape(8.dp),
                    elevation = 6.dp,
                )
                .background(
                    shape = RoundedCornerShape(8.dp),
                    color = Color.White,
                )
                .padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.model_info),
                modifier = Modifier.fillMaxWidth(),
                style = PmlTheme.typography.subtitle2,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.height, model.height.toString()),
                modifier = Modifier.fillMaxWidth(),
                style = PmlTheme.typography.caption,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // listOfNotNull drops missing measurements before joining them. For example, a bust of
            // 86, no waist and hips of 90 produce "86 - 90", and three nulls produce an empty
            // string.
            Text(
                text = stringResource(
                    R.string.model_measurements_bust_waist_hips,
                    listOfNotNull(model.bust, model.waist, model.hips).joinToString(separator = " - "),
                ),
                modifier = Modifier.fillMaxWidth(),
                style = PmlTheme.typography.caption,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A missing size is formatted as an empty string rather than omitting the line, so the
            // label still appears.
            Text(
                text = stringResource(
                    R.string.MODEL_WEARING_SIZE,
                    model.size ?: "",
                ),
                modifier = Modifier.fillMaxWidth(),
                style = PmlTheme.typography.caption,
            )
        }
    }
}

/**
 * This preview shows the full shoe layout: notice on, fixed-unit, non-fixed-unit and single-data
 * tables, plus an image, with the unit set to CM.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeGuideSection_Expanded_Shoes() {
    PmlTheme {
        Column(
        ) {
            ProductDetailDivider()
            ProductDetailSizeGuideSection(
                state = ProductDetailDescriptionSectionState(
                    product = ProductResourceFactory.buildProductDetail()
                        .toCmdataEntities().first(),
                    isSectionSizeGuideExpanded = true,
                    sizeGuideSectionState = ProductDetailSizeGuideSectionState
                        .Shoes(
                            measurementUnit = ProductMeasurementUnit.CM,
                            fixUnitTableState = sampleState,
                            nonFixUnitTableState = sampleState,
                            singleDataTableState = PREVIEW_SINGLE_DATA_TABLE_STATE,
                            measurementImagePath = "https://images.pexels.com/photos/1043474/pexels-photo-1043474.jpeg",
                            showSizeGuideComms = true,
                        ),
                ),
            )
        }
    }
}

/**
 * This preview shows the shoe layout with only the non-fixed-unit table and an image. The notice
 * is left at the constructor's default.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeGuideSection_Expanded_ShoesNonFixUnit() {
    PmlTheme {
        Column(
        ) {
            ProductDetailDivider()
            ProductDetailSizeGuideSection(
                state = ProductDetailDescriptionSectionState(
                    product = ProductResourceFactory.buildProduct()
                        .toCmdataEntities().first(),
                    isSectionSizeGuideExpanded = true,
                    sizeGuideSectionState = ProductDetailSizeGuideSectionState
                        .Shoes(
                            measurementUnit = ProductMeasurementUnit.CM,
                            nonFixUnitTableState = sampleState,
                            measurementImagePath = "https://images.pexels.com/photos/1043474/pexels-photo-1043474.jpeg",
                        ),
                ),
            )
        }
    }
}

/**
 * This preview shows the product-and-body layout in inches with both tables, an image, and the
 * new-size-guide note.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeGuideSection_Expanded_ProductAndBody() {
    PmlTheme {
        Column(
        ) {
            ProductDetailDivider()
            ProductDetailSizeGuideSection(
                state = ProductDetailDescriptionSectionState(
                    product = ProductResourceFactory.buildProduct()
                        .toCmdataEntities().first(),
                    isSectionSizeGuideExpanded = true,
                    sizeGuideSectionState = ProductDetailSizeGuideSectionState
                        .ProductAndBody(
                            measurementUnit = ProductMeasurementUnit.IN,
                            tableState = sampleState,
                            bodyTableState = sampleState,
                            measurementImagePath = "https://images.pexels.com/photos/1043474/pexels-photo-1043474.jpeg",
                            isNewSizeGuide = true,
                        ),
                ),
            )
        }
    }
}

/**
 * This preview uses an international-only product entity and supplies no tableState, so only the
 * body table is drawn.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeGuideSection_Expanded_International() {
    PmlTheme {
        Column(
        ) {
            ProductDetailDivider()
            ProductDetailSizeGuideSection(
                state = ProductDetailDescriptionSectionState(
                    product = ProductResourceFactory.buildProduct()
                        .toInternationalOnlyEntities().first(),
                    isSectionSizeGuideExpanded = true,
                    sizeGuideSectionState = ProductDetailSizeGuideSectionState
                        .ProductAndBody(
                            measurementUnit = ProductMeasurementUnit.IN,
                            bodyTableState = sampleState,
                            measurementImagePath = "https://images.pexels.com/photos/1043474/pexels-photo-1043474.jpeg",
                            isNewSizeGuide = true,
                        ),
                ),
            )
        }
    }
}

/**
 * This is a shoe preview built with the same parameters as the non-fixed-unit preview above.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeGuideSection_Expanded() {
    PmlTheme {
        Column(
        ) {
            ProductDetailDivider()
            ProductDetailSizeGuideSection(
                state = ProductDetailDescriptionSectionState(
                    product = ProductResourceFactory.buildProduct()
                        .toCmdataEntities().first(),
                    isSectionSizeGuideExpanded = true,
                    sizeGuideSectionState = ProductDetailSizeGuideSectionState
                        .Shoes(
                            measurementUnit = ProductMeasurementUnit.CM,
                            nonFixUnitTableState = sampleState,
                            measurementImagePath = "https://images.pexels.com/photos/1043474/pexels-photo-1043474.jpeg",
                        ),
                ),
            )
        }
    }
}

/**
 * This preview uses a default-constructed state, so the section draws nothing here whenever that
 * state's product or size guide state is null.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeGuideSection() {
    PmlTheme {
        Column(
        ) {
            ProductDetailDivider()
            ProductDetailSizeGuideSection(
                state = ProductDetailDescriptionSectionState(),
            )
        }
    }
}
