/*
 * Defines every effect the wishlist presentation can emit. As a sealed interface, a `when` over it
 * can cover all cases exhaustively. Effects carry only the data a receiver needs: product ids for
 * navigation or deletion, attribute lists for a picker, and the cart badge plus chosen size and
 * quantity after an add-to-cart.
 */
package com.mobile.pomelo.kmm.profile.presentation.wishlist

import com.mobile.pomelo.domain.model.product.AttributeType
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.kmm.base.domain.model.WishlistItem
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.CartBadgeEntity

sealed interface ProfileWishlistViewEffect {

    object GoToShop : ProfileWishlistViewEffect
    data class ShowError(
        val pmlTextData: PmlTextData,
    ) : ProfileWishlistViewEffect

    /**
     * With `productId` defaulting to -1 and `attributes` to an empty list, only `attributeType`
     * must be supplied. `forceShowAll` stays false unless set.
     */
    data class ShowProductAttributeSelectable(
        val productId: Int = -1,
        val attributes: List<ProductAttributesModel> = emptyList(),
        val forceShowAll: Boolean = false,
        val attributeType: AttributeType,
    ) : ProfileWishlistViewEffect

    data class OnWishlistItemClicked(val productId: Int) : ProfileWishlistViewEffect

    data class OnWishlistItemDelete(val productId: Int) : ProfileWishlistViewEffect

    /**
     * Both size fields are nullable, so this effect can be built without a size.
     */
    data class OpenItemAddedToCartScreen(
        val wishlistItem: WishlistItem,
        val cartBadge: CartBadgeEntity,
        val sizeAttribute: Int?,
        val sizeAttributeFormatted: String?,
        val quantity: Int,
    ) : ProfileWishlistViewEffect
}
