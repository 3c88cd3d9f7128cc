/*
 * Gives Koin a factory for SearchViewModel that takes six collaborators from the scope it is
 * given: recent-query storage, recently viewed items, brand data, and the mapper and reducers that
 * build suggestion and product tile state.
 */
package com.mobile.pomelo.kmm.base.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionResultReducer
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewModel
import com.mobile.pomelo.kmm.data.repository.BrandRepository
import com.mobile.pomelo.kmm.data.repository.SearchRecentQueryRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.product.ObserveRecentlyViewedItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
            // Each call constructs a new view model. Arguments follow the constructor's positional
            // order, so a new dependency needs its get call at the matching position.
            return SearchViewModel(
                scope.get<SearchRecentQueryRepository>(),
                scope.get<ProductTileListReducer>(),
                scope.get<ProductTileStateMapper>(),
                scope.get<ObserveRecentlyViewedItemsUseCase>(),
                scope.get<BrandRepository>(),
                scope.get<SearchSuggestionResultReducer>()
            )
    }
}
