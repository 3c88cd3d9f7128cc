/*
 * Closed set of wishlist screen events, so a `when` over them can be exhaustive. Most carry a
 * product id, Initialize carries a reference pair, and Sort wraps a ProfileWishlistDropDownState.
 */
package com.mobile.pomelo.kmm.profile.presentation.wishlist

import com.mobile.pomelo.domain.model.product.AttributeType
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface ProfileWishlistViewAction {
    /**
     * Also implements InitializeViewAction, so code typed against that shared base accepts it;
     * refId may be null, refType may not.
     */
    data class Initialize(val refType: String, val refId: String?) : InitializeViewAction,
        ProfileWishlistViewAction

    data class OnTabChanged(val index: Int) : ProfileWishlistViewAction

    data class RemoveWishlistItem(val productId: Int, val wishlistId: Int) : ProfileWishlistViewAction

    data class OnProductItemClick(val productId: Int) : ProfileWishlistViewAction

    data class AddWishlistItemToCart(val productId: Int) : ProfileWishlistViewAction

    /**
     * type defaults to SIZE, but attributes has no default, so callers must pass it even when
     * null.
     */
    data class AddToWaitlist(
        val productId: Int,
        val type: AttributeType = AttributeType.SIZE,
        val attributes: ProductAttributesModel?
    ) : ProfileWishlistViewAction

    /**
     * Nested sealed group sharing productId, so one branch can read the id for both size and
     * quantity clicks.
     */
    sealed interface ProductItemSelectableClick: ProfileWishlistViewAction{
         val productId: Int

        data class SizeSelectable(override val productId: Int) : ProductItemSelectableClick
        data class QuantitySelectable(override val productId: Int) : ProductItemSelectableClick
    }

    data class OnAttributedSelected(
        val productId: Int,
        val type: AttributeType = AttributeType.SIZE,
        val attributes: ProductAttributesModel?
    ) : ProfileWishlistViewAction

    object GoToShop : ProfileWishlistViewAction

    data class Sort(val wishlistDropdownState: ProfileWishlistDropDownState) : ProfileWishlistViewAction
}
