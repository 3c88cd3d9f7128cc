/*
 * Renders the product-detail image area: a horizontal pager over the product's images plus one
 * trailing page, with overlays placed around it in a ConstraintLayout and a shimmer while no
 * product is loaded. The pager and state.imagePosition are kept in step in both directions: a
 * change of imagePosition animates the pager, and each change of the pager's currentPage is
 * dispatched back as SetImagePosition. All overlay choices (counter placement, voucher or
 * shop-the-look button, 3D badge, zoom button, arrows) read state.imagePosition, not the pager, so
 * they follow the dispatched state. The preview functions feed sample states through the same
 * entry point.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.FadeVisibility
import com.mobile.pomelo.uikit.PmlBadge
import com.mobile.pomelo.uikit.ThreeDPreviewButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.SecondaryLight
import com.mobile.pomelo.v2.product.ui.productdetail.compose.images.LeftArrow
import com.mobile.pomelo.v2.product.ui.productdetail.compose.images.RightArrow
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Six sample images; only the fourth (index 3) is an external link with a full path, so it is the
 * page that brings up the 3D badge, zoom button and arrows in the previews below.
 */
private val previewImages = listOf(
    ProductEntity.Image(path = "path1"),
    ProductEntity.Image(path = "path2"),
    ProductEntity.Image(path = "path3"),
    ProductEntity.Image(path = "path4", full_path = "https://example.com", imageType = "external_link"),
    ProductEntity.Image(path = "path5"),
    ProductEntity.Image(path = "path6")
)

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailImagePagerSection() = PmlTheme {
    ProductDetailImagePagerSection(
        state = ProductDetailViewState(product = sampleProductEntity.copy(images = previewImages))
    )
}

