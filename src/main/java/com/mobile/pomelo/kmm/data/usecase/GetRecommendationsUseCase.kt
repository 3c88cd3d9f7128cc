/*
 * Returns product recommendations from a repository source chosen by the recommendation type. Cart
 * results are filtered by item type. Search and similar-product results are passed through as
 * returned.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.domain.model.RecommendationType
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.product.RecommendationEntity
import com.mobile.pomelo.kmm.data.repository.ProductRepository

class GetRecommendationsUseCase(
    private val productRepository: ProductRepository,
) {
    /**
     * The when covers every type without an else. A cart success with no wishlist or
     * purchase-related items yields an empty list, not an error.
     */
    suspend operator fun invoke(
        type: RecommendationType
    ): PmlResult<List<RecommendationEntity.Recommendation>, CommonError> = when (type) {
        // Only cart recommendations are narrowed down to wishlist and purchase-related items
        RecommendationType.EmptyCart -> when (val result = productRepository.getCartRecommendations()) {
            is PmlResult.Error -> PmlResult.Error(result.error)
            is PmlResult.Success -> PmlResult.Success(
                result.value.filter { it.type in listOf("wishlist", "purchase-related") }
            )
        }
        // Errors from these sources reach the caller unchanged.
        RecommendationType.Search -> productRepository.getRecommendationSearchProduct()
        is RecommendationType.SimilarProduct -> productRepository.getSimilarProductRecommendations(type.productId)
    }
}
