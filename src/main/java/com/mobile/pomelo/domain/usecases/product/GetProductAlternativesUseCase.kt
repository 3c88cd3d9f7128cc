/*
 * Maps a request onto the product source's alternatives query and turns the currentFirst flag into
 * an order value.
 */
package com.mobile.pomelo.domain.usecases.product

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

/** The other colours of a product, optionally with the product itself first. */
class GetProductAlternativesUseCase(private val productsDataSource: ProductsDataSource) {
    /**
     * showTeaser and manufacturerName are passed through as given, null included.
     */
    data class RequestValue(
        val productId: Int,
        val currentFirst: Boolean = false,
        val showTeaser: Boolean? = null,
        val manufacturerName: String? = null,
    )

    operator fun invoke(requestValue: RequestValue): Single<List<Product>> = with(requestValue) {
        /**
         * When currentFirst is false, the order is null, so ordering is left to the source.
         */
        productsDataSource.getProductAlternatives(productId, if (currentFirst) ORDER_CURRENT_FIRST else null, showTeaser, manufacturerName)
    }

    companion object {
        /**
         * The order value sent only when currentFirst is true.
         */
        const val ORDER_CURRENT_FIRST = "current_first"
    }
}
