/*
 * Converts one product entry from the shop category API response, plus an optional recommendation
 * id, into the app's Product model. The class is itself a two-argument function, so callers invoke
 * it directly, and CategoryProductResultMapper calls it once per product. Nested response fields
 * are regrouped into image, category, stock, variation, badge and price objects, and nullable
 * flags become plain booleans or defaults.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.ShopCategoryProductApiResponseEntity
import com.mobile.pomelo.kmm.data.model.category.Badge
import com.mobile.pomelo.kmm.data.model.category.Category
import com.mobile.pomelo.kmm.data.model.category.ColorsProduct
import com.mobile.pomelo.kmm.data.model.category.Image
import com.mobile.pomelo.kmm.data.model.category.Prices
import com.mobile.pomelo.kmm.data.model.category.Product
import com.mobile.pomelo.kmm.data.model.category.ProductVariation
import com.mobile.pomelo.kmm.data.model.category.Stock
import com.mobile.pomelo.kmm.data.model.category.Variations

@ExcludeFromJacocoGeneratedReport
class CategoryProductModelMapper :
    (ShopCategoryProductApiResponseEntity.Products, String?) -> Product {

    companion object {
        /**
         * A formatted reduction passes through as a percentage label only when its reduction type
         * equals this string. The rule applies to both the main price and the teaser.
         */
        private const val PERCENTAGE_REDUCTION_TYPES = "percentage"
    }

    /**
     * Stock flags use == true, so a null isLowStock or isSoldOut reads as false. isBackInStock
     * counts only when it equals exactly 1. A null isWishlist becomes false, and a null
     * comingSoonText becomes an empty string.
     */
    override fun invoke(product: ShopCategoryProductApiResponseEntity.Products, recommendationId: String?): Product =
        Product(
            productId = product.idProduct,
            manufacturerName = product.manufacturerName,
            name = product.name,
            images = Image(
                cover = product.coverImgV2,
                flatlay = product.flatlayImgV2,
                hover = product.hoverImgV2,
            ),
            category = Category(
                categoryId = product.idCategoryDefault,
                categoryName = product.categoryLinkRewrite,
            ),
            stock = Stock(
                quantity = product.quantity,
                isLowStock = product.isLowStock == true,
                isSoldOut = product.isSoldOut == true,
                isBackInStock = product.isBackInStock == 1,
            ),
            productVariation = ProductVariation(
                variations = product.productVariation?.colorsProduct?.map {
                    // A null productVariation or colorsProduct leaves variations null rather than
                    // empty, while total falls back to 0.
                    Variations(
                        idProduct = it.idProduct,
                        colorProduct = ColorsProduct(
                            patternImage = it.patternImage,
                            color = it.color
                        )
                    )
                },
                total = product.productVariation?.total ?: 0
            ),
            badge = Badge(
                type = product.badge?.type,
                value = product.badge?.value
            ),
            prices = Prices(
                originalPrice = product.price,
                originalPriceFormatted = product.priceFormatted,
                discountedPrice = product.discountedPrice,
                discountedPriceFormatted = product.discountedPriceFormatted,
                percentDiscount = product.reductionFormatted.takeIf {
                    // The label survives only when both checks pass. Reduction type "percentage"
                    // with "30%" keeps "30%", while a type of "amount" or an empty string yields
                    // null.
                    product.reductionType == PERCENTAGE_REDUCTION_TYPES && !product.reductionFormatted.isNullOrEmpty()
                },
                showTeaser = product.teaser != null,
                teaserPriceFormatted = product.teaser?.discountedPriceFormatted,
                teaserPercentDiscount = product.teaser?.reductionFormatted.takeIf {
                    // Teaser fields follow the same rule through safe calls, so a missing teaser
                    // gives showTeaser false and both teaser strings null.
                    product.teaser?.reductionType == PERCENTAGE_REDUCTION_TYPES && !product.teaser?.reductionFormatted.isNullOrEmpty()
                }
            ),
            is3DImage = product.is3DImage,
            isWishlist = product.isWishlist ?: false,
            idRecommendation = recommendationId,
            isComingSoon = product.isComingSoon,
            comingSoonText = product.comingSoonText ?: ""
        )
}
