/*
 * Shows a product's images in a full-screen pager, with a page counter, back and cart buttons, and
 * arrow buttons when swiping is turned off. ProductDetailImagesScreen filters the images first. It
 * then keeps the pager and the view state's imagePosition in step both ways: a change to
 * imagePosition scrolls the pager, and each new current page is dispatched back as
 * SetImagePosition. LeftArrow and RightArrow draw the round arrow buttons, and the two previews
 * render each arrow on its own.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.images

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryLight
import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailZoomableImagePath
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductSceneView
import kotlin.math.min
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductDetailImagesScreen(
    state: ProductDetailViewState,
    dispatch: (ProductDetailViewAction) -> Unit,
) {
    // No context is read in inspection mode
    val context = LocalContext.takeIf { !LocalInspectionMode.current }?.current
    // This is null in inspection mode or when the context is not an Activity, and then tapping
    // back does nothing.
    val activity = context as? Activity

    // A null product gives an empty list, so the pager has zero pages.
    val images = state.product?.images.orEmpty()

    // data filter
    val imageFilter = images.filter { image ->
        // An image with a path is valid
        if (image.path.isNullOrEmpty().not()) return@filter true

        // An image with a full path is valid
        if (image.full_path.isNullOrEmpty().not()) return@filter true

        // Without any path, an external link is invalid
        val invalid = (image.imageType == "external_link").not()

        // A true value here means the image is kept, whatever the name suggests.
        invalid
    }
    val position = state.imagePosition
    // This is null when the list is empty, and the fallback of 0 makes the start page 0. For
    // example, position 5 with 3 images gives maxIndex 2, so the pager starts on page 2.
    val maxIndex = (imageFilter.size - 1).takeIf { it > -1 }
    val pagerState = rememberPagerState(
        min(position, maxIndex ?: 0)
    )
    val coroutineScope = rememberCoroutineScope()

    // This runs again each time imagePosition changes and uses the same clamp as the start page.
    // When the change came from the pager's own dispatch, it animates to the page the pager is
    // already on.
    LaunchedEffect(state.imagePosition) {
        val maxIndex = (imageFilter.size - 1).takeIf { it > -1 }
        val index = min(state.imagePosition, maxIndex ?: 0)
        pagerState.animateScrollToPage(index)
    }

    // Active images page
    LaunchedEffect(pagerState) {
        // Keyed on pagerState, so one collector lives as long as the pager. It emits the current
        // page at once and then on every change, and each value is sent to the state.
        snapshotFlow { pagerState.currentPage }
            .collect {
                dispatch(ProductDetailViewAction.SetImagePosition(it))
            }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        val (imageRef, backRef, arrowBackRef, arrowNextRef, indicatorRef) = createRefs()

        HorizontalPager(
            count = imageFilter.size,
            modifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxSize(),
            state = pagerState,
            userScrollEnabled = state.isEnablePagerScroll,
        ) { p ->
            val image = imageFilter[p]

            // External links render full_path through ProductSceneView. Every other type renders
            // path through the zoomable image at a 0.75 aspect ratio.
            when (image.imageType) {
                "external_link" -> {
                    val link = image.full_path.orEmpty()
                    ProductSceneView(link)
                }

                else -> {
                    val link = image.path.orEmpty()
                    ProductDetailZoomableImagePath(
                        path = link,
                        modifier = Modifier
                            .fillMaxSize()
                            .aspectRatio(0.75f),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }

        // Text indicator
        Box(
            modifier = Modifier
                .constrainAs(indicatorRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(32.dp)
                .background(secondaryLight, RoundedCornerShape(16.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            // The counter reads the state position, not the pager, so it updates after the
            // dispatch round trip. For example, position 0 of 4 images shows "1/4".
            Text(
                text = "${state.imagePosition + 1}/${imageFilter.size}",
                style = PmlTheme.typography.caption
            )
        }

        // Back, Cart
        Row(
            modifier = Modifier
                .constrainAs(backRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = 4.dp, vertical = 4.dp),
        ) {
            // The 48dp box reserves the slot and centres the 32dp image. The click area is only
            // the image's 32dp.
            Box(
                modifier = Modifier.size(48.dp)
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.back_arrow_floating_bg),
                    contentDescription = "back",
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                        .clickable { activity?.onBackPressed() }
                )
            }

            // The weighted spacer takes all the free width, which pushes the cart button to the
            // far end of the row.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            CartButton(iconPrimary = true)
        }

        // Arrows
        if (state.isEnablePagerScroll.not()) {
            // The arrows appear only when swiping is disabled, so they are then the only way to
            // change page.
            LeftArrow(
                Modifier
                    .constrainAs(arrowBackRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(16.dp)
            ) {
                coroutineScope.launch {
                    // Stepping back is clamped at 0, so position 0 stays on page 0.
                    pagerState.animateScrollToPage((state.imagePosition - 1).coerceAtLeast(0))
                }
            }

            RightArrow(
                Modifier
                    .constrainAs(arrowNextRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .padding(16.dp)
            ) {
                coroutineScope.launch {
                    // This moves one page forward from the state position, not from the pager's
                    // current page.
                    pagerState.animateScrollToPage(state.imagePosition + 1)
                }
            }
        }
    }
}

/**
 * Draws a round white button with a shadow. The height is fixed at 32dp and the 32dp icon sets the
 * width, which keeps it a circle. Clipping before clickable keeps the ripple inside the circle.
 */
@Composable
fun ConstraintLayoutScope.LeftArrow(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .height(32.dp)
            .shadow(8.dp, CircleShape)
            .background(Color.White, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_back),
            contentDescription = "front arrow",
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
        )
    }
}

/**
 * Built the same way as LeftArrow, with the right-arrow drawable instead.
 */
@Composable
fun ConstraintLayoutScope.RightArrow(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .height(32.dp)
            .shadow(8.dp, CircleShape)
            .background(Color.White, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_right_arrow),
            contentDescription = "back arrow",
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
        )
    }
}

/**
 * The arrow functions extend ConstraintLayoutScope, so the preview has to wrap them in a
 * ConstraintLayout. The click handler is left empty.
 */
@Preview
@Composable
fun Preview_LeftArrow() {
    PmlTheme {
        ConstraintLayout {
            LeftArrow(modifier = Modifier) {

            }
        }
    }
}

/**
 * Like the left preview, this needs a ConstraintLayout for the receiver and passes an empty click
 * handler.
 */
@Preview
@Composable
fun Preview_RightArrow() {
    PmlTheme {
        ConstraintLayout {
            RightArrow(modifier = Modifier) {

            }
        }
    }
}
