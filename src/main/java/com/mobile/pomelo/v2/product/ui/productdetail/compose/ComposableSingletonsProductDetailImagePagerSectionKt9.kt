/*
 * Renders the product detail image pager section from a hand-built sample view state, with no
 * loading step: a product with the sample images, the pager shown, image index 1 selected, and two
 * shop-the-look tiles.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

object ComposableSingletonsProductDetailImagePagerSectionKt {
  /**
   * The lambda needs a PmlThemeScope receiver to be invoked, and each invocation builds a new
   * product and state.
   */
  internal val previewContent: @Composable PmlThemeScope.() -> Unit = { ->
    val product: ProductEntity = ProductEntity(
      productImages = sampleImages,
    )
    ProductDetailImagePagerSection(state = ProductDetailViewState(
      product = product,
      selectedImageIndex = 1,
      isImagePagerVisible = true,
      shopTheLookProducts = listOf(
        ProductTileState(matchId = 1),
        ProductTileState(matchId = 2),
      ),
    ))
  }
}
