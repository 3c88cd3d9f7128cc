package com.mobile.pomelo.domain.usecases.feed

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

/** The products of one feed section, such as a look to shop. */
class GetFeedProductsUseCase(private val productsDataSource: ProductsDataSource) {
    operator fun invoke(feedID: String): Single<List<Product>> = productsDataSource.getFeedProducts(feedID)
}
