/*
 * Builds the four recommendation lists for one product page. It starts four repository requests
 * concurrently, waits for each one, takes the products list out of each successful result, and
 * puts the four lists into a single PdpRecommendationProducts.
 */
package com.mobile.pomelo.kmm.product.data.usecase

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.product.data.model.PdpRecommendationProducts
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetPdpRecommendationProductsUseCase(private val productRepository: ProductRepository) {

    // All four sources are requested in parallel; a failed source yields an empty list.
    suspend operator fun invoke(productId: Int): PdpRecommendationProducts = supervisorScope {
        // supervisorScope stops a child that throws from cancelling the other three. Awaiting that
        // child still rethrows, so a thrown exception leaves invoke rather than becoming an empty
        // list.
        val similarProductsDeferred = async {
            productRepository.getSimilarProducts(productId)
        }

        val shopTheLookProductsDeferred = async {
            // The repository's product recommendations fill the shopTheLook field.
            productRepository.getProductRecommendations(productId)
        }

        val peopleAlsoBoughtDeferred = async {
            // Upsells fill the peopleAlsoBought field.
            productRepository.getProductUpsells(productId)
        }

        val justForYouProductsDeferred = async {
            // Custom recommendations fill the justForYou field.
            productRepository.getCustomRecommendationProducts(productId)
        }

        // Awaiting the results one after another adds no delay, because all four requests are
        // already running. The when keeps an error's value and swaps a success's value for its
        // products list. getOrNull with the elvis then turns an error into listOf().
        val similarProducts = when (val result = similarProductsDeferred.await()) {
            is PmlResult.Error -> PmlResult.Error<List<ProductItemEntity>, CommonError>(result.error)
            is PmlResult.Success -> PmlResult.Success<List<ProductItemEntity>, CommonError>(result.value.products)
        }.getOrNull() ?: listOf()

        val shopTheLookProducts = when (val result = shopTheLookProductsDeferred.await()) {
            is PmlResult.Error -> PmlResult.Error<List<ProductItemEntity>, CommonError>(result.error)
            is PmlResult.Success -> PmlResult.Success<List<ProductItemEntity>, CommonError>(result.value.products)
        }.getOrNull() ?: listOf()

        val peopleAlsoBoughtProducts = when (val result = peopleAlsoBoughtDeferred.await()) {
            is PmlResult.Error -> PmlResult.Error<List<ProductItemEntity>, CommonError>(result.error)
            is PmlResult.Success -> PmlResult.Success<List<ProductItemEntity>, CommonError>(result.value.products)
        }.getOrNull() ?: listOf()

        val justForYouProducts = when (val result = justForYouProductsDeferred.await()) {
            is PmlResult.Error -> PmlResult.Error<List<ProductItemEntity>, CommonError>(result.error)
            is PmlResult.Success -> PmlResult.Success<List<ProductItemEntity>, CommonError>(result.value.products)
        }.getOrNull() ?: listOf()

        // Named arguments bind each list to its field, so the argument order here does not need to
        // match the order of the requests.
        PdpRecommendationProducts(
            similar = similarProducts,
            justForYou = justForYouProducts,
            peopleAlsoBought = peopleAlsoBoughtProducts,
            shopTheLook = shopTheLookProducts
        )
    }
}
