/*
 * Builds a SearchResultsPresenter from SegmentAnalytics and a GetSimilarProductsUsecase, each
 * fetched by type from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.product.GetSimilarProductsUsecase
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.screens.search.result.SearchResultsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchResultsPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The argument order follows the constructor: SegmentAnalytics first, then the use case. The
     * ParametersHolder is not used.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return SearchResultsPresenter(
            scope.get<SegmentAnalytics>(),
            scope.get<GetSimilarProductsUsecase>()
        )
    }
}
