/*
 * Adds a product to the wishlist or removes it, and reports the outcome as a flow of (product id,
 * is in wishlist) pairs. Adding goes straight to the repository. Removal happens at once when the
 * size check returns false, and otherwise waits a delay during which a repeat call cancels it.
 * Pending removals sit in a map keyed by product id, shared by every call on one instance, which
 * is how a later call finds and cancels an earlier one. Each emitted pair also triggers the
 * repository's wishlist update hook.
 */
package com.mobile.pomelo.kmm.product.data.usecase

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.annotation.VisibleForTesting
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/*
Delay in milliseconds before an item with multiple sizes is removed,
giving the user time to undo the removal
*/
private val debounceTime = 3000L

class ToggleProductWishListUseCase(
    private val wishlistItemRepository: WishlistItemRepository,
    private val pomeloAnalytics: PomeloAnalytics,
    private val analytics: PmlAnalytics,
) {

    /**
     * Holds one entry per product with a delayed removal that is waiting or running. While an
     * entry exists, the next call for that id acts as an undo.
     */
    private val wishlistJobMap = mutableMapOf<Int, Job>()

    data class Params(
        val id: Int,
        val isCurrentlyInWishlist: Boolean,
        val productName: String? = null,
        val color: String? = null,
        val size: String? = null,
        val sizeAttributeId: Int? = null,
        val brand: String? = null,
        val categoryId: Int? = null,
        val categoryName: String? = null,
        val price: Double? = null,
        val refType: String? = null,
    )

    /**
     * The callback runs only on the delayed removal path, just before the wait starts. The flow
     * completes once its single launched child finishes.
     */
    operator fun invoke(
        params: Params,
        showWishlistRemoveConfirmation: (pdpId: Int) -> Unit = {},
    ): Flow<Pair<Int, Boolean>> = channelFlow {
        // A pending removal takes priority over the caller's flag, so toggling again during the
        // delay undoes the removal rather than adding the item a second time.
        if (!params.isCurrentlyInWishlist || wishlistJobMap.containsKey(params.id)) {
            if (wishlistJobMap.containsKey(params.id)) {
                launch {
                    val job = wishlistJobMap[params.id]
                    job?.cancel()

                    wishlistJobMap.remove(params.id)
                    // The cancelled job never reached its delete call, so the item is reported as
                    // still in the wishlist.
                    send(Pair(params.id, true))
                }
            } else {
                launch {
                    val response = wishlistItemRepository.addProductToWishlist(
                        productId = params.id,
                        sizeAttribute = params.sizeAttributeId,
                        quantity = 1,
                    )

                    response.getOrNull()?.let {
                        pomeloAnalytics.trackWishlistAdd(it)

                        analytics.track(
                            AnalyticsEvent.ProductAddedtoWishlist(
                                idProduct = params.id,
                                productName = params.productName.orEmpty(),
                                color = params.color,
                                price = params.price.orZero(),
                                idSiteCategory = params.categoryId.orZero(),
                                siteCategoryName = params.categoryName.orEmpty(),
                                size = params.size,
                                brand = params.brand.orEmpty(),
                                refType = params.refType,
                            )
                        )

                        send(Pair(params.id, true))
                    }

                    response.errorOrNull()?.let {
                        // The add failed, so false reports the item as still absent.
                        send(Pair(params.id, false))
                    }
                }
            }

            return@channelFlow
        }

        val result = wishlistItemRepository.checkIfMultipleSizeExist(params.id)
        val isMultipleSizeExist = result.getOrNull()

        // Only an explicit false removes at once. A failed check gives null and, like true, falls
        // through to the delayed path.
        if (isMultipleSizeExist == false) {
            launch {
                val response = wishlistItemRepository.removeWishListItemFromProduct(
                    productId = params.id,
                )
                response.getOrNull()?.let {
                    pomeloAnalytics.trackWishlistDelete(params.id)
                    send(Pair(params.id, false))
                }

                response.errorOrNull()?.let {
                    send(Pair(params.id, true))
                }
            }

            return@channelFlow
        }

        // The job is stored under the product id so a later call can find and cancel it.
        wishlistJobMap[params.id] = launch(CoroutineName("job-${params.id}")) {
            try {
                showWishlistRemoveConfirmation(params.id)

                delay(debounceTime)

                val response = wishlistItemRepository.removeWishListItemFromProduct(
                    productId = params.id,
                )

                response.getOrNull()?.let {
                    pomeloAnalytics.trackWishlistDelete(params.id)
                    send(Pair(params.id, false))
                }

                response.errorOrNull()?.let {
                    send(Pair(params.id, true))
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so an undo emits nothing from here. Any other failure
                // reports the item as still present.
                if (e is CancellationException) throw e
                println(e.printStackTrace())
                send(Pair(params.id, true))
            } finally {
                // An undo removes this entry and a new toggle may store a newer job before this
                // block runs, so only the job that owns the entry removes it.
                if (wishlistJobMap[params.id] === coroutineContext[Job]) {
                    wishlistJobMap.remove(params.id)
                }
            }
        }
    }.onEach {
        // Also runs for failure results, so the hook fires whenever any state is reported.
        wishlistItemRepository.onWishlistUpdate()
    }

    /**
     * Returns a copy, so tests can inspect pending jobs without touching the shared map.
     */
    @VisibleForTesting
    val jobMap: Map<Int, Job>
        get() = wishlistJobMap.toMap()
}
