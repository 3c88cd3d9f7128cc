/*
 * Fixed recently-viewed view states for previews: one with a discounted, wishlisted tile beside a
 * plain tile, one built only from constructor defaults, one whose single tile is sold out and has
 * no discount fields, and one whose single tile has a null wishlist flag.
 */
package com.mobile.pomelo.v2.product.ui.compose

import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.RecentlyViewedViewState

/** States the recently-viewed previews show. */
internal val aTestRecentlyViewedViewState = RecentlyViewedViewState(
    items = listOf(
        ProductTileState(id = 1, name = "Linen shirt", originalPriceFormatted = "฿ 990", discountedPriceFormatted = "฿ 690", percentDiscount = "-30%", isWishlist = true),
        ProductTileState(id = 2, name = "Wide-leg trousers", originalPriceFormatted = "฿ 1,290", isWishlist = false),
    ),
)

/**
 * Passes no arguments, so items and every other field keep their constructor defaults.
 */
internal val aTestEmptyNoRecommendationRecentlyViewedViewState = RecentlyViewedViewState()

internal val aTestViewStateNoDiscountAndSoldOutRecentlyViewedViewState = RecentlyViewedViewState(
    items = listOf(
        ProductTileState(id = 3, name = "Knit top", originalPriceFormatted = "฿ 790", stockStatus = ProductTileState.StockStatus.SOLD_OUT),
    ),
)

/**
 * The only state here that sets isWishlist to null rather than true or false.
 */
internal val aTestIsNotLoginAndNoWishlistItem = RecentlyViewedViewState(
    items = listOf(ProductTileState(id = 4, name = "Denim skirt", originalPriceFormatted = "฿ 1,090", isWishlist = null)),
)
