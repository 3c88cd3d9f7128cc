/*
 * Wraps the suspending wishlist repository call in an RxJava Completable. A failed result is
 * turned into an exception by getOrThrow, so subscribers get onError instead of completion.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

class AddtoWishlistFromCartUsecase(
    private val wishlistItemRepository: WishlistItemRepository
) {
    operator fun invoke(
        productId: Int,
        sizeAttributeId: Int?,
        quantity: Int?
    ): Completable =
        rxCompletable {
            wishlistItemRepository.addProductToWishlist(productId, sizeAttributeId, quantity)
                .getOrThrow()
        }
}
