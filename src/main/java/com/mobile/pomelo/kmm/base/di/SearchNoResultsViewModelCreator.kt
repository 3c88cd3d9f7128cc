/*
 * Creates a SearchNoResultsViewModel for Koin by taking two repositories, a product tile mapper
 * and a tile-list reducer from the given scope.
 */
package com.mobile.pomelo.kmm.base.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewModel
import com.mobile.pomelo.kmm.data.repository.BrandRepository
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchNoResultsViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
            // Order matters because arguments are positional: product repository, brand
            // repository, mapper, then reducer. A type with no definition in the scope makes this
            // call throw.
            return SearchNoResultsViewModel(
                scope.get<ProductRepository>(),
                scope.get<BrandRepository>(),
                scope.get<ProductTileStateMapper>(),
                scope.get<ProductTileListReducer>()
            )
    }
}
