/*
 * Wraps the products data source as a callable use case that fetches the just-for-you product
 * list.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

class GetJustForYouUseCase(val productsRepository: ProductsDataSource) {

    /**
     * The repository's list is passed through unchanged.
     */
    operator fun invoke(): Single<List<Product>> {
        return productsRepository.fetchJustForYouProducts()

    }
}
