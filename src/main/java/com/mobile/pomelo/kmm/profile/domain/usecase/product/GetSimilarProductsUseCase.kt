package com.mobile.pomelo.kmm.profile.domain.usecase.product

import androidx.paging.PagingData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

/**
 * Returns the repository's paging flow of products similar to productId. The optional tracking and
 * category arguments are passed through unchanged.
 */
class GetSimilarProductsUseCase(private val productRepository: ProductRepository) {
    operator fun invoke(
        productId: Int,
        trackingMetadata: TrackingMetadata? = null,
        categoryId: Int? = null,
        categoryName: String? = null
    ): Flow<PagingData<ProductItemEntity>> = productRepository.getSimilarProductsPaginated(productId, trackingMetadata, categoryId, categoryName).flow
}
