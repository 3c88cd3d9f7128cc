/*
 * Assembles a ShippingMethodsPresenter from six collaborators resolved from Koin: the
 * shipping-location and pickup-location use cases, shared preferences, analytics, a conditions use
 * case and a FAQ-detail use case. The factory only wires these together and returns a new
 * presenter on each invocation.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.address.GetPickupLocationsUseCase
import com.mobile.pomelo.domain.usecases.address.GetShippingLocationsUseCase
import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.presenters.profile.ShippingMethodsPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShippingMethodsPresenterFactory : Function2<Scope, ParametersHolder, ShippingMethodsPresenter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ShippingMethodsPresenter {
        // Dependencies are fetched in argument order, so a missing definition for an earlier type
        // stops resolution before later ones are requested.
        return ShippingMethodsPresenter(
            getShippingLocationsUseCase = scope.get<GetShippingLocationsUseCase>(),
            getPickupLocationsUseCase = scope.get<GetPickupLocationsUseCase>(),
            sharedPrefs = scope.get<PomeloSharedPrefRepo>(),
            analytics = scope.get<PmlAnalytics>(),
            conditionsUsecase = scope.get<ConditionsUsecase>(),
            getFaqDetailUsecase = scope.get<GetFaqDetailUsecase>(),
        )
    }
}
