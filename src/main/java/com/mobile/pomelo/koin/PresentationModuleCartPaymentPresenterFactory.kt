/*
 * Supplies Koin with a CartPaymentPresenter built from three scope lookups: the cart session,
 * analytics and the payment strategy factory.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.paymentGateway.factories.PaymentStrategyFactory
import com.mobile.pomelo.presentation.presenters.cart.CartPaymentPresenter
import com.mobile.pomelo.presentation.utils.AnalyticsManager

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

final class PresentationModuleCartPaymentPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // A new presenter is constructed on every invoke, and whether Koin reuses it depends on
        // how the definition is registered.
        return CartPaymentPresenter(scope.get<CartSessionManager>(), scope.get<AnalyticsManager>(), scope.get<PaymentStrategyFactory>())
    }
}
