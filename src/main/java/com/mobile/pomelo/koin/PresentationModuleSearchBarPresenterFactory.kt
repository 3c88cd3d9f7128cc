/*
 * Builds a SearchBarPresenter for Koin from the LocaleManager, LocizeManager, feed use case and
 * PmlAnalytics held in the invoking scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.usecases.feed.GetFeedsUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.search.bar.SearchBarPresenter

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

final class PresentationModuleSearchBarPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Lookups run left to right in constructor order, and a missing definition for any of them
        // throws before the presenter is created.
        return SearchBarPresenter(scope.get<LocaleManager>(), scope.get<LocizeManager>(), scope.get<GetFeedsUsecase>(), scope.get<PmlAnalytics>())
    }
}
