/*
 * Turns a feed JsonProduct into the domain Product, and hands the default category to the injected
 * CategoryMapper. Each section is built into a local value first, then all are assembled in one
 * constructor call at the end. Category and variations are both looked up by the product's
 * document key, and missing boolean flags default to false.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.feed.JsonProduct
import com.mobile.pomelo.kmm.data.model.category.Badge
import com.mobile.pomelo.kmm.data.model.category.ColorsProduct
import com.mobile.pomelo.kmm.data.model.category.Image
import com.mobile.pomelo.kmm.data.model.category.Prices
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.kmm.data.model.category.ProductVariation
import com.mobile.pomelo.kmm.data.model.category.Stock
import com.mobile.pomelo.kmm.data.model.category.Variations

class ProductMapper(private val categoryMapper: CategoryMapper) {
    fun map(json: JsonProduct): Product {
        // When defaultCategory is absent or has no entry for json.document, category ends up null.
        val defaultCategory = json.defaultCategory?.get(json.document)?.let {
            categoryMapper.map(it)
        }
        val stock = json.stock?.let {
            // The back-in-stock flag comes from the product itself, not from the stock object. It
            // is dropped whenever stock is null.
            val isBackInStock = json.isBackInStock
            Stock(
                quantity = it.quantity,
                isLowStock = it.islowStock ?: false,
                isSoldOut = it.isSoldOut ?: false,
                isBackInStock = isBackInStock ?: false
            )
        }
        val total = json.variations?.total
        // Null entries are removed before mapping. An id that does not parse as an integer gives a
        // null idProduct: "123" becomes 123, while "12a" becomes null.
        val productVariations = json.productVariations?.get(json.document)?.filterNotNull()?.map {
            val color = it.color
            Variations(
                idProduct = it.id.toIntOrNull(),
                colorName = it.color,
                colorProduct = ColorsProduct(
                    patternImage = it.patternUrl,
                    color = color
                ),
            )
        }

        // A Badge is always created; both of its fields are null when the product has no badge.
        val badge = Badge(
            type = json.badge?.kind,
            value = json.badge?.value
        )
        val isOnWishlist = json.isOnWishlist ?: false
        val is3DAvailable = json.is3DAvailable
        val price = json.price?.let {
            var reduction: String? = null
            // Only a "percentage" reduction is shown. Any other kind leaves percentDiscount
            // null.
            if (it.reduction?.kind == "percentage") {
                reduction = it.reduction?.valueFormatted
            }
            Prices(
                originalPrice = it.original,
                originalPriceFormatted = it.originalFormatted,
                discountedPrice = it.discounted,
                discountedPriceFormatted = it.discountedFormatted,
                percentDiscount = reduction
            )
        }
        // productVariation is always present, even when both variations and total are null.
        // productId follows the same toIntOrNull rule as the variations.
        return Product(
            productId = json.id.toIntOrNull(),
            manufacturerName = json.manufacturer?.name,
            name = json.name,
            images = json.images?.let {
                Image(
                    cover = it.coverUrl,
                    flatlay = it.flatlayUrl,
                    hover = it.hoverUrl
                )
            },
            category = defaultCategory,
            stock = stock,
            productVariation = ProductVariation(
                variations = productVariations,
                total = total
            ),
            badge = badge,
            isWishlist = isOnWishlist,
            is3DImage = is3DAvailable,
            prices = price,
        )
    }
}
