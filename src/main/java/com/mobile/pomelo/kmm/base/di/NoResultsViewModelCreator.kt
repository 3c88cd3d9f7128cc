/*
 * Builds a NoResultsViewModel from a mapper and a reducer, each looked up by type in the supplied
 * Koin scope.
 */
package com.mobile.pomelo.kmm.base.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsTypeToRecommendationTypeMapper
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsViewModel
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NoResultsViewModelCreator : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
            // Arguments are positional, so the mapper must come before the reducer, as in the
            // constructor; each call yields a new view model.
            return NoResultsViewModel(
                scope.get<NoResultsTypeToRecommendationTypeMapper>(),
                scope.get<RecommendationSectionListReducer>()
            )
    }
}
