/*
 * Builds a CartCheckOutPresenter for Koin by pulling each of its twelve constructor dependencies
 * out of the scope that invokes it. Koin calls invoke with that scope and the caller's parameters.
 * The finished presenter is returned as Any.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.paymentGateway.factories.PaymentStrategyFactory
import com.mobile.pomelo.domain.usecases.cart.DoCartCheckOutUsecase
import com.mobile.pomelo.domain.usecases.checkout.DoCheckOutReTryUsecase
import com.mobile.pomelo.domain.usecases.creditcards.MarkCreditCardAsDefaultUseCase
import com.mobile.pomelo.domain.usecases.orders.OrderPaymentConfirmUsecase
import com.mobile.pomelo.kmm.analytics.facebook.FbEventTracker
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.presenters.cart.CartCheckOutPresenter
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.tracking.DebugEventTracker

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lambda with arity 2 matches Function2 of Scope and ParametersHolder, which is the shape Koin
 * expects of a definition.
 */
final class PresentationModuleCartCheckOutPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The get calls run left to right in argument order, so the first type with no definition
        // throws Koin's resolution error before the later types are looked up.
        return CartCheckOutPresenter(scope.get<AnalyticsManager>(), scope.get<PaymentStrategyFactory>(), scope.get<DoCheckOutReTryUsecase>(), scope.get<PomeloSharedPrefRepo>(), scope.get<DoCartCheckOutUsecase>(), scope.get<OrderPaymentConfirmUsecase>(), scope.get<SegmentAnalytics>(), scope.get<FlagsmithRemoteConfigRepository>(), scope.get<CartSessionManager>(), scope.get<MarkCreditCardAsDefaultUseCase>(), scope.get<DebugEventTracker>(), scope.get<FbEventTracker>())
    }
}
