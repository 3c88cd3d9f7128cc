/*
 * Builds a ProductTileState from the category listing's Product, where nearly every field is
 * nullable. Each field therefore gets a default: ids and category id become 0, strings become
 * empty, and missing prices, stock or variations mean no discount, no stock status and no swatch
 * row. Unlike the product list mapper, it also fills the teaser and coming-soon fields. Sign-in
 * and the 3-D switch are read on every call, and GroupCategoryToCategoryAdapterItemMapper maps
 * whole groups through it.
 */
package com.mobile.pomelo.kmm.categories.mappers

import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.category.Product
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemType
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.UserRepository

/**
 * Maps a product of the category listing (the older product model) to its tile, as
 * [com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper] does for the
 * product list APIs.
 */
class ProductV1ProductTileStateMapper(
    private val remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource,
    private val userRepository: UserRepository,
) {
    operator fun invoke(product: Product): ProductTileState {
        val prices = product.prices
        // Both prices must be present and the discounted one strictly lower. For example, original
        // 300 and discounted 250 shows both, while a missing original drops the discount text and
        // the percent badge.
        val discounted = prices?.discountedPriceFormatted?.takeIf {
            prices.discountedPrice != null && prices.originalPrice != null && prices.discountedPrice!! < prices.originalPrice!!
        }
        val stock = product.stock
        // Anonymous sessions count as signed out, so wishlist flags are ignored for them.
        val signedIn = userRepository.isUserAuthenticated() && !userRepository.isAnonymous()
        return ProductTileState(
            id = product.productId ?: 0,
            name = product.name.orEmpty(),
            manufacturerName = product.manufacturerName.orEmpty(),
            imagePath = product.images?.cover.orEmpty(),
            originalPriceFormatted = prices?.originalPriceFormatted.orEmpty(),
            discountedPriceFormatted = discounted,
            singleLinePrice = discounted == null,
            percentDiscount = prices?.percentDiscount?.takeIf { discounted != null && it.isNotEmpty() },
            showTeaser = prices?.showTeaser == true,
            stockQuantity = stock?.quantity ?: 0,
            stockStatus = when {
                // The checks run in this order, so a sold-out product also marked back in stock
                // shows only SOLD_OUT. Null stock gives no status.
                stock?.isSoldOut == true -> ProductTileState.StockStatus.SOLD_OUT
                stock?.isBackInStock == true -> ProductTileState.StockStatus.BACK_IN_STOCK
                stock?.isLowStock == true -> ProductTileState.StockStatus.LOW_STOCK
                else -> null
            },
            isWishlist = signedIn && product.isWishlist == true,
            is3DImage = product.is3DImage && remoteConfigRemoteDataSource.getBoolean(RemoteConfig.THREE_D_IMAGE_ENABLED),
            isComingSoon = product.isComingSoon,
            comingSoonText = product.comingSoonText,
            variationRowState = product.productVariation?.variations
                ?.takeIf { it.size > 1 }
                ?.let { variations ->
                    ProductVariationRowState(
                        productId = product.productId ?: 0,
                        items = variations.mapNotNull { variation ->
                            val type = variation.colorProduct?.patternImage?.takeIf { it.isNotEmpty() }?.let(ProductVariationItemType::ImagePath)
                                ?: variation.colorProduct?.color?.takeIf { it.isNotEmpty() }?.let(ProductVariationItemType::Color)
                            // A variation without an id is dropped, as is one lacking both a
                            // pattern image and a colour. The row can therefore hold fewer items
                            // than variations, even just one.
                            val id = variation.idProduct
                            if (type != null && id != null) ProductVariationItemState(id, type) else null
                        }
                    )
                },
            trackingData = ProductTileState.TrackingData(
                categoryId = product.category?.categoryId ?: 0,
                categoryName = product.category?.categoryName.orEmpty()
            )
        )
    }
}
