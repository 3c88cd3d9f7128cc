/*
 * Renders the product detail block with brand, name and price, the variant and size pickers, stock
 * wording, a store-finder link, a size warning and a dismissible measurement hint. One composable
 * reads everything from a single ProductDetailDescriptionSectionState and passes user actions to
 * the dispatch callback, either directly or through handler lambdas built from it, so the state
 * holder above owns every change. While state.loading is true, only the header row is swapped for
 * shimmer placeholder bars; the sections below it still render from the same state. Three previews
 * render it as loading, with default state, and with the measurement hint shown.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductVariantType
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBadge
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.PmlShimmer
import com.mobile.pomelo.uikit.ProductVariationRow
import com.mobile.pomelo.uikit.ProductVariationStyle
import com.mobile.pomelo.uikit.theme.Accent
import com.mobile.pomelo.uikit.theme.AccentLight
import com.mobile.pomelo.uikit.theme.Error
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.Primary
import com.mobile.pomelo.uikit.theme.SecondaryDark
import com.mobile.pomelo.uikit.theme.SecondaryLight
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailDivider

/**
 * Declared on ColumnScope so its rows stack inside the caller's Column and can use weight; the
 * no-op default for dispatch lets the previews pass only a state.
 */
@Composable
fun ColumnScope.ProductDetailColorSizeSelectorSection(
    state: ProductDetailDescriptionSectionState,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit = {}
) {
    // The shimmer brush from PmlShimmer paints the header placeholders below and is also handed to
    // LazyRowContentLambda for the size row.
    PmlShimmer(state.loading) { shimmerBrush ->
        val originalPrice = state.originalPriceFormatted
        // A blank discount string counts as no discount, so "" or "  " shows the original price in
        // Primary instead of an empty red price.
        val discountedPrice = state.discountedPriceFormatted?.takeIf { it.isNotBlank() }

        // Only the brand, name and price header depends on loading; everything after this if/else
        // renders in both states.
        if (state.loading) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top
            ) { // Shimmer during loading
                // Column 1: Brand and Product Name
                Column(modifier = Modifier.weight(1f)) {
                    // A single space gives the bar one line of subtitle2 height, and the
                    // horizontal padding sets its width, so the bar is the glyph width plus 64dp;
                    // background comes before padding so the brush covers the padded area too.
                    Text(
                        text = " ",
                        style = PmlTheme.typography.subtitle2,
                        modifier = Modifier
                            .background(shimmerBrush)
                            .padding(horizontal = 32.dp)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = " ",
                        style = PmlTheme.typography.body2,
                        modifier = Modifier
                            .background(shimmerBrush)
                            .padding(horizontal = 128.dp)
                    )
                }

                // Both this spacer and the name column carry weight 1f, so they split the free
                // width evenly and push the price bar to the end.
                Spacer(modifier = Modifier.weight(1f))

                // Column 2: Price and Original Price
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = " ",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .background(shimmerBrush)
                            .padding(horizontal = 48.dp)
                    )
                }
            }
        } else { // Regular content after loading
            // The coming-soon banner spans the full width with no horizontal padding, unlike the
            // rows below it.
            if (state.showComingSoon) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AccentLight),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = state.comingsoonFormatted,
                        modifier = Modifier
                            .padding(10.dp),
                        style = PmlTheme.typography.button
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Column 1: Brand and Product Name
                Column(modifier = Modifier.weight(1f)) {
                    // remember(dispatch) keeps the same click handler across recompositions for as
                    // long as the dispatch instance stays the same.
                    Text(
                        text = state.brand,
                        style = PmlTheme.typography.subtitle2,
                        modifier = Modifier.clickable(onClick = remember(dispatch) { OnClickBrandLambda(dispatch) })
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = state.name,
                        style = PmlTheme.typography.body2,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Column 2: Price and Original Price
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // With discountedPrice "฿500" and originalPrice "฿700", the bold line shows
                    // ฿500 in Error with ฿700 struck through below it; with no discount, only ฿700
                    // shows, in Primary.
                    Text(
                        text = discountedPrice ?: originalPrice,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (discountedPrice == null)
                            Primary
                        else
                            Error
                    )
                    // Blank values were already turned into null when discountedPrice was read, so
                    // this holds exactly when a discount is shown above.
                    if (discountedPrice?.isNotBlank() == true) {
                        Spacer(modifier = Modifier.size(4.dp))
                        Text(
                            text = originalPrice,
                            style = PmlTheme.typography.caption.copy(
                                color = SecondaryDark,
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }
        }

        val productVariationRowState = state.productVariationRowState

        // The variant label and picker appear only when a variation row state exists, and this
        // check does not depend on loading.
        productVariationRowState?.let { variationState ->
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The when has no else branch, so it must cover every ProductVariantType value; a
                // new type needs its own label resource here.
                Text(
                    text = stringResource(
                        when (state.variantType) {
                            ProductVariantType.FORMULAR -> R.string.pdp_formula
                            ProductVariantType.SHADE -> R.string.shades
                            ProductVariantType.COLOR -> R.string.pdp_color
                        }
                    ),
                    style = PmlTheme.typography.subtitle1,
                )
                Spacer(modifier = Modifier.width(10.dp))

                //for pdp
                Text(
                    text = state.variantName.orEmpty(),
                    style = PmlTheme.typography.body2
                )
                // The description is shown in parentheses after the variant name only when it has
                // visible text, e.g. "Pink (light)".
                if (!state.variantDescription.isNullOrBlank()) {
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = "(${state.variantDescription})",
                        style = PmlTheme.typography.body2
                    )
                }
            }

            // Variation taps go through SelectVariationLambda, which is remembered against
            // dispatch like the brand handler.
            ProductVariationRow(
                state = variationState,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                style = ProductVariationStyle.Detail,
                onClickVariation = remember(dispatch) { SelectVariationLambda(dispatch) },
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.size),
                style = PmlTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.width(10.dp))
            val selectedSize = state.selectedSize
            // With no selected size the row reads the select-one prompt, and the stock suffix
            // below is skipped.
            Text(
                text = selectedSize?.size
                    ?: stringResource(R.string.pdp_select_one), // for pdp
                style = PmlTheme.typography.body2
            )

            // The NEW badge depends only on its state flag, not on whether a size is selected.
            if (state.showNewBadgeNextToSelectedSize) {
                Spacer(modifier = Modifier.width(4.dp))
                PmlBadge.Text(stringResource(R.string.NEW))
            }

            val stockStatus = selectedSize?.stockStatus

            // The stock suffix needs both a selected size and a known stock status; if either is
            // null, nothing follows the size text.
            if (selectedSize != null && stockStatus != null) {
                Spacer(modifier = Modifier.width(10.dp))
                // WAIT_LIST wording depends on showComingSoon, LOW_STOCK formats
                // selectedSize.stockQuantity into QUANTITY_LEFT, and every other status maps to an
                // empty string, which hides the suffix.
                val stockStatusString = when (stockStatus) {
                    ProductSizeItemState.StockStatus.WAIT_LIST -> stringResource(
                        if (state.showComingSoon) {
                            R.string.COMING_SOON_WAITLISTED
                        } else {
                            R.string.pdp_sold_out_waitlist
                        }
                    )
                    ProductSizeItemState.StockStatus.SOLD_OUT -> stringResource(R.string.pdp_sold_out_notify_me)
                    ProductSizeItemState.StockStatus.LOW_STOCK -> stringResource(
                        R.string.QUANTITY_LEFT,
                        selectedSize.stockQuantity
                    )
                    else -> ""
                }

                if (stockStatusString.isNotEmpty()) {
                    Text(
                        text = "($stockStatusString)",
                        style = if (state.showComingSoon) {
                            // The stock suffix is grey for coming-soon products and red otherwise.
                            PmlTheme.typography.body2.copy(color = SecondaryDark)
                        } else {
                            PmlTheme.typography.body2.copy(color = Error)
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // LazyRowContentLambda returns a block that is invoked with this LazyListScope, and
            // that block adds the row's items from the state, brush and dispatch.
            LazyRowContentLambda(state, shimmerBrush, dispatch)(this)
        }

        // and/not are plain Boolean calls, so the store link shows only when it is enabled and the
        // product is not coming soon.
        if (state.showFindItemAtStore.and(state.showComingSoon.not())) {
            Spacer(modifier = Modifier.size(18.dp))
            // The full text wraps the label in one space on each side, while the link item carries
            // the bare label.
            val findItemAtStore =
                " ${stringResource(R.string.FIND_ITEM_AT_STORE_BUTTON_TEXT)} "
            val linkText =
                stringResource(R.string.FIND_ITEM_AT_STORE_BUTTON_TEXT)
            val appearanceStyle = SpanStyle(
                color = Accent
            )
            // Unlike the brand and variation handlers, the store click handler is not wrapped in
            // remember, so it is rebuilt with the current state on each recomposition.
            PmlLinkText(
                fullText = findItemAtStore,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                items = listOf(
                    PmlLinkTextItemState(
                        text = linkText,
                        style = appearanceStyle,
                        onClick = StoreWithSizeSelectedLambda(dispatch, state),
                    )
                ),
                style = PmlTheme.typography.overline
            )
        }

        // The warning uses the general select-size text after a store-finder click; otherwise
        // sold-out products get the notify variant, e.g. isClickedFindItemAtStore false and
        // isSoldOut true gives pdp_msg_warning_to_selected_size_for_notify.
        if (state.showPleaseSelectSize) {
            Spacer(modifier = Modifier.size(16.dp))
            // Modifier order matters here: the outer 16dp padding insets the rounded grey
            // background from the edges, and the padding after fillMaxWidth pads the text inside
            // that background.
            Text(
                text = stringResource(
                    if (state.isClickedFindItemAtStore) {
                        R.string.pdp_msg_warning_to_selected_size
                    } else {
                        if (state.isSoldOut) {
                            R.string.pdp_msg_warning_to_selected_size_for_notify
                        } else {
                            R.string.pdp_msg_warning_to_selected_size
                        }
                    }
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(
                        color = SecondaryLight,
                        shape = RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .padding(16.dp),
                style = PmlTheme.typography.caption.copy(
                    textAlign = TextAlign.Center
                )
            )
        }

        // The hint fades in and out with showMeasurementCoachMark, so hiding it always goes
        // through state rather than local UI state.
        AnimatedVisibility(
            visible = state.showMeasurementCoachMark,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The local function gives the link listener below a single dispatch call for the quiz
            // action (the how-to-measure guide).
            fun onClickTakeQuizAction() = dispatch(ProductDetailDescriptionSectionAction.OnClickSizeGuideDetail)
            // The message is rebuilt on each recomposition of this block, so it follows the
            // current locale's strings.
            val annotatedString = buildAnnotatedString {
                // This helper appends a piece of text in primaryDark at 12sp; only the leading
                // message uses it, so the link keeps the caption style with an underline.
                val text = { text: String ->
                    withStyle(
                        style = SpanStyle(color = pmlColor.primaryDark, fontSize = 12.sp)
                    ) {
                        append(text)
                    }
                }

                text(stringResource(R.string.pdp_quiz_popup_msg))

                // The link tag reuses the localized label. A click dispatches OnClickSizeGuideDetail.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = stringResource(R.string.TAKE_EXIT_POLL),
                        linkInteractionListener = { onClickTakeQuizAction() }
                    )
                ) {
                    withStyle(
                        SpanStyle(textDecoration = TextDecoration.Underline)
                    ) {
                        append(stringResource(R.string.TAKE_EXIT_POLL))
                        // The id "imageAsATag" must match the key in the Text's inlineContent map,
                        // or no chevron is drawn; the bracketed string is the alternate text for
                        // that placeholder.
                        appendInlineContent("imageAsATag", "[imageAsATag]")
                    }
                }
            }

            // The Box stacks the close icon over the hint, because later children draw on top, and
            // lets each child pick its own alignment.
            Box {

                // The padding before background leaves a medium side margin and an extra bottom
                // gap outside the box, and the sMedium padding after fillMaxWidth insets the text
                // inside the border.
                CoachMarkWrapper(
                    modifier = Modifier
                        .padding(horizontal = pmlSpacing.medium)
                        .padding(bottom = pmlSpacing.xMedium)
                        .background(pmlColor.secondarySoft, shape = RoundedCornerShape(pmlDimension.small))
                        .testTag("coachMarkMeasurementTag")
                        .fillMaxWidth()
                        .padding(pmlSpacing.sMedium)
                        .align(alignment = Alignment.Center),
                    borderStroke = BorderStroke(width = pmlDimension.nano, color = pmlColor.primary)
                ) {
                    // The placeholder reserves a square of pmlDimension.xMedium on each side,
                    // centred on the text line, for the chevron icon.
                    Text(
                        text = annotatedString,
                        style = PmlTheme.typography.caption,
                        inlineContent = mapOf(
                            "imageAsATag" to InlineTextContent(
                                Placeholder(
                                    width = pmlDimension.xMedium,
                                    height = pmlDimension.xMedium,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                                )
                            ) {
                                Icon(
                                    painter = painterResource(id = com.mobile.pomelo.uikit.R.drawable.chevron_right),
                                    contentDescription = "arrow right",
                                    tint = pmlColor.primaryDark
                                )
                            }
                        )
                    )
                }

                // The close icon sits at the top end, padded in by xxxLargePlus; tapping it only
                // dispatches CloseMeasurementCoachMark, and the hint stays until the state turns
                // showMeasurementCoachMark off.
                Icon(
                    modifier = Modifier
                        .padding(end = pmlSpacing.xxxLargePlus)
                        .padding(top = pmlSpacing.xxSmall)
                        .size(Dimension.xLarge15)
                        .testTag("btnCloseMeasurementIconTag")
                        .clickable(onClick = {
                            dispatch(ProductDetailDescriptionSectionAction.CloseMeasurementCoachMark)
                        })
                        .align(alignment = Alignment.TopEnd),
                    painter = painterResource(id = com.mobile.pomelo.uikit.R.drawable.pml_button_close_small),
                    contentDescription = null,
                    tint = pmlColor.primaryDark
                )

            }
        }
        // The closing gap and divider render in every state, including loading.
        Spacer(modifier = Modifier.height(16.dp))
        ProductDetailDivider()
    }
}

/**
 * The previews wrap the section in a Column because it needs a ColumnScope receiver; this one
 * shows the shimmer header.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailColorSizeSelectorSection_Loading() {
    PmlTheme {
        Column {
            ProductDetailColorSizeSelectorSection(
                state = ProductDetailDescriptionSectionState(loading = true)
            )
        }
    }
}

/**
 * Default state: no selected size, so the size row shows the select-one prompt.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailColorSizeSelectorSection() {
    PmlTheme {
        Column {
            ProductDetailColorSizeSelectorSection(
                state = ProductDetailDescriptionSectionState()
            )
        }
    }
}

/**
 * Same as the default preview but with the measurement hint visible, to check its layout and close
 * icon.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailColorSizeSelectorSection_WithSizeGuideInfoBox() {
    PmlTheme {
        Column {
            ProductDetailColorSizeSelectorSection(
                state = ProductDetailDescriptionSectionState(showMeasurementCoachMark = true)
            )
        }
    }
}
