/*
 * Supplies a Koin factory that builds a CategoryViewModel by resolving each constructor dependency
 * by type from the scope it is handed. The dependencies come from the scope alone, so each must
 * already be registered there before a category screen asks for its view model.
 */
package com.mobile.pomelo.kmm.base.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.categories.mappers.GroupCategoryToCategoryAdapterItemMapper
import com.mobile.pomelo.kmm.categories.presentation.CategoryPageDeeplinkHandlerImpl
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewModel
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import com.mobile.pomelo.kmm.data.usecase.GetCategoryDetailsUsecase
import com.mobile.pomelo.kmm.data.usecase.GetCategoryProductsUsecase
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveSkinnyBannerDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new CategoryViewModel per call from ten dependencies resolved in the given scope.
 */
class CategoryViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Lookup happens on every invocation, so a missing Koin definition shows up here as a failure
     * when the view model is requested, not when the module loads.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
            // Arguments are positional and must follow the constructor's parameter order: the use
            // cases first and the two analytics clients last.
            return CategoryViewModel(
                scope.get<GetCategoryProductsUsecase>(),
                scope.get<GetCategoryDetailsUsecase>(),
                scope.get<ObserveSkinnyBannerDataUseCase>(),
                scope.get<WishlistItemRepository>(),
                scope.get<GroupCategoryToCategoryAdapterItemMapper>(),
                scope.get<ProductTileListReducer>(),
                scope.get<CategoryPageDeeplinkHandlerImpl>(),
                scope.get<RemoteConfigRemoteDataSource>(),
                scope.get<PmlAnalytics>(),
                scope.get<PomeloAnalytics>()
            )
    }
}
