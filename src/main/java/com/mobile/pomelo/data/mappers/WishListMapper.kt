/*
 * Converts wishlist responses into domain models. The list response is mapped item by item, each
 * item through smaller overloads for attributes, badge, reduction, metadata and manufacturer, and
 * the add-to-wishlist response becomes WishListPostResponseBody. Most fields are copied directly
 * with no defaults, so their nullability passes through unchanged; only the manufacturer's
 * category id and name get fallbacks. Optional nested blocks stay null when absent.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.wishlist.JsonProductWishListResponse
import com.mobile.pomelo.data.api.model.wishlist.JsonWishListResponse
import com.mobile.pomelo.domain.model.product.Manufacturer
import com.mobile.pomelo.domain.model.wishlist.Attribute
import com.mobile.pomelo.domain.model.wishlist.Badge
import com.mobile.pomelo.domain.model.wishlist.Image
import com.mobile.pomelo.domain.model.wishlist.Images
import com.mobile.pomelo.domain.model.wishlist.Metadata
import com.mobile.pomelo.domain.model.wishlist.Reduction
import com.mobile.pomelo.domain.model.wishlist.Tracking
import com.mobile.pomelo.domain.model.wishlist.WishListItem
import com.mobile.pomelo.domain.model.wishlist.WishListPostResponseBody
import com.mobile.pomelo.domain.model.wishlist.WishListResponseModel

class WishListMapper {

    /**
     * Each product keeps its position, and an empty products list gives an empty model.
     */
    fun map(jsonWishListResponse: JsonWishListResponse) = WishListResponseModel(
        products = jsonWishListResponse.products.map { map(it) }
    )

    /**
     * Scalar fields are copied one to one. Nested blocks go through the overloads below, with
     * badge, reduction, metadata and manufacturer left null when the response omits them.
     */
    fun map(wishListItem: JsonWishListResponse.WishListItem) = WishListItem(
        idWishlistItem = wishListItem.idWishlistItem,
        idProduct = wishListItem.idProduct,
        idCategoryDefault = wishListItem.idCategoryDefault,
        createTimestamp = wishListItem.createTimestamp,
        price = wishListItem.price,
        quantity = wishListItem.quantity,
        name = wishListItem.name,
        linkRewrite = wishListItem.linkRewrite,
        categoryLinkRewrite = wishListItem.categoryLinkRewrite,
        discountedPrice = wishListItem.discountedPrice,
        isLowStock = wishListItem.isLowStock,
        isBackInStock = wishListItem.isBackInStock,
        isSoldOut = wishListItem.isSoldOut,
        formattedPrice = wishListItem.formattedPrice,
        formattedDiscountedPrice = wishListItem.formattedDiscountedPrice,
        images = wishListItem.images.let { images ->
            val cover = images.cover.let { Image(it.idImage, it.url) }
            // Both images are mapped to the same Image shape of id and url, then passed to Images
            // in cover, hover order.
            val hover = images.hover.let { Image(it.idImage, it.url) }
            Images(cover, hover)
        },
        attributes = wishListItem.attributes.map { map(it) }.toMutableList(),
        badge = wishListItem.badge?.let { map(it) },
        reduction = wishListItem.reduction?.let { map(it) },
        metadata = wishListItem.metadata?.let { map(it) },
        manufacturer = wishListItem.manufacturer?.let { map(it) }
    )

    fun map(attribute: JsonWishListResponse.Attribute) = Attribute(
        idAttribute = attribute.idAttribute,
        reference = attribute.reference,
        name = attribute.name,
        quantity = attribute.quantity
    )

    fun map(badge: JsonWishListResponse.Badge) = Badge(
        type = badge.type,
        value = badge.value
    )

    fun map(reduction: JsonWishListResponse.Reduction) = Reduction(
        type = reduction.type,
        amount = reduction.amount,
        valueFormatted = reduction.valueFormatted
    )

    /**
     * A metadata block without tracking yields Metadata with a null tracking; only the colour name
     * is carried over.
     */
    fun map(metadata: JsonWishListResponse.Metadata) = Metadata(
        tracking = metadata.tracking?.let { Tracking(it.colorName) }
    )

    /**
     * These are the only wishlist fields given defaults: a missing category id becomes 0 and a
     * missing name becomes empty, while the flag is copied as is.
     */
    fun map(manufacturer: JsonWishListResponse.Manufacturer) = Manufacturer(
        isPomelo = manufacturer.isPomelo,
        categoryId = manufacturer.categoryId ?: 0,
        name = manufacturer.name ?: ""
    )

    /**
     * The response's wishlistId is stored as is.
     */
    fun map(jsonResponse: JsonProductWishListResponse) = WishListPostResponseBody(
        wishlistId = jsonResponse.wishlistId
    )

}
