/*
 * Resolves five dependencies from the Koin scope and passes them to a new
 * CartStoreCreditPresenter. Alongside analytics and shared preferences, the presenter receives the
 * payment strategy factory and a use case that decides store credit visibility.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.paymentGateway.factories.PaymentStrategyFactory
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.GetStoreCreditVisibilityUseCase
import com.mobile.pomelo.presentation.presenters.cart.CartStoreCreditPresenter

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 of Scope and ParametersHolder so it can be registered directly as a Koin
 * definition.
 */
final class PresentationModuleCartStoreCreditPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Lookups run in argument order, and a missing definition for any of the five types stops
        // construction.
        return CartStoreCreditPresenter(scope.get<CartSessionManager>(), scope.get<PaymentStrategyFactory>(), scope.get<PmlAnalytics>(), scope.get<PomeloSharedPrefRepo>(), scope.get<GetStoreCreditVisibilityUseCase>())
    }
}
