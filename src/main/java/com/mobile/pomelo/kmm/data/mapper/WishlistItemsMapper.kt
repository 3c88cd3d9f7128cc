/*
 * Converts wishlist entities into WishlistItem display models and converts size attributes between
 * the domain and product models. For each entity it derives the waitlist flag, discount text, a
 * sold-out flag scoped to the selected size, and the wishlist category. It then copies the
 * remaining fields across. The mapper holds no state.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.kmm.base.domain.model.ProductAttribute
import com.mobile.pomelo.kmm.base.domain.model.WishlistCategory
import com.mobile.pomelo.kmm.base.domain.model.WishlistItem
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.WishlistItemEntity

class WishlistItemsMapper() : Function1<List<WishlistItemEntity>, List<WishlistItem>> {
    override fun invoke(entity: List<WishlistItemEntity>): List<WishlistItem> {
        // Each entity is mapped independently, so the output has the same length and order as the
        // input.
        return entity.map { map(it) }
    }

    fun map(item: WishlistItemEntity): WishlistItem {
        return item.run {
            // Elvis binds tighter than ||, so this reads (selected lookup ?: attributes.isEmpty())
            // || (isSoldOut && all attributes waitlisted). Here isSoldOut is still the entity's
            // property, because the local of that name is declared later. Example: a selected size
            // and an entity not sold out give null, so the value falls back to whether the
            // attribute list is empty.
            val isOnWaitlist = selectedAttribute?.let {
                val productAttribute =
                    attributes.find { attr -> attr.idAttribute == it.productIdAttribute }
                if( isSoldOut ) productAttribute?.isOnWaitlist else null
            } ?: attributes.isEmpty() || (isSoldOut && attributes.all { it.isOnWaitlist == true })

            // Only percentage reductions yield discount text; other types, a missing reduction, or
            // null or empty formatted text all give an empty string.
            val discountValue = if( reduction?.type == "percentage" )
                reduction.valueFormatted.takeIf { !it.isNullOrEmpty() } ?: ""
            else ""


            // From here on, bare isSoldOut means this local, and the entity's flag is reached as
            // this.isSoldOut.
            val isSoldOut = when {
                // With a selected attribute, only that attribute's stock counts
                selectedAttribute != null -> {
                    // If the selected id matches no attribute, null is compared with 0 and the
                    // result is false.
                    attributes.find {
                        it.idAttribute == selectedAttribute.productIdAttribute
                    }?.quantity == 0
                }

                // Otherwise every attribute has to be out of stock
                else -> attributes.all { it.quantity == 0 }
            }

            WishlistItem(
                productId = idProduct,
                wishlistId = idWishlistItem,
                categoryIdDefault = idCategoryDefault,
                categoryLinkRewrite = categoryLinkRewrite,
                brand = manufacturer?.name ?: "",
                name = name,
                collectionName = badge?.value ?: "",
                formattedPrice = formattedPrice,
                formattedDiscountPrice = formattedDiscountedPrice,
                discountPercentage = discountValue,
                productAttribute = attributes.map { source ->
                    ProductAttribute(
                        id = source.idAttribute,
                        size = source.name,
                        isSoldOut = source.quantity == 0,
                        isOnWaitList = source.isOnWaitlist ?: false,
                        isLowQuantity = source.quantity <= 5,
                        quantity = source.quantity,
                        isNotifyEnabled = false
                    )
                },
                wishlistCategory = when {
                    // ComingSoon needs the entity flag and no selected size. SoldOut needs both
                    // the entity flag and the computed local flag. Every other combination,
                    // including the explicit in-stock check, ends in InStock.
                    isComingSoon && this.isSoldOut && selectedAttribute == null -> WishlistCategory.ComingSoon
                    !isComingSoon && this.isSoldOut && isSoldOut -> WishlistCategory.SoldOut
                    !this.isSoldOut && selectedAttribute?.let { selected ->
                        attributes.find { it.idAttribute == selected.productIdAttribute }?.quantity.orZero() > 0
                    } == true -> WishlistCategory.InStock
                    else -> WishlistCategory.InStock
                },
                hasDiscount = formattedPrice != formattedDiscountedPrice,
                isLowStock = isLowStock,
                isBackInStock = isBackInStock,
                isSoldOut = this.isSoldOut,
                isComingSoon = isComingSoon,
                comingSoonText = comingSoonDate,
                isOnWaitList = isOnWaitlist,
                is3DAvailable = is3DAvailable,
                price = price,
                discountedPrice = discountedPrice,
                quantity = quantity,
                createdTimeStamp = createTimestamp,
                thumbnailUrl = images.cover.url,
                colorName = metadata?.tracking?.colorName,
                defaultSelectedSize = selectedAttribute?.productIdAttribute,
                defaultSelectedQuantity = if (selectedAttribute != null) selectedAttribute.quantity else 1
            )
        }
    }

    /**
     * The notify flag is always set true here and always false in the reverse mapping, so it
     * does not survive a round trip.
     */
    fun map(productAttribute: ProductAttribute): ProductAttributesModel =
        ProductAttributesModel(
            id = productAttribute.id,
            size = productAttribute.size,
            isSoldOut = productAttribute.isSoldOut,
            isOnWaitList = productAttribute.isOnWaitList,
            isLowQuantity = productAttribute.isLowQuantity,
            quantity = productAttribute.quantity,
            isNotifyEnabled = true
        )

    /**
     * Reverse of the attribute mapping above: every field is copied across and the notify flag is
     * reset to false.
     */
    fun map(productAttributeModel: ProductAttributesModel): ProductAttribute {
        return ProductAttribute(
            id = productAttributeModel.id,
            size = productAttributeModel.size,
            isSoldOut = productAttributeModel.isSoldOut,
            isOnWaitList = productAttributeModel.isOnWaitList,
            isLowQuantity = productAttributeModel.isLowQuantity,
            quantity = productAttributeModel.quantity,
            isNotifyEnabled = false
        )
    }

    companion object

}
