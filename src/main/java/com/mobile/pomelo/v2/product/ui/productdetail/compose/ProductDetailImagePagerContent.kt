/*
 * Renders one page of a product image pager, choosing among three layouts by page index and image
 * type. Indices below images.size show that image, while the index equal to images.size gets an
 * extra trailing page built over the first image. Click handlers are created from dispatch inside
 * remember keyed on dispatch, so each page keeps the same handler across recompositions until
 * dispatch itself changes.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerScope
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * Holds the image list and the dispatch function that invoke reads for whichever page index it is
 * given.
 */
class ProductDetailImagePagerContent(
    private val images: List<ProductEntity.Image>,
    private val dispatch: (ProductDetailViewAction) -> Unit,
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // With three images, pages 0 to 2 show images and page 3 takes this branch.
        if (page == images.size) {
            // Extra page after the last image: dimmed first image with a "see more" call to action
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The first image is reused as the backdrop, so this page relies on the list
                // holding at least one image.
                PmlImage.Path(
                    path = images[0].path.orEmpty(),
                    modifier = Modifier.fillMaxSize()
                )
                // A 90% opaque white layer over the image mutes it so the hint text and button
                // stay readable.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White.copy(alpha = .9f))
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.similar_products_hint),
                            style = PmlTheme.typography.body2
                        )

                        Spacer(modifier = Modifier.height(20.dp))

                        // remember keyed on dispatch keeps the same onClick instance across
                        // recompositions and builds a new one only when dispatch changes.
                        PmlButton.Outlined(
                            onClick = remember(dispatch) { DispatchSeeMore(dispatch) },
                            text = stringResource(R.string.similar_products_see_more_cta),
                            modifier = Modifier.width(165.dp),
                            borderSize = 2.dp
                        )
                    }
                }
            }
        } else if (page < images.size && images[page].imageType == "external_link") {
            // Images typed external_link go to ProductSceneView and use full_path rather than
            // path. The page < images.size test before this branch makes sure the index is valid
            // before the type is read.
            ProductSceneView(
                path = images[page].full_path.orEmpty(),
                onClick = remember(dispatch) { DispatchImageClick(dispatch) }
            )
        } else {
            // All other pages draw the image's path at full size, with the whole image area
            // clickable through its own remembered handler.
            PmlImage.Path(
                path = images[page].path.orEmpty(),
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = remember(dispatch) { DispatchImageClickAlt(dispatch) })
            )
        }
    }
}
