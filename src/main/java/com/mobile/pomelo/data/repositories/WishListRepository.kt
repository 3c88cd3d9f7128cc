/*
 * Calls WishListApi, and after every successful change calls notifyUpdate so the shared
 * WishlistItemRepository hears of it. Fetching never notifies. The notification runs in
 * doOnComplete or doOnSuccess, so a failed request sends none, and shared state is told only after
 * the server has accepted the change.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.WishListApi
import com.mobile.pomelo.data.mappers.WishListMapper
import com.mobile.pomelo.domain.model.wishlist.WishListAddRequest
import com.mobile.pomelo.domain.model.wishlist.WishListAddToCartRequestBody
import com.mobile.pomelo.domain.model.wishlist.WishListItem
import com.mobile.pomelo.domain.model.wishlist.WishListPostResponseBody
import com.mobile.pomelo.domain.source.WishListDataSource
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The wishlist (v6/wishlists). Each change is also told to the shared wishlist repository, so the
 * screens that watch it reload.
 */
class WishListRepository(
    private val wishListApi: WishListApi,
    private val wishlistItemRepository: WishlistItemRepository,
    private val mapper: WishListMapper,
) : WishListDataSource {

    /**
     * Returns only the products of the mapped response.
     */
    override fun fetchWishList(): Single<List<WishListItem>> =
        wishListApi.getWishList().map { mapper.map(it).products }

    /**
     * The id is sent as a string, together with the type "product".
     */
    override fun deleteWishListItem(productId: Int): Completable =
        wishListApi.deleteWishListItem(productId.toString(), "product").doOnComplete(::notifyUpdate)

    /**
     * Notifies only after mapping succeeds, so a mapping error also skips the notification.
     */
    override fun postToWishList(productId: Int): Single<WishListPostResponseBody> =
        wishListApi.postProductToWishList(WishListAddRequest(productId)).map { mapper.map(it) }
            .doOnSuccess { notifyUpdate() }

    /**
     * The quantity is always 1. Both ids are sent; the wishlist id goes as a string.
     */
    override fun addWishListItemToCart(wishlistId: Int, attributeId: Int): Completable =
        wishListApi.addWishListItemToCart(wishlistId.toString(), WishListAddToCartRequestBody(attributeId, 1))
            .doOnComplete(::notifyUpdate)

    /**
     * The single place that tells the shared repository of a change.
     */
    private fun notifyUpdate() {
        wishlistItemRepository.onWishlistUpdate()
    }
}