/**
 * imagePosition 3 lands on the external-link sample image, so this preview shows the 3D badge in
 * its active form together with the zoom button and both arrows.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailImagePagerSection_3DImage() = PmlTheme {
    ProductDetailImagePagerSection(
        state = ProductDetailViewState(
            product = sampleProductEntity.copy(images = previewImages),
            imagePosition = 3
        )
    )
}

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailImagePagerSection_Position0WithVoucher() = PmlTheme {
    ProductDetailImagePagerSection(
        state = ProductDetailViewState(
            product = sampleProductEntity.copy(images = previewImages),
            vouchers = listOf(sampleVoucherEntity),
            isShowVoucherOrShopTheLookVisible = true
        )
    )
}

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailImagePagerSection_Position0WithVoucherExpanded() = PmlTheme {
    ProductDetailImagePagerSection(
        state = ProductDetailViewState(
            product = sampleProductEntity.copy(images = previewImages),
            vouchers = listOf(sampleVoucherEntity),
            isShowVoucherOrShopTheLookVisible = true,
            isVoucherButtonExpanded = true
        )
    )
}

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailImagePagerSection_Position1() = PmlTheme {
    ProductDetailImagePagerSection(
        state = ProductDetailViewState(
            product = sampleProductEntity.copy(images = previewImages),
            vouchers = listOf(sampleVoucherEntity),
            shopTheLookProducts = mockProductEntity(),
            isShowVoucherOrShopTheLookVisible = true
        ),
        dispatch = {}
    )
}

/**
 * With no product the filtered image list is empty, the pager has zero pages and the shimmer
 * overlay is shown.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailImagePagerSection_Shimmer() = PmlTheme {
    ProductDetailImagePagerSection(
        state = ProductDetailViewState(
        )
    )
}

/**
 * Position 1 with shop-the-look products shows the collapsed shop-the-look button.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailImagePagerSection_ShoptheLook() = PmlTheme {
    ProductDetailImagePagerSection(
        state = ProductDetailViewState(
            product = sampleProductEntity.copy(images = previewImages),
            vouchers = listOf(sampleVoucherEntity),
            shopTheLookProducts = mockProductEntity(),
            isShowVoucherOrShopTheLookVisible = true,
            imagePosition = 1
        )
    )
}

/**
 * Position 2 is the only position at which ShopTheLookButton renders expanded.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailImagePagerSection_ShoptheLookExpanded() = PmlTheme {
    ProductDetailImagePagerSection(
        state = ProductDetailViewState(
            product = sampleProductEntity.copy(images = previewImages),
            vouchers = listOf(sampleVoucherEntity),
            shopTheLookProducts = mockProductEntity(),
            isShowVoucherOrShopTheLookVisible = true,
            imagePosition = 2
        )
    )
}

/**
 * Takes the whole view state and reports user actions only through dispatch; the default no-op
 * dispatch lets the previews render without a handler.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductDetailImagePagerSection(
    state: ProductDetailViewState,
    dispatch: (ProductDetailViewAction) -> Unit = {}
) {
    // A null product gives an empty list, which empties the pager and feeds the counter a size of
    // zero.
    val productImages = state.product?.images.orEmpty()
    // Drops 3D link entries that carry neither a path nor a full path
    val images = productImages.filter {
        // An entry with no path is kept when it has a full path or has any type other than
        // "external_link"; e.g. path null, full_path null, type "external_link" is dropped, while
        // path null with type null is kept.
        if (it.path.isNullOrEmpty()) {
            !it.full_path.isNullOrEmpty() || it.imageType != "external_link"
        } else true
    }
    // Computed after filtering, so a dropped link entry does not bring up the 3D badge.
    val has3DPreview = images.any { it.imageType == "external_link" }
    // The pager starts on page 0; the effect below then moves it to imagePosition.
    val pagerState = rememberPagerState()
    val rememberScope = rememberCoroutineScope()
    // Restarts whenever imagePosition changes, so any dispatched position animates the pager
    // there, including positions echoed back from swipes by the collector below, which target the
    // page already shown.
    LaunchedEffect(state.imagePosition) {
        pagerState.animateScrollToPage(state.imagePosition)
    }

    // Keyed on the remembered pagerState, so the collector starts once and lives as long as this
    // composable; snapshotFlow emits the current page when collection starts and again whenever
    // currentPage changes, and each emission becomes a SetImagePosition action.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            dispatch(ProductDetailViewAction.SetImagePosition(page))
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // spareRef exists only to stack the zoom button above the bottom-end button. The pager
        // count below parses as images.size plus 1 or 0, because takeIf and orZero bind before the
        // plus: six images give seven pages, none give zero.
        val (pageIndicator, spareRef, bottomEndButton, pager, threeDButton, leftArrow, rightArrow) = createRefs()

        // One extra page follows the images when there are any
        HorizontalPager(
            count = images.size + 1.takeIf { images.isNotEmpty() }.orZero(),
            modifier = Modifier.constrainAs(pager) {
                // All four edges link to the parent, centring the pager in the layout.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            state = pagerState,
            userScrollEnabled = state.isEnablePagerScroll
        ) { page ->
            ProductDetailImagePagerContent(images = images, dispatch = dispatch)(this, page)
        }

        // Repeats the conditions of the voucher and shop-the-look branches below, so it is true
        // exactly when one of those buttons is composed; editing either branch without this one
        // leaves the counter and zoom button misplaced. A negative position gives false.
        val showsVoucherOrShopTheLook = state.isShowVoucherOrShopTheLookVisible &&
            (if (state.imagePosition == 0) state.vouchers.isNotEmpty() else state.imagePosition > 0 && state.shopTheLookProducts.isNotEmpty())
        // False on the trailing extra page, where imagePosition equals images.size, and on any
        // retained image whose type is not "external_link".
        val onLinkImage = state.imagePosition < images.size && images.getOrNull(state.imagePosition)?.imageType == "external_link"
        Box(
            modifier = Modifier
                .constrainAs(pageIndicator) {
                    start.linkTo(parent.start)
                    // With a 3D image present and a bottom-end button shown, the indicator stacks
                    // above the bottom-end button slot instead of sharing the bottom edge with it.
                    if (has3DPreview && (showsVoucherOrShopTheLook || onLinkImage)) {
                        // Whenever this branch is taken some button carries bottomEndModifier: the
                        // voucher or shop-the-look button if showsVoucherOrShopTheLook holds,
                        // otherwise the zoom button because onLinkImage holds, so bottomEndButton
                        // always has constraints here.
                        bottom.linkTo(bottomEndButton.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                }
                .padding(horizontal = 18.dp, vertical = 10.dp)
                .background(SecondaryLight, RoundedCornerShape(16.dp))
        ) {
            // The denominator counts the trailing page: six images at position 0 read "1/7" and
            // the trailing page reads "7/7"; with no images it still reads "1/1".
            Text(
                modifier = Modifier.padding(4.dp),
                text = "${state.imagePosition + 1}/${images.size + 1}", style = PmlTheme.typography.caption,
            )
        }

        // Shared by the voucher or shop-the-look button and, when neither is shown, by the zoom
        // button, so whichever is present lands in the same bottom-end corner.
        val bottomEndConstrain: ConstrainScope.() -> Unit = {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
        // One modifier anchors whichever bottom-end button is shown to the same ref; zoom sits
        // above it when both are shown.
        val bottomEndModifier = Modifier
            .constrainAs(bottomEndButton, bottomEndConstrain)
            .padding(16.dp)

        // The voucher button appears only on the first page.
        if (state.imagePosition == 0 && state.vouchers.isNotEmpty() && state.isShowVoucherOrShopTheLookVisible) {
            VoucherButton(
                modifier = bottomEndModifier,
                onClick = { dispatch(ProductDetailViewAction.OnClickVoucherBadge) },
                isExpanded = state.isVoucherButtonExpanded,
                count = state.vouchers.size
            )

        } else if (state.imagePosition > 0 && state.shopTheLookProducts.isNotEmpty() && state.isShowVoucherOrShopTheLookVisible) {
            // Covers every later page, including the trailing extra page; isExpanded is true only
            // at position 2, so the third page shows the labelled pill and the other pages show
            // the icon alone.
            ShopTheLookButton(
                modifier = bottomEndModifier,
                onClick = { dispatch(ProductDetailViewAction.OnClickShopTheLook) },
                isExpanded = state.imagePosition == 2
            )

        }
        if (has3DPreview) {
            // The check against images.size short-circuits before the direct index on the trailing
            // page; the second argument is true only while the current page is an external-link
            // image.
            ThreeDPreviewButton(
                Modifier
                    .constrainAs(threeDButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(12.dp),
                state.imagePosition < images.size && images[state.imagePosition].imageType == "external_link",
            )
            if (state.imagePosition < images.size && images.getOrNull(state.imagePosition)?.imageType == "external_link") {
                // When a voucher or shop-the-look button already holds bottomEndButton, the zoom
                // button takes spareRef linked to that button's top; otherwise it takes the shared
                // corner modifier itself.
                ZoomInButton(
                    modifier = if (showsVoucherOrShopTheLook) Modifier
                        .constrainAs(spareRef) {
                            bottom.linkTo(bottomEndButton.top)
                            end.linkTo(parent.end)
                        }
                        .padding(16.dp) else bottomEndModifier,
                    onClick = { dispatch(ProductDetailViewAction.OnClickImage) },
                )
            }
        }
        // Arrows appear only on an external-link page, both vertically centred on the layout's
        // side edges.
        if (state.imagePosition < images.size && images.getOrNull(state.imagePosition)?.imageType == "external_link") {
            LeftArrow(
                modifier = Modifier
                    .constrainAs(leftArrow) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(16.dp)
            ) {
                // Clamped at zero so the left arrow on the first page stays put. The scroll runs
                // in rememberScope because a click callback cannot suspend, and that scope ends
                // when this composable leaves composition.
                rememberScope.launch { pagerState.animateScrollToPage((state.imagePosition - 1).coerceAtLeast(0)) }
            }
            RightArrow(
                modifier = Modifier
                    .constrainAs(rightArrow) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(16.dp)
            ) {
                // Not clamped, but a link page's index is below images.size, so the target is at
                // most images.size, the index of the trailing page; e.g. six images with the link
                // at index 3 scroll to 4.
                rememberScope.launch { pagerState.animateScrollToPage(state.imagePosition + 1) }
            }
        }

        // Visible while product is null; it reuses the pager ref with the same four edges and is
        // composed last, so it draws over the earlier children where they overlap, on a white
        // background.
        FadeVisibility(
            state.product == null,
            Modifier
                .constrainAs(pager) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(Color.White)
        ) {
            ProductDetailShimmerPlaceholder()
        }
    }
}

/**
 * Collapsed it shows only the icon; expanded it adds the uppercased label, and animateContentSize
 * animates the width change between the two. Shadow and background sit outside the clip and the
 * click handler after it, so the press indication stays inside the rounded shape.
 */
