package com.mobile.pomelo.kmm.profile.domain.usecase.product

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class ObserveRecentlyViewedItemsUseCase(
    private val wishlistRepository: WishlistItemRepository,
    private val productRepository: ProductRepository,
    private val sharedPrefRepository: PomeloSharedPrefRepo
) {
    /**
     * Combine waits until both flows have emitted once. After that, an update from either flow
     * re-reads the stored ids.
     */
    operator fun invoke(dropFirstValue: Boolean = false): Flow<PmlResult<List<ProductItemEntity>, CommonError>> =
        wishlistRepository
            .onWishlistUpdateFlow
            .combine(productRepository.onRecentlyItemUpdateFlow) { _, _ -> }.let {
                if (dropFirstValue) {
                    // Skips the first combined emission, so results arrive only after a later
                    // wishlist or recently-viewed update.
                    it.drop(1)
                } else {
                    it
                }
            }
            .map {
                // Cleared on every emission, including ones that find no stored items.
                sharedPrefRepository.isRecentlyViewedFirstTime = false
                if (sharedPrefRepository.recentlyViewedItems.isEmpty()) {
                    PmlResult.Success(emptyList())
                } else {
                    // Only the 20 most recent entries are requested
                    val recentlyViewedItemIds = sharedPrefRepository.recentlyViewedItems.take(20)
                    when (val result = productRepository.getRecentlyViewedList(recentlyViewedItemIds)) {
                        is PmlResult.Error -> PmlResult.Error(result.error)
                        is PmlResult.Success ->
                            PmlResult.Success(
                                result.value
                                    .filter { !it.stock.isSoldOut }
                            )
                    }
                }
            }

    companion object
}
