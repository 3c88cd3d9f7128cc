/*
 * Hands every argument to the repository's paging source and exposes that source's flow. Loading,
 * paging and errors are left to the source and its collector.
 */
package com.mobile.pomelo.kmm.data.usecase

import androidx.paging.PagingData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

/**
 * The paged products picked for the customer from the recently viewed ones (the just-for-you
 * list).
 */
class GetCustomRecommendationsUsecase(private val productRepository: ProductRepository) {
    /**
     * Each argument defaults to null, and a null is passed on to the repository unchanged.
     */
    operator fun invoke(
        productId: Int? = null,
        trackingMetadata: TrackingMetadata? = null,
        categoryId: Int? = null,
        categoryName: String? = null,
    ): Flow<PagingData<ProductItemEntity>> =
        productRepository.getCustomRecommendationPagingSource(productId, trackingMetadata, categoryId, categoryName).flow
}
