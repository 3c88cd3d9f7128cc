/*
 * Serves as a Koin definition producing a CountriesPresenter from the countries and shop update
 * use cases, PmlAnalytics and the feature-flag IdentifyUserUseCase, each resolved from the
 * invoking scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.country.GetCountriesUsecase
import com.mobile.pomelo.domain.usecases.shop.UpdateShopUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.presenters.onboarding.CountriesPresenter

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

final class PresentationModuleCountriesPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Each invoke builds a new presenter from whatever the scope currently returns for these
        // four types.
        return CountriesPresenter(scope.get<GetCountriesUsecase>(), scope.get<UpdateShopUsecase>(), scope.get<PmlAnalytics>(), scope.get<IdentifyUserUseCase>())
    }
}
