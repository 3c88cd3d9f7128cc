/*
 * Wraps wishlist, product and cart remote calls as suspend functions on the IO dispatcher, and
 * turns any thrown error into a PmlResult.Error holding a mapped CommonError instead of letting it
 * propagate. A shared cache wrapper is refilled with the whole product list on fetch and loses one
 * product on each delete, so size checks and cache reads reflect the last fetch minus later
 * removals. Adding or updating items leaves the cache alone. A separate boolean state flow is
 * toggled by callers to signal that the wishlist changed.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.WishlistCacheWrapper
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.model.CartBadgeEntity
import com.mobile.pomelo.kmm.data.model.WishlistItemEntity
import com.mobile.pomelo.kmm.data.remote.ProductRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.WishlistRemoteDataSource
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WishlistItemRepository(
    private val wishlistRemoteDataSource: WishlistRemoteDataSource,
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val cartRepository: CartRepository,
    private val wishlistCacheWrapper: WishlistCacheWrapper
) {
    /**
     * The Boolean has no meaning of its own; only its change matters. A StateFlow drops an equal
     * consecutive value, so toggling rather than setting true is what makes each call emit.
     */
    private val wishlistUpdateState = MutableStateFlow(false)
    val onWishlistUpdateFlow: Flow<Boolean> by lazy { wishlistUpdateState.asStateFlow() }


    /**
     * Alternates false, true, false and so on, so every call produces a new value that collectors
     * of onWishlistUpdateFlow receive.
     */
    fun onWishlistUpdate() = wishlistUpdateState.update { !wishlistUpdateState.value }

    suspend fun fetchWishList(): PmlResult<List<WishlistItemEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // A missing products list becomes an empty one, so the call caches and returns an
                // empty list rather than an error.
                val products = wishlistRemoteDataSource.fetchWishList().products ?: listOf()
                // The cache is written before Success is built. If caching throws, the catch
                // reports an error even though the remote fetch worked.
                wishlistCacheWrapper.setWishtListItems(products)
                PmlResult.Success(products)
            } catch (exception: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(exception)))
            }

        }

    suspend fun addProductToWishlist(
        productId: Int,
        sizeAttribute: Int? = null,
        quantity: Int? = null
    ): PmlResult<Int, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // The server-assigned wishlist id is returned. The cache is not updated here, so
                // checkIfMultipleSizeExist sees the new item only after the next fetchWishList.
                val wishlistId = wishlistRemoteDataSource.postToWishList(
                    productId,
                    sizeAttribute,
                    quantity
                ).wishlistId
                PmlResult.Success(wishlistId)

            } catch (exception: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(exception)))
            }
        }

    suspend fun updateWishListItem(
        wishlistId: Int,
        productId: Int,
        attributedId: Int?,
        quantity: Int?
    ): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                wishlistRemoteDataSource.updateWishListItem(
                    wishlistId,
                    productId,
                    attributedId,
                    quantity
                )
                PmlResult.Success(Unit)
            } catch (exception: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(exception)))
            }
        }

    suspend fun addToBag(
        wishlistId: Int,
        attributedId: Int,
        quantity: Int
    ): PmlResult<CartBadgeEntity, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            wishlistRemoteDataSource.addWishListItemToCart(
                wishlistId,
                attributedId,
                quantity
            )
            // getOrThrow rethrows a failed badge result into the catch below. A failing badge
            // request therefore reports an error even though the item was already added to the
            // bag.
            PmlResult.Success(
                cartRepository.getCartBadge().getOrThrow()
            )
        } catch (exception: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(exception)))
        }
    }

    suspend fun removeWishListItemFromProduct(productId: Int): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // Deletes by product id with type "product", while removeWishlistItemFromWishList
                // deletes by wishlist id with type "wishlist". Both evict the cache by product id.
                wishlistRemoteDataSource.deleteWishListItem(productId, "product")
                // Eviction runs only after the remote delete returns, so a remote failure leaves
                // the cache unchanged.
                wishlistCacheWrapper.delete(productId)
                PmlResult.Success(value = Unit)
            } catch (exception: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(exception)))
            }
        }

    suspend fun removeWishlistItemFromWishList(
        wishlistId: Int,
        productId: Int
    ): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // The wishlist id drives the remote delete, but the separate productId argument
                // drives the cache eviction, so callers must pass the matching pair.
                wishlistRemoteDataSource.deleteWishListItem(wishlistId, "wishlist")
                wishlistCacheWrapper.delete(productId)
                PmlResult.Success(Unit)
            } catch (exception: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(exception)))
            }
        }

    suspend fun checkIfMultipleSizeExist(productId: Int): PmlResult<Boolean, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // Answered from the cache alone without a network call, so the result is only as
                // current as the last fetchWishList and later deletes.
                PmlResult.Success(wishlistCacheWrapper.checkMultipleSizes(productId))
            } catch (exception: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(exception)))
            }
        }

    suspend fun notifyWaitlistItem(productId: Int, attributedId: Int): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // The waitlist call takes the product id as a string.
                productRemoteDataSource.postToWaitList(productId.toString(), attributedId)
                PmlResult.Success(Unit)

            } catch (exception: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(exception)))
            }
        }

    /**
     * Has no withContext or try, so it runs on the caller's dispatcher and any exception reaches
     * the caller.
     */
    suspend fun getAllFromCache(): List<Map.Entry<Int, Boolean>> =
        wishlistCacheWrapper.getAllFromCache()
}