@Composable
internal fun ConstraintLayoutScope.ShopTheLookButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isExpanded: Boolean
) {
    Box(
        modifier = modifier
            .height(40.dp)
            .shadow(8.dp, RoundedCornerShape(20.dp))
            .background(Color.White, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .animateContentSize()
    ) {
        if (isExpanded) {
            Row(horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With the icon's 12dp start padding this gives 20dp of leading space before the
                // glyph.
                Spacer(modifier = Modifier.width(8.dp))
                Icon(modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 8.dp)
                    .size(24.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_shop_the_look),
                    contentDescription = "shop the look")
                // Uppercased with Locale.ROOT so the casing does not vary with the device locale.
                Text(modifier = Modifier
                    .padding(top = 8.dp),
                    text = stringResource(id = R.string.shop_the_look_cta).uppercase(
                        Locale.ROOT),
                    style = PmlTheme.typography.button,
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
        } else {
            Icon(modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_shop_the_look),
                contentDescription = "shop the look")
        }
    }
}

/**
 * Same pill as ShopTheLookButton; collapsed it overlays the voucher count as a badge, and expanded
 * it shows the voucher label without the count.
 */
@Composable
private fun ConstraintLayoutScope.VoucherButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isExpanded: Boolean,
    count: Int
) {
    Box(
        modifier = modifier
            .height(40.dp)
            .shadow(8.dp, RoundedCornerShape(20.dp))
            .background(Color.White, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .animateContentSize()
    ) {
        if (isExpanded) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 8.dp)
                    .size(24.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_voucher_new),
                    contentDescription = "voucher")
                Text(modifier = Modifier
                    .padding(top = 8.dp),
                    text = stringResource(id = R.string.voucher_alert),
                    style = PmlTheme.typography.button)
                Spacer(modifier = Modifier.width(12.dp))
            }
        } else {
            Icon(modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_voucher_new),
                contentDescription = "voucher")
            // align comes from the Box scope, placing the badge over the top-end corner of the
            // 40dp pill rather than beside the icon.
            PmlBadge.Number(count.toString(), Modifier
                .align(Alignment.TopEnd)
                .padding(top = 6.dp, end = 4.dp))
        }
    }
}

/**
 * A 40dp square with a 20dp corner radius, which draws as a circle.
 */
@Composable
private fun ConstraintLayoutScope.ZoomInButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(modifier = modifier
        .size(40.dp)
        .shadow(8.dp, RoundedCornerShape(20.dp))
        .background(Color.White, RoundedCornerShape(20.dp))
        .clip(RoundedCornerShape(20.dp))
        .clickable(onClick = onClick),
        contentAlignment = Alignment.Center) {
        // size comes before padding, so the 4dp padding is taken out of the 24dp, leaving the
        // vector drawn in 16dp.
        Icon(modifier = Modifier
            .size(24.dp)
            .padding(4.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_magnify_icon),
            contentDescription = "magnify icon")
    }
}
