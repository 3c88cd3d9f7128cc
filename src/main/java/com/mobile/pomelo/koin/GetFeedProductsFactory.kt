/*
 * Builds a GetFeedProductsUseCase from the products data source held in the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.feed.GetFeedProductsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared Any return type hides the concrete class, and the data source is passed by
 * position.
 */
val getFeedProductsFactory: (Scope, ParametersHolder) -> Any = { it: Scope, _: ParametersHolder ->
    GetFeedProductsUseCase(
        it.get<ProductsDataSource>(),
    )
}
