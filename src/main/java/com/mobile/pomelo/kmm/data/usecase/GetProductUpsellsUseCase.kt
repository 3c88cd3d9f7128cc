/*
 * Fetches upsell products for a product and cart together with a carrier shipping message, running
 * both repository calls concurrently on the IO dispatcher. The upsell list is stored in the
 * wishlist cache before it is returned. Any exception from either call or from the cache write is
 * caught and returned as an error result, so the caller does not have to catch it.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.WishlistCacheWrapper
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.repository.CarrierRepository
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GetProductUpsellsUseCase(
    private val productRepository: ProductRepository,
    private val carrierRepository: CarrierRepository,
    private val wishlistCacheWrapper: WishlistCacheWrapper
) {
    suspend operator fun invoke(
        productId: Int,
        cartId: Int
    ): PmlResult<GetProductUpsellsUseCaseResult, CommonError> = coroutineScope {
        withContext(PomeloDispatchers.IO) {
            try {
                // Both requests are started in an inner scope that rethrows their failure here
                coroutineScope {
                // The upsell request and the carrier request run in parallel, and a failure in one
                // cancels the other.
                val productUpsellDeferred = async {
                    productRepository.getProductUpsells(
                        productId,
                        cartId
                    ).getOrThrow()
                }

                val carrierMessageDeferred = async {
                    carrierRepository.getCarrierShippingMessage(
                        true,
                        cartId
                    ).getOrThrow()
                }

                // The upsells are awaited first, so the cache write can happen while the carrier
                // request may still be running.
                val productUpsellEntity = productUpsellDeferred.await()
                val upsellProducts = productUpsellEntity.products.also {
                    wishlistCacheWrapper.set(it)
                }

                PmlResult.Success(GetProductUpsellsUseCaseResult(upsellProducts, carrierMessageDeferred.await()))
                }
            } catch (e: Throwable) {
                // Each Throwable goes through PmlException.mapper, so callers see a CommonError
                // value instead of a thrown exception.
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
    }
}
