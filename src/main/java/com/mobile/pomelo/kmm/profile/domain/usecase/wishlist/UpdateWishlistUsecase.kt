/*
 * Forwards one wishlist item update to the repository and returns its PmlResult unchanged.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase.wishlist

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository

class UpdateWishlistUsecase(
    private val wishlistItemRepository: WishlistItemRepository
) {
    /**
     * Callers pass the product id first, but the repository takes the wishlist id first;
     * resourceId and quantity pass through as given, nulls included.
     */
    suspend operator fun invoke(
        productId: Int,
        wishListId: Int,
        resourceId: Int?,
        quantity: Int?
    ): PmlResult<Unit,CommonError> =
        wishlistItemRepository.updateWishListItem(wishListId, productId, resourceId, quantity)

}
