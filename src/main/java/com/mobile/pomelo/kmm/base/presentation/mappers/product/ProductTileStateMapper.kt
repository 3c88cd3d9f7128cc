/*
 * Builds a ProductTileState from a ProductItemEntity in one pass. Sign-in status and the 3-D
 * switch are read on every call, so a tile reflects them as of its mapping. Price, stock, wishlist
 * and swatch fields are each derived from the entity with fallbacks, and the percent badge appears
 * only alongside a discounted price. ProductTileListReducer and AddToBagViewModel call it to turn
 * fetched entities into tiles.
 */
package com.mobile.pomelo.kmm.base.presentation.mappers.product

import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemType
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.UserRepository

/**
 * Maps a product of the product list APIs to the tile that lists, search and recommendations
 * show. The 3-D badge follows the remote config switch; the wishlist heart is filled only for a
 * signed-in customer.
 */
class ProductTileStateMapper(
    private val remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource,
    private val userRepository: UserRepository,
) {

    operator fun invoke(entity: ProductItemEntity): ProductTileState {
        val prices = entity.prices
        // The discounted text is kept only when the discounted price is strictly lower than the
        // original. For example, original 500 and discounted 400 keeps it, while a discounted 500
        // or a missing one gives null, a single-line price and no percent badge.
        val discounted = prices.discountedPriceFormatted?.takeIf {
            prices.discountedPrice != null && prices.discountedPrice < prices.originalPrice
        }
        // Anonymous sessions count as signed out, so their wishlist flags are ignored.
        val signedIn = userRepository.isUserAuthenticated() && !userRepository.isAnonymous()
        return ProductTileState(
            id = entity.idProduct,
            name = entity.name,
            manufacturerName = entity.manufacturer.name.orEmpty(),
            imagePath = entity.images.coverImagePath,
            originalPriceFormatted = prices.originalPriceFormatted,
            discountedPriceFormatted = discounted,
            singleLinePrice = discounted == null,
            percentDiscount = prices.reduction?.valueFormatted?.takeIf { discounted != null && it.isNotEmpty() },
            stockQuantity = entity.stock.quantity ?: 0,
            stockStatus = when {
                // The checks run in this order, so a sold-out product that is also back in stock
                // or low in stock shows only SOLD_OUT.
                entity.stock.isSoldOut -> ProductTileState.StockStatus.SOLD_OUT
                entity.isBackInStock -> ProductTileState.StockStatus.BACK_IN_STOCK
                entity.stock.isLowStock -> ProductTileState.StockStatus.LOW_STOCK
                else -> null
            },
            isWishlist = signedIn && entity.isOnWishlist == true,
            is3DImage = entity.is3DImage && remoteConfigRemoteDataSource.getBoolean(RemoteConfig.THREE_D_IMAGE_ENABLED),
            variationRowState = entity.productVariation
                ?.takeIf { it.colorsProduct.size > 1 }
                ?.let { variation ->
                    ProductVariationRowState(
                        productId = entity.idProduct,
                        items = variation.colorsProduct.mapNotNull { color ->
                            val type = color.patternImage?.takeIf { it.isNotEmpty() }?.let(ProductVariationItemType::ImagePath)
                                ?: color.color?.takeIf { it.isNotEmpty() }?.let(ProductVariationItemType::Color)
                            // A colour with neither a pattern image nor a colour value is dropped,
                            // so the row can hold fewer items than colorsProduct. A non-empty
                            // pattern image wins over the colour.
                            type?.let { ProductVariationItemState(color.idProduct, it) }
                        }
                    )
                },
            trackingData = ProductTileState.TrackingData(
                categoryId = entity.idCategoryDefault ?: 0,
                categoryName = entity.categoryLinkRewrite
            )
        )
    }
}
