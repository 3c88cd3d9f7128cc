/*
 * Turns each emission of the repository's wishlist-update flow into a fresh wishlist fetch, so
 * collectors get the current list after every update.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase.wishlist

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.WishlistItemEntity
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetWishlistUseCase(private val wishlistItemRepository: WishlistItemRepository) {
    operator fun invoke(): Flow<PmlResult<List<WishlistItemEntity>,CommonError>> =  wishlistItemRepository
        .onWishlistUpdateFlow.map {
            // The emitted value is ignored, and nothing is fetched until the update flow emits.
            wishlistItemRepository.fetchWishList()
        }

}
